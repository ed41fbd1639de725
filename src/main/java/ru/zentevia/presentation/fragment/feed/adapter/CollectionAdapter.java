/*
 * List adapter that shows images, each sized with the layout params given at construction. It
 * reads from one of two sources: the urls list of MaybeBrokenImageUrl when that is set, otherwise
 * the imagePaths strings, and both count and binding follow the same choice. Images load through
 * PhotoUtils with placeholder and error drawables. A url that fails to load is marked broken, so
 * later binds pass null instead of retrying it.
 */
package ru.zentevia.presentation.fragment.feed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.common.model.workPage.MaybeBrokenImageUrl;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

import com.squareup.picasso.Callback;

public class CollectionAdapter extends BaseAdapter {
   /**
    * Passed to the image loader on every bind.
    */
   public boolean circular = false;
   /**
    * When non-null, this list takes precedence over imagePaths for both getCount and getView.
    */
   public List urls;
   public final LinearLayout.LayoutParams layoutParams;
   public final ArrayList imagePaths = new ArrayList();

   public CollectionAdapter(LinearLayout.LayoutParams layoutParams) {
      this.layoutParams = layoutParams;
   }

   @Override
   public int getCount() {
      List urls = this.urls;
      int count;
      if (urls != null) {
         count = urls.size();
      } else {
         count = this.imagePaths.size();
      }

      return count;
   }

   @Override
   public Object getItem(int position) {
      // No item objects or stable ids are offered; position alone selects the image.
      return null;
   }

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ViewHolder holder;
      // A new row is inflated only when there is no view to recycle, and its holder is kept in the
      // view's tag for later reuse.
      if (convertView == null) {
         convertView = inflater.inflate(R.layout.item_feed_collection_image, parent, false);
         holder = new ViewHolder(convertView);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder) convertView.getTag();
      }

      // The same params object is applied on every bind, so recycled rows keep the shared size.
      holder.image.setLayoutParams(this.layoutParams);
      List urls = this.urls;
      final MaybeBrokenImageUrl url;
      String imageUrl;
      if (urls != null) {
         url = (MaybeBrokenImageUrl) urls.get(position);
         // A url already marked broken is loaded as null rather than fetched again.
         if (url.isBroken()) {
            imageUrl = null;
         } else {
            imageUrl = url.getUrl();
         }
      } else {
         url = null;
         imageUrl = (String) this.imagePaths.get(position);
      }

      PhotoUtils.loadImage(holder.image, R.drawable.placeholder, R.drawable.placeholder_error, imageUrl, this.circular, new Callback() {
         @Override
         public final void onSuccess() {
         }

         @Override
         public final void onError(Exception e) {
            // Remember the failure so the url is not loaded again
            if (url != null) {
               url.setBroken(true);
            }

         }
      });
      return convertView;
   }

   public static class ViewHolder {
      public final ImageView image;

      private ViewHolder(View view) {
         this.image = (ImageView) view.findViewById(R.id.image);
      }
   }
}
