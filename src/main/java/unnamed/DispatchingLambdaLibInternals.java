// Moved out of DispatchingLambda.java unchanged: the cases 3, 6, 7, 14 and 17 and (below) their helper methods. No file of the tree builds a DispatchingLambda of those kinds (the tree builds 10, 12, 15, 18, 24 and 27), and they cannot compile: Compose material/foundation and kotlinx internals under shrunk names.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class DispatchingLambdaLibInternals {
}

//
//             case 3:
//                 return confirmDismissChange((DismissValue) p);
//             case 6:
//                 return canDrag2D((PointerInputChange) p);
//             case 7:
//                 return canDrag((PointerInputChange) p);
//             // This is the only branch that can return null, not Unit or a Boolean.
//             case 14:
//                 return asExecutorDispatcher((ContextElement) p);
//             case 17:
//                 return markWithUnitProperty((SemanticsScope) p);
//
// Also moved: the helpers of the moved cases 3, 6, 7, 14 and 17.
// import androidx.compose.foundation.gestures.Draggable2DElement;
// import androidx.compose.foundation.gestures.DraggableElement;
// import androidx.compose.material.DismissState;
// import androidx.compose.material.DismissValue;
// import androidx.compose.ui.input.pointer.PointerInputChange;
// import androidx.compose.ui.semantics.SemanticsConfiguration;
// import androidx.compose.ui.semantics.SemanticsProperties;
// import androidx.compose.ui.semantics.SemanticsPropertyKey;
// import kotlinx.coroutines.ExecutorCoroutineDispatcher;
//
//     /**
//      * Accepts every dismiss value, so this callback never vetoes a swipe transition.
//      */
//     private static Boolean confirmDismissChange(final DismissValue value) {
//         int unused = DismissState.r;
//         return Boolean.TRUE;
//     }
//
//     /**
//      * Lets every pointer change start a 2D drag. The change is never read, so null is accepted.
//      */
//     private static Boolean canDrag2D(final PointerInputChange change) {
//         DispatchingLambda unused = Draggable2DElement.h;
//         return Boolean.TRUE;
//     }
//
//     /**
//      * Lets every pointer change start a one-axis drag, with the same null tolerance as the 2D
//      * case.
//      */
//     private static Boolean canDrag(final PointerInputChange change) {
//         DispatchingLambda unused = DraggableElement.i;
//         return Boolean.TRUE;
//     }
//
//     /**
//      * Narrowing cast. Any element that is not an ExecutorCoroutineDispatcher, null included,
//      * yields null instead of throwing, so callers must handle a null result.
//      */
//     private static ExecutorCoroutineDispatcher asExecutorDispatcher(final ContextElement element) {
//         return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
//     }
//
//     /**
//      * Sets a semantics property whose value is Unit, so only its presence carries meaning. The
//      * receiver must be a SemanticsConfiguration, or the cast throws ClassCastException.
//      */
//     private static Unit markWithUnitProperty(final SemanticsScope receiver) {
//         DelegatedProperty[] delegatedProperties = androidx.compose.ui.semantics.c.a;
//         SemanticsProperties.INSTANCE.getClass();
//         SemanticsPropertyKey key = SemanticsProperties.w;
//         Unit unit = Unit.INSTANCE;
//         ((SemanticsConfiguration) receiver).set(key, unit);
//         return unit;
//     }
//
