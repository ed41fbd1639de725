/*
 * Builds a ButtonView from the ButtonConfirmViewData produced by ButtonConfirmParser, copying its
 * label and press handler onto the view.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.ButtonView;

import unnamed.AppUtilsKt;
import unnamed.ItemViewParser;

final class ButtonViewParser implements ItemViewParser {
    public ButtonViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        // The view is created before the type check, so an item of the wrong type still builds a
        // ButtonView that is never returned.
        ButtonView buttonView = new ButtonView(context);
        if (!(uplistItem instanceof UplistFragmentContract.View.ButtonConfirmViewData)) {
            AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.ServiceViewData.class);
            // throw null ends the method on this path; if throwTypeCastError ever returned, this
            // line would throw NullPointerException instead.
            throw null;
        }
        UplistFragmentContract.View.ButtonConfirmViewData uplistFragmentContract$View$ButtonConfirmViewData = (UplistFragmentContract.View.ButtonConfirmViewData) uplistItem;
        buttonView.setLabel(uplistFragmentContract$View$ButtonConfirmViewData.getLabel());
        buttonView.setOnPressed(uplistFragmentContract$View$ButtonConfirmViewData.getOnPressed());
        return buttonView;
    }
}
