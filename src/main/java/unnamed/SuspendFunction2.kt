/*
 * Stands in for the two-argument function type that the decompiled suspend lambdas implement and
 * that DealsViewModel hands on as its load-more callback: invoke takes both arguments and returns
 * the result.
 */
package unnamed

fun interface SuspendFunction2 {
    fun invoke(p1: Any?, p2: Any?): Any?
}
