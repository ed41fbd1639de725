/*
 * Builds an UplistColoredTextView from ColoredTextData by setting its text, its background color
 * and its press handler.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.UplistColoredTextView;

import unnamed.AppUtilsKt;
import unnamed.ItemViewParser;

final class ColoredTextViewParser implements ItemViewParser {
    public ColoredTextViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        UplistColoredTextView uplistColoredTextView = new UplistColoredTextView(context);
        // The view is built before the type check; any item that is not ColoredTextData goes to
        // throwTypeCastError.
        if (!(uplistItem instanceof UplistFragmentContract.View.ColoredTextData)) {
            AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.ServiceViewData.class);
            throw null;
        }
        UplistFragmentContract.View.ColoredTextData uplistFragmentContract$View$ColoredTextData = (UplistFragmentContract.View.ColoredTextData) uplistItem;
        uplistColoredTextView.setText(uplistFragmentContract$View$ColoredTextData.getText());
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; for example, #FF0000 gives
        // opaque red, while an empty or malformed string throws IllegalArgumentException and no
        // view is returned.
        uplistColoredTextView.setBackgroundColor(Color.parseColor(uplistFragmentContract$View$ColoredTextData.getBgColor()));
        uplistColoredTextView.setOnPressed(uplistFragmentContract$View$ColoredTextData.getOnPressed());
        return uplistColoredTextView;
    }
}
