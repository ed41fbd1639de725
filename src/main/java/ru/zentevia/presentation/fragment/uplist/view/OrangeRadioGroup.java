/*
 * A LinearLayout that inflates a layout holding a RadioGroup and treats the OrangeRadioButton
 * children of that RadioGroup as its items. getItems lists them, getChecked finds the first
 * checked one, and setChecked checks the first whose RadioValue equals the given one. Two
 * ValueFunction callbacks are held with getters and setters. Each constructor only inflates the
 * layout and looks up the group.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.view.ViewGroupKt;

import java.util.List;

import kotlin.sequences.SequencesKt;

import ru.zentevia.R;

import unnamed.ValueFunction;

public final class OrangeRadioGroup extends LinearLayout {

    public final RadioGroup radioGroup;
    /**
     * The defaults cast their argument to RadioValue and do nothing else, so a null or
     * non-RadioValue argument throws instead of passing silently.
     */
    public ValueFunction clickListener = value -> { ((RadioValue) value).getClass(); return kotlin.Unit.INSTANCE; };
    public ValueFunction clickAction = value -> { ((RadioValue) value).getClass(); return kotlin.Unit.INSTANCE; };

    public OrangeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must contain the orange_radio_group id; otherwise construction throws
        // NullPointerException.
        inflate(this.getContext(), 2131558815, (ViewGroup) this);

        View findViewById = findViewById(R.id.orange_radio_group);
        if (findViewById == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioGroup");
        }
        radioGroup = (RadioGroup) findViewById;


    }

    public OrangeRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(this.getContext(), 2131558815, (ViewGroup)this);
        View findViewById = this.findViewById(R.id.orange_radio_group);
        if (findViewById == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioGroup");
        } else {
            this.radioGroup = (RadioGroup)findViewById;
        }
    }

    public OrangeRadioGroup(Context context) {
        super(context);

        inflate(getContext(), 2131558815, (ViewGroup) this);
        View findViewById = this.findViewById(R.id.orange_radio_group);
        if (findViewById == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioGroup");
        } else {
            this.radioGroup = (RadioGroup)findViewById;
        }
    }


    public OrangeRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(this.getContext(), 2131558815, (ViewGroup)this);
        View findViewById = this.findViewById(R.id.orange_radio_group);
        if (findViewById == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioGroup");
        } else {
            this.radioGroup = (RadioGroup)findViewById;
        }
    }

    public final List<OrangeRadioButton> getItems() {
        // Only direct children of radioGroup are examined, in child order. Other view types are
        // skipped, and each call builds a new list.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(ViewGroupKt.getChildren(radioGroup), view -> view instanceof OrangeRadioButton), view -> (OrangeRadioButton) view));
    }

    /**
     * Returns the first checked row in child order, or null when none is checked or the group has
     * no OrangeRadioButton children.
     */
    public final OrangeRadioButton getChecked() {
        ViewGroup group = this.radioGroup;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof OrangeRadioButton) {
                OrangeRadioButton it = (OrangeRadioButton) child;
                if (it.getChecked()) {
                    return it;
                }
            }
        }

        return null;
    }

    /**
     * The match uses RadioValue.equals, which compares every field including isSelected, so the
     * given value must agree on all of them. Only the first match is checked and nothing is
     * unchecked here; with no match nothing happens. A null radioValue throws on the equals call.
     */
    public final void setChecked(RadioValue radioValue) {
        ViewGroup group = radioGroup;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child instanceof OrangeRadioButton) {
                OrangeRadioButton it = (OrangeRadioButton) child;
                RadioValue itemValue = it.getRadioValue();

                if (radioValue.equals(itemValue)) {
                    it.setChecked(true);
                    return;
                }
            }
        }
    }

    /**
     * State handling is left to the superclass; this class saves no checked item of its own.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public final ValueFunction getOnClickListener() {
        return this.clickListener;
    }

    public final void setOnClickListener(ValueFunction value) {
        this.clickListener = value;
    }

    public final ValueFunction getOnClick() {
        return clickAction;
    }

    public final void setOnClick(ValueFunction value) {
        this.clickAction = value;
    }
}
