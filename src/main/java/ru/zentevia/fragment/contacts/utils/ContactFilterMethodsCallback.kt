package ru.zentevia.fragment.contacts.utils

import ru.zentevia.fragment.contacts.types.ContactType

interface ContactFilterMethodsCallback {
    /**
     * The position is the chosen entry's index in the list, which is contactType's ordinal.
     */
    fun applyFilter(contactType: ContactType, position: Int)
}
