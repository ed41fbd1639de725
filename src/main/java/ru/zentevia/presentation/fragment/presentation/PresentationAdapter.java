/*
 * Supplies the pages of an image ViewPager. Each page inflates item_presentation and loads one
 * drawable resource from the given array into its ImageView, sized to a width that the constructor
 * computes once from the default display and reuses for every page. Pages are added to the
 * container when created and removed when destroyed, and the inflated view itself serves as the
 * page key.
 */
package ru.zentevia.presentation.fragment.presentation;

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
import ru.zentevia.core.utils.imageLoader.PhotoUtils;

public class PresentationAdapter extends PagerAdapter {

	private Context context;
	private final int[] presentationImages;
	private DisplayMetrics mDisplayMetrics;
	private int mImageWidth;

	public PresentationAdapter(Context context, int[] presentationImages) {
		this.context = context;
		this.presentationImages = presentationImages;

		mDisplayMetrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(mDisplayMetrics);

		// The margin is taken off both sides. For example, a 1080 px wide screen with a 24 px
		// margin gives 1080 - 48 = 1032 px.
		mImageWidth = mDisplayMetrics.widthPixels - context.getResources().getDimensionPixelSize(R.dimen.presentation_page_margin) * 2;
	}

	@Override
	public int getCount() {
		return presentationImages.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.item_presentation, container, false);

		ImageView image = view.findViewById(R.id.presentation_image);
		// The position indexes straight into the array, so getCount must keep matching its length.
		PhotoUtils.displayImageRes(image, presentationImages[position], mDisplayMetrics, mImageWidth);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast requires item_presentation's root to be a LinearLayout, or removal throws
		// ClassCastException.
		container.removeView((LinearLayout) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so an identity check is enough.
		return view == object;
	}
}
