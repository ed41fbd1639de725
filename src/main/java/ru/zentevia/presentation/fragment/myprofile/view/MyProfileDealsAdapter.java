/*
 * Looping pager adapter for the profile deals. It creates a new deal view for each page, fills it
 * with the item at that position, and hands it the current string event listener.
 */
package ru.zentevia.presentation.fragment.myprofile.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;


import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.Objects;

import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;

import unnamed.StringEventListener;

public final class MyProfileDealsAdapter extends LoopingPagerAdapter<MyProfileScreenContract.ViewData.DealsViewData> {
    public final Context context;
    public StringEventListener listener;



    public MyProfileDealsAdapter(Context context) {
        // The adapter starts with an empty item list.
        super(EmptyList.INSTANCE, false);
        this.context = Objects.requireNonNull(context);
    }

    @Override
    public final View inflateView(int viewType, ViewGroup container, int listPosition) {
        // The view type and position are ignored; every page gets a new deal view.
        return new MyProfileDealView(context);
    }

    @Override
    public final void bindView(View convertView, int position, int viewType) {
        // Views of another class are left untouched. The listener is set again on every bind, so a
        // changed listener reaches a page only when it is rebound.
        if (convertView instanceof MyProfileDealView) {
            ((MyProfileDealView) convertView).setData(itemList != null ?
                    itemList.get(position) : null);
            ((MyProfileDealView) convertView).setListener(listener);
        }
    }


}
