/*
 * Runs the works search screen. It reads the starting query and section from its arguments and
 * wires three helpers: a menu handler for the search field, a request controller for
 * auto-suggestions and a UI handler for tabs. Results are relayed over RxBus under the string keys
 * declared here. Typing publishes either a show-history or a remove-header event; non-empty text
 * also requests suggestions, which come back under NEED_UPDATE_SEARCH_AUTO_SUGGEST. Submitting
 * text, or pressing an item delivered on "item_pressed_autobus_key", builds RubricParams and
 * either hands them to a WorksAfterSearchFragment target or publishes SEARCH_PRESSED, and the
 * screen is closed in both cases. onCreateOptionsMenu relies on the menu handler created in
 * onCreateView.
 */
package ru.zentevia.fragment.works;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.works.handler.SearchMenuHandler;
import ru.zentevia.presentation.fragment.works.handler.SearchRequestController;
import ru.zentevia.presentation.fragment.works.handler.SearchUiHandler;
import ru.zentevia.presentation.fragment.works.model.SearchTabAutoSuggestData;
import ru.zentevia.presentation.fragment.works.model.SearchTabInitData;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.rxBus.RxBusSession;

public class SearchFragment extends Fragment implements NamedFragmentCallback {

    /**
     * Keys published on RxBus or read from the arguments. The argument value under
     * AUTOBUS_SEARCH_EVENT_KEY is copied into the extras of every submitted search.
     */
    public static final String  AUTOBUS_SEARCH_EVENT_KEY = "search_event_key";
    public static final String SECTION_ID = "section_id";
    public static final String SEARCH_NAME = "search_name";

    public static final String NEED_SHOW_HISTORY = "need_show_history_autobus_key";
    public static final String NEED_REMOVE_HEADER = "need_remove_header_autobus_key";
    public static final String NEED_UPDATE_SEARCH_AUTO_SUGGEST = "need_update_search_auto_suggest_autobus_key";
    public static final String SEARCH_PRESSED = "search_pressed_autobus_key";

    /**
     * Holds the RxBus subscription opened in onActivityCreated; it is disposed in onDestroyView.
     */
    private final RxBusSession rxBusSession = new RxBusSession();

    private long sectionId;
    /**
     * Current query text. It is updated on every change and submit, then passed to the menu
     * handler and attached to published suggestion data.
     */
    private String query;

    private SearchMenuHandler menuHandler;
    private SearchRequestController requestController;

    public static SearchFragment newInstance(Bundle bundle){
        SearchFragment searchFragment = new SearchFragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Retaining the instance keeps fields such as query and requestController when the
        // activity is recreated.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // Requires the arguments set through newInstance. SECTION_ID reads as 0 when absent,
        // following Bundle.getLong.
        query = args.getString(SEARCH_NAME);
        sectionId = args.getLong(SECTION_ID);

        View root = inflater.inflate(R.layout.fragment_works_search, container, false);
        SearchUiHandler uiHandler = new SearchUiHandler(this, root, sectionId);
        // Suggestions arrive through this callback. The query attached is the one current at
        // delivery time, not at request time.
        requestController = new SearchRequestController(this, items -> {
            SearchTabAutoSuggestData data = new SearchTabAutoSuggestData(items);
            data.setQuery(query);
            RxBus.INSTANCE.publish(NEED_UPDATE_SEARCH_AUTO_SUGGEST, data);
        });
        menuHandler = new SearchMenuHandler(this, new SearchMenuHandler.Listener() {
            @Override
            public void onQueryChanged(String text) {
                proceedQueryChanged(text);
            }

            @Override
            public void onQuerySubmit(String text) {
                // The tab position from the UI handler decides whether the search is scoped to the
                // section (see getRubricParams).
                performSearch(text, uiHandler.getCurrentPosition());
            }
        });
        return root;
    }

    private void proceedQueryChanged(String text) {
        query = text;
        // Empty or null text shows the history instead of requesting suggestions. Non-empty text
        // hides the header and starts a request.
        if (!TextUtils.isEmpty(text)) {
            RxBus.INSTANCE.publish(NEED_REMOVE_HEADER);
            requestController.findItems(text);
        } else {
            RxBus.INSTANCE.publish(NEED_SHOW_HISTORY);
        }
    }

    private void performSearch(String text, int currentPosition) {
        query = text;
        Bundle extras = new Bundle();
        extras.putSerializable("rubric_params", getRubricParams(currentPosition, text));
        // Forwards the event key from this fragment's arguments unchanged.
        extras.putString(AUTOBUS_SEARCH_EVENT_KEY, getArguments().getString(AUTOBUS_SEARCH_EVENT_KEY));
        // With a WorksAfterSearchFragment target, the result is delivered directly and then the
        // screen goes back. Otherwise the screen is closed first and the result is published as
        // SEARCH_PRESSED.
        if (getTargetFragment() instanceof WorksAfterSearchFragment) {
            ((WorksAfterSearchFragment) getTargetFragment()).onSearchPressed(extras);
            getActivity().onBackPressed();
        } else {
            getActivity().onBackPressed();
            RxBus.INSTANCE.publish(SEARCH_PRESSED, extras);
        }
    }

    public RubricParams getRubricParams(int position, String text) {
        // Expects "rubric_params" in the arguments. Position 0 scopes the search to sectionId; any
        // other position sets parentId to 0. For example, with sectionId 42, position 0 gives 42
        // and position 1 gives 0.
        RubricParams rubricParams = (RubricParams) getArguments().getSerializable("rubric_params");
        rubricParams.parentId = position == 0 ? sectionId : 0;
        rubricParams.additionalParams.setSearchName(text);
        return rubricParams;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Items pressed in the search lists arrive as SearchTabInitData and go through the same
        // search path as a submit.
        rxBusSession.listen("item_pressed_autobus_key", (SearchTabInitData data) -> {
            onSearchItemPressed(data);
            return Unit.INSTANCE;
        });
    }

    private void onSearchItemPressed(SearchTabInitData data) {
        performSearch(data.getQuery(), data.getPosition());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.works_search_menu, menu);
        menuHandler.init(menu, query);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the listen call in onActivityCreated, so bus events stop being handled once
        // the view is gone.
        rxBusSession.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView ran.
        if (requestController != null) {
            requestController.cancel();
        }
    }

    @Override
    public void onResumeFragment() {
        // Nothing to do
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.works_search_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.works_search_analytics_name);
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return false;
    }

    @Override
    public void notifyBackPressed() {
        // Nothing to do
    }
}
