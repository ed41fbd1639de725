/*
 * Provides LazyColumn and LazyRow composables. Each picks values for its optional parameters,
 * passes androidx.compose.foundation.o.a(composer) as the overscroll argument and forwards to
 * LazyColumnImpl or LazyRowImpl. Those call androidx.compose.foundation.lazy.d.a, with true for
 * columns and false for rows. Every method builds a flag word with one three-bit field per
 * parameter, field k starting at bit 3k+1. It runs its body only when some field is not marked
 * unchanged, and on leaving its restart group it stores an object holding its arguments in the
 * returned scope.
 */
package unnamed;

import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class LazyLists {
    /**
     * Column entry point with flags i but no default mask; its else branch below supplies padding,
     * arrangement, alignment, fling behavior and reverseLayout.
     */
    public static final void LazyColumn(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues,
            Arrangement.Vertical vertical, OffsetCalculator alignment, FlingBehavior2 flingBehavior2,
            boolean reverseLayout, ValueFunction valueFunction, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-740714857);
        // changed(...) ? 4 : 2 marks field 0 as changed or unchanged, and 32 : 16 does the same
        // for field 1. 13315456 gives fields 2, 3, 5 and 7 the both-bits value (384, 3072, 196608,
        // 12582912) and fields 4 and 6 the unchanged value (8192, 524288). Only the modifier, the
        // state and the ValueFunction in field 8 are compared.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(lazyListState) ? 32 : 16) | 13315456
                | (composerImpl.changedInstance(valueFunction) ? 67108864 : 33554432);
        PaddingValues paddingValues2;
        Arrangement.Vertical verticalArrangement;
        OffsetCalculator horizontalAlignment;
        FlingBehavior2 flingBehavior;
        // 38347922 is the unchanged bit of all nine fields with bit 0 clear. Any changed or
        // unknown field, or bit 0 set in i, breaks the match and runs the body.
        if (composerImpl.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            composerImpl.startDefaults();
            int i3;
            // With bit 0 of i set and defaults still valid, the defaults group is skipped and the
            // caller's values are kept.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -3727361 clears fields 4 and 6 (57344 and 3670016), arrangement and fling, on
                // both branches.
                i3 = i2 & -3727361;
                paddingValues2 = paddingValues;
                verticalArrangement = vertical;
                horizontalAlignment = alignment;
                flingBehavior = flingBehavior2;
            } else {
                // Default values for the optional parameters
                Dp.Companion companion = Dp.Companion;
                PaddingValuesImpl defaultPadding = androidx.compose.foundation.layout.b.a(0.0F);
                Arrangement.INSTANCE.getClass();
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                AlignmentProvider.alignment.getClass();
                BiasAlignment.Horizontal defaultAlignment = Alignment.Companion.n;
                ScrollableDefaults.INSTANCE.getClass();
                DefaultFlingBehavior defaultFlingBehavior = ScrollableDefaults.a(composerImpl);
                i3 = i2 & -3727361;
                reverseLayout = true;
                verticalArrangement = top;
                horizontalAlignment = defaultAlignment;
                flingBehavior = defaultFlingBehavior;
                paddingValues2 = defaultPadding;
            }
            composerImpl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // Mask 33554430 keeps fields 0–7 in place, because the first eight parameters line up
            // with LazyColumnImpl's. The ValueFunction field moves from field 8 to 9 (shift 3,
            // mask 1879048192) to make room for overscroll, whose field stays 0. The trailing 0
            // sets no default bits.
            LazyColumnImpl(modifier, lazyListState, paddingValues2, verticalArrangement, horizontalAlignment,
                    flingBehavior, reverseLayout, androidx.compose.foundation.o.a(composerImpl), valueFunction,
                    composerImpl, (i3 & 33554430) | ((i3 << 3) & 1879048192), 0);
        } else {
            composerImpl.skipToGroupEnd();
            paddingValues2 = paddingValues;
            verticalArrangement = vertical;
            horizontalAlignment = alignment;
            flingBehavior = flingBehavior2;
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores an object holding the arguments, the incoming flags i and variant 0 in the
            // scope's field d; LazyRow passes variant 1 to the same class.
            scope.d = new SheetContentComposable(modifier, lazyListState, paddingValues2, verticalArrangement,
                    horizontalAlignment, flingBehavior, reverseLayout, valueFunction, i, 0);
        }
    }

    /**
     * Each bit of i2 marks one field as defaulted: 0 modifier, 1 state, 2 padding, 3 the field
     * tracked with constant false, 4 arrangement, 5 alignment, 6 fling, 7 reverseLayout and 8
     * overscroll. The ValueFunction has no default bit. Fields that the caller already set in i
     * are kept.
     */
    public static final void LazyColumnImpl(Modifier modifier, LazyListState lazyListState,
            PaddingValues paddingValues, Arrangement.Vertical vertical, OffsetCalculator alignment,
            FlingBehavior2 flingBehavior2, boolean reverseLayout, OverscrollEffectHolder overscroll,
            ValueFunction valueFunction, Composer composer, int i, int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(53695811);
        int modifierDefault = i2 & 1;
        int i3;
        // A defaulted modifier gets the both-bits value 6; otherwise field 0 is compared only when
        // the caller left it at zero.
        if (modifierDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // A defaulted state is recorded as unchanged (16) without comparing, and its field is
            // cleared later with -113.
            i3 |= (i2 & 2) == 0 && composerImpl.changed(lazyListState) ? 32 : 16;
        }
        int paddingDefault = i2 & 4;
        if (paddingDefault != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        // Field 3 is filled from changed(false) rather than from a parameter, or with 3072 when
        // bit 3 of i2 is set.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= (i2 & 16) == 0 && composerImpl.changed(vertical) ? 16384 : 8192;
        }
        int alignmentDefault = i2 & 32;
        if (alignmentDefault != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composerImpl.changed(alignment) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= (i2 & 64) == 0 && composerImpl.changed(flingBehavior2) ? 1048576 : 524288;
        }
        int reverseLayoutDefault = i2 & 128;
        if (reverseLayoutDefault != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composerImpl.changed(reverseLayout) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= (i2 & 256) == 0 && composerImpl.changed(overscroll) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composerImpl.changedInstance(valueFunction) ? 536870912 : 268435456;
        }
        // Same skip rule as LazyColumn over ten fields: the body runs unless the masked bits equal
        // 306783378.
        if (composerImpl.shouldExecute((i3 & 306783379) != 306783378, i3 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Even when the defaults group is skipped, the fields of a defaulted state (-113),
                // arrangement (-57345), fling (-3670017) and overscroll (-234881025) are zeroed,
                // as in the else branch. Defaulted modifier, padding, alignment and reverseLayout
                // keep the both-bits value.
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
                if ((i2 & 64) != 0) {
                    i3 &= -3670017;
                }
                if ((i2 & 256) != 0) {
                    i3 &= -234881025;
                }
            } else {
                // Default values for the parameters flagged in i2
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    lazyListState = androidx.compose.foundation.lazy.e.a(0, composerImpl, 3);
                    i3 &= -113;
                }
                if (paddingDefault != 0) {
                    Dp.Companion companion = Dp.Companion;
                    paddingValues = androidx.compose.foundation.layout.b.a(0.0F);
                }
                if ((i2 & 16) != 0) {
                    Arrangement.INSTANCE.getClass();
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    i3 &= -57345;
                    vertical = top;
                }
                if (alignmentDefault != 0) {
                    AlignmentProvider.alignment.getClass();
                    alignment = Alignment.Companion.n;
                }
                if ((i2 & 64) != 0) {
                    ScrollableDefaults.INSTANCE.getClass();
                    DefaultFlingBehavior defaultFlingBehavior = ScrollableDefaults.a(composerImpl);
                    i3 &= -3670017;
                    flingBehavior2 = defaultFlingBehavior;
                }
                if (reverseLayoutDefault != 0) {
                    reverseLayout = true;
                }
                if ((i2 & 256) != 0) {
                    overscroll = androidx.compose.foundation.o.a(composerImpl);
                    i3 &= -234881025;
                }
            }
            composerImpl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // i4 is i3 shifted down one field. In the first word, fields 0–3 are copied and field
            // 4 is fixed at 24576. Fields 6, 7 and 8 (fling, reverseLayout, overscroll) land in
            // fields 5–7, and alignment moves from field 5 to 9 by << 12. In the second word,
            // arrangement goes to field 0 and the ValueFunction to field 3: for example, a changed
            // 536870912 becomes (536870912 >> 18) & 7168 = 2048.
            int i4 = i3 >> 3;
            androidx.compose.foundation.lazy.d.a(modifier, lazyListState, paddingValues, true, flingBehavior2,
                    reverseLayout, overscroll, alignment, vertical, null, null, valueFunction, composerImpl,
                    (i3 & 14) | 24576 | (i3 & 112) | (i3 & 896) | (i3 & 7168) | (i4 & 458752) | (i4 & 3670016)
                    | (i4 & 29360128) | ((i3 << 12) & 1879048192),
                    ((i3 >> 12) & 14) | ((i3 >> 18) & 7168), 6400);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new InfoBlockContent(modifier, lazyListState, paddingValues, vertical, alignment, flingBehavior2,
                    reverseLayout, overscroll, valueFunction, i, i2);
        }
    }

    /**
     * Row counterpart of LazyColumn. Its defaults are a start arrangement and
     * Alignment.Companion.k, and it takes the fling behavior from the caller, so that field is
     * compared rather than preset.
     */
    public static final void LazyRow(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues,
            Arrangement.Horizontal horizontal, ContentSpec verticalAlignment, FlingBehavior2 flingBehavior2,
            boolean reverseLayout, ValueFunction valueFunction, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1724297413);
        // 208256 gives fields 2, 3 and 5 the both-bits value and field 4 the unchanged value.
        // Field 6 compares flingBehavior2 (1048576 or 524288), and 12582912 presets field 7.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(lazyListState) ? 32 : 16) | 208256
                | (composerImpl.changed(flingBehavior2) ? 1048576 : 524288) | 12582912
                | (composerImpl.changedInstance(valueFunction) ? 67108864 : 33554432);
        PaddingValues paddingValues2;
        Arrangement.Horizontal horizontalArrangement;
        ContentSpec verticalAlignment2;
        if (composerImpl.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            composerImpl.startDefaults();
            int i3;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -57345 clears only field 4; fling keeps its compared flags.
                i3 = i2 & -57345;
                paddingValues2 = paddingValues;
                horizontalArrangement = horizontal;
                verticalAlignment2 = verticalAlignment;
            } else {
                // Default values for the optional parameters
                Dp.Companion companion = Dp.Companion;
                PaddingValuesImpl defaultPadding = androidx.compose.foundation.layout.b.a(0.0F);
                Arrangement.INSTANCE.getClass();
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                i3 = i2 & -57345;
                AlignmentProvider.alignment.getClass();
                BiasAlignment.Vertical defaultAlignment = Alignment.Companion.k;
                reverseLayout = true;
                horizontalArrangement = start;
                verticalAlignment2 = defaultAlignment;
                paddingValues2 = defaultPadding;
            }
            composerImpl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // Same repacking as LazyColumn: fields 0–7 are kept and the ValueFunction moves from
            // field 8 to 9.
            LazyRowImpl(modifier, lazyListState, paddingValues2, horizontalArrangement, verticalAlignment2,
                    flingBehavior2, reverseLayout, androidx.compose.foundation.o.a(composerImpl), valueFunction,
                    composerImpl, (i3 & 33554430) | ((i3 << 3) & 1879048192));
        } else {
            composerImpl.skipToGroupEnd();
            paddingValues2 = paddingValues;
            horizontalArrangement = horizontal;
            verticalAlignment2 = verticalAlignment;
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new SheetContentComposable(modifier, lazyListState, paddingValues2, horizontalArrangement,
                    verticalAlignment2, flingBehavior2, reverseLayout, valueFunction, i, 1);
        }
    }

    /**
     * Has no default mask, so every argument must be supplied; each field left at zero in i is
     * filled by comparing its argument.
     */
    public static final void LazyRowImpl(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues,
            Arrangement.Horizontal horizontal, ContentSpec verticalAlignment, FlingBehavior2 flingBehavior2,
            boolean reverseLayout, OverscrollEffectHolder overscroll, ValueFunction valueFunction, Composer composer,
            int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1884325601);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(lazyListState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(horizontal) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(verticalAlignment) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.changed(flingBehavior2) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.changed(reverseLayout) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composerImpl.changed(overscroll) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composerImpl.changedInstance(valueFunction) ? 536870912 : 268435456;
        }
        if (composerImpl.shouldExecute((i2 & 306783379) != 306783378, i2 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // In the first word, fields 0–3 are copied, field 4 is fixed at 24576, and fields 6–8
            // shift to 5–7. In the second word, verticalAlignment (field 5) goes to field 1,
            // horizontal (field 4) to field 2 and the ValueFunction (field 9) to field 3. The
            // column call passes true where this one passes false.
            int i3 = i2 >> 3;
            androidx.compose.foundation.lazy.d.a(modifier, lazyListState, paddingValues, false, flingBehavior2,
                    reverseLayout, overscroll, null, null, verticalAlignment, horizontal, valueFunction, composerImpl,
                    (i2 & 14) | 24576 | (i2 & 112) | (i2 & 896) | (i2 & 7168) | (i3 & 458752) | (i3 & 3670016)
                    | (i3 & 29360128),
                    ((i2 >> 12) & 112) | ((i2 >> 6) & 896) | ((i2 >> 18) & 7168), 1792);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores an object holding all arguments and i in the scope's field d.
            scope.d = new LazyRowComposable(modifier, lazyListState, paddingValues, horizontal, verticalAlignment,
                    flingBehavior2, reverseLayout, overscroll, valueFunction, i);
        }
    }
}
