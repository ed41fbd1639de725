/*
 * Launches a coroutine in the lifecycle scope of the given owner. The coroutine gets the owner,
 * the flow, an inner block built from the flow, and the caller's block. It is cancelled together
 * with that scope.
 */
package ru.zentevia.core.utils.ext;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFlow;

public abstract class LifecycleExtKt {
    public static void bind(ValueFlow flow, LifecycleOwner lifecycleOwner, Function2 block) {
        LifecycleExtKt$bind$1 bindBlock = new LifecycleExtKt$bind$1(flow, null);
        // No extra context is added and start is DEFAULT, so the coroutine is scheduled at once on
        // the scope's own dispatcher.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LifecycleExtKt$bind$3(lifecycleOwner, flow, bindBlock, block, null));
    }
}
