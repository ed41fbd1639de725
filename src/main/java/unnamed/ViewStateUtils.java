package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewStateUtils {
    /**
     * Remembers a state that starts as TRUE and attaches an effect keyed on the current View's
     * ViewTreeObserver. Callers read the returned state.
     */
    public static final MutableSizeState rememberViewState(Composer composer) {
        OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = composerImpl.T();
        Composer.Companion.getClass();
        Composer$Companion$Empty$1 empty = Composer.Companion.b;
        if (remembered == empty) {
            remembered = androidx.compose.runtime.c.i(Boolean.TRUE);
            composerImpl.t0(remembered);
        }
        final MutableSizeState mutableSizeState = (MutableSizeState) remembered;
        View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The plain | makes both change checks run on every call, so the composer sees the same
        // sequence of checks each time.
        boolean changed = composerImpl.h(view) | composerImpl.h(viewTreeObserver);
        Object effect = composerImpl.T();
        // The effect is rebuilt on first composition, or when the View or its observer changes.
        if (changed || effect == empty) {
            effect = new MultiActionFunction(viewTreeObserver, mutableSizeState, view, 13);
            composerImpl.t0(effect);
        }
        androidx.compose.runtime.e.a(viewTreeObserver, (SingleArgFunction) effect, composerImpl);
        return mutableSizeState;
    }
}
