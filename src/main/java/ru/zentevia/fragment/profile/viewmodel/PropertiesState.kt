/*
 * Profile-editing state carrying the whole profile form at once: every field as text, plus a flag
 * saying whether the address may be changed.
 */
package ru.zentevia.fragment.profile.viewmodel

class PropertiesState(val shopName: String,
                      val status: String,
                      val city: String,
                      val country: String,
                      val region: String,
                      val subway: String,
                      val about: String,
                      val creativities: String,
                      val addressShop: String,
                      val email: String,
                      val phone: String,
                      val canChangeAddress: Boolean) : ProfileEditingState()
