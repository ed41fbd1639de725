/*
 * A single toggle holding a string id, a name and its checked state.
 */
package ru.zentevia.data.announcementSettings.model

import java.io.Serializable

data class SwitchBox(val id: String, val name: String, val checked: Boolean) : Serializable
