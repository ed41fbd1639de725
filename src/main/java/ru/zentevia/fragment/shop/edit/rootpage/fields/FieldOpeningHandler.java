/*
 * Static helpers that open the editor screens of the work editor: they pack the field's current
 * value and settings into a Bundle, pick the fragment class and push it through MainActivity. The
 * TextFields enum tells the editor which field it edits. TITLE gets the dedicated title editor,
 * which receives no save callback, and every other value gets the generic text editor with the
 * optional actionOnSave. Keyword lists are opened through a separate helper keyed by the Keywords
 * enum.
 */
package ru.zentevia.fragment.shop.edit.rootpage.fields;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.edit.keywords.KeywordsFragment;
import ru.zentevia.fragment.shop.edit.textfields.TextFieldEditFragment;
import ru.zentevia.fragment.shop.edit.textfields.WorkTitleEditFragment;
import ru.zentevia.server.entities.workforedit.EntityTags;

public class FieldOpeningHandler {

    public enum TextFields {
        TITLE,
        PRODUCTION_TIME,
        DESCRIPTION,
        SIZES,
        CARE,
        ITEM_NUMBER,
        VIDEO_URL,
        ZENVEVEL_IMAGE_URL
    }

    /**
     * Each keyword kind carries a fixed integer that callers read through getValue.
     */
    public enum Keywords {
        TAGS(3),
        MATERIALS(4);

        private final int value;

        Keywords(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    public static void openTextFieldFragment(Fragment target, String text, @StringRes int title,
                                      @StringRes int hint, int minimumLength,
                                      int fieldLength, TextFields textField,
                                      @Nullable Function1<? super String, Boolean> actionOnSave) {
        // The target must be attached to a MainActivity: getActivity is cast directly, so a
        // detached fragment yields null and fails at the final call, and any other activity type
        // throws ClassCastException.
        MainActivity owner = (MainActivity) target.getActivity();
        Bundle bundle = new Bundle();
        bundle.putString(TextFieldEditFragment.Companion.getTEXT_KEY_FIELD(), text);
        bundle.putSerializable(TextFieldEditFragment.Companion.getFIELD_TYPE(), textField);
        // Titles and hints are resolved to strings here, so the editor receives text rather than
        // resource ids.
        bundle.putString(TextFieldEditFragment.Companion.getTITLE_KEY(), target.getString(title));
        bundle.putString(TextFieldEditFragment.Companion.getEDIT_TEXT_HINT(), target.getString(hint));
        bundle.putInt(TextFieldEditFragment.Companion.getFIELD_LENGTH(), fieldLength);
        bundle.putInt(TextFieldEditFragment.Companion.getMINIMUM_LENGTH(), minimumLength);
        Fragment textFieldEditFragment = (textField == TextFields.TITLE)
                ? WorkTitleEditFragment.Companion.newInstance(bundle)
                : TextFieldEditFragment.Companion.newInstance(bundle, actionOnSave);
        owner.openFragmentForce(textFieldEditFragment);
    }

    /**
     * Differs from openTextFieldFragment in three ways: no minimum length is put in the bundle, an
     * is-work-creating flag is added, and the screen is opened with
     * openFragmentForceIgnoreThreshold.
     */
    public static void openTextFieldFragmentWithoutReturning(Fragment target, boolean isWorkCreating, String text, @StringRes int title,
                                             @StringRes int hint, int fieldLength,
                                             TextFields textField,
                                             @Nullable Function1<? super String, Boolean> actionOnSave) {
        MainActivity owner = (MainActivity) target.getActivity();
        Bundle bundle = new Bundle();
        bundle.putString(TextFieldEditFragment.Companion.getTEXT_KEY_FIELD(), text);
        bundle.putSerializable(TextFieldEditFragment.Companion.getFIELD_TYPE(), textField);
        bundle.putString(TextFieldEditFragment.Companion.getTITLE_KEY(), target.getString(title));
        bundle.putString(TextFieldEditFragment.Companion.getEDIT_TEXT_HINT(), target.getString(hint));
        bundle.putInt(TextFieldEditFragment.Companion.getFIELD_LENGTH(), fieldLength);
        bundle.putBoolean(TextFieldEditFragment.Companion.getIS_WORK_CREATING(), isWorkCreating);
        Fragment textFieldEditFragment = (textField == TextFields.TITLE)
                ? WorkTitleEditFragment.Companion.newInstance(bundle)
                : TextFieldEditFragment.Companion.newInstance(bundle, actionOnSave);
        owner.openFragmentForceIgnoreThreshold(textFieldEditFragment);
    }

    /**
     * The keyword kind is passed both to newInstance and in the bundle under "keywords_type";
     * because the method is protected, the other handlers in this package can call it.
     */
    protected static void openKeywordsFragment(MainActivity owner, ArrayList<EntityTags> keywords,
                                        Keywords keywordsType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("keywords", keywords);
        bundle.putSerializable("keywords_type", keywordsType);
        KeywordsFragment fragment = KeywordsFragment.newInstance(keywordsType, bundle);
        owner.openFragmentForce(fragment);
    }
}
