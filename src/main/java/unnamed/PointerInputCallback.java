/*
 * Adapts a two-argument Kotlin function into a one-argument one, with kind choosing how the single
 * receiver is unpacked into the two arguments. Kinds 0 to 2 split a pointer change, kind 3
 * forwards two fields of a prefetch scope, kinds 4 and 5 delegate to SheetContentMainKt, and the
 * rest pass a fixed int with a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.vk.id.AccessToken;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderFeedCas;

public final class PointerInputCallback implements SingleArgFunction {
    /**
     * Fixed at construction; any value outside 0 to 6 takes the default branch, which passes 1.
     */
    public final int kind;
    public final Function2 callback;

    public PointerInputCallback(int i, Function2 suspendFunction2) {
        this.kind = i;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke(Object receiver) {
        int i = this.kind;
        Function2 callback = this.callback;
        switch (i) {
            case 0:
                PointerInputChange pointerInputChange = (PointerInputChange) receiver;
                // Cases 0 to 2 differ only in the second argument, all derived from the same long
                // from b.e; each then calls a() on the change after the callback returns.
                callback.invoke(pointerInputChange, Offset.a(androidx.compose.ui.input.pointer.b.e(pointerInputChange, false)));
                pointerInputChange.a();
                return Unit.a;
            case 1:
                PointerInputChange pointerInputChange2 = (PointerInputChange) receiver;
                // Takes the upper 32 bits of the long as float bits: for 0x42C800003F800000 the
                // high word 0x42C80000 gives 100.0f.
                callback.invoke(pointerInputChange2, Float.valueOf(Float.intBitsToFloat((int) (androidx.compose.ui.input.pointer.b.e(pointerInputChange2, false) >> 32))));
                pointerInputChange2.a();
                return Unit.a;
            case 2:
                PointerInputChange pointerInputChange3 = (PointerInputChange) receiver;
                // The mask keeps only the lower 32 bits: for 0x42C800003F800000 the low word
                // 0x3F800000 gives 1.0f.
                callback.invoke(pointerInputChange3, Float.valueOf(Float.intBitsToFloat((int) (androidx.compose.ui.input.pointer.b.e(pointerInputChange3, false) & 4294967295L))));
                pointerInputChange3.a();
                return Unit.a;
            case 3:
                LazyListPrefetchResultScopeImpl lazyListPrefetchResultScopeImpl = (LazyListPrefetchResultScopeImpl) receiver;
                callback.invoke(lazyListPrefetchResultScopeImpl.a, lazyListPrefetchResultScopeImpl.b);
                return Unit.a;
            case 4:
                return SheetContentMainKt.i(callback, (AccessToken) receiver);
            case 5:
                return SheetContentMainKt.o(callback, (AccessToken) receiver);
            case 6:
                Boolean bool = (Boolean) receiver;
                // getClass throws NullPointerException for a null receiver before the callback
                // runs; this case always passes 0 as the first argument.
                bool.getClass();
                int i2 = ViewHolderFeedCas.DEFAULT_INDEX2;
                callback.invoke(0, bool);
                return Unit.a;
            default:
                Boolean bool2 = (Boolean) receiver;
                // Same as kind 6 but always passes 1 as the first argument.
                bool2.getClass();
                int i3 = ViewHolderFeedCas.DEFAULT_INDEX2;
                callback.invoke(1, bool2);
                return Unit.a;
        }
    }
}
