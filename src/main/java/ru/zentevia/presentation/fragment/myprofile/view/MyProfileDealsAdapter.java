package ru.zentevia.presentation.fragment.myprofile.view;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

import java.util.Objects;

import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract;

import unnamed.StringEventListener;

/**
 * Looping pager over deal items that starts with an empty list.
 */
public final class MyProfileDealsAdapter extends LoopingPagerAdapter<MyProfileScreenContract.ViewData.DealsViewData> {
    public final Context context;
    public StringEventListener listener;



    public MyProfileDealsAdapter(Context context) {
        super(EmptyList.INSTANCE, false);
        this.context = Objects.requireNonNull(context);
    }

    /**
     * Every page gets a new MyProfileDealView.
     */
    @Override
    public final View t(ViewPager container) {
        return new MyProfileDealView(context);
    }

    /**
     * Views of any other type are left untouched. The listener is set on every bind, so recycled
     * pages pick up a replaced listener.
     */
    @Override
    public final void q(int position, View convertView) {
        if (convertView instanceof MyProfileDealView) {
            ((MyProfileDealView) convertView).setData(c != null ?
                    (MyProfileScreenContract.ViewData.DealsViewData) c.get(position) : null);
            ((MyProfileDealView) convertView).setListener(listener);
        }
    }


}
