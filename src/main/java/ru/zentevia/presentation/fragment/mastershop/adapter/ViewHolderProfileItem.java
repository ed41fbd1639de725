/*
 * Looks up the subviews of a profile row once by id when the holder is built, and keeps each one
 * behind a weak reference. Because of this, any get() can return null once its view is collected.
 * A click anywhere on the row calls the holder's provider.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;
import ru.zentevia.presentation.view.RatingView;

import unnamed.ProviderHolder;

public class ViewHolderProfileItem extends RecyclerView.ViewHolder {
    public final WeakReference<ImageView> avatarView;
    public final WeakReference<TextView> nameView;
    public final WeakReference<TextView> subtitleView;
    public final WeakReference<TextView> dateView;
    public final WeakReference<TextView> priceView;
    public final WeakReference<RatingView> ratingView;
    public final WeakReference<TextView> badgeView;
    public final WeakReference<View> containerView;

    public ViewHolderProfileItem(View itemView, ProviderHolder holder) {
        super(itemView);
        avatarView = new WeakReference<>((ImageView) itemView.findViewById(R.id.userAvatar));
        nameView = new WeakReference<>((TextView) itemView.findViewById(R.id.userName));
        subtitleView = new WeakReference<>((TextView) itemView.findViewById(R.id.subtitle));
        dateView = new WeakReference<>((TextView) itemView.findViewById(R.id.date));
        priceView = new WeakReference<>((TextView) itemView.findViewById(R.id.price));
        ratingView = new WeakReference<>((RatingView) itemView.findViewById(R.id.ratingView));
        badgeView = new WeakReference<>((TextView) itemView.findViewById(R.id._master_profile_badge_text_view));

        // Kept as a plain View with no cast, unlike the other fields.
        containerView = new WeakReference<>(itemView.findViewById(R.id.container));
        // holder.provider is read when the click happens, so whichever provider is set at that
        // moment is the one invoked.
        new WeakReference<>(itemView).get().setOnClickListener(v -> holder.provider.invoke());
    }
}
