/*
 * Registers the settings, profile-binding and auth use cases with Koin so that screens and view
 * models can inject them by type. Every entry is a factory, so each injection builds a new use
 * case instance and no state is shared between callers. The first thirteen entries pass their
 * repository explicitly, while the factoryOf entries let Koin fill every constructor parameter by
 * its declared type. The module resolves nothing until it is loaded into a started Koin container
 * alongside the modules that define the repositories.
 */
package ru.zentevia.core.di.usecases.settings

import org.koin.dsl.module

import ru.zentevia.domain.repositories.ProfileRepository
import ru.zentevia.domain.repositories.SettingsRepository
import ru.zentevia.domain.repositories.SocialAuthRepository
import ru.zentevia.domain.usecase.auth.RecoveryPasswordUseCase
import ru.zentevia.domain.usecase.auth.SendConfirmLetterUseCase
import ru.zentevia.domain.usecase.auth.SendSmsBindingUseCase
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase
import ru.zentevia.domain.usecase.profile.BindingPhoneToAccountUseCase
import ru.zentevia.domain.usecase.settings.GetEmailNotificationsUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingOtherAccountDataUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingVkUseCase
import ru.zentevia.domain.usecase.settings.GetPushSettingsUseCase
import ru.zentevia.domain.usecase.settings.GetStatusEmailUseCase
import ru.zentevia.domain.usecase.settings.HasPhoneUseCase
import ru.zentevia.domain.usecase.settings.UpdateEmailNotificationsUseCase
import ru.zentevia.domain.usecase.settings.UpdatePushSettingsUseCase
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase
import ru.zentevia.domain.usecase.settings.CreateDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.GetCountriesUseCase
import ru.zentevia.domain.usecase.settings.GetCurrencyUseCase
import ru.zentevia.domain.usecase.settings.GetDownloadLinkUseCase
import ru.zentevia.domain.usecase.settings.SetDeliveryGeoUseCase
import ru.zentevia.domain.usecase.settings.UpdateCurrencyUseCase
import ru.zentevia.domain.usecase.settings.UpdateShipCountryUseCase
import ru.zentevia.domain.usecase.settings.ActivateLoyaltyLinkUseCase
import ru.zentevia.domain.usecase.settings.DeleteProfileAvatarUseCase
import ru.zentevia.domain.usecase.settings.GetDataForNewDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.GetDeliveryRulesStatusUseCase
import ru.zentevia.domain.usecase.settings.GetDeliveryTemplateDataUseCase
import ru.zentevia.domain.usecase.settings.GetDeliveryTemplatesUseCase
import ru.zentevia.domain.usecase.settings.GetFileServerUrlForProfileAvatarUseCase
import ru.zentevia.domain.usecase.settings.GetLandingUseCase
import ru.zentevia.domain.usecase.settings.GetPaymentRulesStatusUseCase
import ru.zentevia.domain.usecase.settings.GetPersonalDataUseCase
import ru.zentevia.domain.usecase.settings.GetPreferredPaymentMethodsUseCase
import ru.zentevia.domain.usecase.settings.RemoveDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.SetPreferredPaymentMethodsUseCase
import ru.zentevia.domain.usecase.settings.ShopCurrencySettingUseCase
import ru.zentevia.domain.usecase.settings.UpdateDeliveryTemplateUseCase
import ru.zentevia.domain.usecase.settings.UpdateProfileAvatarUseCase

/**
 * Declared as a top-level value so the application can pass it to Koin's module list; defining it
 * creates no use case objects.
 */
val settingsUsecase = module {

    // The repository is looked up only when this factory runs, so a missing SettingsRepository
    // definition fails at the first injection, not at startup.
    factory { GetIsBindingVkUseCase(get<SettingsRepository>()) }
    factory { GetIsBindingOtherAccountDataUseCase(get<SettingsRepository>()) }
    // This entry and the two other auth entries below need a SocialAuthRepository definition in a
    // loaded module as well.
    factory { SendSmsBindingUseCase(get<SocialAuthRepository>()) }
    // These two binding use cases take ProfileRepository instead, so profile binding depends on a
    // third repository definition.
    factory { BindingPhoneToAccountUseCase(get<ProfileRepository>()) }
    factory { BindingEmailToAccountUseCase(get<ProfileRepository>()) }
    factory { SendConfirmLetterUseCase(get<SocialAuthRepository>()) }
    factory { RecoveryPasswordUseCase(get<SocialAuthRepository>()) }
    factory { GetEmailNotificationsUseCase(get<SettingsRepository>()) }
    factory { GetStatusEmailUseCase(get<SettingsRepository>()) }
    factory { HasPhoneUseCase(get<SettingsRepository>()) }
    factory { UpdateEmailNotificationsUseCase(get<SettingsRepository>()) }
    factory { UpdatePushSettingsUseCase(get<SettingsRepository>()) }
    factory { GetPushSettingsUseCase(get<SettingsRepository>()) }
    // factoryOf calls the constructor with one get() per parameter, so adding a constructor
    // parameter needs a matching definition elsewhere, or injection will fail at runtime.
    factoryOf(::ChangeBlacklistStatusUseCase)
    factoryOf(::CreateDeliveryTemplateUseCase)
    factoryOf(::GetCountriesUseCase)
    factoryOf(::GetCurrencyUseCase)
    factoryOf(::GetDownloadLinkUseCase)
    factoryOf(::SetDeliveryGeoUseCase)
    factoryOf(::UpdateCurrencyUseCase)
    factoryOf(::UpdateShipCountryUseCase)
    // Entries carry no qualifier, so callers inject each use case by its class alone and a second
    // unqualified definition of the same class would clash with this one.
    factoryOf(::ActivateLoyaltyLinkUseCase)
    factoryOf(::DeleteProfileAvatarUseCase)
    factoryOf(::GetDataForNewDeliveryTemplateUseCase)
    factoryOf(::GetDeliveryRulesStatusUseCase)
    factoryOf(::GetDeliveryTemplateDataUseCase)
    factoryOf(::GetDeliveryTemplatesUseCase)
    factoryOf(::GetFileServerUrlForProfileAvatarUseCase)
    factoryOf(::GetLandingUseCase)
    factoryOf(::GetPaymentRulesStatusUseCase)
    factoryOf(::GetPersonalDataUseCase)
    factoryOf(::GetPreferredPaymentMethodsUseCase)
    factoryOf(::RemoveDeliveryTemplateUseCase)
    factoryOf(::SetPreferredPaymentMethodsUseCase)
    factoryOf(::ShopCurrencySettingUseCase)
    factoryOf(::UpdateDeliveryTemplateUseCase)
    factoryOf(::UpdateProfileAvatarUseCase)
}
