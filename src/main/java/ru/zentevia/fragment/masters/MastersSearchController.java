/*
 * Sets up the search action view in a fragment's menu and turns submitted text into
 * onSearchRequest calls for a subclass. Setup runs once in the constructor and is skipped when the
 * fragment is not added. In that case the fields stay null and no listener is attached. The clear
 * cross is shown only while the field has text. It is updated on each text change and, through a
 * posted task, after each focus change.
 */
package ru.zentevia.fragment.masters;

import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.zentevia.R;

abstract class MastersSearchController implements SearchView.OnQueryTextListener {

  private Fragment fragment;

  private ImageView closeButton;
  private SearchView searchView;
  private String query;

  protected MastersSearchController(Fragment fragment, Menu menu, String query) {
    this.fragment = fragment;
    this.query = query;
    initMenu(menu);
  }

  private void initMenu(Menu menu) {
    if (!fragment.isAdded()) return;
    searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
    // Sets the field's maximum width to the full display width in pixels.
    searchView.setMaxWidth(getDisplayWidth());
    closeButton = searchView.findViewById(R.id.search_close_btn);
    SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
    searchAutoComplete.setBackgroundResource(R.drawable.search_line);
    searchAutoComplete.setHintTextColor(ContextCompat.getColor(fragment.getContext(), R.color.search_hint_color));
    // The listener is attached only below, so passing true here does not trigger onSearchRequest
    // for the starting query.
    searchView.setQuery(query, true);
    searchView.setIconified(false);
    // The field is expanded but left without focus.
    searchView.setFocusable(false);
    searchView.clearFocus();
    searchView.setOnQueryTextListener(this);
    setOnFocusChangeListener();
    switchCloseCrossButtonByQuery(query);
  }

  private int getDisplayWidth() {
    FragmentActivity activity = fragment.getActivity();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return  displayMetrics.widthPixels;
  }

  private void switchCloseCrossButtonByQuery(String query) {
    if (closeButton == null) return;
    // A null or empty query hides the cross with INVISIBLE, so it still takes up its space in the
    // layout.
    closeButton.setVisibility(query != null && !query.isEmpty() ? View.VISIBLE : View.INVISIBLE);
  }

  private void setOnFocusChangeListener() {
    searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        changeCloseIconStateWithDelay();
      }
    });
  }

  /**
   * После смены фокуса обновляет видимость крестика по текущему тексту в поле поиска.
   */
  private void changeCloseIconStateWithDelay() {
    // Posting defers the check to a later turn of the current thread's message loop, so the text
    // is read after the focus change has finished; the isAdded check covers a fragment detached in
    // between.
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        if (fragment.isAdded())
          switchCloseCrossButtonByQuery(searchView.getQuery().toString());
      }
    });
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    onSearchRequest(query);
    // Returning false leaves the SearchView's default submit handling in place after
    // onSearchRequest.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    switchCloseCrossButtonByQuery(query);
    return false;
  }

  protected abstract void onSearchRequest(String query);
}
