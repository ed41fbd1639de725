// Stands in for the error helpers the app calls through ErrorReporter, ErrorUtils,
// IllegalStateReporter and CoroutineErrors (written from their callers): parse failures are
// logged, broken states throw as Kotlin's own checks do.
package unnamed

object ErrorReporter {
    /** Logs the failure; the parser then returns null. */
    @JvmStatic fun report(message: String?) { android.util.Log.e("AppError", message.orEmpty()) }
}

object ErrorUtils {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object IllegalStateReporter {
    /** A when over a sealed result met a case it does not know. */
    @JvmStatic fun reportUnmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** prefix + value + suffix, as an unsupported-argument error. */
    @JvmStatic
    fun reportUnsupported(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    /** A view binding found no view with a required id. */
    @JvmStatic fun report(message: String): Nothing = throw NullPointerException(message)
}

object CoroutineErrors {
    @JvmStatic fun throwRuntime(message: String): Nothing = throw RuntimeException(message)
}
