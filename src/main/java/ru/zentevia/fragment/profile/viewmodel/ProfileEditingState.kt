/*
 * Sealed root of every profile-editing state, so `when` checks can be exhaustive.
 */
package ru.zentevia.fragment.profile.viewmodel

sealed class ProfileEditingState
