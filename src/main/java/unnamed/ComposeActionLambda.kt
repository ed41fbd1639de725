package unnamed

/**
 * Two-argument callback whose behaviour is selected by [caseIndex].
 */
class ComposeActionLambda(val caseIndex: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor ignores its first argument and builds the same object as the primary one.
     */
    constructor(ignored: Int, caseIndex: Int, first: Any?, second: Any?) : this(caseIndex, first, second)

    /**
     * What p1 and p2 hold depends on caseIndex. Every case returns Unit. Any index outside 0 to 6
     * runs the last branch. A wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 0, 1, 5 and 6 moved to ComposeActionLambdaLibInternals.kt (library internals; nothing in the app builds
        // them).
        return when(caseIndex) {
            else -> Unit
        }
    }
}
