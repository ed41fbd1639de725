/*
 * Pairs a contact filter type with a ContactFilterActions value. Both fields are final, set only
 * by the constructor and never checked for null.
 */
package ru.zentevia.presentation.fragment.contacts.utils;

import ru.zentevia.presentation.fragment.contacts.types.ContactType;

import unnamed.ContactFilterActions;

public final class ContactFilterMethods {

    public final ContactFilterActions methods;

    public final ContactType type;

    public ContactFilterMethods(ContactType type, ContactFilterActions methods) {
        this.type = type;
        this.methods = methods;
    }
}
