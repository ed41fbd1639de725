/*
 * Shows master search results for a query passed in its arguments under SEARCH_NAME. onCreateView
 * builds a MastersHandler over the inflated layout and overrides its click hook to open the chosen
 * master's shop. A progress bar stays visible until MasterShopFragment.newInstance hands back the
 * fragment, which the activity then shows. The query is refreshed from the handler on resume and
 * returned as the toolbar title, and the handler is torn down in onDestroy.
 */
package ru.zentevia.fragment.masters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.drawer.ToolbarContent;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.mastershop.MasterShopFragment;

public class MastersAfterSearchFragment extends Fragment implements NamedFragmentCallback {

    /**
     * ScreenRedirector switches on this name to open the screen.
     */
    public static final String TAG = "MASTERS_FRAGMENT";

    public static final String SEARCH_NAME = "search_name";

    private String query;
    private MainActivity owner;
    private MastersHandler mastersHandler;

    /**
     * onCreateView reads SEARCH_NAME from the arguments without a null check, so args must not be
     * null.
     */
    public static MastersAfterSearchFragment newInstance(Bundle args) {
        MastersAfterSearchFragment fragment = new MastersAfterSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        // The cast requires the host activity to be MainActivity.
        owner = (MainActivity) getActivity();

        View view = inflater.inflate(R.layout.fragment_masters, container, false);

        query = getArguments().getString(SEARCH_NAME);
        // Clicks on a master come back through onMoveClick with the user id.
        mastersHandler = new MastersHandler(owner, this, view, query) {
            @Override
            protected void onMoveClick(long userId) {
                MastersAfterSearchFragment.this.moveOnProfile(userId);
            }
        };

        return view;
    }

    private void moveOnProfile(long userId) {
        View view = getView();
        // Skips the request when the fragment is detached or its view is gone.
        if (isAdded() && view != null) {
            final View progressBar = view.findViewById(R.id.progress_bar);
            progressBar.setVisibility(View.VISIBLE);

            // The callback checks isAdded again because the fragment may detach before it fires.
            // Unit.INSTANCE is returned because the callback is a Kotlin function returning Unit.
            MasterShopFragment.Companion.newInstance(owner, userId, fragment -> {
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    owner.showFragmentForce(fragment);
                }

                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onResumeFragment() {
        // Takes the handler's current query, so the title from getFragmentName matches it.
        if (mastersHandler != null) {
            query = mastersHandler.getQuery();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is null if onCreateView never ran; otherwise both onDestroy and cancel are
        // called on it.
        if (mastersHandler != null) {
            mastersHandler.onDestroy(getActivity());
            mastersHandler.cancel();
        }
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public ToolbarContent getActionBarContent() {
        return ToolbarContent.AFTER_SEARCH_BAR;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public String getFragmentName(Context context) {
        // getActionBarContent returns AFTER_SEARCH_BAR here, so this returns the query, which is
        // null if the arguments lacked SEARCH_NAME.
        if (getActionBarContent() == ToolbarContent.AFTER_SEARCH_BAR) {
            return query;
        } else {
            return "";
        }
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.master_search_analytics_name);
    }

    @Override
    public void notifyBackPressed() {}

    @Override
    public boolean hasNotEndedActions() {
        return false;
    }
}
