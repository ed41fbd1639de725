/*
 * Fragment hosting two tabs in a ViewPager with a SlidingTabLayout strip, titled from the my_works
 * and my_master strings, each backed by its own SearchFavoriteTabFragment. The layout is inflated
 * in onCreateView, the pager and tabs are wired in onActivityCreated once the view exists, and an
 * optional CURRENT_TAB_KEY argument picks the tab shown first. As a ToolbarHost it returns fixed
 * answers: title content, a visible bottom navigation bar, no back, search or filter, and an
 * options menu inflated from fragment_favorite_search_menu.
 */
package ru.zentevia.presentation.fragment.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.presentation.fragment.favorites.works.SearchFavoriteTabFragment;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;
import ru.zentevia.presentation.view.tabs.TabAdapter;

import unnamed.TextViewFactory;
import unnamed.ToolbarHost;

public class SearchFavoriteFragment extends Fragment implements ToolbarHost {

    public ViewPager viewPager;

    /**
     * Both argument keys are built by TextViewFactory.buildKey from this class and a suffix.
     */
    public static final String SEARCH_QUERY_KEY = TextViewFactory.buildKey(SearchFavoriteFragment.class, new StringBuilder(), ".SEARCH_QUERY");

    public static final String CURRENT_TAB_KEY = TextViewFactory.buildKey(SearchFavoriteFragment.class, new StringBuilder(), ".CURRENT_TAB");

    @Override
    public String resolveTitle(final Context context) {
        return null;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView is non-null here because onActivityCreated runs after onCreateView has returned
        // the inflated layout.
        View v = getView();

        viewPager = v.findViewById(R.id.fragment_search_favorite_viewpager);
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        final FragmentManager fm = getChildFragmentManager();
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SearchFavoriteTabFragment());
        fragments.add(new SearchFavoriteTabFragment());
        final ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.my_works));
        titles.add(getString(R.string.my_master));
        // Fragments and titles are matched by index, so the first title labels the first tab.
        viewPager.setAdapter(new TabAdapter(fm, fragments, titles, false));

        final SlidingTabLayout slidingTabLayout = v.findViewById(R.id.fragment_search_favorite_indicator);
        // The pager already has its adapter when it is handed to the tab strip.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);

        // With no arguments or no CURRENT_TAB_KEY the first tab opens; a value of 1 opens the
        // my_master tab.
        final int currentTabIndex = getArguments() != null ? getArguments().getInt(CURRENT_TAB_KEY, 0) : 0;
        // setCurrentItem comes after setAdapter, since a ViewPager without an adapter ignores the
        // selection.
        viewPager.setCurrentItem(currentTabIndex);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call Android does not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);

        if (getArguments() == null) return;

        getArguments().getString(SEARCH_QUERY_KEY, "");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_fragment_search_favorite, container, false);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // A detached fragment adds no menu items.
        if (isDetached()) {
            return;
        }

        inflater.inflate(R.menu.fragment_favorite_search_menu, menu);
    }

    /**
     * The toolbar answers from here on are constants and do not depend on the fragment's state.
     */
    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public boolean isSearchVisible() {
        return false;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public void resetToolbar() {

    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }
}
