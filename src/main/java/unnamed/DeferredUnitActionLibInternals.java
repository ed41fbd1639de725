// Moved out of DeferredUnitAction.java unchanged: case 27 of its switch, that only library internals build; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DeferredUnitAction.
package unnamed;

final class DeferredUnitActionLibInternals {
}
/*
    // case 27 (only unnamed/MaterialCompositionLocals.java, decompiled material internals that nothing references, builds kind 27)
            case 27:
                // Returns Dp.a applied to 0.0F, not Unit.
                return Dp.a(0.0F);
*/
