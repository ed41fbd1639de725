/*
 * A custom row that wraps a radio button, a title, an optional hint and an optional badge, all
 * inflated from one layout into this ConstraintLayout. Each constructor inflates the layout and
 * looks up the child views, failing with NullPointerException if one is missing, then tints the
 * button and installs a checked-change listener and a click listener on an inner layout.
 * setRadioValue fills the texts from the RadioValue's HTML strings and keeps the value.
 * handleCheckedChange passes that value and the new state to onCheckedListener and swaps the row
 * background.
 */
package ru.zentevia.presentation.fragment.uplist.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zentevia.R;

import unnamed.CheckedChangeHandler;
import kotlin.jvm.functions.Function2;
import unnamed.ViewClickDispatcher;

public final class OrangeRadioButton extends ConstraintLayout{

    /**
     * Holds the real checked state; getChecked and setChecked delegate to it.
     */
    public final RadioButton radioButton;
    public final TextView textView;
    public final TextView hintView;
    public final TextView badgeView;
    /**
     * Null until setRadioValue runs; handleCheckedChange passes whatever is here, null included,
     * to the listener.
     */
    public RadioValue radioValue;

    public OrangeRadioButton(Context context) {
        super(context);

        // Inflates the layout with this view as root, so its children are attached here before the
        // findViewById lookups below run.
        inflate(this.getContext(), 2131558807, this);

        // Full parent width, content height.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // setPadding takes pixels, so this is 5 px above and below, not scaled by screen density.
        this.setPadding(0,5,0,5);

        this.setLayoutParams(layoutParams);

        // Each lookup is checked for null before the cast, so a layout missing one of these ids
        // fails construction with NullPointerException instead of leaving a field null.
        View radioButton = this.findViewById(R.id.pay_radio_button);
        if (radioButton == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioButton");
        }
        this.radioButton = (RadioButton) radioButton;
        View textOrangeHeader = this.findViewById(R.id.orange_radio_txt);
        if (textOrangeHeader == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
        }
        this.textView = (TextView) textOrangeHeader;
        View orange_radio = this.findViewById(R.id.orange_radio_hint);
        if (orange_radio == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
        }
        this.hintView = (TextView) orange_radio;
        View orangeRadioBadge = this.findViewById(R.id.orange_radio_badge);
        if (orangeRadioBadge == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
        }
        this.badgeView = (TextView) orangeRadioBadge;

        // Context.getColor(int) needs API 23 or newer.
        this.radioButton.setButtonTintList(ColorStateList.valueOf(getContext().getColor(2131100594)));

        // onCheckedListener already holds its default here, because field initializers run after
        // super returns and before the rest of the constructor body.
        this.radioButton.setOnCheckedChangeListener(new CheckedChangeHandler(this, 11));
        ((ConstraintLayout) findViewById(2131362487)).setOnClickListener(new ViewClickDispatcher(this, 26));


    }

    /**
     * Same setup as the one-argument constructor; this is the form LayoutInflater calls when the
     * view is declared in XML.
     */
    public OrangeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(this.getContext(), 2131558807, this);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        this.setPadding(0, 5, 0, 5);
        this.setLayoutParams(layoutParams);
        View radioButton = this.findViewById(2131363782);
        if (radioButton == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioButton");
        } else {
            this.radioButton = (RadioButton)radioButton;
            View orangeRadioTxt = this.findViewById(2131363196);
            if (orangeRadioTxt == null) {
                throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
            } else {
                this.textView = (TextView)orangeRadioTxt;
                View orange_radio = this.findViewById(2131363045);
                if (orange_radio == null) {
                    throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
                } else {
                    this.hintView = (TextView)orange_radio;
                    View orange_radio_badge = this.findViewById(R.id.orange_radio_badge);
                    if (orange_radio_badge == null) {
                        throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
                    } else {
                        this.badgeView = (TextView)orange_radio_badge;
                        this.radioButton.setButtonTintList(ColorStateList.valueOf(this.getContext().getColor(2131100594)));
                        RadioButton button = this.radioButton;

                        button.setOnCheckedChangeListener(new CheckedChangeHandler(this, 11));
                        ((ConstraintLayout)this.findViewById(2131362487)).setOnClickListener(new ViewClickDispatcher(this, 26));
                    }
                }
            }
        }
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    public OrangeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(this.getContext(), 2131558807, this);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        this.setPadding(0, 5, 0, 5);
        this.setLayoutParams(layoutParams);
        View radioButton = this.findViewById(2131363782);
        if (radioButton == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.widget.RadioButton");
        } else {
            this.radioButton = (RadioButton)radioButton;
            View orangeRadioTxt = this.findViewById(2131363196);
            if (orangeRadioTxt == null) {
                throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
            } else {
                this.textView = (TextView)orangeRadioTxt;
                View orange_radio = this.findViewById(2131363045);
                if (orange_radio == null) {
                    throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
                } else {
                    this.hintView = (TextView)orange_radio;
                    View orange_radio_badge = this.findViewById(R.id.orange_radio_badge);
                    if (orange_radio_badge == null) {
                        throw new NullPointerException("null cannot be cast to non-null type android.widget.TextView");
                    } else {
                        this.badgeView = (TextView)orange_radio_badge;
                        this.radioButton.setButtonTintList(ColorStateList.valueOf(this.getContext().getColor(2131100594)));
                        RadioButton button = this.radioButton;
                        button.setOnCheckedChangeListener(new CheckedChangeHandler(this, 11));
                        ((ConstraintLayout)this.findViewById(2131362487)).setOnClickListener(new ViewClickDispatcher(this, 26));
                    }
                }
            }
        }
    }

    /**
     * The listener runs before the background changes, so code inside it still sees the old
     * background. After the call the background matches isChecked: true picks the first drawable,
     * false the second. radioValue may be null here if setRadioValue has not run.
     */
    public static final void handleCheckedChange(OrangeRadioButton view, CompoundButton compoundButton, boolean isChecked) {

        Function2 listener;
        RadioValue value;

        listener = view.onCheckedListener;
        value = view.radioValue;
        listener.invoke(value, Boolean.valueOf(isChecked));

        if (isChecked) {
            view.setBackground(view.getContext().getDrawable(2131231540));
        } else {
            view.setBackground(view.getContext().getDrawable(2131231638));
        }
    }


    public final boolean getChecked() {
        return this.radioButton.isChecked();
    }

    /**
     * CompoundButton.setChecked notifies the checked-change listener only when the state actually
     * changes, so setting the current state again fires nothing.
     */
    public final void setChecked(boolean value) {
        this.radioButton.setChecked(value);
    }

    public final RadioValue getRadioValue() {
        return this.radioValue;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    /**
     * Only the superclass state is saved; radioValue and onCheckedListener are not kept by this
     * class across recreation, so the owner has to set them again.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Needs a non-null value with non-null hint and badgeText, since both are dereferenced by
     * length(). Text, hint and badge are parsed as HTML, with flag 0 (legacy mode) on API 24 and
     * later and the older one-argument call below that.
     */
    public final void setRadioValue(RadioValue value) {
        if (Build.VERSION.SDK_INT >= 24) {
            String text = value.text;
            Spanned fromHtml = Html.fromHtml(text, 0);
            this.textView.setText(fromHtml);
        } else {
            String text = value.text;

            Spanned fromHtml = Html.fromHtml(text);
            this.textView.setText(fromHtml);
        }

        String hint = value.hint;
        String badgeText = value.badgeText;
        // Example: hint "" hides the hint view; hint "<b>2 days</b>" shows it in bold.
        if (hint.length() > 0) {
            if (Build.VERSION.SDK_INT >= 24) {
                Spanned hintHtml = Html.fromHtml(hint, 0);
                this.hintView.setText(hintHtml);
            } else {

                Spanned hintHtml = Html.fromHtml(hint);
                this.hintView.setText(hintHtml);
            }

            this.hintView.setVisibility(View.VISIBLE);
        } else {
            // View.GONE is used, so an empty hint takes up no space in the layout.
            this.hintView.setVisibility(View.GONE);
        }

        // Example: badgeText "" hides the badge, while "new" makes it visible and then sets its
        // text.
        if (badgeText.length() == 0) {
            this.badgeView.setVisibility(View.GONE);
        } else {

            TextView badge = this.badgeView;
            badge.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 24) {
                String badgeSource = value.badgeText;
                Spanned fromHtml = Html.fromHtml(badgeSource, 0);
                this.badgeView.setText(fromHtml);
            } else {
                String badgeSource = value.badgeText;
                Spanned fromHtml2 = Html.fromHtml(badgeSource);
                this.badgeView.setText(fromHtml2);
            }
        }

        // Stored last, so if anything above throws, the previous radioValue stays, though views
        // already updated keep their new text.
        this.radioValue = value;
    }

    public final Function2 getOnCheckedListener() {
        return this.onCheckedListener;
    }

    /**
     * The callback receives the RadioValue and a Boolean, and its return value is ignored by
     * handleCheckedChange.
     */
    public final void setOnCheckedListener(Function2 value) {

        this.onCheckedListener = value;
    }

    /**
     * The default ignores its arguments and returns Unit, so a checked change needs no null check
     * when no listener was set.
     */
    public Function2 onCheckedListener = (Function2) ((value, isChecked) -> kotlin.Unit.INSTANCE);
}
