/*
 * Holds one rubric tile: image URL, background color string, title and click action, compared and
 * hashed as a value.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import unnamed.TextViewFactory;
import kotlin.jvm.functions.Function0;

/**
 * Value for one rubric tile. equals compares all four fields. hashCode folds imageUrl, bgColor and
 * title through TextViewFactory.combineHash, then adds action's hash, so equal values hash alike.
 */
public final class RubricsItemViewData {

    public final String imageUrl;
    public final String bgColor;
    public final String title;
    public final Function0 action;

    /**
     * The argument order is imageUrl, bgColor, title, action. The first three are all Strings, so
     * swapping two of them still compiles.
     */
    public RubricsItemViewData(String str, String str2, String str3, Function0 action) {
        this.imageUrl = str;
        this.bgColor = str2;
        this.title = str3;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RubricsItemViewData)) {
            return false;
        }
        RubricsItemViewData rubricsItemViewData = (RubricsItemViewData) other;
        // Every field of this object must be non-null, because a null one throws
        // NullPointerException on its equals call.
        return this.imageUrl.equals(rubricsItemViewData.imageUrl) && this.bgColor.equals(rubricsItemViewData.bgColor) && this.title.equals(rubricsItemViewData.title) && this.action.equals(rubricsItemViewData.action);
    }

    @Override
    public final int hashCode() {
        // The hash nests combineHash twice: imageUrl's hash times 31 is combined with bgColor,
        // that result is combined with title, and action's hash is added last.
        return this.action.hashCode() + TextViewFactory.combineHash(TextViewFactory.combineHash(this.imageUrl.hashCode() * 31, 31, this.bgColor), 31, this.title);
    }

    @Override
    public final String toString() {
        return TextViewFactory.appendLabeled("RubricsItemViewData(imageUrl=", this.imageUrl, ", bgColor=", this.bgColor, ", title=").append(this.title).append(", action=").append(this.action).append(")").toString();
    }
}
