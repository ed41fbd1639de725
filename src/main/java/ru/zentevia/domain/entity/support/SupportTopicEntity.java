/*
 * Immutable value pairing a UserInfoEntity with a list of SupportTopicDataEntity items, both
 * required to be non-null. Equality and hashing delegate to the equals and hashCode of those two
 * members.
 */
package ru.zentevia.domain.entity.support;

import java.util.List;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class SupportTopicEntity {
    public final UserInfoEntity entityNew;
    public final List<SupportTopicDataEntity> data;

    public SupportTopicEntity(UserInfoEntity entityNew, List<SupportTopicDataEntity> data) {
        // The checks run in order, so when both arguments are null the exception names entityNew.
        if (entityNew == null) {
            throw new NullPointerException("entityNew");
        } else if (data == null) {
            throw new NullPointerException("data");
        } else {
            this.entityNew = entityNew;
            // The list reference is stored as given, so later changes the caller makes to that
            // list show up in this entity and in its hash.
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SupportTopicEntity) {
                SupportTopicEntity otherItem = (SupportTopicEntity) other;
                return entityNew.equals(otherItem.entityNew) && data.equals(otherItem.data);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = entityNew.hashCode();
        // Combines the two hashes with the usual 31 multiplier. List equality depends on order, so
        // the same items in another order give an unequal entity.
        result = 31 * result + data.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SupportTopicEntity(entityNew=" + entityNew + ", data=" + data + ')';
    }
}
