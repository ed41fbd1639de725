/*
 * Profile-editing state carrying the creativities as one string value.
 */
package ru.zentevia.fragment.profile.viewmodel

class CreativityChangedState(val creativities: String) : ProfileEditingState()
