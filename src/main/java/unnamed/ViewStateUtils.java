/*
 * Compose helper that remembers a mutable state, initially Boolean.TRUE, and returns it as a
 * MutableSizeState. It also remembers a MultiActionFunction built from the current View, its
 * ViewTreeObserver and that state, and passes it with the observer to
 * androidx.compose.runtime.e.a, so the same state object is kept across recompositions.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewStateUtils {
    public static final MutableSizeState rememberViewState(Composer composer) {
        OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
        Composer composerImpl = (Composer) composer;
        Object remembered = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty() is the marker for a slot with nothing remembered yet, so
        // the state is created only on first composition and reused afterwards.
        if (remembered == empty) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(remembered);
        }
        final MutableSizeState mutableSizeState = (MutableSizeState) remembered;
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Uses | rather than || so both changedInstance calls always run; the effect is rebuilt
        // when either the view or its observer differs from the last composition, and reused
        // otherwise.
        boolean changed = composerImpl.changedInstance(view) | composerImpl.changedInstance(viewTreeObserver);
        Object effect = composerImpl.rememberedValue();
        if (changed || effect == empty) {
            effect = new MultiActionFunction(viewTreeObserver, mutableSizeState, view, 13);
            composerImpl.updateRememberedValue(effect);
        }
        androidx.compose.runtime.e.a(viewTreeObserver, (SingleArgFunction) effect, composerImpl);
        return mutableSizeState;
    }
}
