/*
 * Holds the item array, which stays null when advContext is absent.
 */
package ru.zentevia.model.cas

import com.google.gson.annotations.SerializedName

class CasWorksData {
    @SerializedName("advContext")
    var advContext: Array<CasWork>? = null
}
