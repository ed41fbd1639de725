// Stands in for the phone input PhoneTextViewWithMask (no source in the tree), written from the handlers that
// stand for its parts (PhoneMaskBackspaceListener and the default lambdas): a Russian number typed as
// +7 (XXX) XXX-XX-XX in four groups; a full group moves the caret on, DEL in an empty group moves it back.
package ru.zentevia.presentation.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PhoneMaskBackspaceListener;

public class PhoneTextViewWithMask extends LinearLayout {

    public static final int defaultValue = 0;

    public final EditText firstGroup;
    public final EditText secondGroup;
    public final EditText thirdGroup;
    public final EditText fourthGroup;

    public PhoneTextViewWithMask(Context context) {
        this(context, null);
    }

    /**
     * The add order fixes the on-screen order: "+7 (", 3 digits, ") ", 3, "-", 2, "-", 2, for ten
     * digits in all.
     */
    public PhoneTextViewWithMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addText("+7 (");
        firstGroup = addGroup(3);
        addText(") ");
        secondGroup = addGroup(3);
        addText("-");
        thirdGroup = addGroup(2);
        addText("-");
        fourthGroup = addGroup(2);
        // The groups are chained forward. The fourth has no next group, so focus stays there once
        // it fills.
        moveOnWhenFull(firstGroup, secondGroup);
        moveOnWhenFull(secondGroup, thirdGroup);
        moveOnWhenFull(thirdGroup, fourthGroup);
        // Only groups two to four get the backspace handler, since nothing comes before the first
        // group.
        secondGroup.setOnKeyListener(new PhoneMaskBackspaceListener(this, 0));
        thirdGroup.setOnKeyListener(new PhoneMaskBackspaceListener(this, 1));
        fourthGroup.setOnKeyListener(new PhoneMaskBackspaceListener(this, 2));
    }

    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view);
    }

    private EditText addGroup(int length) {
        EditText group = new EditText(getContext());
        group.setInputType(InputType.TYPE_CLASS_PHONE);
        // The LengthFilter is put at index 0 because moveOnWhenFull reads its limit from there.
        group.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        // The field is sized in ems to fit exactly its digit count.
        group.setEms(length);
        addView(group);
        return group;
    }

    private static void moveOnWhenFull(EditText group, EditText next) {
        group.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requires that index 0 of the filters still holds the LengthFilter that addGroup
                // set, or the cast fails.
                InputFilter.LengthFilter filter = (InputFilter.LengthFilter) group.getFilters()[0];
                // The caret moves only while this group has focus and just reached its limit. For
                // example, typing the third digit in the first group (3 of 3) moves focus to the
                // second group, and text set while another group is focused moves nothing.
                if (s.length() == filter.getMax() && group.hasFocus()) {
                    next.requestFocus();
                }
            }
        });
    }
}
