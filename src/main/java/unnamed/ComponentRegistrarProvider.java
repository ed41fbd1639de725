/*
 * Wraps a Firebase ComponentRegistrar in the ComponentProvider2 interface. Its get returns the
 * very registrar instance given to the constructor, whatever the variant value.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider implements ComponentProvider2 {
    public final int variant;
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar, int i) {
        this.variant = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        return this.registrar;
    }
}
