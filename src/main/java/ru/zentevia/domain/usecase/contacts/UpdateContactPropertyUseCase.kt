package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

/**
Этот класс отвечает за обновление одного свойства контакта
@param repository Репозиторий для работы с данными контактов
 */
class UpdateContactPropertyUseCase(
    private val repository: ContactsRepository
) {
    /**
    Выполняет обновление свойства контакта
    @param contactId ID контакта для обновления
    @param key Ключ свойства, которое нужно изменить
    @param value Новое значение для свойства
    @return Результат операции обновления
     */
    suspend operator fun invoke(contactId: Int, key: String, value: String) =
        repository.updateContactProperty(contactId, key, value)
}
