/*
 * A Compose-style callback that receives a Composer and an Integer and makes one library call
 * using the stored flags and content id. Every value it needs is captured in final fields when it
 * is built, so the object carries no state that changes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContextMenuLambda2 implements Function2 {
    public final int changedFlags;
    public final long contentId;
    public final int menuFlags;
    public final int mode;

    /**
     * The parameters do not follow the field order: the second one becomes changedFlags and the
     * fourth becomes contentId. Swapping them at a call site would still compile, because one is
     * an int and the other a long.
     */
    public ContextMenuLambda2(int menuFlags, int i, int mode, long j) {
        this.mode = mode;
        this.menuFlags = menuFlags;
        this.contentId = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, or the cast throws ClassCastException; its value
        // is never read.
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // ORing with 1 sets the lowest bit of the stored flags before updateChangedFlags
                // derives the value passed on. For example, stored flags of 6 become 7 first.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int flags = this.menuFlags;
                long j = this.contentId;
                androidx.compose.foundation.text.contextmenu.internal.f.b(flags, j, composer, changed);
                break;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int flags2 = this.menuFlags;
                long j2 = this.contentId;
                androidx.compose.foundation.text.contextmenu.internal.f.b(flags2, j2, composer, changed2);
                break;
        }
        // Function2 must return an object, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }
}
