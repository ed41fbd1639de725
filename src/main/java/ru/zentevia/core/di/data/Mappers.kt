package ru.zentevia.core.di.data

import org.koin.dsl.module
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper
import ru.zentevia.common.sdUI.mapper.SDUIModelMapper
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.data.cartprocessing.mapper.CartProcessingMapper
import ru.zentevia.data.payment.mapper.PaymentMapper
import ru.zentevia.data.auth.mapper.ApplyCodeMapper
import ru.zentevia.data.auth.mapper.AuthorizationResultMapper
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
import ru.zentevia.data.basket.mapper.BasketMapper
import ru.zentevia.data.cart.mapper.BlitzMapper
import ru.zentevia.data.common.mappers.AutocompleteCitiesMapper
import ru.zentevia.data.common.mappers.CommonMapper
import ru.zentevia.data.common.mappers.GetRecommendationsMapper
import ru.zentevia.data.common.mappers.SaveRecommendationsMapper
import ru.zentevia.data.profile.mapper.ProfileMapper
import ru.zentevia.data.settings.mapper.SettingsMapper
import ru.zentevia.data.shop.mapper.ShopMapper

/**
 * Every mapper is a factory, so each injection gets a new instance and no state is shared between
 * callers. Switching one to single would make one instance shared app-wide.
 */
val mappers = module {
    factory { SocialAuthMapper() }

    factory { CommonMapper() }
    factory { BlitzMapper() }
    factory { ResendCodeMapper() }
    factory { ResendAuthCodeMapper() }
    factory { RequestRegistrationWithCodeMapper() }
    factory { RequestRegistrationMapper() }
    factory { ValidationFieldsMapper() }
    factory { RegistrationEnvironmentMapper() }
    factory { AutocompleteCitiesMapper() }
    factory { GetAuthorizationMethodMapper() }
    factory { AuthorizationResultMapper() }
    factory { RestoreAccountVariantApiMapper() }
    factory { ApplyCodeMapper() }
    factory { SetNewPasswordMapper() }
    factory { ProfileMapper() }
    // This is the only mapper here with a dependency. ServerConfigurationPersisted has no
    // definition in this module, so another loaded module must provide it. Koin resolves it only
    // when the mapper is requested, so a missing binding fails at that injection rather than at
    // startup.
    factory { SaveRecommendationsMapper(get<ServerConfigurationPersisted>()) }
    factory { GetRecommendationsMapper() }
    factory { SettingsMapper() }
    factory { BasketMapper() }
    factory { ResponseModelMapper() }
    factory { SDUIModelMapper() }
    factory { ShopMapper() }
    factory { CartProcessingMapper() }
    factory { PaymentMapper() }
}
