package ru.zentevia.common.model.profileEntity

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so gradeLevel is -1 when not supplied.
 */
data class EntityLoyaltyInfo(
    @AlternateKey("grade_level")
    val gradeLevel: Int = -1,
    @AlternateKey("days_left")
    val daysLeft: Int = 0,
    @AlternateKey("grade_name")
    val gradeName: String = ""
) : Serializable
