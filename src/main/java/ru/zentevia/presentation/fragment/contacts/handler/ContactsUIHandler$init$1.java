package ru.zentevia.presentation.fragment.contacts.handler;

import unnamed.ContactsAdapterListener;

/**
 * The listener ContactsUIHandler gives its ContactsAdapter; a row click reaches the contacts
 * screen through uiHandler.
 */
public final class ContactsUIHandler$init$1 implements ContactsAdapterListener {
    public final ContactsUIHandler uiHandler;

    public ContactsUIHandler$init$1(ContactsUIHandler uiHandler) {
        this.uiHandler = uiHandler;
    }
}
