/*
 * Registers the app's data-layer mapper classes in a Koin module as factory definitions, so every
 * injection builds a fresh mapper instead of sharing one instance. Most entries use factoryOf with
 * a constructor reference, which lets Koin fill each constructor argument from the container.
 */
package ru.zentevia.core.di.koin.data

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.data.auth.mapper.ApplyCodeMapper
import ru.zentevia.data.auth.mapper.AuthorizationResultMapper
import ru.zentevia.data.auth.mapper.AutocompleteCitiesMapper
import ru.zentevia.data.auth.mapper.GetAuthorizationMethodMapper
import ru.zentevia.data.auth.mapper.RegistrationEnvironmentMapper
import ru.zentevia.data.auth.mapper.RequestRegistrationMapper
import ru.zentevia.data.auth.mapper.RequestRegistrationWithCodeMapper
import ru.zentevia.data.auth.mapper.ResendAuthCodeMapper
import ru.zentevia.data.auth.mapper.ResendCodeMapper
import ru.zentevia.data.auth.mapper.RestoreAccountVariantApiMapper
import ru.zentevia.data.auth.mapper.SetNewPasswordMapper
import ru.zentevia.data.auth.mapper.SocialAuthMapper
import ru.zentevia.data.auth.mapper.ValidationFieldsMapper
import ru.zentevia.data.cart.mapper.BlitzMapper
import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.data.common.mappers.GetRecommendationsMapper
import ru.zentevia.data.common.mappers.SaveRecommendationsMapper
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.data.settings.mappers.SettingsMapper

/**
 * The module has to be loaded into the Koin application before any of these mappers can be
 * injected.
 */
val mappers = module {
    // Any constructor dependency of a factoryOf mapper must be declared in a loaded module, or
    // resolution fails when the mapper is injected.
    factoryOf(::SocialAuthMapper)
    factoryOf(::CommonMapper)
    factoryOf(::BlitzMapper)
    factoryOf(::ResendCodeMapper)
    factoryOf(::ResendAuthCodeMapper)
    factoryOf(::RequestRegistrationWithCodeMapper)
    factoryOf(::RequestRegistrationMapper)
    factoryOf(::ValidationFieldsMapper)
    factoryOf(::RegistrationEnvironmentMapper)
    factoryOf(::AutocompleteCitiesMapper)
    factoryOf(::GetAuthorizationMethodMapper)
    factoryOf(::AuthorizationResultMapper)
    factoryOf(::RestoreAccountVariantApiMapper)
    factoryOf(::ApplyCodeMapper)
    factoryOf(::SetNewPasswordMapper)
    factoryOf(::ProfileMapper)
    // Written as an explicit lambda that looks up ServerConfigurationPersisted from the container
    // each time a mapper is created.
    factory { SaveRecommendationsMapper(get<ServerConfigurationPersisted>()) }
    factoryOf(::GetRecommendationsMapper)
    factoryOf(::SettingsMapper)
}
