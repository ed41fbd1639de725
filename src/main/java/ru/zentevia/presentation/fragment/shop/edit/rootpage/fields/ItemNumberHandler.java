/*
 * Shows the work's item number in a titled field and stores a new value in the work fields and the
 * work object. The constructor sets the sub-field hint and a right padding on it; new values come
 * in only through showItemNumber.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.presentation.view.TitledField;

import unnamed.AppUiUtils;
import unnamed.ItemNumberEditSource;

public class ItemNumberHandler {

    public final Fragment fragment;
    public final Bundle savedState;
    public final ItemNumberEditSource editor;
    public final TitledField titledField;
    public final TextView valueView;
    public final View extraView;

    public ItemNumberHandler(Fragment fragment, Bundle savedState, View root, ItemNumberEditSource editor) {
        this.fragment = fragment;
        this.savedState = savedState;
        this.editor = editor;

        this.titledField = root.findViewById(R.id.tf_article_number);
        this.extraView = root.findViewById(R.id.ll_article_number_extra);
        this.valueView = titledField.getField();

        this.titledField.setSubFieldText(R.string.edit_art_num_hint);

        // setPadding takes pixels, so the 68 dp gap is converted with the fragment's context
        // before use.
        int dp68 = AppUiUtils.dpToPx(fragment.requireContext(), 68.0F);
        titledField.subfieldView.setPadding(0, 0, dp68, 0);
    }

    public final void showItemNumber(String itemNumber) {
        // A null or empty value hides the text and leaves the stored item number untouched;
        // updateButtonStates runs in both cases.
        if (TextUtils.isEmpty(itemNumber)) {
            valueView.setVisibility(View.GONE);
        } else {
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(itemNumber);
            editor.getWorkFields().itemNumber = itemNumber;
            editor.getWorkForEdit().setItemNumber(itemNumber);
        }

        editor.updateButtonStates();
    }
}
