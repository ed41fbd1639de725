/*
 * Gson-mapped response extending EntityDefaultData whose JSON "data" object becomes
 * profileProperties.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

class ProfileForEditResponse: EntityDefaultData() {
    @SerializedName("data")
    var profileProperties: ProfileProperties? = null

}
