/*
 * Holds one banner row and runs the clicked banner's action, looking up the item by layout
 * position in the listener's items list.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.BannerListener;

public final class BannerOnBrandStoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final BannerListener listener;
   public final View view;
   public final ImageView imageView;

   public BannerOnBrandStoryViewHolder(View view, BannerListener listener) {
      super(view);
      this.listener = listener;
      this.view = view;
      View findViewById = view.findViewById(2131363080);
      this.imageView = (ImageView)findViewById;
      // Only the image receives clicks, not the whole row.
      this.imageView.setOnClickListener(this);
   }

   /**
    * The listener must be a BannersView because it is cast to reach its items; any other
    * BannerListener makes clicks throw ClassCastException.
    */
   @Override
   public void onClick(View v) {
      // Layout position: the pre-layout position if set, else the current one
      int position = getLayoutPosition();
      ((BannersView)this.listener).items.get(position).action.invoke();
   }
}
