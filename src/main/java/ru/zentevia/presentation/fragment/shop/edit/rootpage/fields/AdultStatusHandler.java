/*
 * Drives the adult-content controls of the item edit page: a switch, a warning block and an
 * explanatory text with a tappable link. The constructor finds the three views in the given root,
 * attaches click and checked-change listeners, and builds the linked text once. applyStatus later
 * pushes a status into the switch and, when reload is set, chooses which of the three views are
 * shown. While applyStatus writes the switch, isUpdating is true, so listeners fired from
 * setChecked can see that the change came from code.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage.fields;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.core.design_system.tooltip.LmTooltip;
import ru.zentevia.core.utils.StringUtils;

import unnamed.AdultStatusClickListener;
import unnamed.CheckedChangeHandler;
import unnamed.EnableControl;

public final class AdultStatusHandler {

    public final Fragment fragment;
    public final EnableControl callbacks;
    public final View warningView;
    public final Switch adultSwitch;
    public final TextView adultText;

    public boolean adultHintShown;
    public LmTooltip.TooltipViewImpl tooltip;
    public boolean initialized;
    public boolean isUpdating;

    public AdultStatusHandler(Fragment fragment, View rootView, EnableControl callbacks) {
        this.fragment = Objects.requireNonNull(fragment);
        Objects.requireNonNull(rootView);
        this.callbacks = Objects.requireNonNull(callbacks);

        this.adultSwitch = rootView.findViewById(R.id.sw_work);
        this.adultText = rootView.findViewById(R.id.tv_adult_text);
        this.warningView = rootView.findViewById(R.id.ll_warning_popup);

        warningView.setOnClickListener(new AdultStatusClickListener(this, 0));
        adultSwitch.setOnClickListener(new AdultStatusClickListener(this, 1));
        adultSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));

        SpannableString content = new SpannableString(fragment.getString(R.string.product_was_marked_as_for_adults_NEW));
        String linkText = fragment.getString(R.string.edit_change_encode);
        int color = fragment.requireContext().getColor(R.color.colorMain);
        // A tap on the link span calls reset on the callbacks passed to the constructor.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public final void onClick(@NonNull View widget) {
                Objects.requireNonNull(widget);
                callbacks.reset();
            }
        };

        // The same content object is passed here and then set as the text, so the link has to be
        // applied to that object and not to a copy.
        StringUtils.setClickableSpannable(content, linkText, color, clickSpan);
        adultText.setText(content);
        // LinkMovementMethod is what delivers taps to a ClickableSpan; without it the link text
        // renders but does nothing when tapped.
        adultText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void applyStatus(boolean isAdult, boolean reload) {
        // setChecked calls the checked-change listener synchronously when the state changes, so
        // the flag has to be raised before that call and cleared after it.
        this.isUpdating = true;

        adultSwitch.setChecked(isAdult);

        // Example with reload true: isAdult true hides the switch and the warning, and shows the
        // text only if adultHintShown is set. isAdult false shows the switch and the warning and
        // hides the text. With reload false, only the checked state changes.
        if (reload) {
            adultSwitch.setVisibility(isAdult ? View.GONE : View.VISIBLE);
            int textVisibility = isAdult && adultHintShown ? View.VISIBLE : View.GONE;
            adultText.setVisibility(textVisibility);
            int warningVisibility = !isAdult ? View.VISIBLE : View.GONE;
            warningView.setVisibility(warningVisibility);
        }

        this.isUpdating = false;
    }
}
