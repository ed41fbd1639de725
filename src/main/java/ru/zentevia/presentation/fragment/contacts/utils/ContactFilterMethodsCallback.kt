/*
 * Single callback that receives a chosen ContactType filter together with its position.
 */
package ru.zentevia.presentation.fragment.contacts.utils

import ru.zentevia.presentation.fragment.contacts.types.ContactType

interface ContactFilterMethodsCallback {
    fun applyFilter(filter: ContactType, position: Int)
}
