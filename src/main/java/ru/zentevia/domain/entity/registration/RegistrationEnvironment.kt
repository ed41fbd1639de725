/*
 * Holds the registration settings (allowed emails, registrant type and required fields) and passes
 * them between Android components as a Parcelable. The parcel constructor must read values in the
 * same order that writeToParcel writes them: the email list, then the registrant id string, then
 * the field ids.
 */
package ru.zentevia.domain.entity.registration

import android.os.Parcel
import android.os.Parcelable

class RegistrationEnvironment : Parcelable {
    var allowedEmails: List<String> = emptyList()
    var registrantType: RegistrantType? = null
    var registrationFields: List<RegistrationField> = emptyList()

    constructor(parcel: Parcel) {
        allowedEmails = parcel.createStringArrayList()?.toList() ?: emptyList()

        registrantType =
                RegistrantType.getByID(parcel.readString() ?: "")

        val registrationFieldsIds = mutableListOf<String>()
        parcel.readStringList(registrationFieldsIds)
        // Each stored id is mapped back to its enum entry, and an id unknown to getByID throws a
        // NullPointerException because of the !!.
        registrationFields = registrationFieldsIds.map { RegistrationField.getByID(it)!! }
    }

    constructor(
            allowedEmails: List<String>,
            registrantType: RegistrantType,
            registrationFields: List<RegistrationField>
    ) {
        this.allowedEmails = allowedEmails
        this.registrantType = registrantType
        this.registrationFields = registrationFields
    }

    /**
     * This is false when registrantType is null or is any type other than RUSSIAN.
     */
    val isResident: Boolean
        get() = RegistrantType.RUSSIAN == registrantType

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeStringList(allowedEmails)
        // registrantType must be set before parcelling, because a null value throws here.
        writeString(registrantType!!.registrantId)
        writeStringList(registrationFields.map { it.fieldId })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegistrationEnvironment> {
        override fun createFromParcel(parcel: Parcel): RegistrationEnvironment {
            return RegistrationEnvironment(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationEnvironment?> {
            return arrayOfNulls(size)
        }
    }
}
