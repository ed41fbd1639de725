/*
 * One delivery option from the calculation response, read by Gson; checked may be absent and so
 * null.
 */
package ru.zentevia.server.entities.cart.calculate

import com.google.gson.annotations.SerializedName

class DeliveryMethodData(
    @SerializedName("title")
    var title: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("checked")
    var checked: Boolean?,
    @SerializedName("caption")
    var caption: String?)
