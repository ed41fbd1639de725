/*
 * Clickable container holding a title and an arrow. Each click flips the collapsed flag through
 * setCollapse, which swaps the arrow icon and switches the title between six lines and no limit.
 * init sets the background and a 10dp padding before inflating the children.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;

import unnamed.AppUiUtils;

public class ExpandableLayout extends RelativeLayout {
    public TextView titleView;
    public ImageView arrowView;
    /**
     * Starts true, but the arrow and the title's line limit keep the inflated layout's values
     * until setCollapse first runs.
     */
    public boolean collapsed = true;

    public ExpandableLayout(Context context) {
        super(context);
        init(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void init(final Context context) {
        setBackgroundResource(R.drawable.shape_oval_white);

        // AppUiUtils.dpToPx converts 10dp to pixels with this view's context, and the same padding
        // is applied on all four sides.
        int padding = AppUiUtils.dpToPx(getContext(), 10);
        setPadding(padding, padding, padding, padding);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_expandable_layout, this);

        TextView descriptionView = findViewById(R.id.description);
        titleView = findViewById(R.id.title);
        arrowView = findViewById(R.id.arrow);

        setOnClickListener(v -> {
            setCollapse(!collapsed);
        });
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Applies the state even when it is unchanged, so each call sets the icon and the line limit
     * again.
     */
    public void setCollapse(boolean collapsed) {
        this.collapsed = collapsed;

        int resId = collapsed ? R.drawable.ic_down_arrow : R.drawable.ic_arrow_up_black;
        arrowView.setImageResource(resId);

        if (this.collapsed) {
            titleView.setMaxLines(6);
        } else {
            titleView.setMaxLines(Integer.MAX_VALUE);
        }
    }
}
