package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.RectF;
import android.os.Looper;
import android.text.style.ImageSpan;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$requestDragAndDropTransfer$dragAndDropSourceScope$1;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import ru.zentevia.core.compose_design_system.components.input.ComposableSingletons$ZenteviaInputDateKt;
import ru.zentevia.core.networking.HtmlImagesRequest;
import ru.zentevia.core.networking.HtmlImagesRequest$request$imageLoadingListener$1;
import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;
import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.core.utils.AppUpdater;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;
import ru.zentevia.features.settings.ui.EmailNotificationFragment;
import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment;
import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment$onViewCreated$lambda$1$0$$inlined$runOnUiThread$1;
import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment$setLoadPercent$$inlined$runOnUiThread$1;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment$onViewCreated$1;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionGridView;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionHandler;
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter;
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter$loadPage$1;
import ru.zentevia.presentation.fragment.comments.CommentItemBuilder;
import ru.zentevia.presentation.fragment.comments.SmilesGifUrlMapper;
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment;
import ru.zentevia.presentation.fragment.faq.model.FaqPageUiSate;
import ru.zentevia.presentation.fragment.faq.viewModel.FaqPageViewModel;
import ru.zentevia.presentation.fragment.newmain.view.BannerOnMainView;
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.AfterCreateModalUIModel;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentVariantsFragment;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.router.DeliveryByAgreementRouter;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewModel;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.DeliveryByAgreementListAdapter;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.TemplatesListViewModel;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView;
import ru.zentevia.presentation.fragment.trades.addreview.model.AddReviewModel;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseViewModel;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewSaleViewModel;
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView;

/**
 * Two-argument lambda shared by several call sites; {@code kind} selects which body runs
 * and {@code target} is the captured receiver.
 */
public final class DispatchingBinaryLambda implements Function2 {
   public final int kind;
   public final Object target;

   /**
    * kind picks the branch in invoke and target must match the type that branch casts to. Neither
    * can change after construction.
    */
   public DispatchingBinaryLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each kind expects its own target type and argument types. A mismatch fails with a
      // ClassCastException at the casts.
      switch (this.kind) {
         case 0: {
            // Only p2 is used; p1 is ignored.
            final AbstractDealsFragment fragment = (AbstractDealsFragment) this.target;
            final EntityDeal deal = (EntityDeal) p2;
            fragment.openDeal(deal);
            return Unit.INSTANCE;
         }
         case 1: {
            final AddReviewPurchaseViewModel model = (AddReviewPurchaseViewModel) this.target;
            final List images = (List) p1;
            final boolean fromCamera = (Boolean) p2;
            // At most five images may be attached to a review.
            final List toUpload = CollectionsKt.take(images, 5 - model.view.getCount());
            // With nothing to upload, the list is rebuilt from an empty list and no upload runs.
            if (toUpload.isEmpty()) {
               model.view.setItems(model.buildItems(EmptyList.INSTANCE));
            } else {
               model.view.setEnabled(true);
               ((AddReviewModel) model.callbacks).uploadImages(toUpload, fromCamera, new ReviewPurchaseCallback(model, 1), new PurchaseViewModelListener(model, 7));
            }
            return Unit.INSTANCE;
         }
         case 2: {
            final AddReviewSaleViewModel model = (AddReviewSaleViewModel) this.target;
            final List images = (List) p1;
            final boolean fromCamera = (Boolean) p2;
            // Same flow and the same limit of five as the purchase case; keep the two in step.
            final List toUpload = CollectionsKt.take(images, 5 - model.view.getCount());
            if (toUpload.isEmpty()) {
               model.view.setItems(model.buildItems(EmptyList.INSTANCE));
            } else {
               model.view.setEnabled(true);
               ((AddReviewModel) model.callbacks).uploadImages(toUpload, fromCamera, new ReviewSaleCallback(model, 1), new AddReviewAction(model, 5));
            }
            return Unit.INSTANCE;
         }
         case 3: {
            final RectOverlapStrategy strategy = (RectOverlapStrategy) this.target;
            final RectF first = (RectF) p1;
            final RectF second = (RectF) p2;
            // Both rectangles are converted before the strategy compares them.
            return strategy.evaluate(RectConverter.convert(first), RectConverter.convert(second));
         }
         case 4: {
            final AppUpdateDialogFragment fragment = (AppUpdateDialogFragment) this.target;
            final AppUpdater.EventType type = (AppUpdater.EventType) p1;
            if (type == AppUpdater.EventType.DOWNLOAD_PROGRESS) {
               final int percent = (Integer) p2;
               // Progress and download success are delivered as messages on the main looper. The
               // error branch changes the views directly.
               final Looper mainLooper = Looper.getMainLooper();
               new AppUpdateDialogFragment$setLoadPercent$$inlined$runOnUiThread$1(mainLooper, fragment, percent).obtainMessage().sendToTarget();
            } else if (type == AppUpdater.EventType.NETWORK_ERROR) {
               final View progressLayout = fragment.progressLayout;
               // GONE and VISIBLE: the progress area is hidden and the update button is shown
               // again.
               progressLayout.setVisibility(8);
               final View updateButton = fragment.updateButton;
               updateButton.setVisibility(0);
            } else {
               // NETWORK_SUCCESS needs no UI change, and any type not listed here is ignored as
               // well.
               if (type == AppUpdater.EventType.NETWORK_SUCCESS) {
                  return Unit.INSTANCE;
               }

               if (type == AppUpdater.EventType.DOWNLOAD_SUCCESS) {
                  final Looper mainLooper = Looper.getMainLooper();
                  new AppUpdateDialogFragment$onViewCreated$lambda$1$0$$inlined$runOnUiThread$1(mainLooper, fragment).obtainMessage().sendToTarget();
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            final BannerOnMainView view = (BannerOnMainView) this.target;
            final int position = (Integer) p1;
            final float offset = (Float) p2;
            // The argument order differs from the lambda's: p1 is the position and p2 the offset,
            // but the indicator takes the offset first.
            view.pageIndicator.onPageScrolled(offset, position);
            return Unit.INSTANCE;
         }
         case 6: {
            final ItemIdSource source = (ItemIdSource) this.target;
            final Long id = (Long) p2;
            // Filter-style result: the id itself when it matches, otherwise null.
            return ItemIdMatcher.matches(source, id.longValue()) ? id : null;
         }
         case 7: {
            final Modifier modifier = (Modifier) this.target;
            final Composer composer = (Composer) p1;
            // p2 is not read. The same value 1 goes through AppUtils3.mixBits on every call, as in
            // the other content-rendering kinds.
            androidx.compose.foundation.layout.d.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 8: {
            return CheckboxWithEditFieldView.renderContent((CheckboxWithEditFieldView) this.target, (Composer) p1, (Integer) p2);
         }
         case 9: {
            final Fragment fragment = (ChoosePaymentVariantsFragment) this.target;
            final View anchor = (View) p2;
            // The popup is built on a themed wrapper of the fragment's context and anchored to p2.
            // Item clicks are routed back to the fragment.
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.getContext(), 2132017548);
            final PopupMenu menu = new PopupMenu(wrapper, anchor);
            menu.setOnMenuItemClickListener(new CallbackDispatcher2(fragment, 9));
            menu.inflate(2131689491);
            menu.show();
            return Unit.INSTANCE;
         }
         case 10: {
            final CommentItemBuilder builder = (CommentItemBuilder) this.target;
            final String url = (String) p1;
            final HtmlImagesRequest.ExpendedImageLoadingListener listener = (HtmlImagesRequest.ExpendedImageLoadingListener) p2;
            boolean handled = false;
            // Smile images are replaced by bundled GIF drawables when a mapping exists.
            if (StringsKt.startsWith(url, "/image/smiles/", false)) {
               int resId;
               if (StringsKt.startsWith(url, "/image/smiles/", false)) {
                  final String key = url.substring(0, StringsKt.indexOf(url, ".", 0, false));
                  final Integer mapped = (Integer) SmilesGifUrlMapper.gifResIds.get(key);
                  if (mapped != null) {
                     resId = mapped;
                  } else {
                     resId = -1;
                  }
               } else {
                  resId = -1;
               }

               // -1 marks a smile without a bundled GIF. Only a mapped smile completes the
               // listener and returns true; every other URL returns false and is left unhandled
               // here.
               if (resId != -1) {
                  listener.onLoadingComplete(url, new ImageSpan(builder.activity, resId));
                  handled = true;
               }
            }

            return handled;
         }
         case 11: {
            final SnapshotMutableIntStateImpl state = (SnapshotMutableIntStateImpl) this.target;
            final Function0 layoutProvider = (Function0) p2;
            final TextLayoutResult result = (TextLayoutResult) layoutProvider.invoke();
            // Falls back to 1 when the provider gives no layout result.
            state.setIntValue(result != null ? result.b.f : 1);
            return Unit.INSTANCE;
         }
         case 12: {
            final RememberEventDispatcher dispatcher = (RememberEventDispatcher) this.target;
            // These checks are not exclusive. An object that is several of these types gets every
            // matching treatment, in this order.
            if (p2 instanceof ScreenCallbacks) {
               final ScreenCallbacks callbacks = (ScreenCallbacks) p2;
               MutableScatterSet set = dispatcher.h;
               // The set is created on the first ScreenCallbacks seen and reused after that.
               if (set == null) {
                  set = ScatterSets.createEmptyScatterSet();
                  dispatcher.h = set;
               }

               set.l(callbacks);
               dispatcher.f.b(callbacks);
            }

            if (p2 instanceof RememberObserverHolder) {
               dispatcher.e((RememberObserverHolder) p2);
            }

            if (p2 instanceof RecomposeScopeImpl) {
               ((RecomposeScopeImpl) p2).e();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            final TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
            final Composer composer = (Composer) p1;
            androidx.compose.foundation.text.p.d(manager, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 14: {
            final DeliveryByAgreementListAdapter adapter = (DeliveryByAgreementListAdapter) this.target;
            final TemplateAction action = (TemplateAction) p1;
            final int position = (Integer) p2;
            // Negative positions are ignored, so no action is reported for them.
            if (position >= 0) {
               adapter.actionListener.invoke(action, ((DeliveryByAgreementAdapterItem) adapter.items.get(position)).id);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            final DeliveryByAgreementView view = (DeliveryByAgreementView) this.target;
            final TemplateAction action = (TemplateAction) p1;
            final Long templateId = (Long) p2;
            switch (action) {
               case EDIT: {
                  view.getEditTemplatePressed().invoke(templateId);
                  break;
               }
               case COPY: {
                  view.getCopyTemplatePressed().invoke(templateId);
                  break;
               }
               case DELETE: {
                  view.getRemoveTemplatePressed().invoke(templateId);
                  break;
               }
               // Only EDIT, COPY and DELETE are supported. Anything else reaches the guard and
               // returns null instead of Unit.
               default:
                  BranchGuards.noBranchMatched();
                  return null;
            }
            return Unit.INSTANCE;
         }
         case 16: {
            final DeliveryByAgreementViewModel model = (DeliveryByAgreementViewModel) this.target;
            final TemplateEditorView templateView = model.view;
            final boolean success = (Boolean) p1;
            final AfterCreateModalUIModel modal = (AfterCreateModalUIModel) p2;
            // On success the target fragment's template list is refreshed, when that fragment is a
            // TemplatesListHost with a view model. This happens before the editor is closed by a
            // back press.
            if (success) {
               final Fragment fragment = ((DeliveryByAgreementRouter) model.router).fragment;
               final Fragment targetFragment = fragment.getTargetFragment();
               TemplatesListHost host = null;
               if (targetFragment instanceof TemplatesListHost) {
                  host = (TemplatesListHost) targetFragment;
               }

               if (host != null) {
                  final TemplatesListViewModel listViewModel = ((TemplatesListFragment) host).viewModel;
                  if (listViewModel != null) {
                     listViewModel.refresh();
                  }
               }

               final ComponentActivity activity = fragment.getActivity();
               if (activity != null) {
                  activity.onBackPressed();
               }
            } else {
               ((ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView) templateView).setLoading(false);
            }

            // The modal is handled whether or not the save succeeded, and only type 1 shows a
            // dialog.
            if (modal != null) {
               final Fragment fragment = ((ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView) templateView).fragment;
               if (modal.getType() == 1) {
                  final Context context = fragment.requireContext();
                  final String title = modal.getTitle();
                  final String message = modal.getMessage();
                  final String positiveText = fragment.requireContext().getString(2131953476);
                  final String negativeText = fragment.requireContext().getString(2131951977);
                  final DialogCallback positiveAction = new DialogCallback(4);
                  final DialogCallback negativeAction = new DialogCallback(25);
                  DialogUtils.showDialog(context, title, message, positiveText, negativeText, positiveAction, negativeAction, true);
               }
            }

            return Unit.INSTANCE;
         }
         case 17: {
            return DeliveryProviderBlockView.composeContent((DeliveryProviderBlockView) this.target, (Composer) p1, (Integer) p2);
         }
         case 18: {
            final DragAndDropSourceNode node = (DragAndDropSourceNode) this.target;
            final DragScopeContext scope = (DragScopeContext) p1;
            final Offset offset = (Offset) p2;
            final DragAndDropTransferData data = (DragAndDropTransferData) node.s.invoke(offset);
            // A null transfer data from node.s means no drag starts for this offset.
            if (data != null) {
               final long size = androidx.compose.ui.unit.d.d(node.t);
               final DrawBlock decoration = node.q;
               final AndroidDragAndDropManager$requestDragAndDropTransfer$dragAndDropSourceScope$1 sourceScope = (AndroidDragAndDropManager$requestDragAndDropTransfer$dragAndDropSourceScope$1) scope;
               sourceScope.a.a = (Boolean) sourceScope.b.a.invoke(data, Size.a(size), decoration);
            }
            return Unit.INSTANCE;
         }
         case 19: {
            final EmailNotificationFragment fragment = (EmailNotificationFragment) this.target;
            final Composer composer = (Composer) p1;
            fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 20: {
            final EmailNotificationViewModel model = (EmailNotificationViewModel) this.target;
            final Composer composer = (Composer) p1;
            EmailNotificationScreen.renderEmailNotification(model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 21: {
            final FaqPageViewModel model = (FaqPageViewModel) this.target;
            final CharSequence text = (CharSequence) p1;
            model.uiState.h(new FaqPageUiSate(text, false, false, true));
            return Unit.INSTANCE;
         }
         case 22: {
            final FirstStepBasketFragment fragment = (FirstStepBasketFragment) this.target;
            final Composer composer = (Composer) p1;
            fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 23: {
            return HtmlImagesRequest$request$imageLoadingListener$1.handleLoadResult((HtmlImagesRequest) this.target, (Integer) p1, (Integer) p2);
         }
         case 24: {
            final InfiniteTransition transition = (InfiniteTransition) this.target;
            final Composer composer = (Composer) p1;
            transition.a(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 25: {
            final ItemSelectionFragment fragment = (ItemSelectionFragment) this.target;
            final Integer page = (Integer) p1;
            final Function3 callback = (Function3) p2;
            final Presenter$loadPage$1 loadPage = fragment.loadPage;
            // With no loadPage set, the request is dropped and callback is never called.
            if (loadPage != null) {
               final Presenter presenter = loadPage.this$0;
               presenter.interactor.loadItems(presenter.sourceId, presenter.filter, page, presenter.limit, new ResultLambda(27, callback, presenter), new FailureLambda(15, callback, presenter));
            }
            return Unit.INSTANCE;
         }
         case 26: {
            final ItemSelectionGridView view = (ItemSelectionGridView) this.target;
            final ItemDataResponse response = (ItemDataResponse) p1;
            final boolean checked = (Boolean) p2;
            boolean handled = false;
            // A check is accepted only while fewer than maxSelectItems items are checked, an
            // uncheck is always accepted, and an item with any error text is never toggled. With a
            // limit of 3 and 3 already checked, a new check returns false and changes nothing.
            if ((view.getCheckedItemIds().size() < view.maxSelectItems || !checked) && response.getErrorText().length() <= 0) {
               Object found = null;
               final Iterator iterator = view.items.iterator();
               while (iterator.hasNext()) {
                  final Object candidate = iterator.next();
                  if (((ItemDataResponse) candidate).getId() == response.getId()) {
                     found = candidate;
                     break;
                  }
               }

               ((ItemDataResponse) found).setChecked(checked);
               final ItemCheckListener listener = view.checkListener;
               if (checked) {
                  if (listener != null) {
                     final ItemSelectionFragment fragment = ((ItemSelectionFragment$onViewCreated$1) listener).this$0;
                     final ItemSelectionGridView grid = fragment.gridView;
                     final int size = grid.getCheckedItemIds().size();
                     final ItemSelectionGridView maxGrid = fragment.gridView;
                     fragment.updateSelectedCount(size, maxGrid.getMaxSelectItems());
                     final ItemSelectionHandler handler = fragment.selectionHandler;
                     if (handler != null) {
                        final int id = response.getId();
                        final LinkedHashMap changes = handler.changes;
                        // changes keeps only the net difference from the starting state: the first
                        // toggle of an id records the new value, and toggling it back removes the
                        // entry. Checking item 7 gives {7=true}; unchecking it again leaves the
                        // map without 7.
                        final Boolean previous = (Boolean) changes.get(id);
                        if (previous == null) {
                           changes.put(id, Boolean.TRUE);
                        } else if (previous.equals(Boolean.FALSE)) {
                           changes.remove(Integer.valueOf(id));
                        }
                     }

                     final View applyButton = fragment.applyButton;
                     // The apply button is active only while at least one item is checked.
                     applyButton.setActivated(size > 0);
                  }

                  view.showItems(view.items);
               } else {
                  if (listener != null) {
                     final ItemSelectionFragment fragment = ((ItemSelectionFragment$onViewCreated$1) listener).this$0;
                     final ItemSelectionGridView grid = fragment.gridView;
                     final int size = grid.getCheckedItemIds().size();
                     final ItemSelectionGridView maxGrid = fragment.gridView;
                     fragment.updateSelectedCount(size, maxGrid.getMaxSelectItems());
                     final ItemSelectionHandler handler = fragment.selectionHandler;
                     if (handler != null) {
                        final int id = response.getId();
                        final LinkedHashMap changes = handler.changes;
                        // Mirror of the checked branch: an id with no entry is stored as false,
                        // and undoing an earlier true removes the entry.
                        final Boolean previous = (Boolean) changes.get(id);
                        if (previous == null) {
                           changes.put(id, Boolean.FALSE);
                        } else if (previous.equals(Boolean.TRUE)) {
                           changes.remove(Integer.valueOf(id));
                        }
                     }

                     final View applyButton = fragment.applyButton;
                     applyButton.setActivated(size > 0);
                  }

                  view.showItems(view.items);
               }

               view.updateSelection();
               handled = true;
            }

            // True only when the toggle was accepted; a refused check or an item with error text
            // gives false.
            return handled;
         }
         case 27: {
            final MutableState state = (MutableState) this.target;
            final Composer composer = (Composer) p1;
            final int changed = (Integer) p2;
            // Low two bits equal to 2 let the body be skipped, and bit 0 is passed on as the force
            // flag. For changed = 2 the body may be skipped; for changed = 3 it runs with force 1.
            final boolean shouldRun = (changed & 3) != 2;
            final int forceFlag = changed & 1;
            final Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
               // The click lambda is built once and stored in the slot, so later recompositions
               // reuse the same instance instead of allocating a new one.
               Object remembered = composerImpl.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new ProviderLambda(state, 11);
                  composerImpl.updateRememberedValue(remembered);
               }

               final Function0 onClick = (Function0) remembered;
               androidx.compose.material3.f.a(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$ZenteviaInputDateKt.c, composerImpl, 805306374, 510);
            } else {
               // Skipped path: nothing is emitted for this group.
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 28: {
            final PointerDragHandler handler = (PointerDragHandler) this.target;
            // Only the offset in p2 is used; p1 is ignored.
            handler.onDrag(((Offset) p2).a);
            return Unit.INSTANCE;
         }
         default: {
            final PageIndicatorView view = (PageIndicatorView) this.target;
            final int position = (Integer) p1;
            // Any kind outside 0 to 28 lands here, so the target must be a PageIndicatorView. p1
            // is the position, p2 the offset.
            view.onPageScrolled((Float) p2, position);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The marker argument is ignored; only target and kind are kept.
    */
   public DispatchingBinaryLambda(Object target, int marker, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
