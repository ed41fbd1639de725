/*
 * Wraps one of two like-click handlers as a no-argument Kotlin function, chosen by $kind. Kind 0
 * passes a like-click event with the stored id and favourite flag to a ValueFunction target. Any
 * other kind sends a BasketStateUpdater2 with the same id and flag to a PurchaseResultViewModel
 * target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel;

public final class ClickAction2 implements Function0 {
   public final int $kind;
   /**
    * Its runtime type must match $kind, because invoke casts it without checking.
    */
   public final Object target;
   public final long id;
   public final boolean isFavorite;

   public ClickAction2(Object target, long id, boolean isFavorite, int kind) {
      this.$kind = kind;
      this.target = target;
      this.id = id;
      this.isFavorite = isFavorite;
   }

   @Override
   public final Object invoke() {
      switch (this.$kind) {
         case 0:
            ((ValueFunction) this.target).invoke(new FistStepBasketEvent.OnLikeClick(this.id, this.isFavorite));
            return Unit.INSTANCE;
         default:
            ((PurchaseResultViewModel) this.target).sendEvent(new BasketStateUpdater2(14, this.id, this.isFavorite));
            return Unit.INSTANCE;
      }
   }
}
