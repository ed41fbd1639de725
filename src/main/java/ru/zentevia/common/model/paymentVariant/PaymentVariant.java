/*
 * Holds one payment option parsed by Gson from the JSON keys id, label and is_selected. Both the
 * class and its accessors are final, so no subclass can change how the values are read or set.
 */
package ru.zentevia.common.model.paymentVariant;

import com.google.gson.annotations.SerializedName;

public final class PaymentVariant {

    @SerializedName("id")
    private int id;

    @SerializedName("label")
    private String label;

    /**
     * Gson fills this from is_selected, while the accessors drop the prefix and are named
     * isSelected and setSelected.
     */
    @SerializedName("is_selected")
    private boolean isSelected;

    public PaymentVariant(int id, String label, boolean isSelected) {
        this.id = id;
        this.label = label;
        this.isSelected = isSelected;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }
}
