/*
 * Immutable record of one user, made of a long id plus name, address and avatar strings, all
 * required and compared by value. Every string is null-checked at construction, so equals,
 * hashCode and toString can use them without guards.
 */
package ru.zentevia.domain.entity.myCircle;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsEntity {
    public final String address;
    public final String avatar;
    public final String name;
    public final long userId;

    public SubscriptionsEntity(long userId, String name, String address, String avatar) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.userId = userId;
        this.name = name;
        this.address = address;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubscriptionsEntity)) {
                return false;
            }
            SubscriptionsEntity subscriptionsEntity = (SubscriptionsEntity) other;
            if (this.userId != subscriptionsEntity.userId || !Intrinsics.areEqual(this.name, subscriptionsEntity.name) || !Intrinsics.areEqual(this.address, subscriptionsEntity.address) || !Intrinsics.areEqual(this.avatar, subscriptionsEntity.avatar)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long id is folded into an int by XORing its high and low 32 bits, as Long.hashCode
        // does. For a userId of 5 the high half is zero, which gives 5, and the result is then
        // 5*31 plus the name hash.
        int result = ((int) (this.userId ^ (this.userId >>> 32)) * 31) + this.name.hashCode();
        // Address and then avatar are mixed in with further multiplications by 31, so swapping two
        // string values between fields changes the hash.
        return (((result * 31) + this.address.hashCode()) * 31) + this.avatar.hashCode();
    }

    @Override
    public final String toString() {
        return "SubscriptionsEntity(userId=" + this.userId + ", name=" + this.name + ", address=" + this.address + ", avatar=" + this.avatar + ')';
    }
}
