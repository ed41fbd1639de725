/*
 * No-argument action that passes a fixed pick-up-point event to the wrapped callback. Case 0 sends
 * the select-in-bottom-sheet click, and every other caseId sends the
 * hide-delivery-point-bottom-sheet event. Each call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;

public final class PickUpPointAction2 implements kotlin.jvm.functions.Function0 {
   public final int caseId;
   public final ValueCallback2 callback;

   public PickUpPointAction2(ValueCallback2 callback, int caseId) {
      this.caseId = caseId;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            this.callback.invoke(PickUpPointEvent.OnClickSelectInBottomSheet.INSTANCE);
            return Unit.INSTANCE;
         default:
            this.callback.invoke(PickUpPointEvent.OnHideDeliveryPointBottomSheet.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
