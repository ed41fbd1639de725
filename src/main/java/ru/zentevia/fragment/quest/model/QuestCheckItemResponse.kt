/*
 * Server response that carries a QuestCheckItemData payload under the JSON "data" key.
 */
package ru.zentevia.fragment.quest.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class QuestCheckItemResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: QuestCheckItemData? = null
}
