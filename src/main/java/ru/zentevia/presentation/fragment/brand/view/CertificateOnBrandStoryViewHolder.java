/*
 * Holds one certificate thumbnail and runs its item's action when the image is tapped.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CertificateListener;

public final class CertificateOnBrandStoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final CertificateListener listener;
   public final ImageView imageView;

   public CertificateOnBrandStoryViewHolder(final View view, CertificateListener listener) {
      super(view);
      this.listener = listener;
      View findViewById = view.findViewById(2131363080);
      this.imageView = (ImageView)findViewById;
      final FrameLayout frameLayout = (FrameLayout)view.findViewById(2131362954);
      // Only the image listens for clicks, with the holder itself as the listener.
      this.imageView.setOnClickListener(this);
   }

   /**
    * The listener is cast to CertificatesView to read the item at the clicked layout position, so
    * any other CertificateListener throws ClassCastException.
    */
   @Override
   public void onClick(View v) {
      // Layout position: the pre-layout position if set, else the current one
      int position = getLayoutPosition();
      ((CertificatesView)this.listener).items.get(position).action.invoke();
   }
}
