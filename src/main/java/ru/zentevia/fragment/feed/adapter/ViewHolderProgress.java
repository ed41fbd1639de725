/*
 * Holder that only passes its view to the base class and adds no fields or click handling.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;

public class ViewHolderProgress extends BannerableViewHolder {

    public ViewHolderProgress(View itemView) {
        super(itemView);
    }
}
