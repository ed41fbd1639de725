/*
 * A single Function2 class whose kind picks one of eight behaviors, each built around the delegate
 * function. Kinds 0 and 1 run the delegate as composable content only when the composer says to
 * execute, and skip the group otherwise. Kind 2 gets a list from the delegate and checks each item
 * with the ItemIdHolder's canBeSaved. Kind 3 passes the delegate to AppUtils.RunComposable and the
 * default kind to t0.e, each with updateChangedFlags(1). Kinds 4 and 5 pass OAuth results to
 * OneTapKt helpers, and kind 6 forwards an Integer and a List to the delegate.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import com.vk.id.AccessToken;
import com.vk.id.OAuth;
import com.vk.id.VKIDAuthFail;
import com.vk.id.onetap.compose.onetap.OneTapKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SwitchingFunction2 implements Function2 {
    public final Function2 delegate;
    public final int kind;

    public SwitchingFunction2(int kind, Function2 function2) {
        this.kind = kind;
        this.delegate = function2;
    }

    // The second argument is not used.
    public SwitchingFunction2(Function2 function2, int i, int kind) {
        this.kind = kind;
        this.delegate = function2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // changed is false only when the low two bits equal 2; e.g. flags 2 or 6 give
                // false, while 0, 1 or 3 give true. flags & 1 goes to shouldExecute as its second
                // argument.
                boolean changed = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    // The delegate gets a fresh flags value of 0, not the caller's flags.
                    this.delegate.invoke(composerImpl, 0);
                } else {
                    // Skipping to the group end keeps the composer's group structure balanced when
                    // the body does not run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                boolean changed = (flags & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
                    this.delegate.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemIdHolder stateKeeper = (ItemIdHolder) first;
                List list = (List) this.delegate.invoke(stateKeeper, second);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items pass without a check; the first item that cannot be saved throws
                    // IllegalArgumentException naming its index.
                    if (item != null && !stateKeeper.canBeSaved(item)) {
                        throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                    }
                }
                // An empty list gives null rather than an empty copy; otherwise the result is a
                // new ArrayList, so later changes to the delegate's list do not reach it.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AppUtils.RunComposable(this.delegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4:
                return OneTapKt.i(this.delegate, (OAuth) first, (AccessToken) second);
            case 5:
                return OneTapKt.m(this.delegate, (OAuth) first, (VKIDAuthFail) second);
            case 6: {
                Integer number = (Integer) first;
                // Unboxing throws NullPointerException on a null Integer before the delegate is
                // called.
                number.intValue();
                List list = (List) second;
                this.delegate.invoke(number, list);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                androidx.compose.material.t0.e(this.delegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
