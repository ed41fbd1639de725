/*
 * Horizontal and vertical pager composables that use the Compose runtime's calling convention:
 * each takes the Composer and integer change masks in which every parameter owns a 3-bit slot.
 * Each function fills empty slots by asking the Composer whether the argument changed, lets the
 * Composer skip the body when every slot reads unchanged, and otherwise fills defaults between
 * startDefaults and endDefaults. It then forwards to the shared pager implementation with the
 * slots shifted into that call's parameter order. It also stores a restart lambda that captures
 * all arguments. The two WithDefaults functions fix the alignment, snap fling behavior, scrolling
 * flag and overscroll effect before delegating to HorizontalPager or VerticalPager.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class PagerLayouts {

    // "changed" carries the caller's stability bits, "defaults" marks parameters left at their default value.
    public static final void HorizontalPager(
        PagerState pagerState,
        Modifier modifier,
        PaddingValues contentPadding,
        PageSize pageSize,
        int beyondViewportPageCount,
        float pageSpacing,
        VerticalAlignment verticalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled, SnapFlingBehavior snapFlingBehavior,
        SixArgFunction positionalThreshold,
        OverscrollEffectHolder overscrollEffect,
        ComposableLambdaImpl pageContent, Composer composer, int changed, int changed1, int defaults) {
        Composer composerImpl = (Composer) composer;
        // Opens a restartable group under this fixed key; both the run and skip paths reach the
        // endRestartGroup call at the end, which keeps the group balanced.
        composerImpl.startRestartGroup(1860873769);
        int dirty;
        // Within a slot, the upper bit means changed and the lower bit means unchanged: for
        // pagerState that is 4 or 2. The Composer is asked only when the caller left the slot
        // empty, so bits the caller already set in changed are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted parameter gets both bits of its slot (48 for modifier), so it is never
        // compared, and the skip test below reads it as unchanged.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int contentPaddingDefault = defaults & 4;
        if (contentPaddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        int pageSizeDefault = defaults & 8;
        if (pageSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(pageSize) ? 2048 : 1024;
        }
        int pageCountDefault = defaults & 16;
        if (pageCountDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(beyondViewportPageCount) ? 16384 : 8192;
        }
        int pageSpacingDefault = defaults & 32;
        if (pageSpacingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(pageSpacing) ? 131072 : 65536;
        }
        int alignmentDefault = defaults & 64;
        if (alignmentDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(verticalAlignment) ? 1048576 : 524288;
        }
        // flingBehavior is compared only when it is supplied. When it is defaulted, the slot reads
        // unchanged (4194304) for now, and it is emptied once the default has been built.
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 && composerImpl.changed(flingBehavior) ? 8388608 : 4194304;
        }
        int userScrollDefault = defaults & 256;
        if (userScrollDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(userScrollEnabled) ? 67108864 : 33554432;
        }
        // Slot for the constant false argument, which is compared like the others unless bit 512
        // of defaults is set.
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changed(false) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 uses the same 3-bit layout for five more slots: a null instance,
        // snapFlingBehavior, positionalThreshold, overscrollEffect and pageContent.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= (defaults & 2048) == 0 && composerImpl.changedInstance(snapFlingBehavior) ? 32 : 16;
        }
        int snapPositionDefault = defaults & 4096;
        if (snapPositionDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.changed(positionalThreshold) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= (defaults & 8192) == 0 && composerImpl.changed(overscrollEffect) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.changedInstance(pageContent) ? 16384 : 8192;
        }
        // 306783378 is the lower bit of all ten dirty slots with bit 0 clear, and 9362 is the same
        // for the five dirty1 slots. The body can be skipped only when every slot reads unchanged
        // and no force bit is set; the Composer may still choose to run it.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the Composer's defaults are still valid, defaults
            // recorded on an earlier pass are kept by skipping the defaults group. The three
            // defaults computed at run time still have their slots emptied, which is the state in
            // which a slot gets compared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 128) != 0) {
                    // -29360129 is the complement of 29360128 and clears bits 22 to 24, the whole
                    // flingBehavior slot; -113 clears bits 4 to 6 (snapFlingBehavior), and -7169
                    // clears bits 10 to 12 (overscrollEffect).
                    dirty &= -29360129;
                }
                if ((defaults & 2048) != 0) {
                    dirty1 &= -113;
                }
                if ((defaults & 8192) != 0) {
                    dirty1 &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.i0;
                }
                // spacing stays 0 unless pageSpacing was supplied, so with bit 32 of defaults set,
                // a passed 8.0f becomes 0.0f when it is assigned back below.
                float spacing = 0.0f;
                if (contentPaddingDefault != 0) {
                    Dp.Companion dpCompanion = Dp.Companion;
                    contentPadding = androidx.compose.foundation.layout.b.a(0.0f);
                }
                if (pageSizeDefault != 0) {
                    // Defaults: pages fill the viewport, no pages beyond the viewport are kept,
                    // and a fixed vertical alignment from Alignment.Companion is used.
                    pageSize = PageSize.Fill.a;
                }
                if (pageCountDefault != 0) {
                    beyondViewportPageCount = 0;
                }
                if (pageSpacingDefault != 0) {
                    Dp.Companion dpCompanion = Dp.Companion;
                } else {
                    spacing = pageSpacing;
                }
                if (alignmentDefault != 0) {
                    AlignmentProvider.alignment.getClass();
                    verticalAlignment = Alignment.Companion.l;
                }
                if ((defaults & 128) != 0) {
                    PagerDefaults.a.getClass();
                    // The default fling behavior is built from pagerState through the Composer, so
                    // it cannot be treated as static; (dirty & 14) passes pagerState's slot on to
                    // that call.
                    flingBehavior = PagerDefaults.a(pagerState, null, null, composerImpl, (dirty & 14) | 196608, 30);
                    dirty &= -29360129;
                }
                if (userScrollDefault != 0) {
                    userScrollEnabled = true;
                }
                if ((defaults & 2048) != 0) {
                    PagerDefaults pagerDefaults = PagerDefaults.a;
                    Orientation orientation = Orientation.Horizontal;
                    pagerDefaults.getClass();
                    // The default snap fling behavior is made for the horizontal orientation from
                    // the same pagerState.
                    snapFlingBehavior = PagerDefaults.b(pagerState, orientation, composerImpl, (dirty & 14) | 432);
                    dirty1 &= -113;
                }
                if (snapPositionDefault != 0) {
                    positionalThreshold = SnapPosition.Start.a;
                }
                if ((defaults & 8192) != 0) {
                    // The default overscroll effect also comes from the Composer, which is why its
                    // slot is emptied instead of being marked static.
                    overscrollEffect = androidx.compose.foundation.o.a(composerImpl);
                    dirty1 &= -7169;
                }
                pageSpacing = spacing;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Orientation orientation = Orientation.Horizontal;
            AlignmentProvider.alignment.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
            // Repacks slots into the callee's parameter order. For example, modifier sits in bits
            // 4 to 6 here and is the callee's first argument, so (dirty >> 3) & 14 moves it to
            // bits 1 to 3. pagerState, the second argument, moves the other way through (dirty <<
            // 3) & 112.
            int shifted = dirty >> 6;
            int shiftedLeft = dirty << 12;
            int shifted1 = dirty1 << 6;
            // The orientation is fixed to Horizontal and the horizontal alignment to a fixed
            // Alignment.Companion value; only the vertical alignment comes from the caller or from
            // its default.
            androidx.compose.foundation.pager.e.a(modifier, pagerState, contentPadding, orientation, flingBehavior, userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize, snapFlingBehavior, horizontal, verticalAlignment, positionalThreshold, pageContent, composerImpl,
                (dirty >> 3) & 14 | 24576 | (dirty << 3) & 112 | dirty & 896 | (dirty >> 18) & 7168 | shifted & 458752
                    | shifted & 3670016 | (dirty1 << 12) & 29360128 | shiftedLeft & 234881024 | shiftedLeft & 1879048192,
                shifted1 & 896 | ((dirty >> 9) & 14 | 3072 | dirty1 & 112) | shifted & 57344 | (dirty1 << 9) & 458752
                    | shifted1 & 3670016);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        // A scope is returned only when there is something to restart. The lambda captures the
        // arguments after defaults were filled, together with the original changed, changed1 and
        // defaults masks.
        if (scope != null) {
            scope.d = new HorizontalPagerLambda(pagerState, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, snapFlingBehavior, positionalThreshold, overscrollEffect, pageContent, changed, changed1, defaults);
        }
    }

    public static final void VerticalPager(
        PagerState pagerState,
        Modifier modifier,
        PaddingValuesImpl contentPadding,
        PageSize pageSize,
        int beyondViewportPageCount,
        float pageSpacing,
        HorizontalAlignment horizontalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled, SnapFlingBehavior snapFlingBehavior,
        SixArgFunction positionalThreshold,
        OverscrollEffectHolder overscrollEffect,
        ComposableLambdaImpl pageContent, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        // Same slot layout as HorizontalPager, but there is no defaults mask, so every argument
        // must be supplied and every empty slot is compared with the Composer.
        composerImpl.startRestartGroup(-1590376023);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(pageSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(beyondViewportPageCount) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(pageSpacing) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changed(horizontalAlignment) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changed(flingBehavior) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changed(userScrollEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changed(false) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changedInstance(snapFlingBehavior) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.changed(positionalThreshold) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.changed(overscrollEffect) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.changedInstance(pageContent) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 9363) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            // With nothing to default, the defaults group is only opened, skipped on a forced pass
            // whose defaults are still valid, and closed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Orientation orientation = Orientation.Vertical;
            AlignmentProvider.alignment.getClass();
            // The orientation is Vertical and the vertical alignment is a fixed
            // Alignment.Companion value; the caller's horizontalAlignment is passed on as the
            // other alignment.
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            int shifted = dirty >> 6;
            int shiftedLeft = dirty << 12;
            int shiftedRight = dirty >> 9;
            int shifted1 = dirty1 << 6;
            // Same repacking as in HorizontalPager, with the two alignment slots swapped: the
            // caller's horizontalAlignment slot is carried over, and the fixed vertical one is
            // given both bits.
            androidx.compose.foundation.pager.e.a(modifier, pagerState, contentPadding, orientation, flingBehavior, userScrollEnabled, overscrollEffect, beyondViewportPageCount, pageSpacing, pageSize, snapFlingBehavior, horizontalAlignment, vertical, positionalThreshold, pageContent, composerImpl,
                (dirty >> 3) & 14 | 24576 | (dirty << 3) & 112 | dirty & 896 | (dirty >> 18) & 7168 | shifted & 458752
                    | shifted & 3670016 | (dirty1 << 12) & 29360128 | shiftedLeft & 234881024 | shiftedLeft & 1879048192,
                shifted1 & 896 | (shiftedRight & 14 | 24576 | dirty1 & 112) | shiftedRight & 7168 | (dirty1 << 9) & 458752
                    | shifted1 & 3670016);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new PagerScreenContent(pagerState, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, horizontalAlignment, flingBehavior, userScrollEnabled, snapFlingBehavior, positionalThreshold, overscrollEffect, pageContent, changed, changed1);
        }
    }

    public static final void HorizontalPagerWithDefaults(
        PagerState pagerState,
        Modifier modifier,
        PaddingValuesImpl contentPadding,
        PageSize pageSize,
        int beyondViewportPageCount,
        float pageSpacing,
        VerticalAlignment verticalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled, SnapFlingBehavior snapFlingBehavior,
        SixArgFunction positionalThreshold,
        ComposableLambdaImpl pageContent, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The first five slots are compared as in VerticalPager. The slots for verticalAlignment,
        // userScrollEnabled and the constant false are not compared but set to both bits (1572864
        // and 905969664), because a full pass replaces those values below.
        composerImpl.startRestartGroup(1163833967);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(pageSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(beyondViewportPageCount) ? 16384 : 8192;
        }
        int dirtyWithSpacing = ((196608 & changed) == 0 ? dirty | (composerImpl.changed(pageSpacing) ? 131072 : 65536) : dirty) | 1572864;
        int dirtyAll = ((12582912 & changed) == 0 ? dirtyWithSpacing | (composerImpl.changed(flingBehavior) ? 8388608 : 4194304) : dirtyWithSpacing) | 905969664;
        // 3094 sets both bits of the null-instance and overscrollEffect slots and marks
        // snapFlingBehavior as unchanged (16), so only positionalThreshold is compared here.
        int dirty1 = (composerImpl.changed(positionalThreshold) ? 256 : 128) | 3094;
        // 1171 tests bit 0 and the lower bits of the first four dirty1 slots, so pageContent's
        // slot plays no part in the skip decision.
        if (composerImpl.shouldExecute((306783379 & dirtyAll) != 306783378 || (dirty1 & 1171) != 1170, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int adjustedDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // snapFlingBehavior's slot is emptied on both paths, because a full pass computes
                // its value at run time.
                adjustedDirty1 = dirty1 & -113;
            } else {
                // A full pass overwrites the caller's verticalAlignment, snapFlingBehavior and
                // userScrollEnabled with a fixed alignment, the pager's default horizontal snap
                // fling behavior and true.
                AlignmentProvider.alignment.getClass();
                verticalAlignment = Alignment.Companion.l;
                PagerDefaults pagerDefaults = PagerDefaults.a;
                Orientation orientation = Orientation.Horizontal;
                pagerDefaults.getClass();
                snapFlingBehavior = PagerDefaults.b(pagerState, orientation, composerImpl, (dirtyAll & 14) | 432);
                adjustedDirty1 = dirty1 & -113;
                userScrollEnabled = true;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // 2147483646 clears bit 0 and bit 31, so this function's force flag never reaches
            // HorizontalPager. A defaults mask of 0 makes it use every argument as given, and
            // pageContent goes in with both bits of its slot set (24576).
            HorizontalPager(pagerState, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, snapFlingBehavior, positionalThreshold, androidx.compose.foundation.o.a(composerImpl), pageContent, composerImpl,
                dirtyAll & 2147483646, (adjustedDirty1 & 1022) | 24576, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda class is shared with VerticalPagerWithDefaults, which passes 1
            // where this call passes 2.
            scope.d = new PagerLambda(pagerState, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, snapFlingBehavior, positionalThreshold, pageContent, changed, 2);
        }
    }

    public static final void VerticalPagerWithDefaults(
        PagerState pagerState,
        Modifier modifier,
        PaddingValuesImpl contentPadding,
        PageSize pageSize,
        int beyondViewportPageCount,
        float pageSpacing,
        HorizontalAlignment horizontalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled, SnapFlingBehavior snapFlingBehavior,
        SixArgFunction positionalThreshold,
        ComposableLambdaImpl pageContent, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // Mirrors HorizontalPagerWithDefaults along the vertical axis, with the same constants,
        // skip test and slot clearing.
        composerImpl.startRestartGroup(-1474550033);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(pageSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(beyondViewportPageCount) ? 16384 : 8192;
        }
        int dirtyWithSpacing = ((196608 & changed) == 0 ? dirty | (composerImpl.changed(pageSpacing) ? 131072 : 65536) : dirty) | 1572864;
        int dirtyAll = ((12582912 & changed) == 0 ? dirtyWithSpacing | (composerImpl.changed(flingBehavior) ? 8388608 : 4194304) : dirtyWithSpacing) | 905969664;
        int dirty1 = (composerImpl.changed(positionalThreshold) ? 256 : 128) | 3094;
        if (composerImpl.shouldExecute((306783379 & dirtyAll) != 306783378 || (dirty1 & 1171) != 1170, dirtyAll & 1)) {
            composerImpl.startDefaults();
            int adjustedDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                adjustedDirty1 = dirty1 & -113;
            } else {
                AlignmentProvider.alignment.getClass();
                // A full pass replaces the caller's horizontalAlignment, snapFlingBehavior and
                // userScrollEnabled with a fixed alignment, the default vertical snap fling
                // behavior and true.
                horizontalAlignment = Alignment.Companion.o;
                PagerDefaults pagerDefaults = PagerDefaults.a;
                Orientation orientation = Orientation.Vertical;
                pagerDefaults.getClass();
                snapFlingBehavior = PagerDefaults.b(pagerState, orientation, composerImpl, (dirtyAll & 14) | 432);
                adjustedDirty1 = dirty1 & -113;
                userScrollEnabled = true;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The overscroll effect comes from the Composer, bit 0 is cleared, and pageContent's
            // slot is set to both bits, as in the horizontal variant.
            VerticalPager(pagerState, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, horizontalAlignment, flingBehavior, userScrollEnabled, snapFlingBehavior, positionalThreshold, androidx.compose.foundation.o.a(composerImpl), pageContent, composerImpl,
                dirtyAll & 2147483646, (adjustedDirty1 & 1022) | 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new PagerLambda(pagerState, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, horizontalAlignment, flingBehavior, userScrollEnabled, snapFlingBehavior, positionalThreshold, pageContent, changed, 1);
        }
    }
}
