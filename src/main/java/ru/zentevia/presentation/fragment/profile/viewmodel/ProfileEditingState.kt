/*
 * Empty abstract base for states passed to the editing screen's stateCallback.
 */
package ru.zentevia.presentation.fragment.profile.viewmodel

abstract class ProfileEditingState {

}
