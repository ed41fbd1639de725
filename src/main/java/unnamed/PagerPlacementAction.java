/*
 * A single-argument function whose behavior is picked by the index given at construction. Indexes
 * 0 and 1 report whether the argument is in the list. Any other index treats the argument as a
 * Placeable.PlacementScope and places every Placeable of every MeasuredPage in the list at its
 * stored offset, combined with the page's d value through IntOffset.e.
 */
package unnamed;

import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PagerPlacementAction implements ValueFunction {
    public final int index;
    public final ArrayList list;

    public PagerPlacementAction(ArrayList arrayList, int i) {
        this.index = i;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object placementScope) {
        int size;
        switch (this.index) {
            case 0:
                return Boolean.valueOf(this.list.contains(placementScope));
            case 1:
                return Boolean.valueOf(this.list.contains(placementScope));
            default:
                Placeable.PlacementScope derivedStateOf = (Placeable.PlacementScope) placementScope;
                ArrayList arrayList = this.list;
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    MeasuredPage measuredPage = (MeasuredPage) arrayList.get(i);
                    List list = measuredPage.c;
                    boolean z = measuredPage.j;
                    // A page whose n is still Integer.MIN_VALUE has not been positioned yet, as
                    // the message says, and is rejected through Checks.failIllegalArgument.
                    if (measuredPage.n == Integer.MIN_VALUE) {
                        Checks.failIllegalArgument("position() should be called first");
                    }
                    int size3 = list.size();
                    for (int i2 = 0; i2 < size3; i2++) {
                        Placeable placeable = (Placeable) list.get(i2);
                        // The l array holds two ints for each placeable. For example, placeable 3
                        // reads entries 6 and 7.
                        int i3 = i2 * 2;
                        int i4 = measuredPage.l[i3];
                        int i5 = measuredPage.l[i3 + 1];
                        // Packs the first int into the high 32 bits and the second into the low 32
                        // bits. Masking stops a negative second value from spilling into the high
                        // half.
                        long j = ((long) i4 << 32) | (i5 & 4294967295L);
                        IntOffset.Companion companion = IntOffset.b;
                        // Mirror the offset along the main axis for reversed layouts
                        if (measuredPage.i) {
                            // Only one coordinate is mirrored, and z picks which one: when z is
                            // set it is the low half, otherwise the high half. Each is rewritten
                            // as n minus the coordinate minus the placeable's size (b or a_4), so
                            // n 100, coordinate 10 and size 30 give 60.
                            if (z) {
                                i4 = (int) (j >> 32);
                            } else {
                                int i6 = measuredPage.n;
                                int i7 = (int) (j >> 32);
                                if (z) {
                                    size = placeable.b;
                                } else {
                                    size = placeable.a_4;
                                }
                                i4 = (i6 - i7) - size;
                            }
                            if (z) {
                                i5 = (measuredPage.n - (int) (j & 4294967295L)) - (z ? placeable.b : placeable.a_4);
                            } else {
                                i5 = (int) j;
                            }
                            j = ((long) i4 << 32) | (i5 & 4294967295L);
                        }
                        long j3 = IntOffset.e(j, measuredPage.d);
                        // z also picks which helper, q or l, receives the placeable and its
                        // offset.
                        if (z) {
                            Placeable.PlacementScope.q(derivedStateOf, placeable, j3);
                        } else {
                            Placeable.PlacementScope.l(derivedStateOf, placeable, j3);
                        }
                    }
                }
                return Unit.a;
        }
    }
}
