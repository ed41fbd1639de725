/*
 * Immutable record of a master: two int ids, location, avatar and nick strings, and an int
 * deliveryGeo. equals, hashCode and toString each use all six fields. The three Strings must be
 * non-null, because equals and hashCode dereference them.
 */
package ru.zentevia.domain.entity.cart;

public final class MasterDataEntity {
    public final int masterId;
    public final int userId;
    public final String location;
    public final String avatar;
    public final String nick;
    public final int deliveryGeo;

    /**
     * Values are stored as given. The two leading ints and the three Strings can each be swapped
     * without a compile error, so the argument order matters.
     */
    public MasterDataEntity(int masterId, int userId, String location,
                            String avatar, String nick, int deliveryGeo) {
        this.masterId = masterId;
        this.userId = userId;
        this.location = location;
        this.avatar = avatar;
        this.nick = nick;
        this.deliveryGeo = deliveryGeo;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MasterDataEntity)) return false;

        MasterDataEntity that = (MasterDataEntity) o;

        // The two int ids are compared before any String, so differing ids return false without
        // touching the strings.
        if (masterId != that.masterId) return false;
        if (userId != that.userId) return false;
        if (!location.equals(that.location)) return false;
        if (!avatar.equals(that.avatar)) return false;
        if (!nick.equals(that.nick)) return false;
        return deliveryGeo == that.deliveryGeo;
    }

    @Override
    public int hashCode() {
        // For example, masterId 2 and userId 3 give 31 * 2 + 3 = 65 before the strings are mixed
        // in. Larger values overflow and wrap, which only scrambles bits.
        int result = masterId;
        result = 31 * result + userId;
        result = 31 * result + location.hashCode();
        result = 31 * result + avatar.hashCode();
        result = 31 * result + nick.hashCode();
        result = 31 * result + deliveryGeo;
        return result;
    }

    @Override
    public String toString() {
        return "MasterDataEntity(" +
                "masterId=" + masterId +
                ", userId=" + userId +
                ", location=" + location +
                ", avatar=" + avatar +
                ", nick=" + nick +
                ", deliveryGeo=" + deliveryGeo +
                ")";
    }
}
