/*
 * Looping pager adapter for main-screen banners. inflateView creates an item_banner_main page, and
 * bindView fills it from the BannerOnMainItemData at that position. Each page gets two
 * BannerClickListener2 instances built from the same item, one on the advertising badge with
 * argument 0 and one on the whole page with argument 1. When the URL is empty the image is a fixed
 * resource. Otherwise it is a Picasso load resized to the adapter's width and height, with a
 * progress container shown until BannerOnMainAdapter$displayImage$1 hides it.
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

public final class BannerOnMainAdapter extends LoopingPagerAdapter<BannerOnMainItemData> {
    /**
     * Target pixel size passed to Picasso's resize for every page.
     */
    public final int width;
    public final int height;
    public final Context context;

    public BannerOnMainAdapter(int width, int height, Context context, List<BannerOnMainItemData> items, boolean isInfinite) {
        // An empty list is swapped for EmptyList.INSTANCE before reaching the base class.
        // items.isEmpty() already fails on a null list, before the null check below.
        super(items.isEmpty() ? EmptyList.INSTANCE : items, isInfinite);
        context.getClass();
        items.getClass();
        this.width = width;
        this.height = height;
        this.context = context;
    }

    @Override
    public void bindView(View convertView, final int position, int viewType) {
        convertView.getClass();
        final List list = this.itemList;
        list.getClass();
        final BannerOnMainItemData itemData = (BannerOnMainItemData) list.get(position);
        ImageView advertising = convertView.findViewById(R.id.bannerMainView_advertising);
        // The advertising badge is visible only when the item has a provider.
        advertising.setVisibility(itemData.provider != null ? View.VISIBLE : View.GONE);
        advertising.setOnClickListener(new BannerClickListener2(itemData, 0));
        convertView.setOnClickListener(new BannerClickListener2(itemData, 1));
        String itemImage = itemData.imageUrl;
        // A placeholder drawable is created on each bind and used both while loading and on error.
        BitmapDrawable placeholder = PhotoUtils.createPlaceholderDrawable(context.getResources());
        View bannerMainViewProgressContainer = convertView.findViewById(R.id.bannerMainView_progress_container);
        ImageView itemMainImage = convertView.findViewById(R.id.bannerMainView_image);
        // A URL whose BundleFactory.safeLength is 0 skips loading and shows the fixed resource
        // with no progress.
        if (BundleFactory.safeLength(itemImage) == 0) {
            itemMainImage.setImageResource(2131231674);
            bannerMainViewProgressContainer.setVisibility(View.GONE);
        } else {
            // Progress is shown before the request starts, and only the callback hides it again.
            bannerMainViewProgressContainer.setVisibility(View.VISIBLE);
            RequestCreator requestCreator = Picasso.get().load(itemImage);
            requestCreator.error(placeholder);
            requestCreator.placeholder(placeholder);
            // Resizing to the adapter's size decodes the bitmap at that size instead of at the
            // source size.
            requestCreator.resize(width, height);
            requestCreator.into(itemMainImage, new BannerOnMainAdapter$displayImage$1(bannerMainViewProgressContainer, itemMainImage));
        }
    }

    @Override
    public View inflateView(int viewType, ViewGroup container, int listPosition) {
        // attachToRoot is false because the pager adds the returned view itself.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_banner_main, container, false);
        convertView.getClass();
        return convertView;
    }
}
