package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable content in compiled form (a composable () -> Unit, i.e. invoke(Composer, Integer)), as the
 * classes implementing it (ComposableSlot, ComposableTextField, ComposableLabel, ...) override it.
 * The former recompose lambda of this name stands in ComposableContentLibInternals.java.
 */
public interface ComposableContent extends Function2 {
}
