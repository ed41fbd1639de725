/*
 * Wraps a row view without looking up children or adding listeners.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;

public class ViewHolderBottomEnd extends BannerableViewHolder {
    public ViewHolderBottomEnd(View view) {
        super(view);
    }
}
