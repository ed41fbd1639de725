// Moved out of LayoutListener.java unchanged: mode 0 of its switch (firebase-perf FirstDrawDoneListener internals,
// a library not on the classpath). No file of the tree builds a LayoutListener of mode 0 (MultiActionFunction kind 13
// builds mode 1 only). Kept out of the build; the case is kept as text, exactly as it stood in LayoutListener.
package unnamed;

final class LayoutListenerLibInternals {
}
/*
import com.google.firebase.perf.util.FirstDrawDoneListener;

            // Mode 0 removes the draw listener at the first global layout, so it does not stay
            // registered on the tree observer.
            case 0:
                FirstDrawDoneListener firstDrawDoneListener = (FirstDrawDoneListener) this.target;
                View view = this.view;
                view.getViewTreeObserver().removeOnDrawListener(firstDrawDoneListener);
                return;
*/
