/*
 * Holds the data for one single-item actual block: a title, an image URL and a click action. The
 * item type reported through ActualItemHolder.getType is always ONE_COUNT_ITEM. equals and
 * hashCode both use title, imageUrl and action, so equal values hash alike.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import unnamed.ActualItemHolder;
import unnamed.TextViewFactory;
import kotlin.jvm.functions.Function0;

public final class OneActualItemViewData implements ActualItemHolder {

    public final String title;
    public final String imageUrl;
    public final Function0 action;
    public final ActualItemType type;

    public OneActualItemViewData(String str, String str2, Function0 action) {
        this.title = str;
        this.imageUrl = str2;
        this.action = action;
        this.type = ActualItemType.ONE_COUNT_ITEM;
    }

    @Override
    public final ActualItemType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneActualItemViewData)) {
            return false;
        }
        OneActualItemViewData oneActualItemViewData = (OneActualItemViewData) other;
        // type is not compared because the constructor always sets it to ONE_COUNT_ITEM. title,
        // imageUrl and action must be non-null here, or their equals call throws
        // NullPointerException.
        return this.title.equals(oneActualItemViewData.title) && this.imageUrl.equals(oneActualItemViewData.imageUrl) && this.action.equals(oneActualItemViewData.action);
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode() + TextViewFactory.combineHash(this.title.hashCode() * 31, 31, this.imageUrl);
    }

    @Override
    public final String toString() {
        return TextViewFactory.appendLabeled("OneActualItemViewData(title=", this.title, ", imageUrl=", this.imageUrl, ", action=").append(this.action).append(")").toString();
    }
}
