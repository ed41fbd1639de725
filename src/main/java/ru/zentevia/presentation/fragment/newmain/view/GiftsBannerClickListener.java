/*
 * Turns each click into a call of the holder's callback, which is read from the holder at click
 * time; the clicked View is not used.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

public final class GiftsBannerClickListener implements View.OnClickListener {

    public final GiftsBannerViewHolder holder;

    public GiftsBannerClickListener(GiftsBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.callback.invoke();
    }
}
