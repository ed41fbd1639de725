/*
 * Bundles the required field names, the registrant type and the list of registration fields into a
 * Parcelable. writeToParcel writes a string list, the registrant id string and a list of field
 * ids, in that order. The parcel constructor reads them back in the same order and resolves each
 * id through getByID. An id with no match throws a NullPointerException.
 */
package ru.zentevia.presentation.fragment.account.models.registration

import android.os.Parcel
import android.os.Parcelable

import ru.zentevia.domain.entity.registration.RegistrantType
import ru.zentevia.domain.entity.registration.RegistrationField

class RegistrationEnvironment(
    var requiredFieldNames: List<String>,
    @JvmField val registrantType: RegistrantType,
    fields: List<RegistrationField>
) : Parcelable {

    var fields = fields

    /**
     * Missing lists become empty lists, and the required names are copied into a mutable list.
     */
    constructor(parcel: Parcel) : this(
        requiredFieldNames = (parcel.createStringArrayList() ?: emptyList<String>()).toMutableList(),
        registrantType = RegistrantType.getByID(parcel.readString() ?: "")!!,
        fields = mutableListOf<String>().apply { parcel.readStringList(this) }
            .map {
                // Each field's value string must map back through getByID to the same field.
                RegistrationField.getByID(it)!!
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(requiredFieldNames)
        parcel.writeString(registrantType.registrantId)
        // Fields travel as their fieldId strings, so getByID on the reading side must accept
        // exactly these values.
        parcel.writeStringList(fields.map { it.fieldId })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegistrationEnvironment> {
        override fun createFromParcel(parcel: Parcel): RegistrationEnvironment {
            return RegistrationEnvironment(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationEnvironment?> {
            return arrayOfNulls(size)
        }
    }


}
