/*
 * Immutable pair of boolean flags, success and phoneNeeded, which are compared, hashed and printed
 * field by field.
 */
package ru.zentevia.domain.entity.shop;

public final class CreateShopDataEntity {
    public final boolean success;
    public final boolean phoneNeeded;

    public CreateShopDataEntity(boolean success, boolean phoneNeeded) {
        this.success = success;
        this.phoneNeeded = phoneNeeded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateShopDataEntity)) return false;

        CreateShopDataEntity that = (CreateShopDataEntity) other;
        return success == that.success && phoneNeeded == that.phoneNeeded;
    }

    @Override
    public final int hashCode() {
        // The values 1231 for true and 1237 for false are the constants Boolean.hashCode uses.
        // Mixing both flags keeps the hash consistent with equals.
        int result = success ? 1231 : 1237;
        result = 31 * result + (phoneNeeded ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "CreateShopDataEntity(success=" + success + ", phoneNeeded=" + phoneNeeded + ')';
    }
}
