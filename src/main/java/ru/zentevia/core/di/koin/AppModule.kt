/*
 * Gathers the Koin module groups into the single list app, persistence first and view models last,
 * by chaining plus so each step returns a new list with the next group appended; the order written
 * is the order of the result, and the list is built once when the file's class is first loaded.
 */
package ru.zentevia.core.di.koin

import org.koin.core.module.Module

import ru.zentevia.core.di.koin.api.api
import ru.zentevia.core.di.koin.data.mappers
import ru.zentevia.core.di.koin.data.repositories
import ru.zentevia.core.di.koin.data.services
import ru.zentevia.core.di.koin.navigation.coordinators
import ru.zentevia.core.di.koin.navigation.navigationModule
import ru.zentevia.core.di.koin.network.interceptors
import ru.zentevia.core.di.koin.network.server
import ru.zentevia.core.di.koin.persistence.persistenceModule
import ru.zentevia.core.di.koin.usecases.usecases
import ru.zentevia.core.di.koin.utils.utils
import ru.zentevia.core.di.koin.viewModels.viewModels
import ru.zentevia.core.persisted.di.persistedModule

val app: List<Module> = persistenceModule
    .plus(interceptors)
    .plus(server)
    .plus(api)
    .plus(mappers)
    .plus(persistedModule)
    .plus(repositories)
    .plus(utils)
    .plus(usecases)
    .plus(coordinators)
    .plus(navigationModule)
    .plus(services)
    .plus(viewModels)
