/*
 * Holds optional image info for the x150 and x300 keys, each null when absent.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class BlockContentResponse(
    @SerializedName("x150")
    val mX150: ImageInfoResponse?= null,
    @SerializedName("x300")
    val mX300: ImageInfoResponse?= null
)
