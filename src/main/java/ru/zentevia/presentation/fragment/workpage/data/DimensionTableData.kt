/*
 * A Gson-mapped, Serializable dimension table row holding a size value, its centimetre figure and
 * an optional background colour.
 */
package ru.zentevia.presentation.fragment.workpage.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin also gives this class a no-argument constructor.
 */
data class DimensionTableData(
    @SerializedName("dimension_value") var dimensionValue: String = "",
    @SerializedName("dimension_in_centimeter") var dimensionInCentimeter: String = "",
    @SerializedName("container_background_color") var containerBackgroundColor: String? = null
) : Serializable
