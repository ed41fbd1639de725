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

/**
 * Second basket step screen. It collects one-off effects, shows content by status, and adds bottom
 * sheets and a modal dialog chosen from the UI state.
 */
public abstract class SecondStepBasketScreenKt {
    public static final void SecondStepBasketScreen(SecondStepBasketViewModel viewModel, Composer composer, int $changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-783622482);
        // Value 4 marks viewModel as changed and 2 as unchanged, OR-ed with the caller's flags.
        // For example, the same viewModel and $changed = 0 give dirty = 2, so (dirty & 3) == 2.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | $changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // uiState.getValue() is read again at each use below, so every branch works from the
            // current state.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            SharedFlow workSourceView = viewModel.getUiEffect();
            boolean contextChanged = composerImpl.changedInstance(context);
            Object effectHandler = composerImpl.rememberedValue();
            // The handler captures the Context. It is rebuilt when contextChanged is set or the
            // slot holds Composer.Companion.getEmpty().
            if (contextChanged || effectHandler == Composer.Companion.getEmpty()) {
                effectHandler = new SideEffectHandler(context, 5);
                composerImpl.updateRememberedValue(effectHandler);
            }
            UiEffectCollectorKt.CollectUiEffect(workSourceView, (Function1) effectHandler, composerImpl, 0);
            ScreenContentStatus screenContentStatus = ((SecondStepBasketUIState) uiState.getValue()).state;
            // Each slot lambda is remembered under its own key, so recomposition reuses it instead
            // of building a new one.
            ComposableLambdaImpl viewModelSwitchLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-490548962, true, new ComposeLambdaSwitch(viewModel, 14), composerImpl, 54);
            ComposableLambdaImpl screenComposableLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(521559728, true, new SecondStepScreenComposable(viewModel), composerImpl, 54);
            ComposableLambdaImpl secondStepContentLambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(693973809, true, new SecondStepContent(viewModel, uiState), composerImpl, 54);
            // 6 sets bits 1 and 2, matching the two null arguments. 224256 is 3072 + 24576 +
            // 196608, the same two-bit pattern shifted to the slots of arguments 3, 4 and 5, the
            // three lambdas. Reordering arguments means recomputing both numbers.
            ScreenContentKt.ScreenContent(screenContentStatus, null, null, (Function3) viewModelSwitchLambda, (Function2) screenComposableLambda, (Function2) secondStepContentLambda, composerImpl, 224256, 6);
            // The loyalty sheet is added only while loyaltyBlockBottomSheet is non-null. Both
            // branches pass i0 a key, one apart, and are followed by r(false).
            if (((SecondStepBasketUIState) uiState.getValue()).orderBlock.getLoyaltyBlockBottomSheet() == null) {
                composerImpl.startReplaceGroup(-1748618044);
            } else {
                composerImpl.startReplaceGroup(-1748618043);
                boolean changed = composerImpl.changedInstance(viewModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SecondStepBasketScreen5EventHandler(viewModel);
                    composerImpl.updateRememberedValue(remembered);
                }
                BasketBottomSheets.LoyaltyBottomSheet((Function1) remembered, composerImpl, 0);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.endReplaceGroup();
            // The address list sheet is added only while the address holds savedAddressBottomSheet.
            if (((SecondStepBasketUIState) uiState.getValue()).recipientData.getAddress().getSavedAddressBottomSheet() == null) {
                composerImpl.startReplaceGroup(-1748507281);
            } else {
                composerImpl.startReplaceGroup(-1748507280);
                ImmutableList addressList = ((SecondStepBasketUIState) uiState.getValue()).recipientData.getAddress().getSavedAddress();
                boolean changed = composerImpl.changedInstance(viewModel);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SecondStepBasketScreen6EventHandler(viewModel);
                    composerImpl.updateRememberedValue(remembered);
                }
                BasketBottomSheets.AddressListBottomSheet(addressList, (Function1) remembered, composerImpl, 0);
                Unit unit2 = Unit.INSTANCE;
            }
            composerImpl.endReplaceGroup();
            ModalDialogModel modalDialog = ((SecondStepBasketUIState) uiState.getValue()).modalDialog;
            // Singleton variants are matched with equals and variants carrying data with
            // instanceof. A variant with no branch here reaches the final else and throws.
            if (modalDialog.equals(SecondStepModalDialog.ItemUnavailable.INSTANCE)) {
                composerImpl.startReplaceGroup(-1748254661);
                boolean changed1 = composerImpl.changedInstance(viewModel);
                Object remembered1 = composerImpl.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 0);
                    composerImpl.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composerImpl.changedInstance(viewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 1);
                    composerImpl.updateRememberedValue(remembered2);
                }
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, AppUtilsKt.getString2(2131952652, composerImpl, 0), null, AppUtilsKt.getString2(2131951837, composerImpl, 0), null, composerImpl, 0, 178);
                composerImpl.endReplaceGroup();
            } else if (modalDialog.equals(SecondStepModalDialog.MasterChangedConditions.INSTANCE)) {
                composerImpl.startReplaceGroup(-1747823513);
                boolean changed1 = composerImpl.changedInstance(viewModel);
                Object remembered1 = composerImpl.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 2);
                    composerImpl.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                // This callback does not depend on viewModel, so it is remembered without a change
                // check and never rebuilt.
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new IndexedLambdaFunction(24);
                    composerImpl.updateRememberedValue(remembered2);
                }
                // 384 is 6 shifted left by 6, the slot of the third argument, which is the unkeyed
                // callback above. The other dialogs pass 0 there.
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, AppUtilsKt.getString2(2131952003, composerImpl, 0), null, AppUtilsKt.getString2(2131951837, composerImpl, 0), null, composerImpl, 384, 178);
                composerImpl.endReplaceGroup();
            } else if (modalDialog instanceof SecondStepModalDialog.CustomErrorMessageWithNavigate) {
                composerImpl.startReplaceGroup(-1747418157);
                String title = ((SecondStepModalDialog.CustomErrorMessageWithNavigate) ((SecondStepBasketUIState) uiState.getValue()).modalDialog).getTitle();
                StringSource btnName = ((SecondStepModalDialog.CustomErrorMessageWithNavigate) ((SecondStepBasketUIState) uiState.getValue()).modalDialog).getButtonText();
                // A null btnName, or a name that resolves to null, falls back to the default
                // resource text.
                String buttonText = btnName != null ? btnName.resolve(context) : null;
                if (buttonText == null) {
                    composerImpl.startReplaceGroup(-1441829768);
                    buttonText = AppUtilsKt.getString2(2131952558, composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(-1441833178);
                }
                composerImpl.endReplaceGroup();
                // Like the other listeners, these are rebuilt only when viewModel changes, so the
                // dialog keeps stable callbacks across recompositions.
                boolean changed1 = composerImpl.changedInstance(viewModel);
                Object remembered1 = composerImpl.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 3);
                    composerImpl.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composerImpl.changedInstance(viewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 4);
                    composerImpl.updateRememberedValue(remembered2);
                }
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, title, null, buttonText, null, composerImpl, 0, 178);
                composerImpl.endReplaceGroup();
            } else if (modalDialog instanceof SecondStepModalDialog.CustomMessageError) {
                composerImpl.startReplaceGroup(-1746826646);
                String message = ((SecondStepModalDialog.CustomMessageError) ((SecondStepBasketUIState) uiState.getValue()).modalDialog).getMessage();
                String string = AppUtilsKt.getString2(2131951837, composerImpl, 0);
                boolean changed1 = composerImpl.changedInstance(viewModel);
                Object remembered1 = composerImpl.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 6);
                    composerImpl.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composerImpl.changedInstance(viewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 8);
                    composerImpl.updateRememberedValue(remembered2);
                }
                DialogComposables.Dialog(firstAction, null, (Function0) remembered2, message, null, string, null, composerImpl, 0, 178);
                composerImpl.endReplaceGroup();
            } else if (modalDialog instanceof SecondStepModalDialog.ErrorPaymentIsUnavailable) {
                composerImpl.startReplaceGroup(-1441808277);
                boolean changed1 = composerImpl.changedInstance(viewModel);
                Object remembered1 = composerImpl.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 9);
                    composerImpl.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composerImpl.changedInstance(viewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 10);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function0 secondAction = (Function0) remembered2;
                boolean changed3 = composerImpl.changedInstance(viewModel);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new PaymentResultListener(viewModel, 11);
                    composerImpl.updateRememberedValue(remembered3);
                }
                // This dialog and ErrorWithPayment also pass a second action, a message and a
                // second button text, and use 16 as the last number instead of 178.
                DialogComposables.Dialog(firstAction, secondAction, (Function0) remembered3, AppUtilsKt.getString2(2131951987, composerImpl, 0), AppUtilsKt.getString2(2131951986, composerImpl, 0), AppUtilsKt.getString2(2131952203, composerImpl, 0), AppUtilsKt.getString2(2131951837, composerImpl, 0), composerImpl, 0, 16);
                composerImpl.endReplaceGroup();
            } else if (modalDialog.equals(SecondStepModalDialog.ErrorWithPayment.INSTANCE)) {
                composerImpl.startReplaceGroup(-1745687923);
                String primaryButtonText = AppUtilsKt.getString2(2131953335, composerImpl, 0);
                String secondaryButtonText = AppUtilsKt.getString2(2131951837, composerImpl, 0);
                String messageText = AppUtilsKt.getString2(2131953105, composerImpl, 0);
                String titleText = AppUtilsKt.getString2(2131953705, composerImpl, 0);
                boolean changed1 = composerImpl.changedInstance(viewModel);
                Object remembered1 = composerImpl.rememberedValue();
                if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                    remembered1 = new PaymentResultListener(viewModel, 12);
                    composerImpl.updateRememberedValue(remembered1);
                }
                Function0 firstAction = (Function0) remembered1;
                boolean changed2 = composerImpl.changedInstance(viewModel);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new PaymentResultListener(viewModel, 13);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function0 secondAction = (Function0) remembered2;
                boolean changed3 = composerImpl.changedInstance(viewModel);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new PaymentResultListener(viewModel, 14);
                    composerImpl.updateRememberedValue(remembered3);
                }
                DialogComposables.Dialog(firstAction, secondAction, (Function0) remembered3, titleText, messageText, primaryButtonText, secondaryButtonText, composerImpl, 0, 16);
                composerImpl.endReplaceGroup();
            } else {
                // HideModalDialog shows nothing. Every other unhandled variant ends composition
                // with a thrown error.
                if (!modalDialog.equals(SecondStepModalDialog.HideModalDialog.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceGroup(-1745067086);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored call reuses the caller's $changed rather than dirty, so a restart of this
            // scope begins from the original flags with the same viewModel.
            recomposeScope.updateScope(new SecondStepScreenComposable(viewModel, $changed));
        }
    }
}
