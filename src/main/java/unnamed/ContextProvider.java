/*
 * Koin definition lambda that only null-checks its Scope and parameters and returns the stored
 * Context, cast to Application when kind is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.app.Application;
import android.content.Context;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextProvider implements Function2 {

    /**
     * 0 selects the Application cast; every other value returns the Context unchanged.
     */
    public final int kind;
    public final Context context;

    public ContextProvider(Context context, int kinds) {
        this.kind = kinds;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int kind = this.kind;
        Context context = this.context;
        Scope scope = (Scope) arg;
        ParametersHolder holder = (ParametersHolder) arg2;
        switch (kind) {
            case 0:
                scope.getClass();
                holder.getClass();
                // Throws ClassCastException when the stored Context is not an Application.
                return (Application) context;
            default:
                scope.getClass();
                holder.getClass();
                return context;
        }
    }
}
