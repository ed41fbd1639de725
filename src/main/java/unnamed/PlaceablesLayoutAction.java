/*
 * Takes a Placeable.PlacementScope and passes every placeable from five lists to PlacementScope.g,
 * in the fixed order leading, body, trailing, fab, snackbar, then returns Unit. Each list gets its
 * own x and y, computed from the offsets and heights stored at construction. All five lists must
 * be non-null, and each list's size is read once before its loop, so the lists must not change
 * during invoke.
 */
package unnamed;

import androidx.compose.material.FabPlacement;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;

public final class PlaceablesLayoutAction implements ValueFunction {
   public final ArrayList bodyPlaceables;
   public final int bottomOffset;
   public final ArrayList fabPlaceables;
   public final Integer fabHeight;
   public final FabPlacement fabPlacement;
   public final int fabOffset;
   public final ArrayList leadingPlaceables;
   public final ArrayList snackbarPlaceables;
   public final Integer snackbarHeight;
   public final int topOffset;
   public final ArrayList trailingPlaceables;

   public PlaceablesLayoutAction(ArrayList leadingPlaceables, ArrayList bodyPlaceables, ArrayList trailingPlaceables, ArrayList
      fabPlaceables, ArrayList snackbarPlaceables, int topOffset, int bottomOffset, int fabOffset, Integer fabHeight, FabPlacement fabPlacement, Integer snackbarHeight) {
      this.leadingPlaceables = leadingPlaceables;
      this.bodyPlaceables = bodyPlaceables;
      this.trailingPlaceables = trailingPlaceables;
      this.fabPlaceables = fabPlaceables;
      this.snackbarPlaceables = snackbarPlaceables;
      this.topOffset = topOffset;
      this.bottomOffset = bottomOffset;
      this.fabOffset = fabOffset;
      this.fabHeight = fabHeight;
      this.fabPlacement = fabPlacement;
      this.snackbarHeight = snackbarHeight;
   }

   @Override
   public final Object invoke(Object scopeObject) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)scopeObject;
      ArrayList placeables = this.leadingPlaceables;
      int count = placeables.size();

      int index;
      for(index = 0; index < count; ++index) {
         // Every leading item gets x 0 and y topOffset; body items below get x 0 and y 0.
         Placeable.PlacementScope.g(scope, (Placeable)placeables.get(index), 0, this.topOffset);
      }

      placeables = this.bodyPlaceables;
      count = placeables.size();

      for(index = 0; index < count; ++index) {
         Placeable.PlacementScope.g(scope, (Placeable)placeables.get(index), 0, 0);
      }

      placeables = this.trailingPlaceables;
      count = placeables.size();

      for(index = 0; index < count; ++index) {
         // Trailing items get y bottomOffset minus fabOffset; for example, bottomOffset 800 and
         // fabOffset 56 give y 744.
         Placeable.PlacementScope.g(scope, (Placeable)placeables.get(index), 0, this.bottomOffset - this.fabOffset);
      }

      placeables = this.fabPlaceables;
      count = placeables.size();

      Integer height;
      for(index = 0; index < count; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         height = this.fabHeight;
         // A null fabHeight counts as 0, so fab items then get y equal to bottomOffset, such as
         // 800, while a fabHeight of 56 gives 744.
         Placeable.PlacementScope.g(scope, placeable, 0, this.bottomOffset - (height != null ? height.intValue() : 0));
      }

      placeables = this.snackbarPlaceables;
      count = placeables.size();

      for(index = 0; index < count; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         FabPlacement placement = this.fabPlacement;
         int x;
         // x comes from fabPlacement.a when a FabPlacement is set, otherwise 0. y is bottomOffset
         // minus snackbarHeight, so 800 minus 48 gives 752, and a null snackbarHeight counts as 0.
         if (placement != null) {
            x = placement.a;
         } else {
            x = 0;
         }

         height = this.snackbarHeight;
         Placeable.PlacementScope.g(scope, placeable, x, this.bottomOffset - (height != null ? height.intValue() : 0));
      }

      return Unit.INSTANCE;
   }
}
