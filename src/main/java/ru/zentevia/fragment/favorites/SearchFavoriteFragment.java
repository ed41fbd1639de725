/*
 * Presents a search box above tabs that choose where to search favorites: works, plus journal
 * topics when FavoritesConfiguration.hasJournal() is true. The starting query and tab come from
 * the arguments and default to "" and WORKS. The pager is built in onActivityCreated, after
 * onCreateView has inflated the layout. On submit, the current pager position picks the target:
 * this fragment removes itself, and the activity force-opens the works or journal favorites screen
 * with the query under FavoriteFragment.SEARCH_QUERY.
 */
package ru.zentevia.fragment.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.configuration.favorites.FavoritesConfiguration;
import ru.zentevia.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.fragment.favorites.works.SearchFavoriteTabFragment;
import ru.zentevia.fragment.favorites.works.WorkFavoriteFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.ui.view.tabs.SlidingTabLayout;
import ru.zentevia.ui.view.tabs.TabAdapter;

public class SearchFavoriteFragment extends Fragment implements NamedFragmentCallback {

    public static final String SEARCH_QUERY = SearchFavoriteFragment.class.getCanonicalName() + ".SEARCH_QUERY";
    public static final String CURRENT_TAB = SearchFavoriteFragment.class.getCanonicalName() + ".CURRENT_TAB";

    /**
     * Read once in onCreate and prefilled into the search view without submitting it.
     */
    private String mSearchQuery = "";

    /**
     * Null arguments or a missing key both give WORKS, position 0.
     */
    private int initialTab() {
        if (getArguments() == null) {
            return WORKS;
        }
        return getArguments().getInt(CURRENT_TAB, WORKS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mSearchQuery = getSearchQuery();
    }

    /**
     * These are pager positions in tab order, compared against getCurrentItem in makeSearch.
     */
    public static final int WORKS = 0;
    public static final int TOPICS = 1;

    private ViewPager mPager;
    private TabAdapter mAdapter;

    public static SearchFavoriteFragment newInstance(Bundle bundle) {
        SearchFavoriteFragment fragment = new SearchFavoriteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Depends on mPager, which is assigned only in onActivityCreated.
     */
    private int getFilterType() {
        return mPager.getCurrentItem();
    }

    private String getSearchQuery() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString(SEARCH_QUERY, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_works_search, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // A detached fragment has no host, so no menu is inflated.
        if (isDetached()) return;

        inflater.inflate(R.menu.works_search_menu, menu);
        // A submitted query opens the result screen of the selected tab.
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setQuery(mSearchQuery, false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                makeSearch(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        View view = getView();

        mPager = view.findViewById(R.id.tab_pager_works_search);

        mAdapter = new TabAdapter(this.getChildFragmentManager(), getFragmentsList(), getTitlesList(), false);

        mPager.setAdapter(mAdapter);

        SlidingTabLayout slidingTabLayout = view.findViewById(R.id.sliding_tabs_works_search);

        slidingTabLayout.setViewPager(mPager);

        // The tab strip is hidden when only the works tab exists.
        if (FavoritesConfiguration.hasJournal()) {
            slidingTabLayout.setVisibility(View.VISIBLE);
        } else {
            slidingTabLayout.setVisibility(View.GONE);
        }



        // ViewPager clamps the index to the adapter range, so a TOPICS argument with a single page
        // selects position 0.
        mPager.setCurrentItem(initialTab());

    }



    /**
     * The tab is read before the removal transaction; commit runs asynchronously, so getActivity
     * is still available for the calls that follow.
     */
    private void makeSearch(String query) {
        int type = getFilterType();
        Bundle bundle = new Bundle();
        bundle.putString(FavoriteFragment.SEARCH_QUERY, query);
        getFragmentManager().beginTransaction().remove(this).commit();
        // Positions other than 0 and 1 open nothing, though this fragment has already been
        // removed.
        switch (type) {
            case WORKS:
                ((MainActivity) getActivity()).openFragmentForce(WorkFavoriteFragment.newInstance(bundle));
                break;
            case TOPICS:
                ((MainActivity) getActivity()).openFragmentForce(JournalFavoriteFragment.Companion.newInstance(bundle));
                break;
        }
    }

    private List<Fragment> getFragmentsList() {
        List<Fragment> list = new ArrayList<>();

        // Both tabs are the same kind of fragment, so a tab's meaning comes only from its
        // position.
        list.add(SearchFavoriteTabFragment.newInstance());

        if (FavoritesConfiguration.hasJournal()) {
            list.add(SearchFavoriteTabFragment.newInstance());
        }

        return list;
    }

    /**
     * Built under the same hasJournal condition as the fragment list, so titles and pages stay
     * equal in number.
     */
    private List<String> getTitlesList() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.in_works));
        if (FavoritesConfiguration.hasJournal()) {
            list.add(getString(R.string.in_journal));
        }
        return list;
    }

    @Override
    public String getFragmentName(Context context) {
        // This screen supplies no display or analytics name and returns null for both.
        return null;
    }

    @Override
    public String getAnalyticFragmentName(Context context) { return null; }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }

}
