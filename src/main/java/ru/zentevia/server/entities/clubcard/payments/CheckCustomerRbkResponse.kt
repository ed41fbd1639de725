/*
 * Response whose data key holds the customer check result; data stays null when the key is
 * missing.
 */
package ru.zentevia.server.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CheckCustomerRbkResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: CheckCustomerRbkData? = null

}
