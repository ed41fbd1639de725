/*
 * Holds the error description and numeric code that Gson reads for a pay-link reply.
 */
package ru.zentevia.core.networking.entities.clubcard.paylink;

import com.google.gson.annotations.SerializedName;

public class PayLinkError {

    @SerializedName("description")
    String description;

    @SerializedName("code")
    int errorCode;
}
