package ru.zentevia.ui.view.tabs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stands in for the tab strip under the name the older layouts and screens use; it is the
 * SlidingTabLayout of presentation.view.tabs.
 */
public class SlidingTabLayout extends ru.zentevia.presentation.view.tabs.SlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The older screens' name for setTabTitle (written from its callers: the circle tabs, the own shop). */
    public void setTabTextByPosition(int position, String text) {
        setTabTitle(position, text);
    }
}
