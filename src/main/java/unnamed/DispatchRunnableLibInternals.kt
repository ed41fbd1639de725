// Moved out of DispatchRunnable.kt unchanged: cases only library internals build; kept out of the build.
// Each function holds one `when (opcode)` branch of DispatchRunnable.run(), named after its kind. No app code builds
// these kinds (0, 1, 3, 6, 12, 13, 19, 22, 27, 28, else); they name private/obfuscated members of compose-ui, material,
// activity, fragment, lottie, MaterialTapTargetPrompt, lifecycle-process and the unserved Yandex Varioqub.
package unnamed

import android.view.MotionEvent

import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.fragment.app.FragmentManager

import com.yandex.varioqub.config.impl.P

import java.util.ArrayList

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Runs only when opcode is 0; for any other opcode the when has no matching branch and nothing
 * happens. Every kind function here follows this pattern except kindElse.
 */
private fun DispatchRunnable.kind0() {
    when (opcode) {
        0 -> {
            val target = target as AndroidComposeView
            target.f1 = false
            // The !! makes a missing stored event fail with a NullPointerException before the
            // action is checked. actionMasked 10 is MotionEvent.ACTION_HOVER_EXIT, so only that
            // action is passed to O, and any other action raises the IllegalStateException below.
            val motionEvent: MotionEvent = target.X0!!
            if (motionEvent.actionMasked == 10) {
                target.O(motionEvent)
            } else {
                GenericHelper.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.")
            }
        }
    }
}

private fun DispatchRunnable.kind1() {
    when (opcode) {
        1 -> {
            val target = target as AndroidComposeViewAccessibilityDelegateCompat
            // Each beginSection is closed in a finally block, so the trace sections stay paired on
            // this thread even when the traced call throws.
            android.os.Trace.beginSection("measureAndLayout")
            try {
                target.d_2.A(true)
                Unit
            } finally {
                android.os.Trace.endSection()
            }
            android.os.Trace.beginSection("checkForSemanticsChanges")
            try {
                target.n()
            } finally {
                android.os.Trace.endSection()
            }
            // L is set to false only after both traced steps return; if either one throws, L keeps
            // its earlier value.
            target.L = false
            Unit
        }
    }
}

private fun DispatchRunnable.kind3() {
    when (opcode) {
        3 -> {
            val target = target as com.google.android.material.carousel.CarouselLayoutManager
            target.q1()
        }
    }
}

private fun DispatchRunnable.kind6() {
    when (opcode) {
        6 -> {
            val target = target as androidx.activity.ComponentDialog
            ComponentDialog.b(target)
            Unit
        }
    }
}

private fun DispatchRunnable.kind12() {
    when (opcode) {
        12 -> {
            val target = target as FragmentManager
            // The listeners are only checked for null here
            for (listener in target.o as ArrayList<FragmentManagerListener>) {
                listener.javaClass
            }
            Unit
        }
    }
}

private fun DispatchRunnable.kind13() {
    when (opcode) {
        13 -> {
            val target = target as androidx.activity.FullyDrawnReporter
            // The check and the two calls run while holding the lock on target.c, so they see the
            // same state as other code that synchronizes on that object.
            synchronized(target.c) {
                target.e = false
                // e is cleared on every run, but the calls fire only when d is 0 and f is false;
                // for example, d = 1 leaves both uncalled.
                if (target.d == 0 && !target.f) {
                    target.b.invoke()
                    target.b()
                }
            }
            Unit
        }
    }
}

private fun DispatchRunnable.kind19() {
    when (opcode) {
        19 -> {
            val target = target as com.airbnb.lottie.LottieTask<*>
            target.d()
            Unit
        }
    }
}

private fun DispatchRunnable.kind22() {
    when (opcode) {
        22 -> {
            val target = target as MaterialTapTargetPrompt
            target.f(9)
            target.c()
            Unit
        }
    }
}

private fun DispatchRunnable.kind27() {
    when (opcode) {
        27 -> {
            val target = target as P
            P.a(target)
            Unit
        }
    }
}

private fun DispatchRunnable.kind28() {
    when (opcode) {
        28 -> {
            val target = target as com.yandex.varioqub.config.impl.l
            P.a(target)
            Unit
        }
    }
}

/**
 * The when holds only an else branch, so this body runs for every opcode.
 */
private fun DispatchRunnable.kindElse() {
    when (opcode) {
        else -> {
            val target = target as androidx.lifecycle.ProcessLifecycleOwner
            val registry = target.f
            // The ON_PAUSE step runs first because the c it sets can satisfy the ON_STOP check in
            // the same run. With a = 0 and b = 0, both events are sent, pause then stop, and d
            // becomes true. With b = 1 and c already false, nothing is sent.
            if (target.b == 0) {
                target.c = true
                registry.f(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
            }
            if (target.a == 0 && target.c) {
                registry.f(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                target.d = true
            }
            Unit
        }
    }
}
