/*
 * Fragment that shows the saved search history as a list with a header holding a reset button.
 * onCreateView inflates the layout, sends reset and row clicks to dispatchers, and fills the
 * adapter from AutoSuggestItemsDatabase through loadSuggestions, which shows the header only when
 * there is history. Bus messages received after onActivityCreated let other screens show history,
 * hide the header or refresh the suggestions until the session is disposed.
 */
package ru.zentevia.presentation.fragment.works;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase;
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems;
import ru.zentevia.presentation.fragment.works.adapter.SearchWorksAdapter;

import unnamed.ClickDispatcher;
import unnamed.DispatchFunction;
import unnamed.ItemClickDispatcher;
import unnamed.HistoryEventListener;

public class SearchTabFragment extends Fragment {

  public SearchWorksAdapter adapter;
  public View header;
  public final RxBusSession busSession = new RxBusSession();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    setHasOptionsMenu(false);
    View view = inflater.inflate(R.layout.fragment_works_search_tab, container, false);
    header = view.findViewById(R.id.header);
    // header is assigned before loadSuggestions runs, because loadSuggestions changes its
    // visibility.
    header.findViewById(R.id.reset_history).setOnClickListener(new ClickDispatcher(this, 21));

    ListView list = view.findViewById(R.id.list);
    this.adapter = new SearchWorksAdapter(getActivity());
    list.setAdapter(adapter);
    list.setOnItemClickListener(new ItemClickDispatcher(this, 4));
    // Must come after adapter and header are assigned, since loadSuggestions uses both.
    loadSuggestions();
    return view;
  }

  public final void loadSuggestions() {
    List<EntityDatabaseSuggestItems> suggestItems = AutoSuggestItemsDatabase.getSuggestItems();
    ArrayList<String> queryStrings = new ArrayList<>();
    for (EntityDatabaseSuggestItems suggestItem : suggestItems) {
      queryStrings.add(suggestItem.getQuery());
    }
    // With no stored queries only the header is hidden; the adapter is not cleared in that branch.
    if (!queryStrings.isEmpty()) {
      header.setVisibility(View.VISIBLE);
      adapter.clear();
      adapter.query = "";
      // Rows appear in the order getSuggestItems returns them.
      adapter.addAll(queryStrings);
    } else {
      header.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Subscriptions live until onDestroyView disposes the session; they are added again when the
    // view is recreated. Handlers may touch header and adapter, which onCreateView has already set.
    busSession.subscribeMessage("need_show_history_autobus_key", new HistoryEventListener(this, 0));
    busSession.subscribeMessage("need_remove_header_autobus_key", new HistoryEventListener(this, 1));
    busSession.subscribeEvent("need_update_search_auto_suggest_autobus_key", new DispatchFunction(this, 1));
  }

  @Override
  public void onDestroyView() {
    // Disposing here ends the subscriptions made for this view; onDestroy disposes the session
    // again for a fragment destroyed without that step.
    busSession.dispose();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    busSession.dispose();
    super.onDestroy();
  }
}
