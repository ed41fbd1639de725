/*
 * Placement block that puts one or two placeables inside a tab row of known width and height. When
 * both are present, each is centred horizontally, and both are positioned up from the bottom. The
 * offsets come from the two stored Integer values and converted constants. When only one is
 * present, it sits at x 0 and is centred vertically. It returns Unit.a.
 */
package unnamed;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class TabIndicatorPlacement implements ValueFunction {
    public final Placeable $primary;
    public final Placeable $secondary;
    public final androidx.compose.ui.layout.h $this_TabRowBaseline;
    public final int $tabRowWidth;
    public final int $tabRowHeight;
    /**
     * Holds the constructor's $firstBaseline argument despite its name; invoke unboxes it into a
     * local also named $tabRowWidth, which shadows the field.
     */
    public final Integer $tabRowWidth$inlined;
    /**
     * Holds the constructor's $secondBaseline argument.
     */
    public final Integer $tabRowWidth$inlined$1;

    public TabIndicatorPlacement(Placeable $primary, Placeable $secondary, androidx.compose.ui.layout.h $tabRowBaseline, int $tabRowWidth, int $tabRowHeight, Integer $firstBaseline, Integer $secondBaseline) {
        this.$primary = $primary;
        this.$secondary = $secondary;
        this.$this_TabRowBaseline = $tabRowBaseline;
        this.$tabRowWidth = $tabRowWidth;
        this.$tabRowHeight = $tabRowHeight;
        this.$tabRowWidth$inlined = $firstBaseline;
        this.$tabRowWidth$inlined$1 = $secondBaseline;
    }


    @Override
    public final Object invoke(Object $this$layout) {
        float f;
        Placeable.PlacementScope $this$layout2 = (Placeable.PlacementScope) $this$layout;
        Placeable $primary = this.$primary;
        Placeable $secondary = this.$secondary;
        int $tabRowHeight = this.$tabRowHeight;
        // Both Integer fields are read only in this branch, so they are needed only when both
        // placeables exist.
        if ($primary != null && $secondary != null) {
            Integer $this$unbox$iv = this.$tabRowWidth$inlined;
            // getClass throws NullPointerException on a null Integer before the unboxing below.
            $this$unbox$iv.getClass();
            int $tabRowWidth = $this$unbox$iv;
            Integer $this$unbox$iv2 = this.$tabRowWidth$inlined$1;
            $this$unbox$iv2.getClass();
            int $tabRowWidth$inlined$1 = $this$unbox$iv2;
            // The constant chosen depends on whether the two stored values are equal.
            if ($tabRowWidth == $tabRowWidth$inlined$1) {
                f = androidx.compose.material.y0.d_2;
            } else {
                f = androidx.compose.material.y0.e_2;
            }
            int $this$roundToPx$iv = this.$this_TabRowBaseline.K0(f);
            TabRowDefaults.a_4.getClass();
            int baseline = $this$roundToPx$iv + this.$this_TabRowBaseline.K0(TabRowDefaults.c);
            // Extra upward shift applied only to $secondary, so it is placed above $primary by
            // this amount.
            int totalDistance = $secondary.b + this.$this_TabRowBaseline.G0(androidx.compose.material.y0.f) - $tabRowWidth;
            // X centres by halving the leftover width, e.g. (200 - 80) / 2 = 60. For y, a height
            // of 72, a second value of 40 and a baseline sum of 20 give 72 - 40 - 20 = 12.
            Placeable.PlacementScope.j($this$layout2, $primary, (this.$tabRowWidth - $primary.a_4) / 2, ($tabRowHeight - $tabRowWidth$inlined$1) - baseline);
            // Uses the same vertical start as $primary minus totalDistance; with y 12 and
            // totalDistance 30 it is placed at -18.
            Placeable.PlacementScope.j($this$layout2, $secondary, (this.$tabRowWidth - $secondary.a_4) / 2, ($tabRowHeight - $tabRowWidth$inlined$1) - baseline - totalDistance);
        } else if ($primary != null) {
            float $this$roundToPx$iv2 = androidx.compose.material.y0.a_4;
            // Centres vertically by halving the leftover height, e.g. (48 - 20) / 2 = 14.
            Placeable.PlacementScope.j($this$layout2, $primary, 0, ($tabRowHeight - $primary.b) / 2);
        } else if ($secondary != null) {
            float $this$roundToPx$iv3 = androidx.compose.material.y0.a_4;
            Placeable.PlacementScope.j($this$layout2, $secondary, 0, ($tabRowHeight - $secondary.b) / 2);
        }
        return Unit.a;
    }
}
