package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function3;

public abstract class FragmentInteropKt {
    /**
     * Hosts a fragment inside composition through an Android view. Each parameter has a flag slot
     * in i: slot bits equal to 0 mean "unknown, compare now", 4 means changed and 2 means
     * unchanged. Fragment uses mask 6, modifier 48, the third slot 384 and update 24576.
     */
    public static final void FragmentContainer(Function3 fragment, Modifier modifier, ValueFunction factory, ValueFunction update, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.k0(509101952);
        int i2;
        if ((i & 6) == 0) {
            i2 = (h.h(fragment) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= h.f(modifier) ? 32 : 16;
        }
        // The third slot is derived from null rather than from factory, and 3072 marks the fourth
        // slot as already known, so neither of them forces the body to run.
        int i3 = ((i & 384) == 0 ? i2 | (h.h(null) ? 256 : 128) : i2) | 3072;
        if ((i & 24576) == 0) {
            i3 |= h.h(update) ? 16384 : 8192;
        }
        ValueFunction valueFunction;
        // 9362 is 2+16+128+1024+8192, meaning every slot reports unchanged and bit 0 is clear.
        // Only then may the body be skipped.
        if (h.Y(i3 & 1, (i3 & 9363) != 9362)) {
            Object iD = h.T();
            Composer$Companion$Empty$1 bVar = Composer.Companion.b;
            if (iD == bVar) {
                // This has no key, so the same default callback is reused for the whole life of
                // this call site.
                iD = new DefaultCallbackLambda(9);
                h.t0(iD);
            }
            valueFunction = (ValueFunction) iD;
            OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
            View view = (View) h.j(AndroidCompositionLocals_androidKt.LocalView);
            boolean zNh = h.f(view);
            Object iD2 = h.T();
            // The host fragment is looked up again only when LocalView changes. A null result is
            // cached as well, so views outside any fragment are not searched on every pass.
            if (zNh || iD2 == bVar) {
                iD2 = null;
                try {
                    iD2 = FragmentManager.findFragment(view);
                } catch (IllegalStateException e) {
                    // the view is not hosted by a fragment
                }
                h.t0(iD2);
            }
            Fragment fragment2 = (Fragment) iD2;
            Context context = (Context) h.j(AndroidCompositionLocals_androidKt.LocalContext);
            // (i3 & 14) == 4 means the caller reported the fragment lambda as changed. The view
            // factory is rebuilt when that lambda or the host fragment changes.
            boolean zNh2 = ((i3 & 14) == 4) | h.h(fragment2);
            Object iD3 = h.T();
            if (zNh2 || iD3 == bVar) {
                iD3 = new FragmentViewFactoryLambda(1, fragment2, fragment);
                h.t0(iD3);
            }
            ValueFunction valueFunction2 = (ValueFunction) iD3;
            h.i0(1128086696);
            h.r(false);
            boolean zNh3 = ((i3 & 7168) == 2048) | h.h(fragment2) | h.h(context);
            Object iD4 = h.T();
            if (zNh3 || iD4 == bVar) {
                iD4 = new MultiActionFunction(valueFunction, fragment2, context, 1);
                h.t0(iD4);
            }
            ValueFunction valueFunction3 = (ValueFunction) iD4;
            // The update wrapper is rebuilt only when update itself is reported as changed.
            boolean updateChanged = (57344 & i3) == 16384;
            Object iD5 = h.T();
            if (updateChanged || iD5 == bVar) {
                iD5 = new UpdateCallbackLambda(update, 0);
                h.t0(iD5);
            }
            // Only the modifier's flag bits (i3 & 112) are forwarded.
            androidx.compose.ui.viewinterop.a.a(valueFunction2, modifier, null, valueFunction3, (ValueFunction) iD5, h, i3 & 112, 0);
        } else {
            // When skipped, nothing is emitted, and factory is handed to the restart lambda
            // unchanged.
            h.b0();
            valueFunction = factory;
        }
        RecomposeScopeImpl recomposeScopeImplV = h.v();
        if (recomposeScopeImplV != null) {
            // A recomposition reruns this call with the original arguments and flags.
            recomposeScopeImplV.d = new FragmentContainerRestartLambda(fragment, modifier, valueFunction, update, i, 0);
        }
    }

    /**
     * i2 marks omitted arguments: bit 2 means modifier, bit 4 means factory. For example, i2 = 6
     * uses Modifier.Companion and a remembered default callback.
     */
    public static final void FragmentContainerWithDefaults(Function3 fragment, Modifier modifier, ValueFunction factory, Composer composer, int i, int i2) {
        ComposerImpl h = (ComposerImpl) composer;
        h.k0(-1985291610);
        int i3;
        if ((i & 6) == 0) {
            i3 = (h.h(fragment) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= h.f(modifier) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= h.h(factory) ? 256 : 128;
        }
        Modifier modifier2;
        ValueFunction valueFunction;
        // 146 is 2+16+128: all three slots unchanged and bit 0 clear.
        if (h.Y(i3 & 1, (i3 & 147) != 146)) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // The default callback is remembered once per call site, like the one in
            // FragmentContainer.
            if (i5 != 0) {
                Object iD = h.T();
                if (iD == Composer.Companion.b) {
                    iD = new DefaultCallbackLambda(8);
                    h.t0(iD);
                }
                valueFunction = (ValueFunction) iD;
            } else {
                valueFunction = factory;
            }
            OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
            // The callback becomes FragmentContainer's update argument, so its flags move from
            // bits 7-9 to 13-15 via << 6. 384 marks the null factory slot.
            FragmentContainer(fragment, modifier2, null, valueFunction, h, (i3 & 14) | 384 | (i3 & 112) | ((i3 << 6) & 57344));
        } else {
            h.b0();
            modifier2 = modifier;
            valueFunction = factory;
        }
        RecomposeScopeImpl recomposeScopeImplV = h.v();
        if (recomposeScopeImplV != null) {
            // Resolved defaults are captured, so a restart does not resolve them again.
            recomposeScopeImplV.d = new FragmentContainerDefaultsRestartLambda(i, i2, 0, valueFunction, modifier2, fragment);
        }
    }

    // Walks the view tree and hands each FragmentContainerView found to the action.
    public static final void forEachFragmentContainer(ViewGroup viewGroup, CaseDispatchFunction action) {
        // Descent stops at the first FragmentContainerView on each branch, so containers nested
        // inside one are never visited. Children that are not ViewGroups are ignored.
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
