/*
 * Looping pager adapter for the popular-brands carousel. Each page is a new PopularBrandsItemView
 * filled from the brand item at its position in the base class's itemList, with a click listener
 * built from this adapter and that item. The list starts empty.
 */
package ru.zentevia.presentation.fragment.route.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;


import com.asksira.loopingviewpager.LoopingPagerAdapter;

import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

import unnamed.DispatchingClickListener;
import unnamed.SwitchLambda4;
import unnamed.ValueFunction;

public final class PopularBrandsAdapter extends LoopingPagerAdapter<RouteScreenContract.View.PopularBrandItemViewData> {

    /**
     * Public and non-final, so it can be reassigned after construction.
     */
    public ValueFunction clickHandler = new SwitchLambda4(6);
    public final Context context;

    public PopularBrandsAdapter(Context context) {
        super(EmptyList.INSTANCE, true);
        this.context = context;
    }

    @Override
    public final View inflateView(int viewType, ViewGroup pager, int listPosition) {
        return new PopularBrandsItemView(context);
    }

    @Override
    public final void bindView(View view, int position, int viewType) {
        // A missing list or an out-of-range position gives null data, and every field then falls
        // back to an empty string; for example, position 5 with 3 items binds a blank page.
        RouteScreenContract.View.PopularBrandItemViewData data = position >= 0 && position < (itemList != null ? itemList.size() : 0) ? itemList.get(position) : null;
        if (view instanceof PopularBrandsItemView) {
            PopularBrandsItemView brandsItemView = (PopularBrandsItemView) view;
            brandsItemView.setLogoUrl(data != null ? data.getLogoUrl() : "");
            brandsItemView.setBrandTitle(data != null ? data.getProductTitle() : "");
            brandsItemView.setBigImageUrl(data != null ? data.getBigImageUrl() : "");
            brandsItemView.setTopImageUrl(data != null ? data.getTopImageUrl() : "");
            brandsItemView.setBottomImageUrl(data != null ? data.getBottomImageUrl() : "");

            // The listener receives both this adapter and the bound item, which may be null.
            view.setOnClickListener(new DispatchingClickListener(9, this, data));
        }
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

}
