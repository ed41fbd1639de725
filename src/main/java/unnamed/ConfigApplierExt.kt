// Stands in for running a ConfigApplier action with params, as the screens call it (moved from
// ValueHelpersExt.kt and ScreenHelpersExt.kt, so that the other helpers there do not wait on
// ConfigApplier/ConstantSupplier).
package unnamed

/** Runs the action with the given params; the two callbacks do nothing. */
fun ConfigApplier.execute(params: Map<String, Any?>) {
    apply(params, ConstantSupplier(1), ConstantSupplier(1))
}

/** Runs the action with the given params. */
fun ConfigApplier.tryMakeAction(params: Map<String, Any?>) = execute(params)
