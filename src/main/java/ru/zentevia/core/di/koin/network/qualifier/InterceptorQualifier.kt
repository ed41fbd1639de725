/*
 * Holds Koin string qualifiers that tell apart header, error and logging interceptor bindings.
 */
package ru.zentevia.core.di.koin.network.qualifier

import org.koin.core.qualifier.StringQualifier

internal object InterceptorQualifier {

    val header = StringQualifier("headers")

    val error = StringQualifier("error")

    val logging = StringQualifier("logger")

}
