/*
 * Carries one radio option: its value, display text, hint, badge, two ids and an extra map, plus a
 * mutable isSelected flag. equals and hashCode cover all eight fields in the same order, and
 * toString prints them in constructor-parameter order.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import java.util.Map;

public final class RadioValue {

    public final String value;
    public final String text;
    public final String hint;
    public final String badgeText;
    public final String variantId;
    public final String serviceId;
    public final Map<String,Object> extra;
    public boolean isSelected;

    /**
     * Parameter order differs from field order: hint comes after serviceId, then isSelected, extra
     * and badgeText. The Strings and extra must be non-null for hashCode and equals, and
     * OrangeRadioButton also calls length() on hint and badgeText.
     */
    public RadioValue(String value, String text, String variantId, String serviceId, String hint, boolean isSelected, Map<String, Object> extra, String badgeText) {
        super();
        this.value = value;
        this.text = text;
        this.variantId = variantId;
        this.serviceId = serviceId;
        this.hint = hint;
        this.isSelected = isSelected;
        this.extra = extra;
        this.badgeText = badgeText;
    }

    @Override
    public String toString() {
        return "RadioValue(value=" + this.value + ", text=" + this.text + ", variantId=" + this.variantId + ", serviceId=" + this.serviceId + ", hint=" + this.hint + ", isSelected=" + this.isSelected + ", extra=" + this.extra + ", badgeText=" + this.badgeText + ")";
    }


    /**
     * Folds the fields with multiplier 31. Boolean's hash is 1231 for true and 1237 for false, and
     * two more factors of 31 follow it. So flipping isSelected from false to true changes the
     * result by -6 × 961 = -5766, with int wrap-around.
     */
    @Override
    public int hashCode() {
        int valueHash = this.value.hashCode();

        int result = ((((((valueHash * 31 + this.text.hashCode()) * 31 + this.variantId.hashCode()) * 31 + this.serviceId.hashCode()) * 31 + this.hint.hashCode()) * 31 + Boolean.valueOf(this.isSelected).hashCode()) * 31 + this.extra.hashCode()) * 31 + this.badgeText.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise fields are compared in hashCode
        // order, and the first difference returns false.
        if (this != o) {
            if (!(o instanceof RadioValue)) {
                return false;
            }

            RadioValue other = (RadioValue)o;
            if (!this.value.equals(other.value)) {
                return false;
            }

            if (!this.text.equals(other.text)) {
                return false;
            }

            if (!this.variantId.equals(other.variantId)) {
                return false;
            }

            if (!this.serviceId.equals(other.serviceId)) {
                return false;
            }

            if (!this.hint.equals(other.hint)) {
                return false;
            }

            if (this.isSelected != other.isSelected) {
                return false;
            }

            if (!this.extra.equals(other.extra)) {
                return false;
            }

            if (!this.badgeText.equals(other.badgeText)) {
                return false;
            }
        }

        return true;
    }
}
