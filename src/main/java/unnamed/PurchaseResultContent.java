/*
 * Function2 that re-invokes one of two purchase-result composables with the arguments captured at
 * construction. Kind 0 calls PurchaseResultContent2.PurchaseResultBlock and any other kind calls
 * PurchaseResultScreen.PurchaseResultContent. Both get the same list, purchase type, message
 * block, eco block and action callback, plus the Composer passed as invoke's first argument. The
 * int field first holds the caller's changed flags, and invoke sets their bit 0 and passes them
 * through ComposeUtils.mixBits.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel;
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI;
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase;

public final class PurchaseResultContent implements Function2 {
	public final int kind;
	public final ImmutableList content;
	public final int first;
	public final EcoBlockUIModel fourth;
	public final ValueFunction onAction;
	public final TypeOfPurchase purchaseType;
	public final MessageBlockUI second;

	/**
	 * The changed flags come before kind, so callers must pass the two ints in that order.
	 */
	public PurchaseResultContent(ImmutableList immutableList2, TypeOfPurchase typeOfPurchase, MessageBlockUI messageBlockUI, EcoBlockUIModel ecoBlockUIModel, ValueFunction valueFunction, int i, int i2) {
		this.kind = i2;
		this.content = immutableList2;
		this.purchaseType = typeOfPurchase;
		this.second = messageBlockUI;
		this.fourth = ecoBlockUIModel;
		this.onAction = valueFunction;
		this.first = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		int i = this.kind;
		int i2 = this.first;
		switch (i) {
			case 0:
				((Integer) obj2).getClass();
				// Setting bit 0 first means stored flags of 6, for example, become 7 before
				// mixing.
				int mixBits = ComposeUtils.mixBits(i2 | 1);
				EcoBlockUIModel ecoBlockUIModel = this.fourth;
				PurchaseResultContent2.PurchaseResultBlock(this.content, this.purchaseType, this.second, ecoBlockUIModel, this.onAction, (Composer) obj, mixBits);
				return Unit.INSTANCE;
			// Same arguments as kind 0; only the called composable differs.
			default:
				((Integer) obj2).getClass();
				int mixBits2 = ComposeUtils.mixBits(i2 | 1);
				MessageBlockUI messageBlockUI = this.second;
				EcoBlockUIModel ecoBlockUIModel2 = this.fourth;
				PurchaseResultScreen.PurchaseResultContent(this.content, this.purchaseType, messageBlockUI, ecoBlockUIModel2, this.onAction, (Composer) obj, mixBits2);
				return Unit.INSTANCE;
		}
	}
}
