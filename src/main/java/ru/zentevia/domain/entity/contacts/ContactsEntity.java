/*
 * Immutable wrapper that joins contact data with a user info entity; both are required non-null
 * and both take part in equality and hashing.
 */
package ru.zentevia.domain.entity.contacts;

import java.util.Objects;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class ContactsEntity {
    public final ContactsDataEntity data;
    public final UserInfoEntity userInfo;

    public ContactsEntity(ContactsDataEntity data, UserInfoEntity userInfo) {
        Objects.requireNonNull(data);
        Objects.requireNonNull(userInfo);
        this.data = data;
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactsEntity)) return false;
        ContactsEntity contactsEntity = (ContactsEntity) other;
        // Both parts must be equal by their own equals; an argument of another class returns false
        // before the cast.
        return this.data.equals(contactsEntity.data) && this.userInfo.equals(contactsEntity.userInfo);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as data*31 + userInfo, in the same order that equals checks
        // them.
        return (this.data.hashCode() * 31) + this.userInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ContactsEntity(data=" + this.data + ", userInfo=" + this.userInfo + ")";
    }
}
