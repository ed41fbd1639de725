/*
 * Dispatches lifecycle events to one of three behaviours chosen by kind, and each kind reads the
 * three fields as different types. Kind 0 hands everything to CommonKt.b. Kind 1 runs a
 * resume/pause effect: it creates the effect's result on resume, then runs and clears it on pause.
 * Any other kind adds a menu provider to a MenuHostHelper on the event Lifecycle.Event.Companion.c
 * gives for the target state, removes it on the one Companion.a gives, and passes it to the
 * helper's c on destroy.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.vk.id.onetap.compose.button.CommonKt
import com.vk.id.onetap.compose.button.OnFetchingProgress
import kotlin.jvm.internal.Ref

class LifecycleEventHandler2(val ref: Any?, val scope: Any?, val callback: Any?, val kind: Int) : androidx.lifecycle.e {
    /**
     * Fixes kind 1; ref and scope arrive in a different order than in the primary constructor.
     */
    constructor(scope: LifecycleResumePauseEffectScope, ref: Ref.ObjectRef<*>, callback: Function1<Any?, Any?>) : this(ref, scope, callback, 1)

    override fun e(source: LifecycleHost, event: Lifecycle.Event) {
        if (kind == 0) {
            val job = ref as Ref.ObjectRef<Any?>;
            val coroutineScope = scope as TaskScope;
            val onFetchingProgress = callback as OnFetchingProgress;
            CommonKt.b(job, coroutineScope, onFetchingProgress, source, event)
        } else if (kind == 1) {
            val effectScope = scope as LifecycleResumePauseEffectScope;
            val effectResult = ref as Ref.ObjectRef<Any?>;
            val onResumePauseProvider = callback as Function1<Any?, Any?>;
            if (event == Lifecycle.Event.ON_RESUME) {
                effectResult.element = onResumePauseProvider.invoke(effectScope)
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                val effect = effectResult.element as PauseEffectResult?
                if (effect != null) effect.run()
                // Cleared so that a second pause without a resume in between does not run the same
                // result again.
                effectResult.element = null
            }
        } else {
            val menuHostHelper = ref as MenuHostHelper;
            val toRunOnceFully = menuHostHelper.a
            val menuProviders = menuHostHelper.b
            val targetState = scope as Lifecycle.State;
            val menuProvider = callback as HostMenuProvider;
            if (event == Lifecycle.Event.Companion.c(targetState)) {
                menuProviders.add(menuProvider)
                // The helper's a runnable is run after each add or remove of a provider.
                toRunOnceFully.run()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                menuHostHelper.c(menuProvider)
            } else if (event == Lifecycle.Event.Companion.a(targetState)) {
                menuProviders.remove(menuProvider)
                toRunOnceFully.run()
            }
        }
    }
}
