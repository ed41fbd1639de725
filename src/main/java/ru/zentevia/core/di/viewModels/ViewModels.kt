/*
 * Joins the settings, common and basket Koin modules into one list so they can be loaded together.
 */
package ru.zentevia.core.di.viewModels

import ru.zentevia.core.di.viewModels.basket.basketViewModels
import ru.zentevia.core.di.viewModels.common.commonViewModels
import ru.zentevia.core.di.viewModels.settings.settingsViewModels

val viewModels = settingsViewModels + commonViewModels + basketViewModels
