/*
 * A settings row with a drawable background, fixed padding and a single title inflated from a
 * layout. Every constructor funnels into init. init sets the background and padding, inflates the
 * layout into this view and takes the title from the first styled attribute. setSettingsTitle can
 * replace that text later.
 */
package ru.zentevia.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.zentevia.R;

import unnamed.AppUiUtils;

public final class SettingsItem extends RelativeLayout {
    public TextView titleView;

    public SettingsItem(Context context) {
        super(context);
        SettingsItem item = this;
        item.init(context, (AttributeSet) null);
    }

    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        SettingsItem item;
        item = this;
        item.init(context, attrs);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SettingsItem item = this;
        item.init(context, attrs);
    }

    public SettingsItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        SettingsItem item = this;
        item.init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setBackgroundResource(R.drawable.bkg_settings_item);
        this.setPadding(context);
        // The layout is attached to this view, so the title is looked up inside it. If that id is
        // missing or isn't a TextView, titleView stays null, and every later setText is skipped by
        // the null checks.
        View view = inflate(context, R.layout.view_settings_item, this).findViewById(R.id.tv_settings_item_title);
        this.titleView = view instanceof TextView ? (TextView) view : null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrGroupUpperV);
            CharSequence title = typedArray.getString(0);
            // The title is read before recycle, because a TypedArray must not be used after it has
            // been recycled.
            typedArray.recycle();
            // An empty or absent attribute leaves whatever text the inflated layout already shows.
            if (!TextUtils.isEmpty(title)) {
                TextView textView = this.titleView;
                if (textView != null) {
                    textView.setText(title);
                }
            }
        }
    }

    public final void setSettingsTitle(CharSequence str) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * Applies 10dp left and right and 16dp top and bottom. This private overload takes a Context,
     * so it doesn't clash with View.setPadding(int, int, int, int).
     */
    private final void setPadding(Context context) {
        setPadding(AppUiUtils.dpToPx(context, 10.0f), AppUiUtils.dpToPx(context, 16.0f), AppUiUtils.dpToPx(context, 10.0f), AppUiUtils.dpToPx(context, 16.0f));
    }

    @Nullable
    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onRestoreInstanceState(@Nullable Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
