package ru.zentevia.presentation.fragment.profile.viewmodel

/**
 * Every profile field in one state, in the order ProfileEditingCallback2 (action 0) builds it from
 * the loaded ProfileProperties; DispatchFunction2 kind 9 draws it. Absent texts come as "".
 * radioType is the signature choice: 1 login, 2 name and login, anything else the plain name.
 */
class PropertiesState(
    val name: String,
    val radioType: Int,
    val login: String,
    val status: String,
    val city: String,
    val country: String,
    val region: String,
    val subway: String,
    val about: String,
    val creativity: String,
    val addressShop: String,
    val email: String,
    val phone: String,
    val showAddressShop: Boolean
) : ProfileEditingState()
