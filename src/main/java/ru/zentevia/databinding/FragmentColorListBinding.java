/*
 * Holds the RelativeLayout root of an inflated tree whose children include a progress block and a
 * RecyclerView, and returns that root through ViewBinding.getRoot.
 */
package ru.zentevia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.view.LmProgressViewLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentColorListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    private FragmentColorListBinding(RelativeLayout rootView2, LinearLayout progressRootLayout2, TextView progressStatusView2, LmProgressViewLayout progressView2, RecyclerView itemlistRecyclerView2) {
        this.rootView = rootView2;
    }

    /**
     * Returns the same rootView reference every time it is called.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
