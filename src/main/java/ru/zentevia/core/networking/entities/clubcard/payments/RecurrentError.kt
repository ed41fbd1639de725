// Stands in for the error object of the recurrent payment answer (RecurrentData.error).
// ClubCardPayWebViewFragment shows its description; the JSON key "description" is assumed.
package ru.zentevia.core.networking.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

class RecurrentError {
    @SerializedName("description")
    var description: String? = null
}
