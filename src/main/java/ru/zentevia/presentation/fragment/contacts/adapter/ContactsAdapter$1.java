package ru.zentevia.presentation.fragment.contacts.adapter;

import unnamed.ContactItemListener;
import unnamed.ContactsAdapterListener;

/**
 * The row listener ContactsAdapter gives each ViewHolderContactsItem: the adapter (this$0, whose
 * contacts the clicks index) and the adapter's own listener (val$b).
 */
final class ContactsAdapter$1 implements ContactItemListener {
    public final ContactsAdapter this$0;
    public final ContactsAdapterListener val$b;

    ContactsAdapter$1(ContactsAdapter this$0, ContactsAdapterListener val$b) {
        this.this$0 = this$0;
        this.val$b = val$b;
    }
}
