/*
 * Gson model of the complaint-reasons reply; the list stays null unless the JSON carries "data".
 */
package ru.zentevia.fragment.moderatorcomplain

import ru.zentevia.presentation.fragment.moderatorcomplain.Reason

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ModeratorComplainReasonsData : EntityDefaultData() {
    @SerializedName("data")
    var moderatoComplainReasons: MutableList<Reason>? = null
}
