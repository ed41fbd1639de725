/*
 * Item callback for WorkCollageView that forwards a clicked WorkInfo. Kind 0 sends it to the
 * view's onWorkClicked callback, and any other kind to onBuyButtonClick.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.view.WorkCollageView;

public final class WorkCollageClickListener implements ValueFunction {
   public final int $kind;
   public final WorkCollageView this$0;

   public WorkCollageClickListener(WorkCollageView view, int kind) {
      this.$kind = kind;
      this.this$0 = view;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.$kind;
      WorkCollageView view = this.this$0;
      // The value is cast to WorkInfo before the kind is checked, so both kinds require a
      // WorkInfo.
      WorkInfo info = (WorkInfo) value;
      switch (kind) {
         case 0: {
            int workCount = WorkCollageView.workCount;
            // getClass throws NullPointerException on a null value before any callback runs.
            info.getClass();
            view.onWorkClicked.invoke(info);
            return Unit.INSTANCE;
         }
         default: {
            int workCount = WorkCollageView.workCount;
            info.getClass();
            view.onBuyButtonClick.invoke(info);
            return Unit.INSTANCE;
         }
      }
   }
}
