/*
 * Registers eight contacts use cases as Koin factories; factoryOf resolves each constructor
 * argument by type and every get returns a new instance.
 */
package ru.zentevia.core.di.usecases.contacts

import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.contacts.AppendMessageUseCase
import ru.zentevia.domain.usecase.contacts.GetContactInfoByIdUseCase
import ru.zentevia.domain.usecase.contacts.GetContactsUseCase
import ru.zentevia.domain.usecase.contacts.GetImageUrlForMessagesUseCase
import ru.zentevia.domain.usecase.contacts.GetMessagesUseCase
import ru.zentevia.domain.usecase.contacts.GetSpecialUserMessagesUseCase
import ru.zentevia.domain.usecase.contacts.UpdateContactNoteUseCase
import ru.zentevia.domain.usecase.contacts.UpdateContactPropertyUseCase

/**
 * Adding a second definition for any of these classes would override this one or fail at load,
 * depending on Koin's override setting.
 */
val contactsUsecase = module {
    factoryOf(::AppendMessageUseCase)
    factoryOf(::GetContactInfoByIdUseCase)
    factoryOf(::GetContactsUseCase)
    factoryOf(::GetImageUrlForMessagesUseCase)
    factoryOf(::GetMessagesUseCase)
    factoryOf(::GetSpecialUserMessagesUseCase)
    factoryOf(::UpdateContactNoteUseCase)
    factoryOf(::UpdateContactPropertyUseCase)
}
