/*
 * Click listener for a LookWorkView button. Kind 0 triggers the add-to-cart callback. Any other
 * kind toggles the favourite check box and reports its new state.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox;
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookWorkView;

public final class LookWorkClickListener implements View.OnClickListener {
   public final int $kind;
   public final LookWorkView this$0;

   public LookWorkClickListener(LookWorkView view, int kind) {
      this.$kind = kind;
      this.this$0 = view;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.$kind;
      LookWorkView workView = this.this$0;
      switch (kind) {
         case 0: {
            workView.addToCartPressed.invoke();
            return;
         }
         default: {
            FavoriteCheckBox checkBox = workView.favoriteCheckBox;
            // The box is toggled before the callback reads checked, so the callback gets the new
            // state; a box that was checked reports false.
            checkBox.setChecked(!checkBox.checked);
            workView.addToFavoritePressed.invoke(checkBox.checked);
            return;
         }
      }
   }
}
