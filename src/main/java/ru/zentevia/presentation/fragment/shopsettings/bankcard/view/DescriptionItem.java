/*
 * Holds one description row's text, its mask items and an action, with equality, hash and text
 * form built from all three.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.view;

import java.util.List;

import kotlin.jvm.functions.Function0;
import unnamed.TextViewFactory;

public final class DescriptionItem {
    public final Function0 action;
    public final List<DescriptionHelpMaskItem> maskIds;
    public final String text;

    public DescriptionItem(String str, List<DescriptionHelpMaskItem> list, Function0 noArgAction2) {
        this.text = str;
        this.maskIds = list;
        this.action = noArgAction2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionItem)) {
            return false;
        }
        DescriptionItem descriptionItem = (DescriptionItem) obj;
        // All three fields take part in equality, so items with the same text and masks but
        // unequal action objects are not equal.
        return this.text.equals(descriptionItem.text) && this.maskIds.equals(descriptionItem.maskIds) && this.action.equals(descriptionItem.action);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields as equals; a null text, list or action here, as in
        // equals, throws a NullPointerException.
        return this.action.hashCode() + TextViewFactory.combineHash(this.text.hashCode() * 31, 31, this.maskIds);
    }

    @Override
    public final String toString() {
        String str = this.text;
        List<DescriptionHelpMaskItem> list = this.maskIds;
        Function0 noArgAction2 = this.action;
        StringBuilder sb = new StringBuilder();
        sb.append("DescriptionItem(text=");
        sb.append(str);
        sb.append(", maskIds=");
        sb.append(list);
        sb.append(", action=");
        sb.append(noArgAction2);
        sb.append(")");
        return sb.toString();
    }
}
