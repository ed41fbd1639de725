/*
 * Puts a list of SwitchBox toggles under one title; GetAnnouncementSettings holds a list of these
 * groups.
 */
package ru.zentevia.data.announcementSettings.model

import java.io.Serializable

data class SwitchGroup(val title: String, val switchboxes: List<SwitchBox>) : Serializable
