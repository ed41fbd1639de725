package ru.zentevia.core.utils.ext;

import androidx.lifecycle.f;

import unnamed.HasLifecycle;
import unnamed.SuspendFunction2;
import unnamed.ValueFlow;

public abstract class LifecycleExtKt {
    public static void bind(ValueFlow flow, HasLifecycle lifecycleOwner, SuspendFunction2 block) {
        // This first wrapper gets only flow. Owner and block reach it through the second wrapper.
        LifecycleExtKt$bind$1 bindBlock = new LifecycleExtKt$bind$1(flow, null);
        kotlinx.coroutines.a.v(f.a(lifecycleOwner), null, null,
                new LifecycleExtKt$bind$3(lifecycleOwner, flow, bindBlock, block, null), 3);
    }
}
