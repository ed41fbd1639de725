/*
 * Hosts the favorites screen as a tabbed pager. The works tab is always present; journal and
 * collections tabs are added when EcosystemUtils.isRu() holds and their fragments are non-null.
 * Child tabs report empty results and shared response metadata over RxBus keys, and
 * onActivityCreated subscribes to these once. Empty reports set flags, and when
 * FavoritesConfiguration judges the combination empty, a not-found block appears whose button
 * opens the collage screen. Metadata updates cart counters through a CartHandler that invalidates
 * the options menu, and each page switch is broadcast on TAB_SWITCHED_EVENT_BUS_KEY.
 */
package ru.zentevia.fragment.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.configuration.favorites.FavoritesConfiguration;
import ru.zentevia.fragment.collage.CollageFragment;
import ru.zentevia.fragment.favorites.collection.FavoriteCollectionsFragment;
import ru.zentevia.fragment.favorites.journal.JournalFavoriteFragment;
import ru.zentevia.fragment.favorites.works.WorkFavoriteFragment;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.quest.QuestDirector;
import ru.zentevia.model.main.ResponseMetaData;
import ru.zentevia.nav.BottomNavButton;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.ui.view.tabs.SlidingTabLayout;
import ru.zentevia.ui.view.tabs.TabAdapter;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.cart.CartHandler;
import ru.zentevia.utils.nullsafety.NullSafety;

import server.ResponseType;

public class FavoriteFragment extends Fragment implements NamedFragmentCallback {

    public static final String SEARCH_QUERY = FavoriteFragment.class.getCanonicalName() + ".SEARCH_QUERY";

    public static final String TAB_SWITCHED_EVENT_BUS_KEY = "tab_switched";
    public static final String COMMON_ENTITIES_RECEIVED = "common_entities_received";

    private static final int JOURNAL_TAB_POSITION = 1;

    private MainActivity owner;

    private ViewPager pager;
    private TabAdapter mAdapter;

    private TextView notFound;
    private View notFoundContainer;

    /**
     * Each flag is set when its tab reports no items and is never cleared in this class, so the
     * not-found check sees every report made so far.
     */
    private boolean workFavoriteNotFound;
    private boolean journalFavoriteNotFound;
    private boolean collectionFavoriteNotFound;

    private CartHandler cartHandler;

    private JournalFavoriteFragment journalFavoriteFragment;

    private QuestDirector questDirector;

    /**
     * Created with the fragment instance; because the instance is retained, it outlives view
     * recreation and is disposed only in onDestroy.
     */
    private final RxBusSession rxBusSession = new RxBusSession();

    /**
     * onActivityCreated can run again on the retained instance; this flag stops the bus listeners
     * from being registered twice.
     */
    private boolean busListenersAdded;

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    private void proceedCountersUpdating(EntityNew newCount, ResponseType responseType) {
        cartHandler.changeCountersIfNeeded(newCount, responseType);
    }

    /**
     * Returns Unit so it can be passed to CartHandler as a Kotlin function.
     */
    private Unit invalidateOptionsMenu() {
        owner.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A retained instance survives configuration changes, so onCreateView can run again on the
        // same object.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        owner = (MainActivity) getActivity();
        // A handler left from an earlier view is destroyed before it is replaced, so only one
        // stays active.
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        // Method references are passed so the handler reads the current context when it needs it,
        // not the one at creation.
        cartHandler = new CartHandler(this::getContext, this::invalidateOptionsMenu);

        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        pager = rootView.findViewById(R.id.favorite_tab_pager);
        List<Fragment> fragments = getFragmentsList();
        // Titles come from the configuration while fragments are built here, so both must yield
        // the same number of entries for the adapter.
        mAdapter = new TabAdapter(getChildFragmentManager(),
                fragments,
                getTitlesList(),
                false);
        pager.setAdapter(mAdapter);

        SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.favorite_sliding_tabs);
        // A single tab hides the tab strip, but the count and pager are still set on it.
        if (fragments.size() == 1) {
            slidingTabLayout.setVisibility(View.GONE);
        }
        slidingTabLayout.setTabCount(fragments.size());
        slidingTabLayout.setViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the key is published, without the selected position.
                RxBus.INSTANCE.publish(TAB_SWITCHED_EVENT_BUS_KEY);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        notFound = rootView.findViewById(R.id.favorite_work_journal_not_found);
        notFoundContainer = rootView.findViewById(R.id.works_not_found_container);
        rootView.findViewById(R.id.continue_button).setOnClickListener(view -> owner.openFragment(CollageFragment.Companion.newInstance()));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private List<Fragment> getFragmentsList() {
        List<Fragment> list = new ArrayList<>();

        list.add(WorkFavoriteFragment.Companion.newInstance());

        if (EcosystemUtils.isRu()) {
            journalFavoriteFragment = JournalFavoriteFragment.newInstance();
            // notNull adds each fragment only when it is non-null, so the list can be shorter than
            // three in this branch.
            NullSafety.notNull(journalFavoriteFragment, list::add);
            NullSafety.notNull(FavoritesConfiguration.newFavoriteCollectionsFragment(), list::add);
        }

        return list;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (busListenersAdded) {
            return;
        }
        busListenersAdded = true;

       // Empty-result keys for works, journal and collections each set their flag; the metadata
       // key carries a ResponseMetaData payload on to the cart counters.
       rxBusSession.listen("work_items_not_found_autobus_key", () -> {
                    proceedWorkFavoriteNotFound();
                    return Unit.INSTANCE;
                }
        ).listen("journal_items_not_found_autobus_key", () ->  {
                    proceedFavoriteJournalNotFound();
                    return Unit.INSTANCE;
                }
        ).listen(FavoriteCollectionsFragment.Companion.getITEMS_NOT_FOUND_AUTOBUS_KEY(), () -> {
                    proceedFavoriteCollectionNotFound();
                    return Unit.INSTANCE;
                }
        ).listen(COMMON_ENTITIES_RECEIVED, (ResponseMetaData data) -> {
                    onEntityNewReceived(data);
                    return Unit.INSTANCE;
                }
        );
    }

    private void proceedWorkFavoriteNotFound() {
        workFavoriteNotFound = true;
        hideTabsShowNotFoundMessageIfNeed();
    }

    private void proceedFavoriteJournalNotFound() {
        journalFavoriteNotFound = true;
        hideTabsShowNotFoundMessageIfNeed();
    }

    private void proceedFavoriteCollectionNotFound() {
        collectionFavoriteNotFound = true;
        hideTabsShowNotFoundMessageIfNeed();
    }

    private void onEntityNewReceived(ResponseMetaData data) {
        proceedCountersUpdating(data.getEntityNew(), data.getResponseType());
    }

    private List<String> getTitlesList() {
        return FavoritesConfiguration.getFavoritesTabTitles(owner);
    }

    /*** Если по конфигурации избранное во вкладках не найдено - показываем сообщение об этом
     */
    private void hideTabsShowNotFoundMessageIfNeed() {
        // Once shown, the not-found block is not hidden again anywhere in this class.
        if (FavoritesConfiguration.favoritesNotFound(workFavoriteNotFound, journalFavoriteNotFound, collectionFavoriteNotFound)) {
            notFound.setVisibility(View.VISIBLE);
            notFoundContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Bus subscriptions and the cart handler are released before the superclass teardown.
        rxBusSession.dispose();
        if (cartHandler != null) {
            cartHandler.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.favorite_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.favorite_analytics_name);
    }

    @Override
    public BottomNavButton getBottomAppBarTab() {
        return BottomNavButton.FAVORITE;
    }

    @Override
    public void notifyBackPressed() {
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return true;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
    }

    @Override
    public void onResumeFragment() {

    }

}
