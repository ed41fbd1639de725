/*
 * Callback bound to a LookWorkView, with type picking one of two jobs. Type 0 receives a
 * ConstraintSet and lays out the card. The image is pinned to the top and both sides with a 1:1
 * ratio string, the favorite checkbox is placed over its top end, and the discount view is aligned
 * to its start. The title, master name and price are stacked under the image, and the add-to-cart
 * icon is placed at the end. Any other type receives a Drawable and sets it on the image view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.looks.lookpage.view.LookWorkView;

public final class LookWorkViewLambda implements ValueFunction {
   public final int type;
   public final LookWorkView view;

   public LookWorkViewLambda(LookWorkView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.type;
      LookWorkView view = this.view;
      switch (type) {
         case 0: {
            ConstraintSet set = (ConstraintSet) value;
            int defaultValue = LookWorkView.DEFAULT_VALUE;
            set.getClass();
            View imageView = view.imageView;
            ConstraintHelper.alignParentStart(set, imageView, 0);
            ConstraintHelper.alignParentEnd(set, imageView, 0);
            ConstraintHelper.alignParentTop(set, imageView, 0);
            set.x(imageView.getId(), "1:1");
            set.m(imageView.getId());
            set.l(imageView.getId());
            View favoriteCheckBox = view.favoriteCheckBox;
            // Margins go through dpToPx, so spacing scales with screen density instead of being
            // fixed pixel counts.
            int topMargin = AppHelpers.dpToPx(10);
            favoriteCheckBox.getClass();
            // Links the checkbox to the image view with a 10 dp top margin, then keeps it 16 dp
            // inside the image's end edge.
            set.k(favoriteCheckBox.getId(), 3, imageView.getId(), 3, topMargin);
            ConstraintHelper.alignEndWith(set, favoriteCheckBox, imageView, AppHelpers.dpToPx(16));
            View discountView = view.discountView;
            ConstraintHelper.alignStartWith(set, discountView, imageView);
            set.h(discountView.getId(), favoriteCheckBox.getId());
            TextView titleView = view.titleView;
            ConstraintHelper.alignParentStart(set, titleView, AppHelpers.dpToPx(10));
            ConstraintHelper.alignParentEnd(set, titleView, AppHelpers.dpToPx(10));
            // The title is placed under the image with 8 dp, inset 10 dp from each side like the
            // rows below it.
            ConstraintHelper.constrain(set, ConstraintHelper.below(titleView, imageView), AppHelpers.dpToPx(8));
            TextView masterNameView = view.masterNameView;
            ConstraintHelper.alignParentStart(set, masterNameView, AppHelpers.dpToPx(10));
            ConstraintHelper.alignParentEnd(set, masterNameView, AppHelpers.dpToPx(10));
            ConstraintHelper.constrain(set, ConstraintHelper.below(masterNameView, titleView), AppHelpers.dpToPx(4));
            View priceView = view.priceView;
            ConstraintHelper.alignParentStart(set, priceView, AppHelpers.dpToPx(10));
            // The price's end inset is 50 dp instead of 10, which leaves room at the end of the
            // card, where the add-to-cart icon is placed.
            ConstraintHelper.alignParentEnd(set, priceView, AppHelpers.dpToPx(50));
            ConstraintHelper.alignParentBottom(set, priceView, AppHelpers.dpToPx(10));
            // The price is both pinned 10 dp from the bottom and placed 25 dp under the master
            // name, which ties the card's height to the stacked rows.
            ConstraintHelper.constrain(set, ConstraintHelper.below(priceView, masterNameView), AppHelpers.dpToPx(25));
            View addToCartIcon = view.addToCartIcon;
            ConstraintHelper.alignParentEnd(set, addToCartIcon, AppHelpers.dpToPx(10));
            set.h(addToCartIcon.getId(), priceView.getId());
            return Unit.a;
         }
         // Any type other than 0 treats the argument as a Drawable; a null value throws before the
         // image view is touched.
         default: {
            Drawable drawable = (Drawable) value;
            int defaultValue = LookWorkView.DEFAULT_VALUE;
            drawable.getClass();
            view.imageView.setImageDrawable(drawable);
            return Unit.a;
         }
      }
   }
}
