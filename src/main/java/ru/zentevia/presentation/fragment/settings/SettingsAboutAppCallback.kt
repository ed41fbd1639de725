package ru.zentevia.presentation.fragment.settings

import unnamed.AboutAppCallback

/**
 * The host SettingsFragment hands to AboutAppHandler: the about-app rows act on this fragment.
 */
class SettingsAboutAppCallback(@JvmField val fragment: SettingsFragment) : AboutAppCallback
