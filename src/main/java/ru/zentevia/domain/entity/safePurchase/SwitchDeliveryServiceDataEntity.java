/*
 * Immutable set of three flags (result, showModal and showCreateTemplateWindow) compared and
 * hashed by value; the constructor needs no checks because all three are primitives.
 */
package ru.zentevia.domain.entity.safePurchase;

import unnamed.ActionExecutor;

public final class SwitchDeliveryServiceDataEntity {

    public final boolean result;
    public final boolean showModal;
    public final boolean showCreateTemplateWindow;

    public SwitchDeliveryServiceDataEntity(boolean result, boolean showModal, boolean showCreateTemplateWindow) {
        this.result = result;
        this.showModal = showModal;
        this.showCreateTemplateWindow = showCreateTemplateWindow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchDeliveryServiceDataEntity)) {
            return false;
        }
        SwitchDeliveryServiceDataEntity switchDeliveryServiceDataEntity = (SwitchDeliveryServiceDataEntity) obj;
        // Returns false at the first differing flag, checking in declaration order.
        if (this.result != switchDeliveryServiceDataEntity.result) {
            return false;
        }
        if (this.showModal != switchDeliveryServiceDataEntity.showModal) {
            return false;
        }
        if (this.showCreateTemplateWindow != switchDeliveryServiceDataEntity.showCreateTemplateWindow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain with 1231 for true and 1237 for false. With all three flags true,
        // this gives (1231 * 31 + 1231) * 31 + 1231 = 39392 * 31 + 1231 = 1222383.
        return ((this.result ? 1231 : 1237) * 31 + (this.showModal ? 1231 : 1237)) * 31 + (this.showCreateTemplateWindow ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The last flag and the closing parenthesis are added by the helper on the return line.
        StringBuilder builder = new StringBuilder("SwitchDeliveryServiceDataEntity(result=");
        builder.append(this.result);
        builder.append(", showModal=");
        builder.append(this.showModal);
        builder.append(", showCreateTemplateWindow=");
        return ActionExecutor.appendBooleanAndFinish(")", builder, this.showCreateTemplateWindow);
    }
}
