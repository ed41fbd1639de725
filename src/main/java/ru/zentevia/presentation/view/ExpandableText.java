/*
 * Section view with an optional header, a title, and a body text that collapses and expands with
 * an arrow. init inflates the layout and reads the hide-divider attribute. setHeaderAndContent
 * sets headerVisible, which setBlockContent reads to decide visibility, so it must be called
 * first. setBlockContent fills the body and registers a ZenteViaOnGlobalLayoutListener whose
 * ToggleAction callbacks switch the arrow icon and the line limit. setFragment must also be called
 * before setBlockContent for the fragment to reach that listener.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.core.listeners.ZenteViaOnGlobalLayoutListener;

import unnamed.ToggleAction;

public class ExpandableText extends LinearLayout {

    public TextView titleView;
    public TextView headerView;
    public TextView contentView;
    public ImageView arrowView;
    public LinearLayout rootView;
    public Fragment fragment;
    public boolean headerVisible;
    public View dividerView;
    public boolean hideDivider = false;

    /**
     * Kept from the constructor and used for inflation, styled attributes and resource lookups.
     */
    public final Context context;

    public ExpandableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public ExpandableText(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public ExpandableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public final void init(AttributeSet attrs) {

        final String infService = Context.LAYOUT_INFLATER_SERVICE;
        final LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
        final int layoutId = R.layout.view_expandable_text;
        // With attachToRoot true, inflate returns the root, so rootView is this view itself and
        // hiding it hides the whole component.
        rootView = (LinearLayout) li.inflate(layoutId, this, true);
        headerView = rootView.findViewById(R.id.expandable_text_header);
        titleView = rootView.findViewById(R.id.expandable_text_title);
        contentView = rootView.findViewById(R.id.content);
        arrowView = rootView.findViewById(R.id.expantable_text_arrow_view);
        dividerView = rootView.findViewById(R.id.expandable_text_bottom_divider);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableText);
            // Index 0 of the ExpandableText styleable. When it is missing the value is false, and
            // the arrow and divider stay visible.
            hideDivider = ta.getBoolean(0, false);

            if (hideDivider) {
                arrowView.setVisibility(GONE);
                dividerView.setVisibility(GONE);
            }

            ta.recycle();
        }

    }

    /**
     * Only ever hides the arrow and divider. Passing false updates the flag that setBlockContent
     * reads but leaves the current visibility as it is.
     */
    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
        if (hideDivider) {
            arrowView.setVisibility(GONE);
            dividerView.setVisibility(GONE);
        }
    }

    public final void setHeaderAndContent(String headerText, String titleText, boolean headerVisible) {
        this.headerView.setText(headerText);
        this.titleView.setText(titleText);
        this.headerVisible = headerVisible;
        // Only the false case changes visibility. True leaves the header as the layout or an
        // earlier call left it.
        if (!headerVisible) {
            this.headerView.setVisibility(GONE);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void setBlockContent(String contentText) {
        // With no header and no body there is nothing to show, so the whole view is hidden.
        if (!headerVisible && TextUtils.isEmpty(contentText)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(View.GONE);
            // INVISIBLE keeps the arrow's space in the row and GONE removes it. The hide-divider
            // mode removes it, as init does.
            if (hideDivider) {
                arrowView.setVisibility(View.GONE);
            } else {
                arrowView.setVisibility(INVISIBLE);
            }
            return;
        }

        contentView.setVisibility(View.VISIBLE);
        contentView.setText(contentText);
        // Made selectable so the user can copy the body.
        contentView.setTextIsSelectable(true);

        final Context context = this.context;
        // The line limits come from integer resources, so they can differ by configuration.
        int collapsedMaxLines = context.getResources().getInteger(R.integer.description_collapsed_max_lines);
        int expandedMaxLines = context.getResources().getInteger(R.integer.description_expanded_max_lines);


        // The listener receives the fragment, both views, the collapsed limit and this
        // ToggleAction. ZenteViaOnGlobalLayoutListener decides when each callback runs.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ZenteViaOnGlobalLayoutListener(fragment, contentView, rootView, collapsedMaxLines, new ToggleAction() {
                    @Override
                    public void disable() {
                        // Collapsed state: down arrow with the collapsed line limit.
                        arrowView.setImageResource(R.drawable.ic_down_arrow);
                        contentView.setMaxLines(collapsedMaxLines);
                    }

                    @Override
                    public void enable() {
                        arrowView.setImageResource(R.drawable.ic_arrow_up_black);
                        contentView.setMaxLines(expandedMaxLines);
                    }

                    @Override
                    public void toggle() {
                        // Shows the arrow and starts the body collapsed.
                        arrowView.setVisibility(VISIBLE);
                        contentView.setMaxLines(collapsedMaxLines);
                    }
                })
        );
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
