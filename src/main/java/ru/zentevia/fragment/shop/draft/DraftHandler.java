/*
 * Runs the drafts list screen: it loads the user's draft items from the server page by page into a
 * RecyclerView, loading more as the user scrolls, and shows an empty view when nothing is left.
 * Long-pressing a row starts an action mode in which taps toggle a multi-selection for batch
 * removal. A per-row popup menu can publish, remove or copy one draft. The list, totalFound and
 * the selection held in actions are changed locally right after a request is sent. Subclasses
 * receive counts, navigation and publish results through the abstract hooks, and cancel() stops
 * all outstanding requests.
 */
package ru.zentevia.fragment.shop.draft;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.OwnShopFragment;
import ru.zentevia.fragment.shop.ShopLoadedEvent;
import ru.zentevia.fragment.shop.ShopUtils;
import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.EntityWarningData;
import ru.zentevia.server.entities.item.remove.EntityRemoveItemData;
import ru.zentevia.server.entities.items.own.EntityOwnItemsData;
import ru.zentevia.server.entities.profile.MasterType;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.server.entities.shop.append.state.EntityUpdateItemStateData;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.server.entities.shop.get.EntityMasterItems;
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.ui.dialogs.ProgressHandler;
import ru.zentevia.ui.view.NoConnectionHolder;
import ru.zentevia.ui.view.emptyview.EmptyView;
import ru.zentevia.ui.view.list.ListViewDecorator;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

abstract class DraftHandler implements DraftHandlerCallback {

	/**
	 * Number of rows from the end of the list at which the next page is requested.
	 */
	private static final int UPDATE_POINT = 10;
	/**
	 * Value sent as "state" when publishing a draft.
	 */
	private static final int PUBLISH_DRAFT_STATE = 2;
	/**
	 * Page size; it is also used to tell whether a full page came back, meaning more may follow.
	 */
	private static final int PER_PAGE = 40;

	private MainActivity owner;
	/**
	 * Set only when the last page was full, and cleared while a page request is in flight, so
	 * scrolling cannot start duplicate loads.
	 */
	private boolean canUpdate;
	/**
	 * Index of the next page to request, advanced after each successful page.
	 */
	private int pageRequest;
	private DraftActions actions;
	private ActionMode actionMode;
	private DraftAdapter adapter;
	private NoConnectionHolder mNoConnectionHolder;
	private PrepareCall mDraftItemsCall;
	private PrepareCall mRemoveRequestCall;
	private PrepareCall mPublishDraftCall;
	private RecyclerView draftList;
	private EmptyView empty;
	/**
	 * Server-reported draft count, adjusted locally after removals and publishes.
	 */
	private int totalFound;
	private ProgressDialog progressDialog;
	private LinearLayoutManager layoutManager;
	private DraftControlHandler draftControlHandler;
	private DraftFragment fragment;

	public DraftHandler(MainActivity owner, DraftFragment fragment, View layout) {
		this.owner = owner;
		this.fragment = fragment;
		init(layout);
	}

	/**
	 * The order matters: actions must exist before the adapter, which takes actions.getItems(),
	 * and the empty view must exist before getDraftItems() starts, because the response handler
	 * updates it.
	 */
	private void init(View layout) {
		draftList = layout.findViewById(R.id.drafts_recycler);
		mNoConnectionHolder = fragment.getNoConnectionHolder();
		layoutManager = new LinearLayoutManager(owner);
		draftList.setLayoutManager(layoutManager);
		draftList.addItemDecoration(new ListViewDecorator(owner));
		initActions();
		initAdapter();
		initPopupMenu();
		draftList.setAdapter(adapter);
		setListeners();
		setProgressPanel(layout);
		getDraftItems();
	}

	private void initActions() {
		actions = new DraftActions(new DraftActions.DraftActionModeListener() {
			@Override
			public void onRemoveDraftItemClick() {
				showConfirmationDialog();
			}

			@Override
			public void onActionModeFinished() {
				finishActionMode();
			}
		});
	}

	/**
	 * Picks the plural message when more than one draft is selected; cancelling also ends the
	 * action mode and drops the selection.
	 */
	private void showConfirmationDialog(){
		int message = actions.size() > 1 ? R.string.remove_drafts_alert_dialog : R.string.remove_draft_alert_dialog;
		DialogUtils.INSTANCE.showConfirmationMessage(owner, message, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				removeSelectedItems();
			}
		}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finishActionMode();
			}
		});
	}

	@Override
	public void finishActionMode() {
		// Clears the selection first, then rebinds all rows so their backgrounds are redrawn
		// without it.
		actions.clear();
		adapter.notifyDataSetChanged();
		if(actionMode != null){
			actionMode.finish();
		}
		actionMode = null;
	}

	private void initAdapter(){
		adapter = new DraftAdapter(owner, actions.getItems(), new DraftAdapter.DraftItemActionListener() {
			@Override
			public void onItemClick(View v, int pos) {
				performActionOnClick(v, pos);
			}
			@Override
			public void onItemControlClick(View v, int pos) {
				draftControlHandler.buildMenu(v, pos);
			}
			@Override
			public void onItemLongClick(View v, int pos) {
				startActionModeIfNeed(v, pos);
			}
		});
	}

	private void initPopupMenu(){
		draftControlHandler = new DraftControlHandler(owner) {
			@Override
			protected void onPublishDraftSelected(int position) {
				// Guards against a position that no longer exists because the list shrank while
				// the menu was open.
				if (position < adapter.getCount()){
					publishDraft(adapter.getItemByPosition(position));
				}
			}

			@Override
			protected void onRemoveDraftSelected(int position) {
				showRemoveAlert(position);
			}

			@Override
			protected void onCopyDraftSelected(int position) {
				// A copy is allowed only while the user's item count is below the card limit;
				// otherwise the limit dialog is shown.
				if (User.getItemsCount() < User.getCardLimit()) {
					onMoveClick(adapter.getItemByPosition(position).getItemId(), true);
				} else {
					ShopUtils.INSTANCE.showLimitErrorDialog(owner);
				}
			}
		};
	}

	public boolean hasItems(){
		// Returns false before the adapter exists as well as when it is empty.
		return adapter != null && adapter.getCount() != 0;
	}

	private void showRemoveAlert(final int position){
		DialogUtils.INSTANCE.showConfirmationMessage(owner, R.string.remove_draft_alert_dialog,
				(dialog, which) -> {
					ContextExtKt.toastShort(owner, R.string.draft_removed_label);
					removeDraftFromMenu(position);
				}, null);
	}

	/**
	 * The row is removed and the counts are updated right away, without waiting for the server
	 * reply.
	 */
	private void removeDraftFromMenu(int position){
		performRemoveRequest(String.valueOf(adapter.getItemByPosition(position).getItemId()));
		onItemsCountChangedByRemoving(1);
		totalFound--;
		adapter.removeItemByPosition(position);
		onDraftCountChange(totalFound);
		isEmptyCheck();
	}

	/**
	 * Outside action mode a tap opens the item (isCopy false); inside it, a tap toggles selection.
	 */
	private void performActionOnClick(View v, int pos){
		if(!isActionModeStarted()){
			onMoveClick(adapter.getItemByPosition(pos).getItemId(), false);
		}else{
			workInActionMode(v, pos);
		}
	}

	private boolean isActionModeStarted(){
		return actionMode != null;
	}

	/**
	 * Toggles the tapped item's selection and its background; deselecting the last item ends
	 * action mode.
	 */
	private void workInActionMode(View item, int position){
		EntityItem draftItem = adapter.getItemByPosition(position);
		if(!actions.contains(draftItem)){
			actions.addItem(draftItem);
			item.setBackgroundResource(R.drawable.button_selected_default_pressing);
		}else{
			actions.removeItem(draftItem);
			item.setBackgroundResource(R.drawable.button_white_default_pressing);
		}
		changeCounter(actions.size());
		if(actions.isEmpty()){
			finishActionMode();
		}
	}

	/**
	 * Ignored while action mode runs; otherwise the selection is reset so it holds only the
	 * long-pressed item, and the counter starts at 1.
	 */
	private void startActionModeIfNeed(View v, int pos) {
		if(isActionModeStarted()){
			return;
		}

		actionMode = owner.startSupportActionMode(actions.get());
		actions.clear();
		actions.addItem(adapter.getItemByPosition(pos));
		v.setBackgroundResource(R.drawable.button_selected_default_pressing);
		changeCounter(1);
	}

	private void changeCounter(int count){
		// Uses the counter_selected format string with the count.
		actionMode.setTitle(String.format(owner.getString(R.string.counter_selected), count));
	}

	private void setProgressPanel(View layout){
		RelativeLayout progress = layout.findViewById(R.id.draft_list_page);
		empty = new EmptyView(owner, R.string.added_works_not_found_draft);
		empty.onButtonClick(() -> {
			RxBus.INSTANCE.publish(OwnShopFragment.Companion.getCREATE_NEW_WORK());
			return Unit.INSTANCE;
		});
		// Inserts the empty view at child index 1 of the page layout so it fills the whole area.
		progress.addView(empty.getView(), 1,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	private void setListeners(){
		draftList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				toggleImageLoaderMode(newState);
			}
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				checkPosition();
			}
		});
	}

	/**
	 * Image loading pauses only while a fling settles, and resumes when idle or dragging.
	 */
	private void toggleImageLoaderMode(int state){
		if (state == RecyclerView.SCROLL_STATE_SETTLING) {
			adapter.setPauseLoadingImages();
		} else {
			adapter.setResumeLoadingImages();
		}
	}

	private void checkPosition(){
		// For example, with 40 rows loaded the next page is requested once the last visible
		// position reaches 30.
		if (layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - UPDATE_POINT){
			if (canUpdate){
				canUpdate = false;
				adapter.showBottomProgress(true);
				getDraftItems();
			}
		}
	}

	private void getDraftItems(){
		Bundle bundle = new Bundle();
		// The offset is page index times page size, e.g. pageRequest 2 gives from 80.
		bundle.putInt("from", pageRequest * PER_PAGE);
		bundle.putInt("perpage", PER_PAGE);
		mDraftItemsCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityOwnItemsData>(fragment) {
			@Override
			public void onResponse(EntityOwnItemsData response, ResponseType responseType) {
				proceedResponse(response);
				onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
				NoConnectionHolder.hideHolder(mNoConnectionHolder);
			}
			@Override
			public void onError(ServerApiException exceptionType, String message) {
				// A failed scroll-triggered load hides the bottom progress and allows paging again.
				if (pageRequest > 0) {
					adapter.showBottomProgress(false);
					canUpdate = true;
				}
				empty.stopProgressOnError();
				NoConnectionHolder.showHolderIfConnectionLost(mNoConnectionHolder);
			}
		}.setShowNoConnectionDialog(true));
	}

	/**
	 * For legal-type masters the empty-view text and continue button depend on whether the shop
	 * was paid. The handler then appends the page, advances pageRequest and allows further paging
	 * only after a full page (40 items). A page of 25 stops paging. Finally it publishes a
	 * ShopLoadedEvent saying whether the list is empty.
	 */
	private void proceedResponse(EntityMasterItemsData data){
		EntityMasterItems items = data.getEntityMasterItems();
		if(MasterType.isLegal(User.getMasterType())){
			if(items.isShopWasPaid()){
				empty.setText(R.string.added_works_not_found);
				empty.continueButton(true);
			}else{
				empty.setText(R.string.add_works_shop_payment);
				empty.continueButton(false);
			}
		}

		totalFound = data.getEntityMasterItems().getTotalFound();
		onDraftCountChange(totalFound);
		adapter.addAll(items.getItems());
		pageRequest++;
		adapter.showBottomProgress(false);
		canUpdate = items.getItems().size() == PER_PAGE;
		if(adapter.isEmpty()) {
			empty.stopProgress();
		} else {
			empty.hide();
		}

		boolean isEmpty = adapter.getCount() == 0;
		RxBus.INSTANCE.publish(OwnShopFragment.Companion.getEMPTY_SHOP_EVENT(), new ShopLoadedEvent(1, isEmpty));
	}

	@Override
	public void updateDraftList(){
		// Restarts paging from page 0 with a cleared list and the empty view in its progress state
		// until the reply arrives.
		pageRequest = 0;
		adapter.clear();
		empty.show();
		empty.startProgress();
		getDraftItems();
	}

	@Override
	public int getTotalFound(){
		return totalFound;
	}

	/**
	 * Dismisses the progress dialog opened after a publish succeeded, so it expects a publish to
	 * have happened first; the toast is shown only when there was no cross-posting.
	 */
	@Override
	public void notifyCrossPostingCompleted(boolean withCrossPosting) {
		progressDialog.dismiss();
		if (!withCrossPosting) {
			ContextExtKt.toastShort(owner, R.string.draft_published_label);
		}
	}

	/**
	 * The order matters: the removal string and actions.size() are read before
	 * removeDeletedItemsFromList() clears the selection.
	 */
	private void removeSelectedItems(){
		performRemoveRequest(actions.getRemovalString());
		totalFound -= actions.size();
		onItemsCountChangedByRemoving(actions.size());
		removeDeletedItemsFromList();
		onDraftCountChange(totalFound);
		finishActionMode();
	}

	/**
	 * Shows a blocking progress indicator for the request; on error it is hidden only for
	 * API-response and JSON-parsing exceptions.
	 */
	private void performRemoveRequest(String itemsForRemove){
		final ProgressHandler progressHandler = new ProgressHandler(owner);
		progressHandler.showProgress();
		Bundle bundle = new Bundle();
		bundle.putString("objects_list", itemsForRemove);
		mRemoveRequestCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityRemoveItemData>(fragment) {
			@Override
			public void onResponse(EntityRemoveItemData response, ResponseType responseType) {
				onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
				progressHandler.hideProgress();
			}
			@Override
			public void onError(ServerApiException exceptionType, String message) {
				if(exceptionType == ServerApiException.API_RESPONSE_EXCEPTION || exceptionType == ServerApiException.JSON_PARSING_EXCEPTION){
					progressHandler.hideProgress();
				}
			}
		});
	}

	private void removeDeletedItemsFromList(){
		for (EntityItem item : actions.getItems()){
			adapter.removeItem(item);
		}
		actions.clear();
		isEmptyCheck();
	}

	private void isEmptyCheck() {
		if(adapter.isEmpty()) {
			empty.show();
			empty.stopProgress();
		}
	}

	/**
	 * Sends the item id with the publish state; the list is updated only in the success handler.
	 */
	private void publishDraft(final EntityItem entityItem){
		Bundle bundle = new Bundle();
		bundle.putLong("object_id", entityItem.getItemId());
		bundle.putInt("state", PUBLISH_DRAFT_STATE);
		mPublishDraftCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityUpdateItemStateData>(fragment) {
			@Override
			public void onResponse(EntityUpdateItemStateData response, ResponseType responseType) {
				proceedResponse(entityItem, response.getData().getEntityCrossPostingInfo());
				onCommonEntitiesReceived(response.getEntityNew(), response.getWarningData(), responseType);
			}
			@Override
			public void onError(ServerApiException exceptionType, String message) {

			}
		});
	}

	/**
	 * Removes the published item locally, then opens a progress dialog that stays until
	 * notifyCrossPostingCompleted() is called.
	 */
	private void proceedResponse(EntityItem entityItem, EntityCrossPostingInfo info){
		adapter.removeItem(entityItem);
		totalFound--;
		isEmptyCheck();
		progressDialog = DialogUtils.INSTANCE.showProgressMessage(owner);
		onDraftPublished(entityItem, info);
	}

	public void cancel(){
		// Cancels all three request handles at once, whichever of them are outstanding.
		CallUtils.cancel(mDraftItemsCall, mRemoveRequestCall, mPublishDraftCall);
	}

	/**
	 * Receives the shared new-entities and warning data that come with every successful response.
	 */
	protected abstract void onCommonEntitiesReceived(EntityNew entityNew, EntityWarningData warningData, ResponseType responseType);
	protected abstract void onItemsCountChangedByRemoving(int removedItemsCount);
	/**
	 * isCopy is true for the copy menu action and false for a plain tap.
	 */
	protected abstract void onMoveClick(long id, boolean isCopy);
	protected abstract void onDraftCountChange(int totalFound);
	protected abstract void onDraftPublished(EntityItem item, EntityCrossPostingInfo info);
}
