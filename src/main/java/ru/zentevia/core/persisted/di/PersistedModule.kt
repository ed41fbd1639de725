/*
 * Declares a Koin module that builds Persisted and six typed persisted classes, resolving each
 * constructor's parameters from the container.
 */
package ru.zentevia.core.persisted.di

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.zentevia.core.persisted.DebugPersisted
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.FeatureFlagsPersisted
import ru.zentevia.core.persisted.PushStatisticsPersisted
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.persisted.Persisted

val persistedModule = module {

    // Factory scope gives every injection its own new Persisted instance rather than a shared one.
    factoryOf(::Persisted)

    // Each of these singles is created once, on first request, and then shared by every consumer.
    singleOf(::FeatureFlagsPersisted)
    singleOf(::UserPropertiesPersisted)
    singleOf(::DebugPersisted)
    singleOf(::EcosystemActivitiesPersisted)
    singleOf(::ServerConfigurationPersisted)
    singleOf(::PushStatisticsPersisted)

}
