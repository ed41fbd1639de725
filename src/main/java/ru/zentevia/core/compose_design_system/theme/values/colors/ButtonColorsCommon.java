/*
 * Groups the six ButtonColors sets that AppColors builds into one value object with value-based
 * equality, hashing and text. The constructor stores the references as given with no null checks.
 * equals, hashCode and toString all walk the six fields in declaration order.
 */
package ru.zentevia.core.compose_design_system.theme.values.colors;

public final class ButtonColorsCommon {
    public final ButtonColors primaryButton;
    public final ButtonColors secondaryButton;
    public final ButtonColors priorityButton;
    public final ButtonColors alertDialogButton;
    public final ButtonColors primaryTransparentButton;
    public final ButtonColors secondaryTransparentButton;

    public ButtonColorsCommon(ButtonColors primaryButton, ButtonColors secondaryButton, ButtonColors priorityButton, ButtonColors alertDialogButton, ButtonColors primaryTransparentButton, ButtonColors secondaryTransparentButton) {
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.priorityButton = priorityButton;
        this.alertDialogButton = alertDialogButton;
        this.primaryTransparentButton = primaryTransparentButton;
        this.secondaryTransparentButton = secondaryTransparentButton;
    }

    /**
     * Returns true at once for the same reference and false for any other type. Otherwise it
     * compares the fields one by one and stops at the first mismatch. A null field on this side
     * makes it throw NullPointerException.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ButtonColorsCommon)) {
                return false;
            } else {
                ButtonColorsCommon common = (ButtonColorsCommon)other;
                if (!this.primaryButton.equals(common.primaryButton)) {
                    return false;
                } else if (!this.secondaryButton.equals(common.secondaryButton)) {
                    return false;
                } else if (!this.priorityButton.equals(common.priorityButton)) {
                    return false;
                } else if (!this.alertDialogButton.equals(common.alertDialogButton)) {
                    return false;
                } else if (!this.primaryTransparentButton.equals(common.primaryTransparentButton)) {
                    return false;
                } else {
                    return this.secondaryTransparentButton.equals(common.secondaryTransparentButton);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the six field hashes as result * 31 + next, with int overflow wrapping. If every field
     * hash were 1, the steps give 32, 993, 30784, 954305 and 29583456. It uses the same fields as
     * equals, so equal objects hash alike as long as ButtonColors keeps its own equals and
     * hashCode consistent.
     */
    @Override
    public int hashCode() {
        int result = this.primaryButton.hashCode();
        result = result * 31 + this.secondaryButton.hashCode();
        result = result * 31 + this.priorityButton.hashCode();
        result = result * 31 + this.alertDialogButton.hashCode();
        result = result * 31 + this.primaryTransparentButton.hashCode();
        return result * 31 + this.secondaryTransparentButton.hashCode();
    }

    /**
     * Each value comes from that field's own toString, in declaration order.
     */
    @Override
    public String toString() {
        return "ButtonColorsCommon(primaryButton=" + this.primaryButton + ", secondaryButton=" + this.secondaryButton + ", priorityButton=" + this.priorityButton + ", alertDialogButton=" + this.alertDialogButton + ", primaryTransparentButton=" + this.primaryTransparentButton + ", secondaryTransparentButton=" + this.secondaryTransparentButton + ")";
    }
}
