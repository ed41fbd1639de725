/*
 * Shows a swipeable pager of work pages built from a list of IndexingInfo entries and keeps that
 * list, the selected position and other screens in step through RxBus. onActivityCreated takes the
 * list and start position from the arguments or the saved state, builds the App Indexing client,
 * indexes the current page, then builds the adapter and attaches it to the pager. Each page
 * selection caches the work id, asks for more works when near the end, indexes the page and
 * publishes the position. The fields works, current, requestPending and indexingPending are shared
 * by these steps, and onDestroy ends the bus session and announces the closed slider.
 */
package ru.zentevia.fragment.workpage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.dao.WorkIdsDatabase;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.quest.QuestDirector;
import ru.zentevia.fragment.workpage.adapter.WorkPagesAdapter;
import ru.zentevia.fragment.workpage.listener.SimpleWorkPageChangeListener;
import ru.zentevia.fragment.workpage.model.IndexingInfo;
import ru.zentevia.fragment.workpage.model.UpdateWorksData;
import ru.zentevia.fragment.works.WorksFragment;
import ru.zentevia.fragment.works.model.SliderClosedData;
import ru.zentevia.persisted.User;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.WorkPageUtils;

public class WorkPageSliderFragment extends Fragment implements NamedFragmentCallback {

    public static final String WORKS = "works";
    public static final String POSITION = "position";
    /**
     * The value is a String item id; getBundle parses it with Long.parseLong to build a one-entry
     * list when no WORKS list is given.
     */
    public static final String WORK = "item_id";
    public static final String PAGE_LOADED = "PAGE_LOADED";
    /**
     * Published with this slider's event key when the selected page comes within five pages of the
     * end.
     */
    public static final String NEED_UPDATE_WORK_LIST_AUTOBUS_KEY = "need_update_work_list";
    public static final String NEED_UPDATE_WORK_SLIDER_ADAPTER_AUTOBUS_KEY = "need_update_work_slider_adapter_autobus_key";
    public static final String NEED_UPDATE_WORK_SLIDER_ADAPTER_WITH_DATA_AUTOBUS_KEY = "need_update_work_slider_adapter_with_data_autobus_key";
    public static final String SLIDER_CLOSED_AUTOBUS_KEY = "slider_closed";
    /**
     * Ties RxBus updates and notifications to one slider instance; a missing key is read as the
     * empty string.
     */
    public static final String EVENT_KEY = "event_key";
    public static final String ZONE_ID = WorkPageSliderFragment.class.getCanonicalName() + ".ZONE_ID";
    public static final String CUSTOM_WORK_REQUEST = WorkPageSliderFragment.class.getCanonicalName() + ".CUSTOM_WORK_REQUEST";
    public static final String FROM_DEALS_FRAGMENTS = WorkPageSliderFragment.class.getCanonicalName() + ".FROM_DEALS_FRAGMENTS";

    public ViewPager vp;
    private WorkPagesAdapter adapter;
    private GoogleApiClient googleApiClient;
    private QuestDirector questDirector;
    private NoConnectionHolder mNoConnectionHolder;
    private MainActivity owner;

    /**
     * Index of the selected page, set by getBundle, restoreSavedInstanceState and
     * proceedPageSelected, and reported when the slider closes.
     */
    private int current;
    private List<IndexingInfo> works = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set when a load-more request is published and cleared when new works arrive or a forced
     * refresh runs, so reaching the end again does not repeat the request.
     */
    private boolean requestPending = false;
    /**
     * Counts App Indexing start calls whose result callback has not yet run; the client is
     * disconnected when it drops back to zero.
     */
    private int indexingPending = 0;

    /**
     * Each listener returns Unit.INSTANCE because RxBusSession takes Kotlin function types.
     */
    private final RxBusSession rxBusSession = new RxBusSession()
            .listen(PAGE_LOADED, (Boolean result) -> {
                pageLoaded(result);
                return Unit.INSTANCE;
            })
            .listen(NEED_UPDATE_WORK_SLIDER_ADAPTER_AUTOBUS_KEY, () -> {
                onNeedUpdateAdapterForce();
                return Unit.INSTANCE;
            })
            .listen(NEED_UPDATE_WORK_SLIDER_ADAPTER_WITH_DATA_AUTOBUS_KEY, (UpdateWorksData data) -> {
                updateData(data);
                return Unit.INSTANCE;
            });

    /**
     * Wraps the given list in a synchronized view backed by it.
     */
    public void setIndexingInfos(List<IndexingInfo> works) {
        this.works = Collections.synchronizedList(works);
    }

    public static WorkPageSliderFragment newInstance(List<IndexingInfo> works, Bundle args) {
        final WorkPageSliderFragment fr = new WorkPageSliderFragment();
        fr.setIndexingInfos(works);
        fr.setArguments(args);
        return fr;
    }

    /**
     * Falls back to 0 when there are no arguments or no ZONE_ID entry.
     */
    private long getZoneId() {
        return getArguments() == null ? 0 : getArguments().getLong(ZONE_ID ,0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException.
        owner = (MainActivity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained, so on recreation adapter is already set and onActivityCreated
        // skips getBundle, keeping the current list and position.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_work_page_slider, container, false);
        vp = view.findViewById(R.id.works_slider);
        mNoConnectionHolder = view.findViewById(R.id.no_connection_overlay);
        return view;
    }

    /**
     * Positions outside the list are ignored, and works whose user id equals the signed-in user's
     * id are not cached.
     */
    private void cacheWorkId(int position) {
        if ((position >= 0) && (position < works.size())) {
            IndexingInfo indexingInfo = works.get(position);
            if (indexingInfo.getUserId() != User.getUserId()) {
                WorkIdsDatabase.INSTANCE.cacheWorkId(indexingInfo.getItemId());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageView questItemImageView = view.findViewById(R.id.quest_item);
        questDirector = new QuestDirector(2, questItemImageView);
        questDirector.showNextItem((MainActivity) getActivity());
    }

    /**
     * Order matters: the list and position must be in place before indexing and before the adapter
     * is given the works, and the client must exist before performWorkIndexing runs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        vp.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.page_no_margin));
        if (adapter == null) {
            getBundle();
        }
        googleApiClient = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
        // Indexes the list as it stands before restoreSavedInstanceState, which can still replace
        // an empty list.
        performWorkIndexing(current);
        restoreSavedInstanceState(savedInstanceState);
        initAdapter();
        proceedSetAdapter();
        cacheWorkId(current);
    }

    /**
     * Restores only when the saved state has WORKS and the current list is null or empty;
     * onSaveInstanceState writes at most one work and position 0.
     */
    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(WORKS) && (works == null || works.isEmpty())) {
            works = Collections.synchronizedList((ArrayList<IndexingInfo>)savedInstanceState.getSerializable(WORKS));
            current = savedInstanceState.getInt(POSITION);
        }
    }

    public boolean isSaleScreen() {
        return (getArguments() != null) && (getArguments().getBoolean(WorksFragment.Companion.getIS_SALE_SCREEN(),
                false));
    }

    /**
     * The overrides read the arguments on each call, so they return -1 or null when the arguments
     * or keys are missing.
     */
    private void initAdapter() {
        final int imageCartOnlyHeight = WorkPageUtils.getBigImageHeightCartOnly(owner);
        final int imageMinHeight = WorkPageUtils.getBigImageHeightBlitz(owner);
        adapter = new WorkPagesAdapter(getChildFragmentManager(), imageCartOnlyHeight, imageMinHeight, getZoneId()) {
            @Override
            protected WorkPageSliderFragment getPageSliderFragment() {
                return WorkPageSliderFragment.this;
            }

            @Override
            public String getCustomWorkRequest() {
                return getArguments() != null ? getArguments().getString(CUSTOM_WORK_REQUEST) : null;
            }

            @Override
            public long getPuid() {
                return getArguments() != null ? getArguments().getLong(WorkPageFragment.Companion.getPUID(), -1) : -1;
            }

            @Override
            public String getPuidText() {
                return getArguments() != null ? getArguments().getString(WorkPageFragment.Companion.getPUID_TEXT()) : null;
            }
        };
    }

    public boolean fromDealsFragment() {
        return getArguments() != null && getArguments().getBoolean(FROM_DEALS_FRAGMENTS, false);
    }

    /**
     * true hides the no-connection overlay; false hands the choice to showHolderIfConnectionLost.
     */
    private void pageLoaded(boolean result) {
        if (result) {
            NoConnectionHolder.hideHolder(mNoConnectionHolder);
        } else {
            NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
        }
    }

    /**
     * Does nothing before the adapter exists; otherwise clears the pending flag so the next
     * approach to the end can request more works.
     */
    private void onNeedUpdateAdapterForce() {
        if (adapter == null) return;
        clearRequestPending();
        adapter.notifyDataSetChanged();
    }

    private void updateData(UpdateWorksData data) {
        // Drops updates meant for another slider: the event keys must match, with a missing key
        // read as "".
        if (!getArguments().getString(EVENT_KEY, "").equals(data.getEventKey())) return;
        updateWorksList(data.getWorks());
    }

    /**
     * The adapter gets the works before it is attached, so setCurrentItem can move to current; an
     * offscreen limit of 1 keeps one page built on each side.
     */
    private void proceedSetAdapter() {
        adapter.setCarouselItemSize(WorkPageUtils.calculateCarouselItemSize(owner));
        adapter.setWorks(works);
        vp.setAdapter(adapter);
        vp.setCurrentItem(current);
        vp.setOffscreenPageLimit(1);
        vp.addOnPageChangeListener(new SimpleWorkPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                cacheWorkId(position);
                proceedPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // publish the scroll state only when a drag starts and when it settles back to idle
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollState = ViewPager.SCROLL_STATE_DRAGGING;
                    RxBus.INSTANCE.publish(WorkPageFragment.Companion.getUPDATE_SCROLL_STATE(), scrollState);
                } else if (scrollState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollState = ViewPager.SCROLL_STATE_IDLE;
                    RxBus.INSTANCE.publish(WorkPageFragment.Companion.getUPDATE_SCROLL_STATE(), scrollState);
                }
            }
        });
    }

    /**
     * With 20 pages, selecting any position from 15 to 19 publishes one load-more request, while
     * 14 does not. current is updated before SELECTED_POSITION is published, so listeners reading
     * getSelectedPagePosition see the new page.
     */
    private void proceedPageSelected(int position) {
        RxBus.INSTANCE.publish(WorkPageFragment.Companion.getNEED_SCROLL_WORK_PAGE_UP());
        if (position >= adapter.getCount() - 5) {
            if (!requestPending) {
                requestPending = true;
                notifyNeedUpdateList();
            }
        }
        performWorkIndexing(position);
        adapter.notifyDataSetChanged();
        current = position;
        RxBus.INSTANCE.publish(WorkPageFragment.Companion.getSELECTED_POSITION(), position);
    }

    /**
     * Last published scroll state; it starts at 0, the value of SCROLL_STATE_IDLE.
     */
    private int scrollState;

    /**
     * Skips out-of-range positions and works with an empty title, so the one-entry list built from
     * WORK, whose title is "", is never indexed.
     */
    private void performWorkIndexing(int position) {
        if ((position >= 0) && (position < works.size())) {
            final String workTitle = works.get(position).getTitle();
            if (!TextUtils.isEmpty(workTitle)) {
                startConnectionGoogleApiClient(workTitle, works.get(position).getItemId());
            }
        }
    }

    /**
     * The event key in the payload lets the list owner tell which slider needs more works.
     */
    private void notifyNeedUpdateList() {
        final String eventKey = getArguments().getString(EVENT_KEY, "");
        RxBus.INSTANCE.publish(NEED_UPDATE_WORK_LIST_AUTOBUS_KEY, eventKey);
    }

    /**
     * A WORKS list in the arguments always wins; otherwise a one-work list is built from WORK only
     * when the current list is null or empty. current comes from POSITION, which defaults to 0.
     */
    private void getBundle() {
        final Bundle args = getArguments();
        if (args.containsKey(WORKS)) {
            works = Collections.synchronizedList((ArrayList<IndexingInfo>) args.getSerializable(WORKS));
        } else if (works == null || works.size() == 0) {
            works = Collections.synchronizedList(new ArrayList<>());
            if (args.containsKey(WORK)) {
                final IndexingInfo work = new IndexingInfo();
                work.setItemId(Long.parseLong(args.getString(WORK)));
                works.add(work);
                work.setTitle("");
            }
        }
        current = args.getInt(POSITION);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the selected work, or the first one when current is out of range, with
        // position 0; an empty list saves an empty ArrayList.
        final ArrayList<IndexingInfo> works = new ArrayList<>();
        if (current >= 0 && this.works != null && current < this.works.size()) {
            works.add(this.works.get(current));
        } else if (this.works != null && this.works.size() > 0) {
            works.add(this.works.get(0));
        }
        outState.putSerializable(WORKS, works);
        outState.putInt(POSITION, 0);
        super.onSaveInstanceState(outState);
    }

    /**
     * Ignored before the adapter exists; clearing the pending flag lets the next near-end
     * selection request more works again.
     */
    public void updateWorksList(List<IndexingInfo> works) {
        if (adapter == null) return;
        clearRequestPending();
        adapter.updateWorks(works);
    }

    private void clearRequestPending() {
        requestPending = false;
    }

    /**
     * Connects for every indexed page. The callback ends the view action and disconnects once
     * every pending start has reported a result.
     */
    private void startConnectionGoogleApiClient(final String title, final long itemId) {
        googleApiClient.connect();
        indexingPending++;

        // The item id is appended as the last path segment, so item 42 gives BASE_APP_URI followed
        // by the segment 42.
        final Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                title,
                BASE_APP_URI.buildUpon().appendPath(String.valueOf(itemId)).build()
        );

        AppIndex.AppIndexApi.start(googleApiClient, viewAction).setResultCallback(status -> {
            AppIndex.AppIndexApi.end(googleApiClient, viewAction);
            // Overlapping start calls share one connection; only the last callback to finish
            // disconnects the client.
            if (--indexingPending == 0) {
                googleApiClient.disconnect();
            }
        });

    }

    /**
     * Base URI for the view actions sent by startConnectionGoogleApiClient.
     */
    private static final Uri BASE_APP_URI = Uri.parse("android-app://ru.zentevia/zentevia/www.zentevia.ru/item/");

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onDestroy() {
        // The session is disposed first so no bus event reaches this fragment while it is torn
        // down; the closed notice then reports the last selected position.
        rxBusSession.dispose();
        notifySliderClosed();
        super.onDestroy();
    }

    private void notifySliderClosed() {
        final SliderClosedData data = new SliderClosedData();
        data.setPosition(current);
        // Uses the same event key as the load-more request, so listeners can match the closed
        // slider to its list.
        data.setEventKey(getArguments().getString(EVENT_KEY, ""));
        RxBus.INSTANCE.publish(SLIDER_CLOSED_AUTOBUS_KEY, data);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.works_slider_analytics_name);
    }

    @Override
    public String getFragmentName(Context context) {
        return "";//no need here
    }

    /**
     * Returns the position last set by selection, the arguments or the saved state.
     */
    public int getSelectedPagePosition() {
        return current;
    }

    @Override
    public void notifyBackPressed() {

    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }
}
