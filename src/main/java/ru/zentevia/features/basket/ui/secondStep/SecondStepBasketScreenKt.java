/*
 * Composes the second basket step from a SecondStepBasketViewModel. It collects the view model's
 * UI state and its effects, hands the state's status and three remembered content lambdas to
 * ScreenContent, then adds optional bottom sheets and at most one modal dialog. Every read of the
 * state goes through uiState, so a new emission from getUiState recomposes this function.
 * Callbacks that capture the view model or the Context are stored in composer slots and rebuilt
 * only when that captured object changes, and because slots are matched by position, the order of
 * rememberedValue calls inside each group must stay fixed.
 */
package ru.zentevia.features.basket.ui.secondStep;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.State;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ScreenContentKt;
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;
import ru.zentevia.core.compose_design_system.mvi.UiEffectCollectorKt;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepModalDialog;

import unnamed.AppUtilsKt;
import unnamed.BasketBottomSheets;
import unnamed.ComposeLambdaSwitch;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.DialogComposables;
import unnamed.ModalDialogModel;
import unnamed.IndexedLambdaFunction;
import kotlin.jvm.functions.Function0;
import unnamed.PaymentResultListener;
import unnamed.SecondStepScreenComposable;
import unnamed.SideEffectHandler;

public abstract class SecondStepBasketScreenKt {
    public static final void SecondStepBasketScreen(SecondStepBasketViewModel viewModel, Composer composer, int $changed) {
        // Restart group -783622482 brackets the whole body so the composer can skip it or re-run
        // it as one unit; $changed carries the caller's change flags.
        composer.startRestartGroup(-783622482);
        // Value 4 marks viewModel as changed and 2 as unchanged, merged with the caller's flags.
        // Example: the same instance with $changed 0 gives dirty 2, so dirty & 3 is 2 and the
        // composer may skip; a new instance gives 4, dirty & 3 is 0, and the body runs.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        // dirty & 1 goes in as the flags argument; when bit 0 is set, dirty & 3 is 1 or 3 and
        // never 2, so the first argument is true as well.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The Context is read here because both the effect handler and the StringSource button
            // text further down need it.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // With EmptyCoroutineContext, collection runs in the composition's own scope: it
            // starts when this call enters the composition, stops when it leaves, and each
            // emission updates uiState.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // Effects arrive through a SharedFlow kept apart from the state held in uiState.
            SharedFlow workSourceView = viewModel.getUiEffect();
            boolean contextChanged = composer.changedInstance(context);
            Object effectHandler = composer.rememberedValue();
            // The handler captures the Context. It is rebuilt when contextChanged is set or the
            // slot holds Composer.Companion.getEmpty().
            if (contextChanged || effectHandler == Composer.Companion.getEmpty()) {
                effectHandler = new SideEffectHandler(context, 5);
                composer.updateRememberedValue(effectHandler);
            }
            // Keeping the handler in a slot means that a recomposition without a new Context
            // passes the same handler object to CollectUiEffect.
            UiEffectCollectorKt.CollectUiEffect(workSourceView, (Function1) effectHandler, composer, 0);
            // ScreenContent gets only the status from the state; SecondStepContent reads the rest
            // of the state through uiState on its own.
            ScreenContentStatus screenContentStatus = ((SecondStepBasketUIState) uiState.getValue()).state;
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // swaps in the new body each time, so ScreenContent gets a stable instance while the
            // captured viewModel stays current.
            ComposableLambdaImpl viewModelSwitchLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-490548962, true, new ComposeLambdaSwitch(viewModel, 14), composer, 54);
            ComposableLambdaImpl screenComposableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(521559728, true, new SecondStepScreenComposable(viewModel), composer, 54);
            // SecondStepContent gets the uiState holder rather than a value, so it reads the
            // latest state whenever it runs.
            ComposableLambdaImpl secondStepContentLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(693973809, true, new SecondStepContent(viewModel, uiState), composer, 54);
            ScreenContentKt.ScreenContent(screenContentStatus, null, null, (Function3) viewModelSwitchLambda, (Function2) screenComposableLambda, (Function2) secondStepContentLambda, composer, 224256, 6);
            // The two branches use keys that differ by one, so showing or hiding the loyalty sheet
            // swaps whole groups instead of shifting the slots of later calls.
            if (((SecondStepBasketUIState) uiState.getValue()).orderBlock.getLoyaltyBlockBottomSheet() == null) {
                composer.startReplaceGroup(-1748618044);
            } else {
                composer.startReplaceGroup(-1748618043);
                boolean changed = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The sheet's handler captures viewModel, so it is rebuilt only when
                    // changedInstance reports a new view model or the slot is still empty.
                    remembered = new SecondStepBasketScreen5EventHandler(viewModel);
                    composer.updateRememberedValue(remembered);
                }
                BasketBottomSheets.LoyaltyBottomSheet((Function1) remembered, composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            // Closes whichever of the two groups was opened, including the empty one used when no
            // sheet is shown.
            composer.endReplaceGroup();
            // The address list sheet is added only while the address holds savedAddressBottomSheet.
            if (((SecondStepBasketUIState) uiState.getValue()).recipientData.getAddress().getSavedAddressBottomSheet() == null) {
                composer.startReplaceGroup(-1748507281);
            } else {
                composer.startReplaceGroup(-1748507280);
                // The saved address list is read from the current state on each pass and passed to
                // the sheet together with a remembered handler bound to viewModel.
                ImmutableList addressList = ((SecondStepBasketUIState) uiState.getValue()).recipientData.getAddress().getSavedAddress();
                boolean changed = composer.changedInstance(viewModel);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SecondStepBasketScreen6EventHandler(viewModel);
                    composer.updateRememberedValue(remembered);
                }
                BasketBottomSheets.AddressListBottomSheet(addressList, (Function1) remembered, composer, 0);
                Unit unit2 = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Each dialog variant gets its own replace group with a distinct key because the
            // variants call rememberedValue a different number of times; a shared group would
            // mismatch slots when the dialog type changes.
            ModalDialogModel modalDialog = ((SecondStepBasketUIState) uiState.getValue()).modalDialog;
            // Equality checks match the singleton variants, and instanceof matches the variants
            // that carry data such as a title or a message.
            if (modalDialog.equals(SecondStepModalDialog.ItemUnavailable.INSTANCE)) {
                composer.startReplaceGroup(-1748254661);
                boolean changed1 = composer.changedInstance(viewModel);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    // Each PaymentResultListener in this function is built with viewModel and a
                    // number that no other listener here uses.
                    remembered1 = new PaymentResultListener(viewModel, 0);
                    composer.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 1);
                    composer.updateRememberedValue(remembered2);
                }
                // Title and button text are string resources looked up by id; the nulls leave the
                // second action and two text positions empty.
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, AppUtilsKt.getString2(2131952652, composer, 0), null, AppUtilsKt.getString2(2131951837, composer, 0), null, composer, 0, 178);
                composer.endReplaceGroup();
            } else if (modalDialog.equals(SecondStepModalDialog.MasterChangedConditions.INSTANCE)) {
                composer.startReplaceGroup(-1747823513);
                boolean changed1 = composer.changedInstance(viewModel);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 2);
                    composer.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                // This action is remembered with no changedInstance check because
                // IndexedLambdaFunction(24) is built without viewModel; it is created once and
                // then reused from the slot.
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new IndexedLambdaFunction(24);
                    composer.updateRememberedValue(remembered2);
                }
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, AppUtilsKt.getString2(2131952003, composer, 0), null, AppUtilsKt.getString2(2131951837, composer, 0), null, composer, 384, 178);
                composer.endReplaceGroup();
            } else if (modalDialog instanceof SecondStepModalDialog.CustomErrorMessageWithNavigate) {
                composer.startReplaceGroup(-1747418157);
                // Unlike the fixed-text dialogs, the title and the button text come from the
                // variant's own data.
                String title = ((SecondStepModalDialog.CustomErrorMessageWithNavigate) ((SecondStepBasketUIState) uiState.getValue()).modalDialog).getTitle();
                StringSource btnName = ((SecondStepModalDialog.CustomErrorMessageWithNavigate) ((SecondStepBasketUIState) uiState.getValue()).modalDialog).getButtonText();
                // A non-null StringSource is resolved with the Context; if getButtonText returns
                // null, buttonText stays null and the fallback below applies.
                String buttonText = btnName != null ? btnName.resolve(context) : null;
                // The fallback opens its own group because the resource lookup takes the composer.
                // Example: getButtonText() null gives buttonText null, so group -1441829768 opens
                // and the resource string is used.
                if (buttonText == null) {
                    composer.startReplaceGroup(-1441829768);
                    buttonText = AppUtilsKt.getString2(2131952558, composer, 0);
                } else {
                    composer.startReplaceGroup(-1441833178);
                }
                composer.endReplaceGroup();
                boolean changed1 = composer.changedInstance(viewModel);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 3);
                    composer.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 4);
                    composer.updateRememberedValue(remembered2);
                }
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, title, null, buttonText, null, composer, 0, 178);
                composer.endReplaceGroup();
            } else if (modalDialog instanceof SecondStepModalDialog.CustomMessageError) {
                composer.startReplaceGroup(-1746826646);
                // The dialog shows the variant's own message, and its button reuses the same
                // string resource id as the ItemUnavailable button.
                String message = ((SecondStepModalDialog.CustomMessageError) ((SecondStepBasketUIState) uiState.getValue()).modalDialog).getMessage();
                String string = AppUtilsKt.getString2(2131951837, composer, 0);
                boolean changed1 = composer.changedInstance(viewModel);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 6);
                    composer.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 8);
                    composer.updateRememberedValue(remembered2);
                }
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, message, null, string, null, composer, 0, 178);
                composer.endReplaceGroup();
            } else if (modalDialog instanceof SecondStepModalDialog.ErrorPaymentIsUnavailable) {
                // This dialog and ErrorWithPayment are the two that pass all three actions and
                // four texts.
                composer.startReplaceGroup(-1441808277);
                boolean changed1 = composer.changedInstance(viewModel);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 9);
                    composer.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 10);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 secondAction = (Function0) remembered2;
                boolean changed3 = composer.changedInstance(viewModel);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new PaymentResultListener(viewModel, 11);
                    composer.updateRememberedValue(remembered3);
                }
                DialogComposables.Dialog(firstAction, secondAction, (Function0) remembered3, AppUtilsKt.getString2(2131951987, composer, 0), AppUtilsKt.getString2(2131951986, composer, 0), AppUtilsKt.getString2(2131952203, composer, 0), AppUtilsKt.getString2(2131951837, composer, 0), composer, 0, 16);
                composer.endReplaceGroup();
            } else if (modalDialog.equals(SecondStepModalDialog.ErrorWithPayment.INSTANCE)) {
                composer.startReplaceGroup(-1745687923);
                // The four texts go in the same argument positions as in the
                // ErrorPaymentIsUnavailable dialog: title, message, then the two button texts.
                String primaryButtonText = AppUtilsKt.getString2(2131953335, composer, 0);
                String secondaryButtonText = AppUtilsKt.getString2(2131951837, composer, 0);
                String messageText = AppUtilsKt.getString2(2131953105, composer, 0);
                String titleText = AppUtilsKt.getString2(2131953705, composer, 0);
                boolean changed1 = composer.changedInstance(viewModel);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 12);
                    composer.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 13);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 secondAction = (Function0) remembered2;
                boolean changed3 = composer.changedInstance(viewModel);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new PaymentResultListener(viewModel, 14);
                    composer.updateRememberedValue(remembered3);
                }
                DialogComposables.Dialog(firstAction, secondAction, (Function0) remembered3, titleText, messageText, primaryButtonText, secondaryButtonText, composer, 0, 16);
                composer.endReplaceGroup();
            } else {
                // HideModalDialog renders nothing but still opens an empty group. Any other
                // SecondStepModalDialog value throws NoWhenBranchMatchedException, so a new
                // variant needs its own branch here.
                if (!modalDialog.equals(SecondStepModalDialog.HideModalDialog.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1745067086);
                composer.endReplaceGroup();
            }
        } else {
            // When nothing changed and skipping is allowed, the whole body is skipped and its
            // slots are kept as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no scope was recorded; otherwise updateScope stores a
        // SecondStepScreenComposable built from viewModel and the original $changed, so the
        // composer can re-run this function by itself.
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SecondStepScreenComposable(viewModel, $changed));
        }
    }
}
