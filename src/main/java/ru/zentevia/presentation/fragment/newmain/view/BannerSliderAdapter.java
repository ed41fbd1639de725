/*
 * Looping pager adapter for slider banners. inflateView inflates item_banner_main, and bindView
 * fills it from the item at that position. Each page has a single BannerClickListener2 with
 * argument 2 and no advertising badge handling. A URL of length 0 shows a fixed resource.
 * Otherwise the image is loaded with Picasso, centered inside and resized to the adapter's width
 * and height, while a progress container shows until BannerSliderAdapter$displayImage$1 hides it.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.R;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

import unnamed.BannerClickListener2;
import unnamed.BundleFactory;

final class BannerSliderAdapter extends LoopingPagerAdapter<BannerOnMainItemData> {
    public final int width;
    public final int height;
    public final Context context;

    public BannerSliderAdapter(int width, int height, Context context, List<BannerOnMainItemData> items, boolean isInfinite) {
        // An empty list is swapped for EmptyList.INSTANCE before reaching the base class.
        super(items.isEmpty() ? EmptyList.INSTANCE : items, isInfinite);
        context.getClass();
        items.getClass();
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public void bindView(View convertView, int position, int viewType) {
        convertView.getClass();
        List list = this.itemList;
        list.getClass();
        final BannerOnMainItemData itemData = (BannerOnMainItemData) list.get(position);
        // The whole page is the only click target.
        convertView.setOnClickListener(new BannerClickListener2(itemData, 2));
        String itemImage = itemData.imageUrl;
        // The placeholder is built on each bind and used both while loading and on error.
        BitmapDrawable placeholder = PhotoUtils.createPlaceholderDrawable(this.context.getResources());
        View container = convertView.findViewById(R.id.bannerMainView_progress_container);
        ImageView itemMainImage = convertView.findViewById(R.id.bannerMainView_image);
        if (BundleFactory.safeLength(itemImage) == 0) {
            itemMainImage.setImageResource(2131231674);
            container.setVisibility(View.GONE);
        } else {
            // Progress is shown before the request starts, and the callback hides it on either
            // outcome.
            container.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = Picasso.get().load(itemImage);
            requestCreator.error(placeholder);
            requestCreator.placeholder(placeholder);
            // centerInside scales the image to fit within width by height while keeping its aspect
            // ratio. Picasso needs resize to be set as well before into is called, or the request
            // fails.
            requestCreator.centerInside();
            requestCreator.resize(width, height);
            requestCreator.into(itemMainImage, new BannerSliderAdapter$displayImage$1(container, itemMainImage));
        }
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // attachToRoot is false because the pager attaches the returned page itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_banner_main, container, false);
        convertView.getClass();
        return convertView;
    }
}
