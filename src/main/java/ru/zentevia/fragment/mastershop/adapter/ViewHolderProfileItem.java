/*
 * View holder for the master profile header in the shop list, which keeps weak references to its
 * child views and passes taps on the whole block to a Listener.
 */
package ru.zentevia.fragment.mastershop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.ui.view.RatingView;

public class ViewHolderProfileItem extends RecyclerView.ViewHolder {
    /**
     * These references are read with get() by MasterShopBuilder; the holder's itemView keeps the
     * child views reachable, so they stay non-null while the holder is alive.
     */
    protected final WeakReference<ImageView> avatar;
    protected final WeakReference<TextView> masterName;
    protected final WeakReference<TextView> masterAddress;
    protected final WeakReference<TextView> masterShopInfo;
    protected final WeakReference<TextView> masterWorksRatingText;
    protected final WeakReference<RatingView> masterWorksRatingBar;
    protected final WeakReference<TextView> masterStatus;
    protected final WeakReference<View> divider;

    /**
     * Receives taps anywhere on the profile block.
     */
    public interface Listener {
        void onProfileBlockClick();
    }

    public ViewHolderProfileItem(View view, final Listener listener) {
        super(view);
        avatar = new WeakReference<>(view.findViewById(R.id.master_avatar));
        masterName = new WeakReference<>(view.findViewById(R.id.master_name));
        masterAddress = new WeakReference<>(view.findViewById(R.id.master_address));
        masterShopInfo = new WeakReference<>(view.findViewById(R.id.master_shop_info));
        // The rating text and the star bar are looked up by the ids textView23 and five_stars3 in
        // the profile layout.
        masterWorksRatingText = new WeakReference<>(view.findViewById(R.id.textView23));
        masterWorksRatingBar = new WeakReference<>(view.findViewById(R.id.five_stars3));
        divider = new WeakReference<>(view.findViewById(R.id.divider));
        masterStatus = new WeakReference<>(view.findViewById(R.id.master_status));

        WeakReference<View> base = new WeakReference<>(view);
        // The click listener goes on the root view, so a tap on any part of the block that does
        // not handle clicks itself reaches onProfileBlockClick.
        base.get().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onProfileBlockClick();
            }
        });
    }
}
