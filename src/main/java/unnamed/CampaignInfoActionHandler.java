/*
 * Handles five kinds of events from the campaign statistics screen, and the variant selects which
 * one. invoke receives the event value as an Object and casts it to the type that variant expects.
 * Variant 0 opens a campaign item either in the sold-work editor or on its work page, depending on
 * the item's click action. Variant 1 asks for confirmation in a two-button dialog, variants 2 and
 * 3 change the time and type filters, and any other value changes the sort order. Filter and sort
 * changes act through the presenter reached from the fragment's listener, and variants 2 and 3
 * return a Boolean telling whether they found one, while all other variants return Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaign;
import ru.zentevia.core.networking.entities.advertising.AdvertisingCampaignItem;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.CampaignItem;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.CampaignEditorOpener;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Router;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.model.CampaignFilterHandler;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView;
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldWorkFragment;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class CampaignInfoActionHandler implements ValueFunction {
   /**
    * Decides both the action and the cast applied to the argument of invoke. A value paired with
    * the wrong argument type throws ClassCastException.
    */
   public final int variant;
   public final ViewCampaignInfoFragment fragment;

   public CampaignInfoActionHandler(ViewCampaignInfoFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      int variant = this.variant;
      // Stays true unless a filter variant finds no listener. Only variants 2 and 3 return it.
      boolean handled = true;
      // Stays null unless the view's campaign supplies items in variant 3 or the sort variant.
      List<AdvertisingCampaignItem> list = null;
      ViewCampaignInfoFragment fragment = this.fragment;
      switch (variant) {
         case 0: {
            CampaignItem item = (CampaignItem) o;
            ViewCampaignInfoFragment.Companion campaignCompanion = ViewCampaignInfoFragment.Companion;
            // Calling getClass() throws NullPointerException on a null item before any navigation.
            item.getClass();
            CampaignEditorOpener listener = fragment.getCampaignPresenterListener();
            if (listener != null) {
               Presenter presenter = listener.getPresenter();
               int id = item.id;
               String clickAction = item.clickAction;
               // Only "edit_work" and "external_view" lead anywhere. Any other action does
               // nothing, and a null clickAction throws NullPointerException.
               if (clickAction.equals("edit_work")) {
                  Router router = presenter.getRouter();
                  NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                  LookSoldWorkFragment.Companion.getClass();
                  Fragment soldWorkFragment = new LookSoldWorkFragment();
                  Bundle bundle = new Bundle();
                  // The int id is widened to long, so id 42 is stored as 42L under "work_id".
                  bundle.putLong("work_id", id);
                  soldWorkFragment.setArguments(bundle);
                  navigationEvent.getClass();
                  NavigationEvent.navigate(soldWorkFragment);
               } else if (clickAction.equals("external_view")) {
                  // The main activity is needed to measure the item width. Without an activity the
                  // click does nothing.
                  MainActivity activity = presenter.getRouter().getMainActivity();
                  if (activity != null) {
                     int itemSize = WorkPageUtils.calculateItemWidth(activity);
                     // Builds a single entry with an empty click link, ads zone 0 and the item id.
                     // The entry is wrapped in a one-element list, and its first element is what
                     // the work page receives.
                     IndexingInfo info = new IndexingInfo();
                     info.setClickLink("");
                     info.setAdsZone(0);
                     long itemId = id;
                     info.setItemId(itemId);
                     List infos = CollectionsKt.listOf(info);
                     NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
                     WorkPageFragment.Companion workPageCompanion = WorkPageFragment.Companion;
                     IndexingInfo firstInfo = (IndexingInfo) infos.get(0);
                     Bundle bundle = new Bundle();
                     bundle.putLong("work_id", itemId);
                     bundle.putInt("carousel_item_size", itemSize);
                     // Position 0 points at the only entry in that one-element list.
                     bundle.putInt("position", 0);
                     Unit unit = Unit.INSTANCE;
                     workPageCompanion.getClass();
                     WorkPageFragment workPageFragment = WorkPageFragment.Companion.newInstance(firstInfo, bundle);
                     navigationEvent.getClass();
                     NavigationEvent.navigate(workPageFragment);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            CampaignItem item = (CampaignItem) o;
            ViewCampaignInfoFragment.Companion campaignCompanion = ViewCampaignInfoFragment.Companion;
            item.getClass();
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            Context context = fragment.requireContext();
            // The message and button labels are string resources of the fragment. requireContext
            // throws IllegalStateException if the fragment is not attached.
            String message = fragment.getString(2131952570);
            String confirmText = fragment.getString(2131953961);
            String cancelText = fragment.getString(2131952973);
            // The click handler is built with both the fragment and the item, so the dialog's
            // button action has the item it concerns.
            ClickHandler clickHandler = new ClickHandler(7, fragment, item);
            DismissListener dismissListener = new DismissListener(14);
            dialogUtils.getClass();
            DialogUtils.showTwoButtonDialog(context, null, message, confirmText, cancelText, clickHandler, dismissListener, true);
            return Unit.INSTANCE;
         }
         case 2: {
            FilterView.FilterValue value = (FilterView.FilterValue) o;
            ViewCampaignInfoFragment.Companion campaignCompanion = ViewCampaignInfoFragment.Companion;
            value.getClass();
            CampaignEditorOpener listener = fragment.getCampaignPresenterListener();
            if (listener != null) {
               Presenter presenter = listener.getPresenter();
               CampaignFilterHandler filterHandler = presenter.filterHandler;
               String id = value.getId();
               filterHandler.getClass();
               // The time filter is the only change that calls loadCampaignStatistics. The type
               // and sort changes hand the items already held to updateItems instead.
               filterHandler.setSortByTime(id);
               presenter.loadCampaignStatistics();
            } else {
               handled = false;
            }
            // Autoboxed to Boolean. false means no presenter was reachable and the filter was not
            // applied.
            return handled;
         }
         case 3: {
            FilterView.FilterValue value = (FilterView.FilterValue) o;
            ViewCampaignInfoFragment.Companion campaignCompanion = ViewCampaignInfoFragment.Companion;
            value.getClass();
            CampaignEditorOpener listener = fragment.getCampaignPresenterListener();
            if (listener != null) {
               Presenter presenter = listener.getPresenter();
               CampaignFilterHandler filterHandler = presenter.filterHandler;
               String id = value.getId();
               filterHandler.getClass();
               filterHandler.setSortByType(id);
               // Fall back to the campaign's items when none are cached yet
               List items = presenter.items;
               // If neither the cache nor the campaign has items, updateItems is skipped, but the
               // new type filter stays stored in the filter handler.
               if (items == null) {
                  AdvertisingCampaign campaign = presenter.getView().campaignData;
                  if (campaign != null) {
                     list = campaign.getItems();
                  }
                  if (list != null) {
                     items = list;
                     presenter.updateItems(items);
                  }
               } else {
                  presenter.updateItems(items);
               }
            } else {
               handled = false;
            }
            return handled;
         }
         default: {
            // Every variant outside 0–3 lands here and treats the argument as a SortOrder.
            SortOrder order = (SortOrder) o;
            ViewCampaignInfoFragment.Companion campaignCompanion = ViewCampaignInfoFragment.Companion;
            order.getClass();
            CampaignEditorOpener listener = fragment.getCampaignPresenterListener();
            if (listener != null) {
               Presenter presenter = listener.getPresenter();
               CampaignFilterHandler filterHandler = presenter.filterHandler;
               filterHandler.getClass();
               // The new sort order is stored before the items are refreshed, so updateItems runs
               // with it already in place.
               filterHandler.setSortOrder(order);
               List items = presenter.items;
               // Uses the same fallback as variant 3: the cached items first, then the campaign's
               // items, otherwise no update. Unlike variant 3, a missing listener still returns
               // Unit here, not false.
               if (items == null) {
                  AdvertisingCampaign campaign = presenter.getView().campaignData;
                  if (campaign != null) {
                     list = campaign.getItems();
                  }
                  if (list != null) {
                     items = list;
                     presenter.updateItems(items);
                  }
               } else {
                  presenter.updateItems(items);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
