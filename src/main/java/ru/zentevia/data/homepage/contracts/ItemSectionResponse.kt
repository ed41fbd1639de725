/*
 * Gson model of one catalogue section entry: the JSON keys sectionPath, has_children and
 * is_root_subsection fill path, isRoot and isRootSubsection, and title is read from either a title
 * or a name key.
 */
package ru.zentevia.data.homepage.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON keep these defaults, and isColorable, isRootSubsection and isLastSectionLvl start
 * as true.
 */
data class ItemSectionResponse(
    val icon: String = "",
    val backgroundIcon: String = "",
    val background: String = "",
    val id: Long = 0,
    val parentId: Long = 0,
    val parentName: String = "",
    val groupId: String = "0",
    @SerializedName("sectionPath") val path: String = "",
    val catalogue: String? = null,
    @SerializedName("title", alternate = ["name"]) val title: String = "",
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
