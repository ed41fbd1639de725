/*
 * Row holder that looks up no children and sets no click handling.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.View;

public class ViewHolderProgress extends BannerableViewHolder {
    public ViewHolderProgress(View view) {
        super(view);
    }
}
