/*
 * Contract returning the component list for a Firebase ComponentRegistrar; DEFAULT_INSTANCE is a
 * shared ThrowingHelper.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
    public static final ThrowingHelper DEFAULT_INSTANCE = new ThrowingHelper(22);

    List getComponents(ComponentRegistrar componentRegistrar);
}
