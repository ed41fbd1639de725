/*
 * Shows a master search screen. It reads the starting query from its arguments, builds a
 * MastersHandler over the inflated layout and puts a search field in the options menu. A submitted
 * query is saved to the auto-suggest database and handed to the handler to restart the search.
 * Choosing a master loads a MasterShopFragment while a progress bar is shown, then opens it
 * through the MainActivity owner. On resume the query is read back from the handler, and on
 * destroy the handler is released and cancelled.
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
import ru.zentevia.dao.AutoSuggestMasterDatabase;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.mastershop.MasterShopFragment;

public class MastersFragment extends Fragment implements NamedFragmentCallback {

  public static final String TAG = "MASTERS_FRAGMENT";
  public static final String SEARCH_NAME = "search_name";

  private MainActivity owner;

  private MastersHandler mastersHandler;

  private String query;

  public static MastersFragment newInstance(Bundle args) {
    MastersFragment fragment = new MastersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.works_search_menu, menu);
    // The controller is built with the stored query, so the field shows the last query read in
    // onResumeFragment.
    new MastersSearchController(this, menu, query) {
      @Override
      protected void onSearchRequest(String query) {
        // The search is saved with empty text, rubric id 0 and the current time in milliseconds.
        saveSearchStringDatabase(query,"",0);
        mastersHandler.restartSearch(query);
      }
    };
  }

  protected void saveSearchStringDatabase(final String query, final String text, final long rubricId) {
    AutoSuggestMasterDatabase.add(query, text, rubricId, System.currentTimeMillis());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    owner = (MainActivity) getActivity();
    View root = inflater.inflate(R.layout.fragment_masters, container, false);
    // Requires arguments to be set, as newInstance does; a fragment created without arguments
    // would fail here with a NullPointerException.
    query = getArguments().getString(SEARCH_NAME);
    mastersHandler = new MastersHandler(owner, this, root, query) {
      @Override
      protected void onMoveClick(long userId) {
        moveOnProfile(userId);
      }
    };
    return root;
  }

  private void moveOnProfile(long userId) {
    View root = getView();
    // Skips the move when the fragment is detached or has no view, because the click can arrive
    // after either has gone.
    if (!isAdded() || root == null) return;
    View progress = root.findViewById(R.id.progress_bar);
    progress.setVisibility(View.VISIBLE);
    MasterShopFragment.Companion.newInstance(owner, userId, fragment -> {
      // The callback may arrive after the fragment is detached; it then returns early, so the
      // progress bar is not hidden and nothing is opened.
      if (!isAdded()) return Unit.INSTANCE;
      progress.setVisibility(View.GONE);
      owner.showFragmentForce(fragment);
      // Unit.INSTANCE is returned because the callback is a Kotlin function type called from Java.
      return Unit.INSTANCE;
    });
  }


  @Override
  public String getAnalyticFragmentName(Context context) {
    return context.getString(R.string.master_search_analytics_name);
  }

  @Override
  public void onResumeFragment() {
    // Keeps the field in step with the handler, so a rebuilt options menu shows the latest search
    // instead of the one from the arguments.
    if (mastersHandler != null) query = mastersHandler.getQuery();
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
  public String toString() {
    return "";
  }

  @Override
  public String getFragmentName(Context context) {
    return "";
  }

  @Override
  public void notifyBackPressed() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The handler is null when onCreateView never ran.
    if (mastersHandler != null) {
      mastersHandler.onDestroy(getActivity());
      mastersHandler.cancel();
    }
  }

  @Override
  public boolean isRootScreen() {
    return false;
  }
}
