/*
 * Builds the search screen's tab pager. The first tab searches in the rubric, and a second tab
 * searches the whole catalogue or the whole big sale, added only when the rubric id is above 0.
 * The tab strip is hidden when there is a single tab, and getCurrentPosition tells the caller
 * which search scope is selected.
 */
package ru.zentevia.fragment.works.handler;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.works.SearchTabFragment;
import ru.zentevia.fragment.works.WorksFragment;
import ru.zentevia.ui.view.tabs.SlidingTabLayout;
import ru.zentevia.ui.view.tabs.TabAdapter;

public class SearchUiHandler {

    private ViewPager pager;
    private Fragment fragment;

    public SearchUiHandler(Fragment fragment, View view, long rubricId) {
        this.fragment = fragment;
        pager = view.findViewById(R.id.tab_pager_works_search);
        pager.setAdapter(new TabAdapter(fragment.getChildFragmentManager(), getFragmentsList(rubricId), getTitlesList(), false));

        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs_works_search);
        slidingTabLayout.setViewPager(pager);

        // An id of 0 or below leaves a single page, so the strip is hidden.
        slidingTabLayout.setVisibility(rubricId <= 0 ? View.GONE : View.VISIBLE);
    }

    private List<Fragment> getFragmentsList(long rubricId) {
        List<Fragment> list = new ArrayList<>();

        Bundle args0 = new Bundle();
        // Each tab fragment learns its scope only from "tab_position": 0 for the rubric tab, 1 for
        // the wider one.
        args0.putInt("tab_position", 0);
        list.add(SearchTabFragment.newInstance(args0));

        if (rubricId > 0) {
            Bundle args1 = new Bundle();
            args1.putInt("tab_position", 1);
            list.add(SearchTabFragment.newInstance(args1));
        }

        return list;
    }

    private List<String> getTitlesList() {
        // Both titles are built even when there is only one page, and the adapter receives both.
        List<String> list = new ArrayList<>();
        list.add(fragment.getString(R.string.in_rubric));
        list.add(fragment.getString(isBigSaleSearch() ? R.string.in_whole_big_sale : R.string.in_whole_catalog));

        return list;
    }

    private boolean isBigSaleSearch() {
        // True only when the arguments carry the sale-screen flag set to true; a missing fragment
        // or missing arguments give false.
        return fragment != null && fragment.getArguments() != null
                && fragment.getArguments().getBoolean(WorksFragment.Companion.getIS_SALE_SCREEN(), false);
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }
}
