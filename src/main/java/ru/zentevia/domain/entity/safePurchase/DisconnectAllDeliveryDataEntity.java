/*
 * Immutable pair of two flags, success and showCreateTemplateWindow, compared field by field.
 */
package ru.zentevia.domain.entity.safePurchase;

public final class DisconnectAllDeliveryDataEntity {

    public final boolean success;
    public final boolean showCreateTemplateWindow;

    public DisconnectAllDeliveryDataEntity(boolean success, boolean showCreateTemplateWindow) {
        this.success = success;
        this.showCreateTemplateWindow = showCreateTemplateWindow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof DisconnectAllDeliveryDataEntity)) {
            return false;
        }
        DisconnectAllDeliveryDataEntity disconnectAllDeliveryDataEntity = (DisconnectAllDeliveryDataEntity) obj;
        if (this.success != disconnectAllDeliveryDataEntity.success) {
            return false;
        }
        if (this.showCreateTemplateWindow != disconnectAllDeliveryDataEntity.showCreateTemplateWindow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 (true) or 1237 (false). With success true and
        // showCreateTemplateWindow false, the hash is 1231 * 31 + 1237 = 39398; the reverse gives
        // 1237 * 31 + 1231 = 39578, so field order matters.
        return (this.success ? 1231 : 1237) * 31 + (this.showCreateTemplateWindow ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DisconnectAllDeliveryDataEntity(success=" + this.success + ", showCreateTemplateWindow=" + this.showCreateTemplateWindow + ")";
    }
}
