/*
 * Reads is_need_uplist_modal into a flag that stays false when the key is absent.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

class EntityCheckUplistResponseData {

    @SerializedName("is_need_uplist_modal")
    var isNeedShowUplistModal: Boolean = false

}
