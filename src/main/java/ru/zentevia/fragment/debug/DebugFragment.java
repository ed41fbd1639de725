/*
 * Debugger screen: inflates a swipe-to-refresh layout whose list is bound by a DebugListHandler
 * and reloads that list on each swipe. It also offers menu items for debug options and for the
 * last logged error. The remaining callbacks report fixed values for the host's navigation and
 * toolbar.
 */
package ru.zentevia.fragment.debug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.utils.dialog.DialogUtils;

public class DebugFragment extends Fragment implements NamedFragmentCallback {

    public static DebugFragment newInstance() {
        return new DebugFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debugger, container, false);
        // Without this call the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true);

        final SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.background);
        // The handler already loads the list inside its constructor, so onItemsHasLoaded runs once
        // before the refresh listener is set; after that it stops the spinner after each load.
        final DebugListHandler debugListHandler = new DebugListHandler(getActivity(), view) {
            @Override
            void onItemsHasLoaded() {
                swipeRefreshLayout.setRefreshing(false);
            }
        };

        // The reload runs on the same thread and calls onItemsHasLoaded at its end, so the spinner
        // is cleared as soon as the list is refilled.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            debugListHandler.updateRequestsList();
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.debug_list_menu, menu);
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.debugger_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.nothing);
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public void onResumeFragment() {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches break and then return the superclass result, so the item counts as handled
        // only if the superclass says so.
        switch (item.getItemId()) {
            case R.id.debug_options:
                NavigationEvent.INSTANCE.openDialog(DebugOptionsFragment.Companion.newInstance());
                break;
            case R.id.get_last_error_menu:
                // The last error is read twice, once for the dialog and once for the debug log.
                DialogUtils.INSTANCE.showMessage(AppLog.getLastError(getActivity()), getActivity());
                AppLog.debug(AppLog.getLastError(getActivity()));
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
