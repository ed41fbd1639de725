/*
 * Registers repository implementations as Koin singletons so that the rest of the app can ask for
 * the domain interfaces. Each `single` builds one shared instance the first time it is requested,
 * and `bind` makes that instance resolvable by its interface type as well as its concrete class.
 * Constructor arguments come from other loaded modules through `get()`.
 */
package ru.zentevia.core.di.koin.data

import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.data.auth.repository.SocialAuthRepositoryImpl
import ru.zentevia.data.auth.service.CitiesAutocompleteRepositoryImpl
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl
import ru.zentevia.data.common.repository.CommonRepositoryImpl
import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl
import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.repositories.CartRepository
import ru.zentevia.domain.repositories.CitiesAutocompleteRepository
import ru.zentevia.domain.repositories.CommonRepository
import ru.zentevia.domain.repositories.DealRepository
import ru.zentevia.domain.repositories.ProfileRepository
import ru.zentevia.domain.repositories.SettingsRepository
import ru.zentevia.domain.repositories.SocialAuthRepository

val repositories = module {
    // Each `get()` is matched to the constructor parameter's declared type. If no loaded module
    // defines that type, resolution fails when this repository is first requested.
    single {
        CitiesAutocompleteRepositoryImpl(
            get(),
            get()
        )
    } bind CitiesAutocompleteRepository::class

    single {
        CommonRepositoryImpl(
            get(),
            get(),
            get()
        )
    } bind CommonRepository::class

    single {
        CartRepositoryImpl(
            get(),
            get(),
            get()
        )
    } bind CartRepository::class

    single {
        DealRepositoryImpl(
            get(),
            get()
        )
    } bind DealRepository::class

    single {
        ProfileRepositoryImpl(
            get(),
            get(),
            get()
        )
    } bind ProfileRepository::class

    single {
        SocialAuthRepositoryImpl(
            get(),
            get(),
            get(),
        )
    } bind SocialAuthRepository::class

    single {
        SettingsRepositoryImpl(
            get(),
            get(),
            get(),
        )
    } bind SettingsRepository::class

    // This one has no `bind`, so it can be injected only by its concrete class.
    single {
        ViewedWorksGetter(get())
    }
}
