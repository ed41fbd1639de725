/*
 * Opens a full-screen text editor for one work field. openTextField packs the content, the field
 * type, the resolved title and hint strings, and the length limits into a Bundle, then hands a new
 * fragment to MainActivity.addFragment. The two enums name the editable text fields and the two
 * keyword lists.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.shop.edit.textFields.TextFieldEditFragment;
import ru.zentevia.presentation.fragment.shop.edit.textFields.WorkTitleEditFragment;

public class FieldOpeningHandler {

    public static void openTextField(Fragment fragment, String content, int titleResId, int hintResId, int minLength, int maxLength, TextFields textFields) {
        // The fragment must be attached to a MainActivity, because the result of getActivity is
        // cast directly.
        final MainActivity mainActivity = ((MainActivity) fragment.getActivity());

        Bundle args = new Bundle();
        args.putString("text_field_key", content);
        args.putSerializable("field_type", textFields);
        args.putString("title_key", fragment.getString(titleResId));
        args.putString("edit_text_hint", fragment.getString(hintResId));
        // The limits go in as maxLength under field_length and minLength under min_length; for
        // example, care passes 1 and 1000.
        args.putInt("field_length", maxLength);
        args.putInt("min_length", minLength);
        // TITLE gets WorkTitleEditFragment; every other field type gets TextFieldEditFragment.
        Fragment textFieldEditFragment = textFields == TextFields.TITLE
                ? new WorkTitleEditFragment()
                : new TextFieldEditFragment();
        textFieldEditFragment.setArguments(args);
        mainActivity.addFragment(textFieldEditFragment);
    }

    public enum TextFields {
        TITLE,
        PRODUCTION_TIME,
        DESCRIPTION,
        SIZES,
        CARE,
        ITEM_NUMBER,
        VIDEO_URL
    }

    public enum Keywords {
        /**
         * Each keyword type carries the fixed integer code set here.
         */
        TAGS(3),
        MATERIALS(4);

        public final int typeCode;

        Keywords(int typeCode) {
            this.typeCode = typeCode;
        }
    }
}
