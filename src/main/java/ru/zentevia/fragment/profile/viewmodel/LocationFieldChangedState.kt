/*
 * Profile-editing state pairing a location field kind with its label.
 */
package ru.zentevia.fragment.profile.viewmodel

class LocationFieldChangedState(val type: LocationFieldType, val label: String) : ProfileEditingState()
