/*
 * Immutable pair of a found count and a list of contact entities, compared and hashed field by
 * field.
 */
package ru.zentevia.domain.entity.contacts;

import java.util.List;
import java.util.Objects;

public final class ContactsDataEntity {
    public final int totalFound;
    public final List<ContactEntity> contacts;

    public ContactsDataEntity(int totalFound, List<ContactEntity> contacts) {
        Objects.requireNonNull(contacts);
        this.totalFound = totalFound;
        // Keeps the caller's list reference, so later changes to that list change the results of
        // equals, hashCode and toString.
        this.contacts = contacts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactsDataEntity)) return false;
        ContactsDataEntity contactsDataEntity = (ContactsDataEntity) other;
        return this.totalFound == contactsDataEntity.totalFound && this.contacts.equals(contactsDataEntity.contacts);
    }

    @Override
    public int hashCode() {
        // Example: totalFound 2 with an empty list (list hash 1) gives 2*31+1 = 63.
        return (this.totalFound * 31) + this.contacts.hashCode();
    }

    @Override
    public String toString() {
        return "ContactsDataEntity(totalFound=" + this.totalFound + ", contacts=" + this.contacts + ")";
    }
}
