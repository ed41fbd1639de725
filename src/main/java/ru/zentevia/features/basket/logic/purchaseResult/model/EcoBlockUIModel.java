/*
 * Immutable value holding a landing URL and a shop id, compared, hashed and printed by both
 * fields.
 */
package ru.zentevia.features.basket.logic.purchaseResult.model;

public final class EcoBlockUIModel {
    public final String urlLanding;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EcoBlockUIModel)) {
            return false;
        }
        EcoBlockUIModel ecoBlockUIModel = (EcoBlockUIModel) other;
        return this.urlLanding.equals(ecoBlockUIModel.urlLanding) && this.shopId == ecoBlockUIModel.shopId;
    }

    public int hashCode() {
        int hashCode = this.urlLanding.hashCode() * 31;
        long shopIdValue = this.shopId;
        // The long is folded into an int as Long.hashCode does: shopId 0x100000002 gives
        // 0x100000002 ^ 1, whose low 32 bits are 3, and that is added to the URL hash times 31.
        return hashCode + ((int) (shopIdValue ^ (shopIdValue >>> 32)));
    }

    public String toString() {
        return "EcoBlockUIModel(urlLanding=" + this.urlLanding + ", shopId=" + this.shopId + ')';
    }

    public EcoBlockUIModel(String urlLanding, long shopId) {
        this.urlLanding = urlLanding;
        this.shopId = shopId;
    }

    public final long shopId;
}
