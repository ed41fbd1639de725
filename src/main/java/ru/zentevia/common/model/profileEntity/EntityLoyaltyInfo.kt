/*
 * Holds loyalty grade data from JSON. Every field has a default, so a no-argument instance has
 * grade level -1.
 */
package ru.zentevia.common.model.profileEntity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EntityLoyaltyInfo(
    @SerializedName("grade_level")
    val gradeLevel: Int = -1,
    @SerializedName("days_left")
    val daysLeft: Int = 0,
    @SerializedName("grade_name")
    val gradeName: String = ""
) : Serializable
