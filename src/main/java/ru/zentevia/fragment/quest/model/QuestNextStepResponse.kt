/*
 * Server response for moving to the next quest step; its "data" payload reuses QuestCheckItemData.
 */
package ru.zentevia.fragment.quest.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class QuestNextStepResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: QuestCheckItemData? = null
}
