/*
 * Base view holder that wires the optional banner card in an item layout. If the layout has a
 * banner_card, its close and mark buttons share one click listener, which forwards the banner card
 * view to a BannerListener set later with setBannerListener.
 */
package ru.zentevia.fragment.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public abstract class BannerableViewHolder extends RecyclerView.ViewHolder {
    private BannerListener mBannerListener;

    public BannerableViewHolder(final View v) {
        super(v);

        final View bannerCard = v.findViewById(R.id.banner_card);

        // Layouts without a banner card skip all wiring, so the listener is never called for them.
        if (bannerCard == null) {
            return;
        }

        final View markButton = v.findViewById(R.id.mark_button);
        final View close = v.findViewById(R.id.close);

        final View.OnClickListener bannerClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {

                // Taps before setBannerListener, or after it is set to null, are ignored.
                if (mBannerListener == null)
                    return;

                int id = clickedView.getId();
                if (id == R.id.close) {
                    mBannerListener.onCloseClicked(bannerCard);
                } else if (id == R.id.mark_button) {
                    mBannerListener.onMarkClicked(bannerCard);
                }
            }
        };

        if (markButton != null) markButton.setOnClickListener(bannerClickListener);

        if (close != null) close.setOnClickListener(bannerClickListener);
    }

    public void setBannerListener(BannerableViewHolder.BannerListener listener) {
        mBannerListener = listener;
    }

    interface BannerListener {

        void onCloseClicked(View bannerCard);

        void onMarkClicked(View bannerCard);
    }
}
