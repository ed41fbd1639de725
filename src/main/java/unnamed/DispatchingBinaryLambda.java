/*
 * Adapts one Kotlin two-argument function type to many call sites: the constructor stores a
 * receiver and an integer kind, and invoke switches on the kind, casts the receiver and both
 * arguments to what that branch expects, and calls into fragments, view models, views or Compose
 * helpers. Every branch returns Unit. The kind never changes after construction, so one instance
 * always runs the same branch. Some branches ignore one of the two arguments, so callers must pass
 * them in the position each branch reads.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;
import ru.zentevia.features.settings.ui.EmailNotificationFragment;
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment;
import ru.zentevia.presentation.fragment.newmain.view.BannerOnMainView;
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.AfterCreateModalUIModel;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentVariantsFragment;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.router.DeliveryByAgreementRouter;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewModel;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListFragment;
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
   /**
    * Branch selector read by every call to invoke; any value without its own case falls to the
    * default branch.
    */
   public final int kind;
   /**
    * Receiver for the chosen branch; its runtime class must match the cast in that branch.
    */
   public final Object target;

   /**
    * Stores the receiver and kind; the argument order is target first, kind second.
    */
   public DispatchingBinaryLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each kind expects its own target type and argument types. A mismatch fails with a
      // ClassCastException at the casts. Kinds 3, 4, 6, 7, 10, 12 to 15, 18, 21, 23 and 25 to 28 are
      // kept in DispatchingBinaryLambdaLibInternals.
      switch (this.kind) {
         case 0: {
            // Only the second argument is used here; the first is ignored.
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
            // With nothing left to upload, the list is redrawn from an empty extra list instead of
            // starting an upload.
            if (toUpload.isEmpty()) {
               model.view.setItems(model.buildItems(EmptyList.INSTANCE));
            } else {
               // The view is enabled before the upload starts, and the two callback objects handle
               // its outcome.
               model.view.setEnabled(true);
               ((AddReviewModel) model.callbacks).uploadImageUris(toUpload, fromCamera, new ReviewPurchaseCallback(model, 1), new PurchaseViewModelListener(model, 7));
            }
            return Unit.INSTANCE;
         }
         case 2: {
            final AddReviewSaleViewModel model = (AddReviewSaleViewModel) this.target;
            final List images = (List) p1;
            final boolean fromCamera = (Boolean) p2;
            // Same limit as the purchase branch: with four attached images only the first picked
            // image is uploaded.
            final List toUpload = CollectionsKt.take(images, 5 - model.view.getCount());
            if (toUpload.isEmpty()) {
               model.view.setItems(model.buildItems(EmptyList.INSTANCE));
            } else {
               // Mirrors the purchase branch, differing only in the callback objects passed to the
               // upload.
               model.view.setEnabled(true);
               ((AddReviewModel) model.callbacks).uploadImageUris(toUpload, fromCamera, (kotlin.jvm.functions.Function1) new ReviewSaleCallback(model, 1), new AddReviewAction(model, 5));
            }
            return Unit.INSTANCE;
         }
         case 5: {
            final BannerOnMainView view = (BannerOnMainView) this.target;
            final int position = (Integer) p1;
            final float offset = (Float) p2;
            // The pager reports position first and offset second, but the indicator takes offset
            // first, so the arguments are swapped here.
            view.pageIndicator.onPageScrolled(offset, position);
            return Unit.INSTANCE;
         }
         case 8: {
            // The Integer second argument is passed on to the companion render function together
            // with the composer.
            CheckboxWithEditFieldView.Companion.renderContent((CheckboxWithEditFieldView) this.target, (Composer) p1, (Integer) p2);
            return Unit.INSTANCE;
         }
         case 9: {
            final Fragment fragment = (ChoosePaymentVariantsFragment) this.target;
            final View anchor = (View) p2;
            // The popup is built on a themed wrapper of the fragment's context so the menu picks
            // up the style resource rather than the host theme.
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.getContext(), 2132017548);
            final PopupMenu menu = new PopupMenu(wrapper, anchor);
            // The click listener and menu inflation are set up before show so the menu appears
            // with its items and handlers already in place.
            menu.setOnMenuItemClickListener(new CallbackDispatcher2(fragment, 9));
            menu.inflate(2131689491);
            menu.show();
            return Unit.INSTANCE;
         }
         case 11: {
            final SnapshotMutableIntStateImpl state = (SnapshotMutableIntStateImpl) this.target;
            final Function0 layoutProvider = (Function0) p2;
            final TextLayoutResult result = (TextLayoutResult) layoutProvider.invoke();
            // The layout is read lazily through the provider; a null result stores one line,
            // otherwise the real line count, for example 3 for a three-line text.
            state.setIntValue(result != null ? result.getLineCount() : 1);
            return Unit.INSTANCE;
         }
         case 16: {
            final DeliveryByAgreementViewModel model = (DeliveryByAgreementViewModel) this.target;
            final DeliveryByAgreementView templateView = (DeliveryByAgreementView) model.view;
            final AfterCreateModalUIModel modal = (AfterCreateModalUIModel) p2;
            // On success the list screen that opened the editor reloads its templates, then the editor
            // is closed by a back press; on failure only the progress is hidden.
            if ((Boolean) p1) {
               final Fragment fragment = ((DeliveryByAgreementRouter) model.router).fragment;
               // The list refresh runs only when the target fragment passes the instanceof check
               // and its view model is not null, so an editor opened from elsewhere just closes.
               if (fragment.getTargetFragment() instanceof TemplatesListHost && ((TemplatesListFragment) fragment.getTargetFragment()).viewModel != null) {
                  ((TemplatesListFragment) fragment.getTargetFragment()).viewModel.loadTemplates();
               }
               // A detached fragment has no activity, so the back press is skipped rather than
               // failing.
               if (fragment.getActivity() != null) {
                  fragment.getActivity().onBackPressed();
               }
            } else {
               templateView.setProgressVisible(false);
            }
            // This dialog check runs after either outcome, so a type 1 modal is shown on success
            // and on failure alike.
            if (modal != null && modal.getType() == 1) {
               final Context context = templateView.fragment.requireContext();
               DialogUtils.showTwoButtonDialog(context, modal.getTitle(), modal.getText(), context.getString(2131953476), context.getString(2131951977), new DialogAction(4), new DialogAction(25), true);
            }
            return Unit.INSTANCE;
         }
         // Kind 17 (built by no file; DeliveryProviderBlockView has no composeContent) moved to
         // DispatchingBinaryLambdaLibInternals.java.
         case 19: {
            final EmailNotificationFragment fragment = (EmailNotificationFragment) this.target;
            final Composer composer = (Composer) p1;
            // Re-runs the fragment's composable content with the given composer; the second
            // argument is not read.
            fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 20: {
            final EmailNotificationViewModel model = (EmailNotificationViewModel) this.target;
            final Composer composer = (Composer) p1;
            // Same pattern as the fragment content branches, but calls the top-level screen
            // function with the view model and a trailing 0.
            ru.zentevia.features.settings.ui.EmailNotificationScreenKt.EmailNotificationScreen(model, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
            return Unit.INSTANCE;
         }
         case 22: {
            final FirstStepBasketFragment fragment = (FirstStepBasketFragment) this.target;
            final Composer composer = (Composer) p1;
            // Same re-entry as the email notification fragment branch, for the basket screen.
            fragment.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 24: {
            final InfiniteTransition transition = (InfiniteTransition) this.target;
            final Composer composer = (Composer) p1;
            // Re-runs the transition's composable driver with the given composer so its animations
            // keep running.
            transition.run$animation_core(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default: {
            // Every kind without its own case lands here and needs a PageIndicatorView receiver.
            final PageIndicatorView view = (PageIndicatorView) this.target;
            final int position = (Integer) p1;
            // Like the banner branch, offset is passed before position.
            view.onPageScrolled((Float) p2, position);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The marker argument is ignored; the result is the same as the two-argument constructor with
    * the same target and kind.
    */
   public DispatchingBinaryLambda(Object target, int marker, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
