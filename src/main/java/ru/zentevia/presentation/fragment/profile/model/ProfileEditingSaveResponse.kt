/*
 * Response listing the ProfileEditingMessage entries of a profile save under data, empty when data
 * is omitted.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ProfileEditingSaveResponse : EntityDefaultData() {
    @SerializedName("data")
    var data: List<ProfileEditingMessage> = emptyList()
}
