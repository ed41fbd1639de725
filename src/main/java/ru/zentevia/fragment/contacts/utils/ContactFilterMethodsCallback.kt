package ru.zentevia.fragment.contacts.utils

import ru.zentevia.fragment.contacts.types.ContactType

interface ContactFilterMethodsCallback {
    /**
     * The position is whatever ContactType.getOrdinalById returns for the chosen entry's id.
     */
    fun applyFilter(contactType: ContactType, position: Int)
}
