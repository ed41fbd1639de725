/*
 * Pairs a cost string with optional help data; EntityPurchaseExtra uses this one shape for its
 * commission, loyalty_commission and moneybox keys.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PurchaseCommissionData implements Serializable {

    public static final int $stable = 8;

    @SerializedName("cost")
    private String cost;

    @SerializedName("help")
    private PurchaseHelpData help;

    /**
     * With no no-argument constructor, Gson builds instances without calling this one, so any
     * logic added here would not run for parsed objects.
     */
    public PurchaseCommissionData(String str, PurchaseHelpData purchaseHelpData) {
        this.cost = str;
        this.help = purchaseHelpData;
    }

    public final String getCost() {
        return this.cost;
    }

    public final PurchaseHelpData getHelp() {
        return this.help;
    }

    public final void setCost(String str) {
        this.cost = str;
    }

    public final void setHelp(PurchaseHelpData purchaseHelpData) {
        this.help = purchaseHelpData;
    }
}
