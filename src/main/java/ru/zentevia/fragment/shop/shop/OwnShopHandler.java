/*
 * Drives the list of the user's own shop works. It builds the list view with a footer, an empty
 * view and an adapter, wires a popup menu for each item and loads works page by page. Loading is
 * left to subclasses through onUpdateOwnShopRequest, and each result comes back via
 * proceedResponse, which appends the items and advances pageRequest. updateShopList clears the
 * list and restarts from page zero. Overscrolling asks for the next page, and item clicks, menu
 * actions and removals go to the abstract hooks.
 */
package ru.zentevia.fragment.shop.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.OwnShopFragment;
import ru.zentevia.fragment.shop.ShopUtils;
import ru.zentevia.listeners.OverScrollUpdater;
import ru.zentevia.listeners.RequestStateListener;
import ru.zentevia.listeners.WorksFilterBarListener;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.server.entities.shop.get.EntityMasterItems;
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.ui.view.OverScrollListView;
import ru.zentevia.ui.view.emptyview.EmptyView;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.dialog.DialogUtils;

abstract class OwnShopHandler implements OwnShopHandlerCallback {

  private MainActivity owner;
  private OwnShopAdapter adapter;
  private OverScrollListView lvOwnShop;
  private LinearLayout progress; // индикатор загрузки

  private EmptyView empty;

  private ShopControlHandler shopControlHandler;

  /**
   * Number of pages received so far, passed as the offset of the next request; for example after
   * two responses the next overscroll requests page 2.
   */
  private int pageRequest;

  protected OwnShopHandler(MainActivity owner, View root, List<EntityItem> items) {
    this.owner = owner;
    init(root, items);
    initPopupMenu();
    setListeners();
    // Asks for the first page only after the list, the popup menu and the listeners exist, since
    // the response path uses all of them.
    onUpdateOwnShopRequest(null, pageRequest, true);
  }

  private void init(View root, List<EntityItem> items) {
    lvOwnShop = root.findViewById(R.id.lvOwnShop);
    LayoutInflater inflater = (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    LinearLayout footer = (LinearLayout) inflater.inflate(R.layout.floating_action_button_bottom_padding_lv, null);
    // The footer is added before setAdapter, which ListView required on older Android versions.
    lvOwnShop.addFooterView(footer);

    empty = new EmptyView(owner, R.string.added_works_not_found);
    // The empty view's button publishes the create-new-work event on RxBus.
    empty.onButtonClick(() -> {
      RxBus.INSTANCE.publish(OwnShopFragment.Companion.getCREATE_NEW_WORK());
      return Unit.INSTANCE;
    });
    // The empty view shows progress instead of the not-found text until proceedResponse or
    // stopProgressOnError stops it.
    empty.startProgress();
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    ((ViewGroup)lvOwnShop.getParent()).addView(empty.getView(), 1, params);
    // The empty view is inserted into the list's parent at index 1, filling it, and the ListView
    // switches between itself and this view by item count.
    lvOwnShop.setEmptyView(empty.getView());
    createAdapter(items);
    progress = root.findViewById(R.id.progress_footer);
    lvOwnShop.setUpdateOptions(40, adapter);
    lvOwnShop.setAdapter(adapter);
  }

  private void initPopupMenu() {
    shopControlHandler = new ShopControlHandler(owner) {
      @Override
      protected void onCopyWorkSelected(int position) {
        // Copying is allowed only below the card limit; with 10 items and a limit of 10 the limit
        // dialog is shown instead.
        if (User.getItemsCount() < User.getCardLimit())
          onNeedOpenWorkEditPage(adapter.getItem(position).getItemId(), true);
        else ShopUtils.INSTANCE.showLimitErrorDialog(owner);
      }

      @Override
      protected void onMoveToDraftSelected(int position) {
        onMoveToDraft(adapter.getItem(position));
      }

      @Override
      protected void onRemoveWorkSelected(int position) {
        showRemoveAlert(position);
      }
    };
  }

  private void showRemoveAlert(int position) {
    // The item is taken when the alert opens, so confirming removes that item even if positions
    // shift before the answer.
    EntityItem item = adapter.getItem(position);
    DialogUtils.showConfirmationMessage(owner, R.string.work_edit_remove_from_shop,
            (dialog, which) -> onRemoveWork(item), null);
  }

  private void createAdapter(List<EntityItem> items) {
    adapter = new OwnShopAdapter(owner, items, new OwnShopAdapter.OwnShopClickListener() {
      @Override
      public void onMoveClick(EntityItem item) {
        onItemClick(item);
      }

      @Override
      public void onLongClick(EntityItem item) {
        onItemLongClick(item);
      }

      @Override
      public void onShopControlClick(View v, int position, boolean isWorkEdit) {
        shopControlHandler.buildMenu(v, position, isWorkEdit);
      }
    });
  }

  private void setListeners() {
    lvOwnShop.setOverScrollUpdater(new OverScrollUpdater(progress) {
      @Override
      public void update() {
        RequestStateListener stateListener = new RequestStateListener() {
          @Override
          public void doneRequest() {
            lvOwnShop.removeUpdateProgress();
          }
        };
        // Overscroll loads pass a listener that removes the list's update progress when the
        // request is done; the first load and reloads pass null.
        onUpdateOwnShopRequest(stateListener, pageRequest, true);
      }
    });

    // Touches on the list are passed to a WorksFilterBarListener built around the subclass's
    // filter bar view.
    WorksFilterBarListener filterBarListener = new WorksFilterBarListener(onFilterBarRequest());
    lvOwnShop.setOnTouchListener(filterBarListener);
  }

  //region OwnShopHandlerCallback
  @Override
  public void proceedResponse(EntityMasterItemsData masterItemsData) {
    EntityMasterItems masterItems = masterItemsData.getEntityMasterItems();
    adapter.addAll(masterItems.getItems());
    empty.stopProgress();
    // Restores the scroll position the list recorded, so appending a page does not make the list
    // jump.
    lvOwnShop.setSelectionFromTop(lvOwnShop.getCurrentFirstVisibleItem(),lvOwnShop.getIndentFromTop());
    pageRequest++;
    // A page with fewer than 39 items marks the end: 40 items keep paging, 25 stop further
    // overscroll loads.
    lvOwnShop.getOverScrollUpdater().setEnd(masterItems.getItems().size() < 39); // if new items is last
  }

  @Override
  public void updateShopList(boolean isFilterState) {
    // Returns without effect if the adapter has not been created yet.
    if (adapter == null) return;
    empty.setText(!isFilterState ? R.string.added_works_not_found: R.string.items_not_found_by_parameters);
    adapter.clear();
    adapter.notifyDataSetChanged();
    // Paging restarts from zero and the list's stored load position is cleared, so the reload does
    // not resume from the old page.
    pageRequest = 0;
    empty.startProgress();
    lvOwnShop.clearPositionStartLoad();
    // Reloads pass false for withVisibleLoad, whereas the first load and overscroll loads pass
    // true.
    onUpdateOwnShopRequest(null, pageRequest, false);
  }
  //endregion

  @Override
  public void stopProgressOnError() {
    empty.stopProgressOnError();
  }

  @Override
  public boolean isOwnShopEmpty() {
    return adapter.isEmpty();
  }

  @Override
  public void removeWorkFromList(EntityItem work) {
    adapter.remove(work);
  }

  @Override
  public void notifyAdapterDataSetChanged() {
    adapter.notifyDataSetChanged();
  }

  public OwnShopAdapter getAdapter() {
    return adapter;
  }

  @Override
  public void notifyActionModeStarted() {
    adapter.notifyActionModeStarted();
    // The adapter is told first, then the list is redrawn so every row reflects the new mode.
    notifyAdapterDataSetChanged();
  }

  @Override
  public void notifyActionModeFinished() {
    adapter.notifyActionModeFinished();
    notifyAdapterDataSetChanged();
  }

  protected abstract View onFilterBarRequest();
  protected abstract void onUpdateOwnShopRequest(RequestStateListener stateListener, int offset, boolean withVisibleLoad);
  protected abstract void onNeedOpenWorkEditPage(long workId, boolean isCopyWork);
  protected abstract void onMoveToDraft(EntityItem workData);
  protected abstract void onItemClick(EntityItem workData);
  protected abstract void onItemLongClick(EntityItem workData);
  protected abstract void onRemoveWork(EntityItem workData);
}
