/*
 * Adapts one composable call at a time to a two-argument invoke that receives a Composer and an
 * Integer, choosing the target from switchId. Each constructor fixes switchId and fills arg0 to
 * arg2 and changedFlags once; invoke then casts the three stored objects to the types its case
 * expects and forwards them with the Composer. Most cases drop the Integer, rebuild the changed
 * mask from changedFlags through RecomposeScopeImplKt.updateChangedFlags and return Unit.a. Cases
 * 2, 15, 16 and 20 to 22 and the default branch instead pass changedFlags and the Integer straight
 * to their target and return its result. Only itemChanged is mutable state, and only case 13 reads
 * it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.vk.id.auth.VKIDAuthParams;
import com.vk.id.onetap.common.OneTapStyle;
import com.vk.id.onetap.common.auth.style.InternalVKIDButtonStyle;
import com.vk.id.onetap.compose.button.CommonKt;
import com.vk.id.onetap.compose.button.OnFetchingProgress;
import com.vk.id.onetap.compose.button.auth.VKIDButtonKt;
import com.vk.id.onetap.compose.button.auth.VKIDButtonState;
import com.vk.id.onetap.compose.onetap.OneTapAnalytics;
import com.vk.id.onetap.compose.onetap.OneTapTitleScenario;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapScenario;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentAuthFailedKt;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentBoxKt;
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.sdUI.uiMoodel.ContainerUI;
import ru.zentevia.features.basket.logic.common.model.GEOUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;
import ru.zentevia.features.basket.ui.secondStep.components.SecondStepResultBlockKt;
import ru.zentevia.features.profile.logic.model.ScreenType;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsContentKt;

public final class ComposeSwitchLambda implements qs0 {
    /**
     * Selects the branch in invoke: values 0 to 26 have their own case, and any other value,
     * negative ones included, falls to the default VKID button call.
     */
    public final int switchId;
    /**
     * The three payload slots have no fixed meaning; each case casts them in its own order, so a
     * wrong pairing of constructor and switchId surfaces as a ClassCastException when invoke runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Most cases pass this through updateChangedFlags as the composer's changed mask; case 13
     * passes it as a plain argument, and cases 1 and 4 pass it as the trailing int after a
     * constant mask.
     */
    public final int changedFlags;

    /** Changed bits passed to the case-13 constructor; 0 for the other constructors. */
    private int itemChanged;

    /**
     * Always builds case 13; the first int becomes changedFlags and is forwarded as an argument,
     * while the last int becomes itemChanged and supplies the changed mask.
     */
    public ComposeSwitchLambda(LazyItemProvider lazyItemProvider, Object obj, int i, Object obj2, int i2) {
        this.switchId = 13;
        this.arg0 = lazyItemProvider;
        this.arg1 = obj;
        this.changedFlags = i;
        this.arg2 = obj2;
        this.itemChanged = i2;
    }


    /**
     * The switch id is the third int and the second int becomes changedFlags; note that the
     * modifier is stored as arg0 and the function as arg2, the reverse of the parameter order.
     */
    public ComposeSwitchLambda(int i, int i2, int switchCase, kotlin.Function baseFunction, Modifier modifier, Object obj) {
        this.switchId = switchCase;
        this.arg0 = modifier;
        this.arg1 = obj;
        this.arg2 = baseFunction;
        this.changedFlags = i2;
    }

    /**
     * Always builds case 3, where the stored lambda in arg2 is invoked directly with arg0 and arg1
     * as its two arguments.
     */
    public ComposeSwitchLambda(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, int i) {
        this.switchId = 3;
        this.arg2 = composableLambdaImpl;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.changedFlags = i;
    }

    /**
     * General form for the remaining cases: the last int is the switch id and the one before it is
     * changedFlags, so swapping them would silently dispatch to another case.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, int flags, int i) {
        this.switchId = i;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.changedFlags = flags;
    }

    /**
     * The Integer argument is unboxed in every case, so a null second argument throws
     * NullPointerException even when the case discards the value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed in before the flags are adjusted; for example changedFlags 6
                // becomes 7 and is then passed to updateChangedFlags.
                androidx.compose.foundation.text.selection.a.a((SelectionHandlePosition) arg0, (AlignmentProvider) arg1, (ComposableLambdaImpl) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask here is built from the constant 3073, not from changedFlags, which
                // instead fills the last parameter.
                TextFieldComposables.TextFieldBlock(((Modifier) arg0), (AlignmentProvider) arg1, (ComposableLambdaImpl) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(3073), changedFlags);
                return Unit.a;
            }
            case 2:
                // Returns the callee's own result; changedFlags and the raw Integer are handed
                // over unchanged and no mask is rebuilt here.
                return CommonKt.a((u30) this.arg0, (OnFetchingProgress) this.arg1, (OneTapTitleScenario) this.arg2, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((ComposableLambdaImpl) arg2).e(arg0, arg1, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
                return Unit.a;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the constant 1 as the mask input and sends changedFlags as the separate
                // trailing int, the same shape as case 1.
                androidx.compose.foundation.contextmenu.b.b(((Modifier) arg0), (ContextMenuColors) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                return Unit.a;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.foundation.contextmenu.b.a((ContextMenuColors) arg0, (Modifier) arg1, (ComposableLambdaImpl) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as cases 0 and 5: three casted payloads, the composer, and
                // changedFlags with bit 0 set.
                androidx.compose.foundation.text.contextmenu.internal.f.c((ResourceCloser) arg0, (ComposeOwner) arg1, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryOptionsBlock.DeliveryOptions((DeliveryDataModel) arg0, (Modifier) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }

            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order differs from neighbouring cases: the callback comes from arg1 and
                // the Modifier from arg2.
                DeliveryItemComposables.DeliveryItemContent(((DeliveryItemModel) arg0), (Function0) arg1, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }

            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ContainerComposables.ContainerBlock(((ContainerUI) arg0), (Modifier) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }

            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EmptyScreenComposables.EmptyScreen((ScreenType) arg0, (Modifier) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // From here through case 19, except case 17, the value function sits in arg1 and
                // the Modifier in arg2; the constructor must store them in that order.
                GeoComposables.GeoInputBlock(((GEOUIModel) arg0), (ValueFunction) arg1, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ItemInBasketKt.ItemInBasket((CheckPaymentBasketItemUI) arg0, (ValueFunction) arg1, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags is not mixed here; the flags come from the constructor's last int.
                int changed = RecomposeScopeImplKt.updateChangedFlags(itemChanged | 1);
                // arg1 and arg2 are passed uncast, so this case accepts any object types for them.
                androidx.compose.foundation.lazy.layout.a.b((LazyItemProvider) arg0, this.arg1, this.changedFlags, this.arg2, composer, changed);
                return Unit.a;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LifecycleResume_pauseKt.resumePauseEffectScope((LifecycleOwner) arg0, (LifecycleResumePauseEffectScope) this.arg1, (ValueFunction) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 15:
                // Delegates like case 2: changedFlags and the Integer go through unchanged and the
                // callee's return value is returned.
                return OneTapAnalytics.h((OneTapAnalytics) arg0, (OneTapTitleScenario) arg1, (OneTapStyle) arg2, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return OneTapBottomSheetAnalytics.k((OneTapBottomSheetAnalytics) this.arg0, (VKIDAuthParams.Theme) this.arg1, (OneTapScenario) this.arg2, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // arg0 must be a kotlinx PersistentList; the list state and the callback follow in
                // arg1 and arg2.
                PickUpPointScreenKt2.PickUpPointsList((kotlinx.collections.immutable.PersistentList) arg0, (LazyListState) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SecondStepResultBlockKt.SecondStepResultBlock((OrderBlockModel) arg0, (ValueFunction) arg1, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SellerHeaderKt.sellerHeader((SellerUIModel) arg0, (ValueFunction) arg1, (Modifier) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 20:
                // Cases 20 to 22 share one shape: a bottom-sheet style in arg0, two function
                // arguments in arg1 and arg2, and direct pass-through of changedFlags and the
                // Integer.
                return SheetContentAuthFailedKt.a((OneTapBottomSheetStyle) this.arg0, (Function0) this.arg1, (Function0) this.arg2, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return SheetContentBoxKt.b((OneTapBottomSheetStyle) this.arg0, (Function0) this.arg1, (Function3) this.arg2, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return SheetContentBoxKt.d((OneTapBottomSheetStyle) this.arg0, (Function3) this.arg1, (Function3) this.arg2, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 23 and 24 call the two material helpers r0.b and r0.a with the same
                // Modifier and Function3 slots, differing only in the type expected in arg0.
                androidx.compose.material.r0.b((SnackbarHostState) arg0, (Modifier) arg1, (Function3) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.compose.material.r0.a((uw2) arg0, (Modifier) arg1, (Function3) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionsContentKt.SubscriptionsContent((SubscriptionsScreenUIState) arg0, (Modifier) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((TextLinkScope) arg0).b((Object[]) arg1, (ValueFunction) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.a;
            }
            default:
                // Catches every switchId not listed above, so an unexpected id is never rejected;
                // it is treated as a button call and fails only if the stored objects have the
                // wrong types.
                return VKIDButtonKt.b((VKIDButtonState) arg0, (InternalVKIDButtonStyle) arg1, (Modifier) arg2, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
