/*
 * A white popup panel that previews a link found in text. It passes the text to an
 * OpenGraphHolder; when a title and domain come back, it fills its two labels and slides itself
 * in. When nothing usable is found, or the close button is tapped, it slides out. Its shown state
 * is kept in its own flag rather than in View visibility, and every real change of that flag is
 * reported to an optional listener.
 */
package ru.zentevia.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.opengraph.OpenGraph;

import ru.zentevia.R;
import ru.zentevia.core.utils.AnimationUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class PopupOpenGraphView extends RelativeLayout implements OpenGraphHolder.OnOpenGraphLoadListener {
    public interface OnShownStateChangedListener {
        void onStateChanged(boolean isShown);
    }


    private OpenGraphHolder mOpenGraphHolder;
    private boolean mIsInited;
    private OnShownStateChangedListener mOnShownStateChangedListener;
    private TextView mTitle;
    private TextView mDomain;

    public PopupOpenGraphView(Context context) {
        super(context);
        init(context);
    }

    public PopupOpenGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopupOpenGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PopupOpenGraphView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        setClickable(true);

        int padding = ContextExtKt.dpToPx(context, 8.0F);
        setPadding(0, padding, 0, padding);

        View root = LayoutInflater.from(context).inflate(R.layout.layout_link_popup, this, true);
        root.findViewById(R.id.link_close).setOnClickListener(v -> hide());
        mTitle = (TextView) root.findViewById(R.id.link_title);
        mDomain = (TextView) root.findViewById(R.id.link_domain);

        initNewOpenGraphHolder();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only on the first size change, moving the view down by its own height from its place,
        // where AnimationUtils slides it from. Later resizes keep the current position.
        if (!mIsInited) {
            setTranslationY(h);
            mIsInited = true;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Detaching the old holder's listener keeps results of its pending request from reaching this
     * view; after the swap only the new holder updates the labels.
     */
    public void initNewOpenGraphHolder() {
        if (mOpenGraphHolder != null) {
            mOpenGraphHolder.setOnOpenGraphLoadListener(null);
        }
        mOpenGraphHolder = new OpenGraphHolder();
        mOpenGraphHolder.setOnOpenGraphLoadListener(this);
    }

    public void findLink(String links) {
        // Each call hands the whole text to the holder, which ignores it when neither the text nor
        // its first URL has changed.
        mOpenGraphHolder.findLink(links, 500);
    }

    public void show() {
        // The mIsShown guard makes repeated show calls a no-op, so the animation and the listener
        // fire once per change.
        if (!mIsShown) {
            AnimationUtils.translateIn(this);
            mIsShown = true;
            if (mOnShownStateChangedListener != null)
                mOnShownStateChangedListener.onStateChanged(true);
        }
    }

    public void hide() {
        if (mIsShown) {
            AnimationUtils.translateOut(this);
            mIsShown = false;
            if (mOnShownStateChangedListener != null)
                mOnShownStateChangedListener.onStateChanged(false);
        }
    }

    @Override
    public void onLoaded(OpenGraph openGraph, String title, String domain) {
        // When the popup is already shown, a new result only replaces the text, and show() does
        // not animate again.
        mTitle.setText(title);
        mDomain.setText(domain);
        show();
    }

    private boolean mIsShown;

    @Override
    public boolean isShown() {
        return mIsShown;
    }

    @Override
    public void onZeroOpenGraphsFound() {
        hide();
    }

    public void setOnShownStateChangedListener(OnShownStateChangedListener onShownStateChangedListener) {
        this.mOnShownStateChangedListener = onShownStateChangedListener;
    }
}
