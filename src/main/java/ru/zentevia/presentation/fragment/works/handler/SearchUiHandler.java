/*
 * Sets up the search screen's tabbed pager. It creates one or two SearchTabFragment pages under
 * the fragment's child fragment manager and takes the tab titles from string resources. The
 * sliding tab strip is shown only when a second page exists.
 */
package ru.zentevia.presentation.fragment.works.handler;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.works.SearchTabFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;
import ru.zentevia.presentation.view.tabs.TabAdapter;

public class SearchUiHandler {

    private final ViewPager pager;

    public SearchUiHandler(@NonNull Fragment fragment, @NonNull View rootView, long optionId) {
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        pager = viewPager;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        Bundle firstTabArgs = new Bundle();
        // Each page learns its index from the "tab_position" argument.
        firstTabArgs.putInt("tab_position", 0);
        SearchTabFragment firstFragment = new SearchTabFragment();
        firstFragment.setArguments(firstTabArgs);
        fragmentList.add(firstFragment);

        // Only a positive optionId adds the second page; 0 or a negative value leaves a single
        // page.
        if (optionId > 0L) {
            Bundle allSuggestTabArgs = new Bundle();
            allSuggestTabArgs.putInt("tab_position", 1);
            SearchTabFragment allSuggestFragment = new SearchTabFragment();
            allSuggestFragment.setArguments(allSuggestTabArgs);
            fragmentList.add(allSuggestFragment);
        }

        ArrayList<String> titleList = new ArrayList<>();
        titleList.add(fragment.getString(R.string.search_by_first_letters));
        int tabTitle;
        // The second title is the sale variant only when the arguments carry true under
        // WorksFragment.isSaleScreenKey; missing arguments or false give the common title.
        if (fragment.getArguments() != null) {
            if (fragment.getArguments().getBoolean(WorksFragment.isSaleScreenKey, false)) {
                tabTitle = R.string.search_by_works_sale;
            } else {
                tabTitle = R.string.common_search_by_works;
            }
        } else {
            tabTitle = R.string.common_search_by_works;
        }

        titleList.add(fragment.getString(tabTitle));
        Boolean scrollable = false;
        // The adapter uses the child fragment manager, so the pages are nested under this fragment
        // rather than the activity.
        viewPager.setAdapter(new TabAdapter(childFragmentManager, fragmentList, titleList, scrollable));

        SlidingTabLayout tabLayout = rootView.findViewById(R.id.sliding_tabs);
        tabLayout.setViewPager(viewPager);
        // The strip is GONE when optionId is 0 or less, which is the single-page case.
        tabLayout.setVisibility(optionId <= 0L ? View.GONE : View.VISIBLE);

    }

    /** The selected tab (the legacy works.SearchFragment searches in it). */
    public int getCurrentPosition() {
        // With a single page this is always 0.
        return pager.getCurrentItem();
    }
}
