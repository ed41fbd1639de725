/*
 * Profile-editing state saying whether the loader should be visible.
 */
package ru.zentevia.fragment.profile.viewmodel

class LoaderVisibilityChangedState(val isVisible: Boolean) : ProfileEditingState()
