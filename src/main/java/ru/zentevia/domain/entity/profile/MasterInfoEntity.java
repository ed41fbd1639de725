/*
 * Immutable record of a master's public profile data: user id, link, account type, name, location,
 * feedback count, a rating kept as a string, and two avatar references. Equality and hashing cover
 * all nine fields in declaration order, so instances compare by content rather than by identity,
 * and toString lists every field for logs.
 */
package ru.zentevia.domain.entity.profile;

public final class MasterInfoEntity {
    public final long userId;
    public final String link;
    public final int accountType;
    public final String name;
    public final String location;
    public final int masterFeedbackCount;
    public final String masterRating;
    public final String avatar;
    public final String avatarBig;

    public MasterInfoEntity(
        long userId,
        String link,
        int accountType,
        String name,
        String location,
        int masterFeedbackCount,
        String masterRating,
        String avatar,
        String avatarBig
    ) {
        super();
        this.userId = userId;
        this.link = link;
        this.accountType = accountType;
        this.name = name;
        this.location = location;
        this.masterFeedbackCount = masterFeedbackCount;
        this.masterRating = masterRating;
        this.avatar = avatar;
        this.avatarBig = avatarBig;
    }

    @Override
    public final String toString() {
        // String concatenation renders null fields as "null", so unlike hashCode and equals this
        // never throws on missing values.
        return "MasterInfoEntity(userId=" + this.userId + ", link=" + this.link + ", accountType=" + this.accountType + ", name=" + this.name + ", location=" + this.location + ", masterFeedbackCount=" + this.masterFeedbackCount + ", masterRating=" + this.masterRating + ", avatar=" + this.avatar + ", avatarBig=" + this.avatarBig + ")";
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its high and low halves, so
        // userId 5 gives 5. Each later field is mixed in as result*31 + fieldHash, so every
        // reference field must be non-null or hashing throws NullPointerException.
        int result = Long.hashCode(userId);
        result = result * 31 + link.hashCode();
        result = result * 31 + Integer.hashCode(accountType);
        result = result * 31 + name.hashCode();
        result = result * 31 + location.hashCode();
        result = result * 31 + Integer.hashCode(masterFeedbackCount);
        result = result * 31 + masterRating.hashCode();
        result = result * 31 + avatar.hashCode();
        result = result * 31 + avatarBig.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MasterInfoEntity)) {
            return false;
        } else {
            MasterInfoEntity entity = (MasterInfoEntity) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // masterRating is compared as text, so "4.5" and "4.50" count as different.
            if (userId != entity.userId) {
                return false;
            } else if (!link.equals(entity.link)) {
                return false;
            } else if (accountType != entity.accountType) {
                return false;
            } else if (!name.equals(entity.name)) {
                return false;
            } else if (!location.equals(entity.location)) {
                return false;
            } else if (masterFeedbackCount != entity.masterFeedbackCount) {
                return false;
            } else if (!masterRating.equals(entity.masterRating)) {
                return false;
            } else if (!avatar.equals(entity.avatar)) {
                return false;
            } else {
                return avatarBig.equals(entity.avatarBig);
            }
        }
    }
}
