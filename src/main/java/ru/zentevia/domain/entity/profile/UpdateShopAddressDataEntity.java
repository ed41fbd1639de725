/*
 * Immutable result of a shop address update, holding a numeric code and a message, with equality
 * and hashing over both.
 */
package ru.zentevia.domain.entity.profile;

public final class UpdateShopAddressDataEntity {
    public final int code;
    public final String message;

    public UpdateShopAddressDataEntity(int code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "UpdateShopAddressDataEntity(code=" + code + ", message=" + message + ")";
    }

    @Override
    public final int hashCode() {
        // Code 1 contributes 1*31 and the message hash is added to it, so message must be
        // non-null. A null message fails only here and in equals, not in toString.
        int result = Integer.hashCode(code);
        result = result * 31 + message.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateShopAddressDataEntity)) {
            return false;
        } else {
            UpdateShopAddressDataEntity entity = (UpdateShopAddressDataEntity) other;
            if (code != entity.code) {
                return false;
            } else {
                return message.equals(entity.message);
            }
        }
    }
}
