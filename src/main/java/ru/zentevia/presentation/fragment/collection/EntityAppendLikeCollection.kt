/*
 * Holds the JSON "result" flag, nullable and false by default.
 */
package ru.zentevia.presentation.fragment.collection

import com.google.gson.annotations.SerializedName

class EntityAppendLikeCollection {
    @SerializedName("result")
    var result: Boolean? = false
}
