/*
 * Gson model of one item section; the keys "sectionPath", "has_children" and "is_root_subsection"
 * fill path, isRoot and isRootSubsection.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

/**
 * Title is read from "title", or from "name" as an alternate; every parameter has a default, so
 * absent keys keep values such as groupId "0".
 */
data class ItemSectionResponse(
    val icon: String = "",
    val backgroundIcon: String = "",
    val background: String = "",
    val id: Long = 0L,
    val parentId: Long = 0L,
    val parentName: String = "",
    val groupId: String = "0",
    @SerializedName("sectionPath") val path: String = "",
    val catalogue: String? = null,
    @SerializedName(alternate = ["name"], value = "title") val title: String = "",
    val cnt: Int = 0,
    val isBreadCrumb: Boolean = false,
    val isAllItems: Boolean = false,
    val isGroup: Boolean = false,
    @SerializedName("has_children") val isRoot: Boolean = false,
    val isColorable: Boolean = true,
    val isSelected: Boolean = false,
    val isFake: Boolean = false,
    @SerializedName("is_root_subsection") val isRootSubsection: Boolean = true,
    val isLastSectionLvl: Boolean = true,
)
