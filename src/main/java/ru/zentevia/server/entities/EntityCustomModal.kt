/*
 * Carries the modal content under data_for_modal and an error message read from the
 * validate_errors key.
 */
package ru.zentevia.server.entities

import com.google.gson.annotations.SerializedName

class EntityCustomModal {
    @SerializedName("data_for_modal")
    var dataForModal: CustomModalData? = null

    @SerializedName("validate_errors")
    var customErrorMessage: String? = ""
}
