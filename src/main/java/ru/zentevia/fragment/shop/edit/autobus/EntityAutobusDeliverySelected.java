/*
 * Immutable holder pairing a digital-delivery flag with a currentTplId value; both are set once in
 * the constructor and only read afterwards.
 */
package ru.zentevia.fragment.shop.edit.autobus;

public class EntityAutobusDeliverySelected {

    private final boolean isDigital;
    private final long currentTplId;

    public EntityAutobusDeliverySelected(boolean isDigital, long currentTplId) {
        this.isDigital = isDigital;
        this.currentTplId = currentTplId;
    }

    public boolean isDigital() {
        return isDigital;
    }

    public long getCurrentTplId() {
        return currentTplId;
    }
}
