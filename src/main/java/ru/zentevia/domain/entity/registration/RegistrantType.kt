/*
 * Registrant categories, each tied to a string id that can differ from the enum constant's name.
 */
package ru.zentevia.domain.entity.registration

enum class RegistrantType(val registrantId: String) {
    RUSSIAN("russian"),
    RUSSIAN_DISPUTED_TERRITORIES("russian_new_regions"),
    FOREIGNER("foreigner");

    companion object {
        /**
         * Returns null for unmatched ids; the string comparison is case-sensitive.
         */
        fun getByID(id: String): RegistrantType? =
            RegistrantType.entries.find {
                it.registrantId == id
            }
    }

}
