package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Each field lists a primary and an alternate key: section_id or id, and section or label.
 */
data class CreativityResponse(
    @xr2(value = "section_id" , alternate = ["id"]) val id: Long,
    @xr2(value = "section" ,alternate = ["label"]) val label: String
)
