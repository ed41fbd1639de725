/*
 * Declares a Koin module that registers six ViewModel classes, so Koin can construct any of them
 * on request once this module is loaded.
 */
package ru.zentevia.core.di.viewModels.settings

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsViewModel
import ru.zentevia.presentation.fragment.settings.SettingsViewModel
import ru.zentevia.presentation.fragment.vkIdBindings.viewmodels.VkIdBindingEmailAndPasswordViewModel
import ru.zentevia.presentation.fragment.vkIdBindings.viewmodels.VkIdBindingPhoneViewModel

val settingsViewModels = module {
    // viewModelOf fills every constructor parameter from the container, so each dependency must be
    // registered in some loaded module or creation fails at runtime.
    viewModelOf(::VkIdBindingPhoneViewModel)
    viewModelOf(::VkIdBindingEmailAndPasswordViewModel)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::PushSettingsViewModel)
    viewModelOf(::EmailNotificationViewModel)
    viewModelOf(::StorybookViewModel)
}
