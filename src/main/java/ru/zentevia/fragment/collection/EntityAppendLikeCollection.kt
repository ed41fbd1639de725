/*
 * Holds the Boolean read by Gson from the JSON result key.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

class EntityAppendLikeCollection {
    @SerializedName("result")
    var result: Boolean? = false
}
