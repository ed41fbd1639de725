/*
 * Feeds a RecyclerView with banner rows from a list of BannerOnBrandStoryItemData.
 * onCreateViewHolder inflates the row layout and passes the shared BannerListener to each holder.
 * onBindViewHolder sizes the row to the screen width at the item's aspect ratio and loads the
 * image with Picasso. The adapter stores the list it is given without copying it, so the list's
 * owner must notify the adapter after changing it.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import unnamed.ActionExecutor;
import unnamed.AppHelpers;
import unnamed.AppUiUtils;
import unnamed.BannerListener;
import unnamed.BundleFactory;
import com.squareup.picasso.Callback;
import unnamed.ThrowingHelper;

public final class BannerOnBrandStoryAdapter extends RecyclerView.Adapter<BannerOnBrandStoryViewHolder> {
   public final BannerListener listener;
   public final Context context;
   public final List items;

   public BannerOnBrandStoryAdapter(Context context, List<BannerOnBrandStoryItemData> items, BannerListener listener) {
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
   public void onBindViewHolder(BannerOnBrandStoryViewHolder holder, int position) {
      View view = holder.view;
      ImageView imageView = holder.imageView;
      ViewGroup.LayoutParams rootLayoutParams = view.getLayoutParams();
      // Both the root and the image are set to MATCH_PARENT. They also get the same
      // computed height, so the image fills its row.
      rootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // Устанавливаем ширину на полную ширину родителя
      // The height keeps the banner's aspect ratio at full screen width: screen width × height ÷
      // width, floored; for example, a 1080 px screen and a 1200×400 item give 360. A width of 0
      // makes the division infinite, and the int cast then yields Integer.MAX_VALUE.
      rootLayoutParams.height = (int)Math.floor((double)AppUiUtils.getScreenWidth(this.context) * ((BannerOnBrandStoryItemData)this.items.get(position)).height / (double)((BannerOnBrandStoryItemData)this.items.get(position)).width);

      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // Устанавливаем ширину на полную ширину родителя
      layoutParams.height = (int)Math.floor((double)AppUiUtils.getScreenWidth(this.context) * ((BannerOnBrandStoryItemData)this.items.get(position)).height / (double)((BannerOnBrandStoryItemData)this.items.get(position)).width);
      // Both params objects are changed first and then set again, which makes each view request a
      // new layout.
      view.setLayoutParams(rootLayoutParams);
      imageView.setLayoutParams(layoutParams);
      String url = ((BannerOnBrandStoryItemData)this.items.get(position)).imageUrl;
      int imageHeight = ((BannerOnBrandStoryItemData)this.items.get(position)).height;
      int imageWidth = ((BannerOnBrandStoryItemData)this.items.get(position)).width;
      // The loader and image views are looked up on the row view and kept in final locals so the
      // callback below can reach them.
      final View vLoading = view.findViewById(2131363102);
      final ImageView image = (ImageView)view.findViewById(2131363080);
      // When checkImageUrl returns 0, no request is made: a fixed drawable is shown and the loader
      // is hidden at once.
      if (BundleFactory.checkImageUrl(url) == 0) {
         image.setImageResource(2131230874);
         vLoading.setVisibility(View.GONE);
      } else {
         // The loader stays visible until one of the callback methods hides it.
         vLoading.setVisibility(View.VISIBLE);
         RequestCreator creator = Picasso.get().load(url);
         // One drawable serves as both placeholder and error image for Picasso; the callback's
         // onError then swaps in a different drawable.
         creator.error(2131231638);
         creator.placeholder(2131231638);
         

         creator.noFade();
         // Picasso allows centerInside only together with resize, which is set below before into
         // is called.
         creator.centerInside();

         // The decode size is the item's width and height converted by dpToPx, not the row size
         // computed above.
         int screenWidth = AppHelpers.dpToPx(imageWidth);
         int screenHeight = AppHelpers.dpToPx(imageHeight);


         creator.resize(screenWidth, screenHeight); // Установка изменения размера

         // NO_STORE keeps decoded banners out of Picasso's memory cache, and NO_CACHE below skips
         // the disk cache lookup, so each bind loads the image again.
         creator.memoryPolicy(MemoryPolicy.NO_STORE);


         NetworkPolicy policy = NetworkPolicy.NO_CACHE;
         if (policy != null) {
            creator.networkPolicy(policy);

            Callback callback = new Callback() {
               @Override
               public void onSuccess() {
                  vLoading.setVisibility(View.GONE);
               }

               @Override
               public void onError(Exception e) {
                  image.setImageResource(2131231674);
                  vLoading.setVisibility(View.GONE);
               }
            };
            creator.into(image, callback);
         } else {
            ThrowingHelper.throwIllegalArgument("Network policy cannot be null.");
         }
      }

   }

   @Override
   public BannerOnBrandStoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Rows are inflated with attachToRoot set to false, because RecyclerView attaches them
      // itself.
      LayoutInflater inflater = ActionExecutor.inflaterFrom(parent);
      View view = inflater.inflate(2131558763, parent, false);
      return new BannerOnBrandStoryViewHolder(view, this.listener);
   }
}
