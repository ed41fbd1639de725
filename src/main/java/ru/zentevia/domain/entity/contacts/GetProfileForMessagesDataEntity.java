/*
 * Immutable value pairing a long user id with a non-null name, using both fields for equality,
 * hashing and display.
 */
package ru.zentevia.domain.entity.contacts;

import java.util.Objects;

public final class GetProfileForMessagesDataEntity {
    public final long userId;
    public final String name;

    public GetProfileForMessagesDataEntity(long userId, String name) {
        Objects.requireNonNull(name);
        this.userId = userId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetProfileForMessagesDataEntity)) return false;
        GetProfileForMessagesDataEntity getProfileForMessagesDataEntity = (GetProfileForMessagesDataEntity) other;
        // The id is compared first as a primitive, so name.equals runs only when the ids match.
        return this.userId == getProfileForMessagesDataEntity.userId && this.name.equals(getProfileForMessagesDataEntity.name);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its high and low halves before
        // the name is mixed in.
        return (Long.hashCode(this.userId) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "GetProfileForMessagesDataEntity(userId=" + this.userId + ", name=" + this.name + ")";
    }
}
