/*
 * Feeds presentation slides from drawable resource ids into a ViewPager, one image per page. The
 * screen width is read once at construction. Each image is then loaded at that width minus the
 * page margin on both sides. Pages are inflated layouts that are added to and removed from the
 * container directly.
 */
package ru.zentevia.fragment.presentation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import ru.zentevia.R;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class PresentationAdapter extends PagerAdapter {

    private final int[] presentationImages;

    private Context context;
    private DisplayMetrics mDisplayMetrics;
    private int mImageWidth;

    public PresentationAdapter(Context context, int[] presentationImages) {
        this.context = context;
        this.presentationImages = presentationImages;
        mDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(mDisplayMetrics);
        // For example, a screen 1080 px wide with a 16 px margin gives 1080 − 2·16 = 1048 px as
        // the target image width.
        mImageWidth = mDisplayMetrics.widthPixels - 2 * context.getResources().getDimensionPixelSize(R.dimen.presentation_page_margin);
    }

    @Override
    public int getCount() {
        return presentationImages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.item_presentation, container, false);
        ImageView presentationImage = (ImageView) viewLayout.findViewById(R.id.presentation_image);

        // Uses the width precomputed in the constructor, so rotating the screen does not change it
        // for this adapter.
        PhotoUtils.displayImageRes(presentationImage, presentationImages[position], mDisplayMetrics, mImageWidth);

        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of item_presentation to be a LinearLayout; any other root
        // type throws ClassCastException here.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the inflated page as its key.
        return view == object;
    }

}
