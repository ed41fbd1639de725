/*
 * Holds a loyalty grade level, grade name and days left, defaulting to level -1, zero days and an
 * empty name.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class LoyaltyInfoResponse(
    @SerializedName("grade_level") val gradeLevel: Int = -1,
    @SerializedName("days_left") val daysLeft: Int = 0,
    @SerializedName("grade_name") val gradeName: String = "",
)
