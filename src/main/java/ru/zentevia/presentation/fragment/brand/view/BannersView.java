package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerListener;

/**
 * Brand screen banners section: a full-width vertical list of banners. The view is its adapter's
 * listener, so a banner's holder finds its item through items.
 */
final class BannersView extends LinearLayout implements BannerListener {
    public final List<BannerOnBrandStoryItemData> items = new ArrayList<>();
    public final RecyclerView recyclerView;

    public BannersView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new BannerOnBrandStoryAdapter(context, items, this));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
