/*
 * Hosts a Fragment inside Compose, plus a helper that finds FragmentContainerView nodes in a view
 * tree. FragmentContainerWithDefaults fills in the default modifier and callback and then calls
 * FragmentContainer. FragmentContainer finds the Fragment that owns the current View, remembers
 * the lambdas built from it, and passes them to the view interop call. Both functions use
 * Compose's $changed bitmask: each parameter has a 3-bit slot recording whether it changed. When
 * nothing relevant changed, a function skips its body and registers a restart lambda with the same
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function3;

public abstract class FragmentInteropKt {
    public static final void FragmentContainer(Function3 fragment, Modifier modifier, ValueFunction factory, ValueFunction update, Composer composer, int i) {
        Composer h = (Composer) composer;
        h.startRestartGroup(509101952);
        int i2;
        // Slot bits 4 and 2 in mask 6 cover the fragment parameter: 4 means changed and 2 means
        // unchanged. The slot is only computed when the caller left it blank.
        if ((i & 6) == 0) {
            i2 = (h.changedInstance(fragment) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= h.changed(modifier) ? 32 : 16;
        }
        // The third slot (mask 384) is checked against null rather than the factory argument, and
        // 3072 marks the fourth slot as already settled.
        int i3 = ((i & 384) == 0 ? i2 | (h.changedInstance(null) ? 256 : 128) : i2) | 3072;
        if ((i & 24576) == 0) {
            i3 |= h.changedInstance(update) ? 16384 : 8192;
        }
        ValueFunction valueFunction;
        // The body is skipped only when the parameter slots masked by 9363 read 9362, meaning no
        // slot reported a change, and the composer allows skipping.
        if (h.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            Object iD = h.rememberedValue();
            Object bVar = Composer.Companion.getEmpty();
            if (iD == bVar) {
                // This callback is created once per composition slot and is reused on every later
                // recomposition.
                iD = new DefaultCallbackLambda(9);
                h.updateRememberedValue(iD);
            }
            valueFunction = (ValueFunction) iD;
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            View view = (View) h.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean zNh = h.changed(view);
            Object iD2 = h.rememberedValue();
            // The owning fragment is looked up again only when the LocalView changes, so
            // findFragment does not run on every recomposition.
            if (zNh || iD2 == bVar) {
                iD2 = null;
                try {
                    // findFragment throws IllegalStateException when no fragment owns the view. In
                    // that case the remembered value stays null and a null fragment flows into the
                    // lambdas below.
                    iD2 = FragmentManager.findFragment(view);
                } catch (IllegalStateException e) {
                    // the view is not hosted by a fragment
                }
                h.updateRememberedValue(iD2);
            }
            Fragment fragment2 = (Fragment) iD2;
            Context context = (Context) h.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // (i3 & 14) == 4 means the caller reported the fragment parameter as changed. In that
            // case, or when the found fragment changes, the factory lambda is rebuilt.
            boolean zNh2 = ((i3 & 14) == 4) | h.changedInstance(fragment2);
            Object iD3 = h.rememberedValue();
            if (zNh2 || iD3 == bVar) {
                iD3 = new FragmentViewFactoryLambda(1, fragment2, fragment);
                h.updateRememberedValue(iD3);
            }
            ValueFunction valueFunction2 = (ValueFunction) iD3;
            h.startReplaceGroup(1128086696);
            h.endReplaceGroup();
            boolean zNh3 = ((i3 & 7168) == 2048) | h.changedInstance(fragment2) | h.changedInstance(context);
            Object iD4 = h.rememberedValue();
            if (zNh3 || iD4 == bVar) {
                iD4 = new MultiActionFunction(valueFunction, fragment2, context, 1);
                h.updateRememberedValue(iD4);
            }
            ValueFunction valueFunction3 = (ValueFunction) iD4;
            boolean updateChanged = (57344 & i3) == 16384;
            Object iD5 = h.rememberedValue();
            // The update lambda is rebuilt only when the update slot reads 16384, meaning changed.
            if (updateChanged || iD5 == bVar) {
                iD5 = new UpdateCallbackLambda(update, 0);
                h.updateRememberedValue(iD5);
            }
            // The factory lambda, the modifier, the remembered callback lambda and the update
            // wrapper go to the interop call. Only the modifier's slot bits, i3 & 112, are
            // forwarded.
            androidx.compose.ui.viewinterop.a.a(valueFunction2, modifier, null, valueFunction3, (ValueFunction) iD5, h, i3 & 112, 0);
        } else {
            h.skipToGroupEnd();
            // When skipped, the restart lambda gets the factory argument instead of a newly
            // remembered callback.
            valueFunction = factory;
        }
        RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) h.endRestartGroup();
        if (recomposeScopeImplV != null) {
            // The restart scope calls FragmentContainer again with the original $changed value i,
            // so the next recomposition recomputes every slot.
            recomposeScopeImplV.updateScope(new FragmentContainerRestartLambda(fragment, modifier, valueFunction, update, i, 0));
        }
    }

    /**
     * In the defaults mask i2, bit 2 means the modifier was omitted and bit 4 means the factory
     * was omitted.
     */
    public static final void FragmentContainerWithDefaults(Function3 fragment, Modifier modifier, ValueFunction factory, Composer composer, int i, int i2) {
        Composer h = (Composer) composer;
        h.startRestartGroup(-1985291610);
        int i3;
        if ((i & 6) == 0) {
            i3 = (h.changedInstance(fragment) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            // An omitted modifier gets slot value 48, so it is treated as static and never as
            // changed.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= h.changed(modifier) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= h.changedInstance(factory) ? 256 : 128;
        }
        Modifier modifier2;
        ValueFunction valueFunction;
        // Mask 147 covers the fragment, modifier and factory slots. 146 means none of them
        // changed, so the body may be skipped.
        if (h.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (i5 != 0) {
                Object iD = h.rememberedValue();
                if (iD == Composer.Companion.getEmpty()) {
                    // When the factory is omitted, a remembered DefaultCallbackLambda(8) takes its
                    // place. It is created once per composition slot.
                    iD = new DefaultCallbackLambda(8);
                    h.updateRememberedValue(iD);
                }
                valueFunction = (ValueFunction) iD;
            } else {
                valueFunction = factory;
            }
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // The factory is passed in the update position, so its slot bits are shifted left by 6
            // into the update slot: 256 becomes 16384 (changed) and 128 becomes 8192. 384 marks
            // the null factory slot as settled.
            FragmentContainer(fragment, modifier2, null, valueFunction, h, (i3 & 14) | 384 | (i3 & 112) | ((i3 << 6) & 57344));
        } else {
            h.skipToGroupEnd();
            modifier2 = modifier;
            valueFunction = factory;
        }
        RecomposeScopeImpl recomposeScopeImplV = (RecomposeScopeImpl) h.endRestartGroup();
        if (recomposeScopeImplV != null) {
            // The restart lambda keeps the resolved modifier and factory together with both
            // original masks.
            recomposeScopeImplV.updateScope(new FragmentContainerDefaultsRestartLambda(i, i2, 0, valueFunction, modifier2, fragment));
        }
    }

    // Walks the view tree and hands each FragmentContainerView found to the action.
    public static final void forEachFragmentContainer(ViewGroup viewGroup, CaseDispatchFunction action) {
        // When a FragmentContainerView is found, its children are not searched, so containers
        // nested inside it are never reported. A view that is not a ViewGroup is never passed to
        // the action.
        if (viewGroup instanceof FragmentContainerView) {
            action.invoke(viewGroup);
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                forEachFragmentContainer((ViewGroup) childAt, action);
            }
        }
    }
}
