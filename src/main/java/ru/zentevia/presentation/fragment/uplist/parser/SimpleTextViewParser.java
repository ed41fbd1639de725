/*
 * Renders SimpleTextData as an UplistTextView, applying only its text and press action; the group
 * id, padding and extra payload it carries are not used here.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;
import ru.zentevia.presentation.fragment.uplist.view.UplistTextView;

import unnamed.AppUtilsKt;
import unnamed.ItemViewParser;

final class SimpleTextViewParser implements ItemViewParser {
    public SimpleTextViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        UplistTextView uplistTextView = new UplistTextView(context);
        if (!(uplistItem instanceof UplistFragmentContract.View.SimpleTextData)) {
            AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.ServiceViewData.class);
            // throw null makes the method end in an exception even if the helper above returns, so
            // the cast below only runs on SimpleTextData.
            throw null;
        }
        UplistFragmentContract.View.SimpleTextData simpleTextData = (UplistFragmentContract.View.SimpleTextData) uplistItem;
        uplistTextView.setText(simpleTextData.getText());
        uplistTextView.setOnPressed(simpleTextData.getOnPressed());
        return uplistTextView;
    }
}
