/*
 * Builds a MaterialCheckBox from CheckboxViewData by copying its label, checked state and
 * visibility and attaching a CheckedChangeHandler built over the item; any other ViewData type is
 * sent to throwTypeCastError.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import android.content.Context;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract;

import unnamed.AppUtilsKt;
import unnamed.CheckedChangeHandler;
import unnamed.ItemViewParser;

final class CheckBoxViewParser implements ItemViewParser {
    public CheckBoxViewParser() {}

    @Override
    public final View createView(UplistFragmentContract.View.ViewData uplistItem, Context context) {
        MaterialCheckBox materialCheckBox = new MaterialCheckBox(context);
        if (uplistItem instanceof UplistFragmentContract.View.CheckboxViewData) {
            UplistFragmentContract.View.CheckboxViewData uplistFragmentContract$View$CheckboxViewData = (UplistFragmentContract.View.CheckboxViewData) uplistItem;
            materialCheckBox.setText(uplistFragmentContract$View$CheckboxViewData.getLabel());
            // The checked state is set before the listener is attached, so setting the initial
            // value does not fire the handler.
            materialCheckBox.setChecked(uplistFragmentContract$View$CheckboxViewData.isChecked());
            materialCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(uplistItem, 2));
            // Hiding uses View.GONE, so a hidden checkbox takes no layout space.
            materialCheckBox.setVisibility(uplistFragmentContract$View$CheckboxViewData.isVisible() ? View.VISIBLE : View.GONE);
            return materialCheckBox;
        }
        AppUtilsKt.throwTypeCastError(uplistItem.getClass(), UplistFragmentContract.View.CheckboxViewData.class);
        // throw null ends this path; if throwTypeCastError returned, it would raise
        // NullPointerException.
        throw null;
    }
}
