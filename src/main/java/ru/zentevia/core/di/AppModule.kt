/*
 * Joins the core Koin modules into the one list app.
 */
package ru.zentevia.core.di

import org.koin.core.module.Module
import ru.zentevia.core.di.api.api
import ru.zentevia.core.di.data.mappers
import ru.zentevia.core.di.data.repositories
import ru.zentevia.core.di.data.services
import ru.zentevia.core.di.navigation.coordinators
import ru.zentevia.core.di.navigation.navigationModule
import ru.zentevia.core.di.network.interceptors
import ru.zentevia.core.di.network.server
import ru.zentevia.core.di.persistence.persistenceModule
import ru.zentevia.core.di.usecases.usecases
import ru.zentevia.core.di.utils.utils
import ru.zentevia.core.di.viewModels.viewModels
import ru.zentevia.core.persisted.di.persistedModule

/**
 * Modules are only joined here. Koin resolves each get() when a definition is requested, so a
 * module may depend on definitions from modules listed after it.
 */
val app: List<Module> =
    persistenceModule + interceptors + server + api + mappers + persistedModule + repositories + utils + usecases + coordinators + navigationModule + services + viewModels
