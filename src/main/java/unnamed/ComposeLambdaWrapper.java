/*
 * Adapts a stored target object and int arg into a two-argument callback whose behaviour kind
 * selects. For kinds 1–3, 5, 6 and any other value, invoke casts obj to Composer and obj2 to
 * Integer and returns what a static function given target, arg and those two returns. Kind 0 calls
 * a text function with a Modifier instead, and kind 4 reads obj2 as a Double price and updates an
 * ItemStatusEditFragment; both return Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.vk.id.group.subscription.xml.GroupSubscriptionSheet;
import com.vk.id.group.subscription.xml.GroupSubscriptionSnackbarHost;
import com.vk.id.onetap.common.auth.style.InternalVKIDButtonStyle;
import com.vk.id.onetap.common.progress.style.InternalCircleProgressStyle;
import com.vk.id.onetap.compose.button.auth.VKIDButtonKt;
import com.vk.id.onetap.compose.progress.CircleProgressKt;
import com.vk.id.onetap.xml.OneTap;
import com.vk.id.util.UpdateLocaleKt;

import kotlin.Unit;

import ru.zentevia.databinding.FragmentEditItemStatusBinding;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemLoyaltyDiscount;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment;

public final class ComposeLambdaWrapper implements Function2 {
    public final int kind;
    /**
     * Cast at invoke to the type its kind expects; a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Forwarded unchanged; in kind 4 it becomes the first argument of showDiscountedPrice.
     */
    public final int arg;

    // The middle argument is ignored; this form always dispatches to kind 0.
    public ComposeLambdaWrapper(Modifier modifier, int i, int arg) {
        this.kind = 0;
        this.target = modifier;
        this.arg = arg;
    }

    /**
     * Unlike the Modifier constructor, the last parameter here is kind and arg is second, so
     * swapping them silently selects another branch.
     */
    public ComposeLambdaWrapper(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags come from the constant 1, not from obj2; obj2 is only cast, so
                // a non-Integer still throws.
                androidx.compose.foundation.text.c.b(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.arg);
                return Unit.a;
            case 1:
                return CircleProgressKt.b((InternalCircleProgressStyle) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 2:
                return GroupSubscriptionSheet.d((GroupSubscriptionSheet) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 3:
                return GroupSubscriptionSnackbarHost.b((GroupSubscriptionSnackbarHost) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 4:
                Integer num = (Integer) obj;
                double dDoubleValue = ((Double) obj2).doubleValue();
                ItemStatusEditFragment.Companion companion = ItemStatusEditFragment.Companion;
                ItemStatusEditFragment itemStatusEditFragment = (ItemStatusEditFragment) this.target;
                // The commission gets the price narrowed to float while workPrice keeps the full
                // double; if binding or its loyaltyDiscount is null, only these two are updated
                // and no discounted price is shown.
                itemStatusEditFragment.updateCommission((float) dDoubleValue);
                itemStatusEditFragment.workPrice = dDoubleValue;
                FragmentEditItemStatusBinding fragmentEditItemStatusBinding = itemStatusEditFragment.binding;
                if (fragmentEditItemStatusBinding != null) {
                    ItemLoyaltyDiscount loyaltyDiscount = fragmentEditItemStatusBinding.loyaltyDiscount;
                    if (loyaltyDiscount != null) {
                        loyaltyDiscount.showDiscountedPrice(this.arg, dDoubleValue);
                    }
                }
                return Unit.a;
            case 5:
                return OneTap.f((OneTap) this.target, this.arg, (Composer) obj, (Integer) obj2);
            case 6:
                return UpdateLocaleKt.a((Function2) this.target, this.arg, (Composer) obj, (Integer) obj2);
            default:
                return VKIDButtonKt.a((InternalVKIDButtonStyle) this.target, this.arg, (Composer) obj, (Integer) obj2);
        }
    }
}
