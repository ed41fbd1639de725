/*
 * Adapter for certificate thumbnails: holders are inflated from a row layout and share one
 * CertificateListener, and binding loads each item's image URL with Picasso. It stores the list
 * passed to it, so the list's owner must notify the adapter after changing it.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import unnamed.ActionExecutor;
import unnamed.CertificateListener;

public final class CertificateOnBrandStoryAdapter extends RecyclerView.Adapter<CertificateOnBrandStoryViewHolder> {
   public final CertificateListener listener;
   public final Context context;
   public final List items;

   public CertificateOnBrandStoryAdapter(Context context, List<CertificateOnBrandStoryItemData> items, CertificateListener listener) {
      super();
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(CertificateOnBrandStoryViewHolder holder, int position) {
      ImageView imageView = holder.imageView;
      // An empty URL skips Picasso and sets the same drawable the request uses as placeholder and
      // error image; a null URL throws on length().
      if (((CertificateOnBrandStoryItemData)this.items.get(position)).imageUrl.length() == 0) {
         imageView.setImageDrawable(AppCompatResources.getDrawable(this.context, 2131231638));
      } else {
         RequestCreator creator = Picasso.get().load(((CertificateOnBrandStoryItemData)this.items.get(position)).imageUrl);
         creator.error(2131231638);
         creator.placeholder(2131231638);
         // No callback is passed, so a failed load only shows Picasso's error image.
         creator.into(imageView, null);
      }

   }

   @Override
   public CertificateOnBrandStoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = ActionExecutor.inflaterFrom(parent);
      View view = inflater.inflate(2131558765, parent, false);
      return new CertificateOnBrandStoryViewHolder(view, this.listener);
   }
}
