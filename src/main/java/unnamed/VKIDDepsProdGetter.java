/*
 * Getter over a VKIDDepsProd. The index fixed at construction selects which one of 28 static
 * accessors invoke calls with the stored deps object, and the accessor's result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.vk.id.internal.di.VKIDDepsProd;

public final class VKIDDepsProdGetter implements Function0 {
    /**
     * Indexes 0 to 26 each map to their own accessor; any other value, negative or above 26, falls
     * through to g.
     */
    public final int index;
    public final VKIDDepsProd deps;

    public VKIDDepsProdGetter(VKIDDepsProd vKIDDepsProd, int i) {
        this.index = i;
        this.deps = vKIDDepsProd;
    }

    @Override
    public final Object invoke() {
        // Both the index and deps are final, so every invoke on one instance calls the same
        // accessor on the same object. For example, index 17 always calls B.
        int i = this.index;
        VKIDDepsProd vKIDDepsProd = this.deps;
        // Changing a case number changes which accessor an existing index reaches, so every caller
        // that passes these indexes must change along with it.
        switch (i) {
            case 0:
                return VKIDDepsProd.v(vKIDDepsProd);
            case 1:
                return VKIDDepsProd.j(vKIDDepsProd);
            case 2:
                return VKIDDepsProd.x(vKIDDepsProd);
            case 3:
                return VKIDDepsProd.k(vKIDDepsProd);
            case 4:
                return VKIDDepsProd.e(vKIDDepsProd);
            case 5:
                return VKIDDepsProd.f(vKIDDepsProd);
            case 6:
                return VKIDDepsProd.t(vKIDDepsProd);
            case 7:
                return VKIDDepsProd.a(vKIDDepsProd);
            case 8:
                return VKIDDepsProd.i(vKIDDepsProd);
            case 9:
                return VKIDDepsProd.r(vKIDDepsProd);
            case 10:
                return VKIDDepsProd.d(vKIDDepsProd);
            case 11:
                return VKIDDepsProd.y(vKIDDepsProd);
            case 12:
                return VKIDDepsProd.b(vKIDDepsProd);
            case 13:
                return VKIDDepsProd.u(vKIDDepsProd);
            case 14:
                return VKIDDepsProd.s(vKIDDepsProd);
            case 15:
                return VKIDDepsProd.n(vKIDDepsProd);
            case 16:
                return VKIDDepsProd.w(vKIDDepsProd);
            case 17:
                return VKIDDepsProd.B(vKIDDepsProd);
            case 18:
                return VKIDDepsProd.C(vKIDDepsProd);
            case 19:
                return VKIDDepsProd.h(vKIDDepsProd);
            case 20:
                return VKIDDepsProd.p(vKIDDepsProd);
            case 21:
                return VKIDDepsProd.q(vKIDDepsProd);
            case 22:
                return VKIDDepsProd.A(vKIDDepsProd);
            case 23:
                return VKIDDepsProd.l(vKIDDepsProd);
            case 24:
                return VKIDDepsProd.z(vKIDDepsProd);
            case 25:
                return VKIDDepsProd.m(vKIDDepsProd);
            case 26:
                return VKIDDepsProd.o(vKIDDepsProd);
            default:
                return VKIDDepsProd.g(vKIDDepsProd);
        }
    }
}
