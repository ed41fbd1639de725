/*
 * Holds the help attached to a commission entry: a text plus the mask_ids list of
 * DescriptionMaskItem entries, a type taken from a presentation-layer contract class.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.List;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract.DescriptionMaskItem;

import com.google.gson.annotations.SerializedName;

public final class PurchaseHelpData implements Serializable {

    public static final int $stable = 8;

    @SerializedName("text")
    private String text;

    /**
     * Java serialization of this object also writes each list element, so it succeeds only if
     * DescriptionMaskItem is serializable.
     */
    @SerializedName("mask_ids")
    private List<DescriptionMaskItem> maskIds;

    /**
     * Gson does not call this constructor when parsing, since no no-argument one exists, so fields
     * missing from the JSON stay null.
     */
    public PurchaseHelpData(String str, List<DescriptionMaskItem> list) {
        this.text = str;
        this.maskIds = list;
    }

    public final List<DescriptionMaskItem> getMaskIds() {
        return this.maskIds;
    }

    public final String getText() {
        return this.text;
    }

    public final void setMaskIds(List<DescriptionMaskItem> list) {
        this.maskIds = list;
    }

    public final void setText(String str) {
        this.text = str;
    }
}
