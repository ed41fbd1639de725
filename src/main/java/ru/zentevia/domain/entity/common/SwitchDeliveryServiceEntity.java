/*
 * Immutable triple of boolean flags, equal only when all three match.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.Nullable;

public final class SwitchDeliveryServiceEntity {

    /**
     * A plain boolean, so it records success or failure only, with no code or message.
     */
    public final boolean result;
    public final boolean showModal;
    public final boolean showCreateTemplateWindow;

    public SwitchDeliveryServiceEntity(boolean result, boolean showModal, boolean showCreateTemplateWindow) {
        this.result = result;
        this.showModal = showModal;
        this.showCreateTemplateWindow = showCreateTemplateWindow;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchDeliveryServiceEntity)) {
            return false;
        }
        SwitchDeliveryServiceEntity otherDataEntity = (SwitchDeliveryServiceEntity) other;
        return this.result == otherDataEntity.result
                && this.showModal == otherDataEntity.showModal
                && this.showCreateTemplateWindow == otherDataEntity.showCreateTemplateWindow;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 1231 or 1237 and the chain keeps the eight possible states apart; all
        // three true gives 31 * (31 * 1231 + 1231) + 1231 = 1222383.
        int result = (this.result ? 1231 : 1237);
        result = 31 * result + (this.showModal ? 1231 : 1237);
        result = 31 * result + (this.showCreateTemplateWindow ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "SwitchDeliveryServiceEntity(" +
                "result=" + result +
                ", showModal=" + showModal +
                ", showCreateTemplateWindow=" + showCreateTemplateWindow +
                ")";
    }
}
