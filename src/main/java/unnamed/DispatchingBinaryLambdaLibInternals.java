// Moved out of DispatchingBinaryLambda.java unchanged: kinds 3, 4, 6, 7, 10, 12, 13, 14, 15, 18, 21, 23, 25,
// 26, 27 and 28, with the imports only they used. No file of the tree builds a DispatchingBinaryLambda of these
// kinds (the tree builds kinds 1, 2, 5, 11, 16, 20 and 29), except kind 27, which only unnamed/DateInputFieldKt.java
// builds: the compiled form of ZenteviaInputDate.kt, which no file references. They cannot compile: they name
// compiler-made classes (AppUpdateDialogFragment$...$runOnUiThread$1, ItemSelectionFragment$onViewCreated$1,
// HtmlImagesRequest$request$imageLoadingListener$1, AndroidDragAndDropManager$...), Compose-runtime internals
// (RememberEventDispatcher, RecomposeScopeImpl, ScatterSet) and shrunk library names, or stand-ins that exist
// nowhere (RectConverter, ItemIdSource, DragScopeContext, PointerDragHandler, ProviderLambda).
// Kept out of the build. The text below is kept exactly as it stood in DispatchingBinaryLambda, each line behind "//".
package unnamed;

final class DispatchingBinaryLambdaLibInternals {
}
//import androidx.compose.runtime.MutableState;
//import android.graphics.RectF;
//import android.os.Looper;
//import android.text.style.ImageSpan;
//import androidx.collection.MutableScatterSet;
//import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
//import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
//import androidx.compose.runtime.RecomposeScopeImpl;
//import androidx.compose.runtime.RememberObserverHolder;
//import androidx.compose.runtime.internal.RememberEventDispatcher;
//import androidx.compose.ui.Modifier;
//import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$requestDragAndDropTransfer$dragAndDropSourceScope$1;
//import androidx.compose.ui.draganddrop.DragAndDropTransferData;
//import androidx.compose.ui.geometry.Offset;
//import androidx.compose.ui.geometry.Size;
//import java.util.Iterator;
//import java.util.LinkedHashMap;
//import kotlin.jvm.functions.Function3;
//import kotlin.text.StringsKt;
//import ru.zentevia.core.compose_design_system.components.input.ComposableSingletons$ZenteviaInputDateKt;
//import ru.zentevia.core.networking.HtmlImagesRequest;
//import ru.zentevia.core.networking.HtmlImagesRequest$request$imageLoadingListener$1;
//import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;
//import ru.zentevia.core.utils.AppUpdater;
//import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment;
//import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment$onViewCreated$lambda$1$0$$inlined$runOnUiThread$1;
//import ru.zentevia.presentation.dialogs.AppUpdateDialogFragment$setLoadPercent$$inlined$runOnUiThread$1;
//import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
//import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment$onViewCreated$1;
//import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionGridView;
//import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionHandler;
//import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter;
//import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter$loadPage$1;
//import ru.zentevia.presentation.fragment.comments.CommentItemBuilder;
//import ru.zentevia.presentation.fragment.comments.SmilesGifUrlMapper;
//import ru.zentevia.presentation.fragment.faq.model.FaqPageUiSate;
//import ru.zentevia.presentation.fragment.faq.viewModel.FaqPageViewModel;
//import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.DeliveryByAgreementListAdapter;
//import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction;
//import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem;
//import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView;
//
//         case 3: {
//            final RectOverlapStrategy strategy = (RectOverlapStrategy) this.target;
//            final RectF first = (RectF) p1;
//            final RectF second = (RectF) p2;
//            // Both rectangles are converted before the strategy compares them.
//            return strategy.evaluate(RectConverter.convert(first), RectConverter.convert(second));
//         }
//         case 4: {
//            final AppUpdateDialogFragment fragment = (AppUpdateDialogFragment) this.target;
//            final AppUpdater.EventType type = (AppUpdater.EventType) p1;
//            if (type == AppUpdater.EventType.DOWNLOAD_PROGRESS) {
//               final int percent = (Integer) p2;
//               // Progress and download success are delivered as messages on the main looper. The
//               // error branch changes the views directly.
//               final Looper mainLooper = Looper.getMainLooper();
//               new AppUpdateDialogFragment$setLoadPercent$$inlined$runOnUiThread$1(mainLooper, fragment, percent).obtainMessage().sendToTarget();
//            } else if (type == AppUpdater.EventType.NETWORK_ERROR) {
//               final View progressLayout = fragment.progressLayout;
//               // GONE and VISIBLE: the progress area is hidden and the update button is shown
//               // again.
//               progressLayout.setVisibility(8);
//               final View updateButton = fragment.updateButton;
//               updateButton.setVisibility(0);
//            } else {
//               // NETWORK_SUCCESS needs no UI change, and any type not listed here is ignored as
//               // well.
//               if (type == AppUpdater.EventType.NETWORK_SUCCESS) {
//                  return Unit.INSTANCE;
//               }
//
//               if (type == AppUpdater.EventType.DOWNLOAD_SUCCESS) {
//                  final Looper mainLooper = Looper.getMainLooper();
//                  new AppUpdateDialogFragment$onViewCreated$lambda$1$0$$inlined$runOnUiThread$1(mainLooper, fragment).obtainMessage().sendToTarget();
//               }
//            }
//
//            return Unit.INSTANCE;
//         }
//         case 6: {
//            final ItemIdSource source = (ItemIdSource) this.target;
//            final Long id = (Long) p2;
//            // Filter-style result: the id itself when it matches, otherwise null.
//            return ItemIdMatcher.matches(source, id.longValue()) ? id : null;
//         }
//         case 7: {
//            final Modifier modifier = (Modifier) this.target;
//            final Composer composer = (Composer) p1;
//            // p2 is not read. The same value 1 goes through AppUtils3.mixBits on every call, as in
//            // the other content-rendering kinds.
//            androidx.compose.foundation.layout.d.a(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
//            return Unit.INSTANCE;
//         }
//         case 10: {
//            final CommentItemBuilder builder = (CommentItemBuilder) this.target;
//            final String url = (String) p1;
//            final HtmlImagesRequest.ExpendedImageLoadingListener listener = (HtmlImagesRequest.ExpendedImageLoadingListener) p2;
//            boolean handled = false;
//            // Smile images are replaced by bundled GIF drawables when a mapping exists.
//            if (StringsKt.startsWith(url, "/image/smiles/", false)) {
//               int resId;
//               if (StringsKt.startsWith(url, "/image/smiles/", false)) {
//                  final String key = url.substring(0, StringsKt.indexOf(url, ".", 0, false));
//                  final Integer mapped = (Integer) SmilesGifUrlMapper.gifResIds.get(key);
//                  if (mapped != null) {
//                     resId = mapped;
//                  } else {
//                     resId = -1;
//                  }
//               } else {
//                  resId = -1;
//               }
//
//               // -1 marks a smile without a bundled GIF. Only a mapped smile completes the
//               // listener and returns true; every other URL returns false and is left unhandled
//               // here.
//               if (resId != -1) {
//                  listener.onLoadingComplete(url, new ImageSpan(builder.activity, resId));
//                  handled = true;
//               }
//            }
//
//            return handled;
//         }
//         case 12: {
//            final RememberEventDispatcher dispatcher = (RememberEventDispatcher) this.target;
//            // These checks are not exclusive. An object that is several of these types gets every
//            // matching treatment, in this order.
//            if (p2 instanceof ScreenCallbacks) {
//               final ScreenCallbacks callbacks = (ScreenCallbacks) p2;
//               MutableScatterSet set = dispatcher.h;
//               // The set is created on the first ScreenCallbacks seen and reused after that.
//               if (set == null) {
//                  set = ScatterSets.createEmptyScatterSet();
//                  dispatcher.h = set;
//               }
//
//               set.l(callbacks);
//               dispatcher.f.b(callbacks);
//            }
//
//            if (p2 instanceof RememberObserverHolder) {
//               dispatcher.e((RememberObserverHolder) p2);
//            }
//
//            if (p2 instanceof RecomposeScopeImpl) {
//               ((RecomposeScopeImpl) p2).e();
//            }
//
//            return Unit.INSTANCE;
//         }
//         case 13: {
//            final TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
//            final Composer composer = (Composer) p1;
//            androidx.compose.foundation.text.p.d(manager, composer, RecomposeScopeImplKt.updateChangedFlags(1));
//            return Unit.INSTANCE;
//         }
//         case 14: {
//            final DeliveryByAgreementListAdapter adapter = (DeliveryByAgreementListAdapter) this.target;
//            final TemplateAction action = (TemplateAction) p1;
//            final int position = (Integer) p2;
//            // Negative positions are ignored, so no action is reported for them.
//            if (position >= 0) {
//               adapter.actionListener.invoke(action, ((DeliveryByAgreementAdapterItem) adapter.items.get(position)).id);
//            }
//            return Unit.INSTANCE;
//         }
//         case 15: {
//            final DeliveryByAgreementView view = (DeliveryByAgreementView) this.target;
//            final TemplateAction action = (TemplateAction) p1;
//            final Long templateId = (Long) p2;
//            switch (action) {
//               case EDIT: {
//                  view.getEditTemplatePressed().invoke(templateId);
//                  break;
//               }
//               case COPY: {
//                  view.getCopyTemplatePressed().invoke(templateId);
//                  break;
//               }
//               case DELETE: {
//                  view.getRemoveTemplatePressed().invoke(templateId);
//                  break;
//               }
//               // Only EDIT, COPY and DELETE are supported. Anything else reaches the guard and
//               // returns null instead of Unit.
//               default:
//                  BranchGuards.noBranchMatched();
//                  return null;
//            }
//            return Unit.INSTANCE;
//         }
//         case 18: {
//            final DragAndDropSourceNode node = (DragAndDropSourceNode) this.target;
//            final DragScopeContext scope = (DragScopeContext) p1;
//            final Offset offset = (Offset) p2;
//            final DragAndDropTransferData data = (DragAndDropTransferData) node.s.invoke(offset);
//            // A null transfer data from node.s means no drag starts for this offset.
//            if (data != null) {
//               final long size = androidx.compose.ui.unit.d.d(node.t);
//               final DrawBlock decoration = node.q;
//               final AndroidDragAndDropManager$requestDragAndDropTransfer$dragAndDropSourceScope$1 sourceScope = (AndroidDragAndDropManager$requestDragAndDropTransfer$dragAndDropSourceScope$1) scope;
//               sourceScope.a.a = (Boolean) sourceScope.b.a.invoke(data, Size.a(size), decoration);
//            }
//            return Unit.INSTANCE;
//         }
//         case 21: {
//            final FaqPageViewModel model = (FaqPageViewModel) this.target;
//            final CharSequence text = (CharSequence) p1;
//            model.uiState.h(new FaqPageUiSate(text, false, false, true));
//            return Unit.INSTANCE;
//         }
//         case 23: {
//            return HtmlImagesRequest$request$imageLoadingListener$1.handleLoadResult((HtmlImagesRequest) this.target, (Integer) p1, (Integer) p2);
//         }
//         case 25: {
//            final ItemSelectionFragment fragment = (ItemSelectionFragment) this.target;
//            final Integer page = (Integer) p1;
//            final Function3 callback = (Function3) p2;
//            final Presenter$loadPage$1 loadPage = fragment.loadPage;
//            // With no loadPage set, the request is dropped and callback is never called.
//            if (loadPage != null) {
//               final Presenter presenter = loadPage.this$0;
//               presenter.interactor.loadItems(presenter.sourceId, presenter.filter, page, presenter.limit, new ResultLambda(27, callback, presenter), new FailureLambda(15, callback, presenter));
//            }
//            return Unit.INSTANCE;
//         }
//         case 26: {
//            final ItemSelectionGridView view = (ItemSelectionGridView) this.target;
//            final ItemDataResponse response = (ItemDataResponse) p1;
//            final boolean checked = (Boolean) p2;
//            boolean handled = false;
//            // A check is accepted only while fewer than maxSelectItems items are checked, an
//            // uncheck is always accepted, and an item with any error text is never toggled. With a
//            // limit of 3 and 3 already checked, a new check returns false and changes nothing.
//            if ((view.getCheckedItemIds().size() < view.maxSelectItems || !checked) && response.getErrorText().length() <= 0) {
//               Object found = null;
//               final Iterator iterator = view.items.iterator();
//               while (iterator.hasNext()) {
//                  final Object candidate = iterator.next();
//                  if (((ItemDataResponse) candidate).getId() == response.getId()) {
//                     found = candidate;
//                     break;
//                  }
//               }
//
//               ((ItemDataResponse) found).setChecked(checked);
//               final ItemCheckListener listener = view.checkListener;
//               if (checked) {
//                  if (listener != null) {
//                     final ItemSelectionFragment fragment = ((ItemSelectionFragment$onViewCreated$1) listener).this$0;
//                     final ItemSelectionGridView grid = fragment.gridView;
//                     final int size = grid.getCheckedItemIds().size();
//                     final ItemSelectionGridView maxGrid = fragment.gridView;
//                     fragment.updateSelectedCount(size, maxGrid.getMaxSelectItems());
//                     final ItemSelectionHandler handler = fragment.selectionHandler;
//                     if (handler != null) {
//                        final int id = response.getId();
//                        final LinkedHashMap changes = handler.changes;
//                        // changes keeps only the net difference from the starting state: the first
//                        // toggle of an id records the new value, and toggling it back removes the
//                        // entry. Checking item 7 gives {7=true}; unchecking it again leaves the
//                        // map without 7.
//                        final Boolean previous = (Boolean) changes.get(id);
//                        if (previous == null) {
//                           changes.put(id, Boolean.TRUE);
//                        } else if (previous.equals(Boolean.FALSE)) {
//                           changes.remove(Integer.valueOf(id));
//                        }
//                     }
//
//                     final View applyButton = fragment.applyButton;
//                     // The apply button is active only while at least one item is checked.
//                     applyButton.setActivated(size > 0);
//                  }
//
//                  view.showItems(view.items);
//               } else {
//                  if (listener != null) {
//                     final ItemSelectionFragment fragment = ((ItemSelectionFragment$onViewCreated$1) listener).this$0;
//                     final ItemSelectionGridView grid = fragment.gridView;
//                     final int size = grid.getCheckedItemIds().size();
//                     final ItemSelectionGridView maxGrid = fragment.gridView;
//                     fragment.updateSelectedCount(size, maxGrid.getMaxSelectItems());
//                     final ItemSelectionHandler handler = fragment.selectionHandler;
//                     if (handler != null) {
//                        final int id = response.getId();
//                        final LinkedHashMap changes = handler.changes;
//                        // Mirror of the checked branch: an id with no entry is stored as false,
//                        // and undoing an earlier true removes the entry.
//                        final Boolean previous = (Boolean) changes.get(id);
//                        if (previous == null) {
//                           changes.put(id, Boolean.FALSE);
//                        } else if (previous.equals(Boolean.TRUE)) {
//                           changes.remove(Integer.valueOf(id));
//                        }
//                     }
//
//                     final View applyButton = fragment.applyButton;
//                     applyButton.setActivated(size > 0);
//                  }
//
//                  view.showItems(view.items);
//               }
//
//               view.updateSelection();
//               handled = true;
//            }
//
//            // True only when the toggle was accepted; a refused check or an item with error text
//            // gives false.
//            return handled;
//         }
//         case 27: {
//            final MutableState state = (MutableState) this.target;
//            final Composer composer = (Composer) p1;
//            final int changed = (Integer) p2;
//            // Low two bits equal to 2 let the body be skipped, and bit 0 is passed on as the force
//            // flag. For changed = 2 the body may be skipped; for changed = 3 it runs with force 1.
//            final boolean shouldRun = (changed & 3) != 2;
//            final int forceFlag = changed & 1;
//            final Composer composerImpl = (Composer) composer;
//            if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
//               // The click lambda is built once and stored in the slot, so later recompositions
//               // reuse the same instance instead of allocating a new one.
//               Object remembered = composerImpl.rememberedValue();
//               if (remembered == Composer.Companion.getEmpty()) {
//                  remembered = new ProviderLambda(state, 11);
//                  composerImpl.updateRememberedValue(remembered);
//               }
//
//               final Function0 onClick = (Function0) remembered;
//               androidx.compose.material3.f.a(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$ZenteviaInputDateKt.c, composerImpl, 805306374, 510);
//            } else {
//               // Skipped path: nothing is emitted for this group.
//               composerImpl.skipToGroupEnd();
//            }
//
//            return Unit.INSTANCE;
//         }
//         case 28: {
//            final PointerDragHandler handler = (PointerDragHandler) this.target;
//            // Only the offset in p2 is used; p1 is ignored.
//            handler.onDrag(((Offset) p2).a);
//            return Unit.INSTANCE;
//         }
// Kind 17 moved here too: no file builds it, and DeliveryProviderBlockView has no composeContent (its toggle is
// now set by setComposeContent in its init).
// import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView;
//          case 17: {
//             return DeliveryProviderBlockView.composeContent((DeliveryProviderBlockView) this.target, (Composer) p1, (Integer) p2);
//          }
