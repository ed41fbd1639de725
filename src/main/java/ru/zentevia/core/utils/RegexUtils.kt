// Written from OpenGraphHolder's use (no source in the tree): the URL pattern it searches text with.
package ru.zentevia.core.utils

import java.util.regex.Pattern

object RegexUtils {
    @JvmField
    val URL_PATTERN: Pattern = android.util.Patterns.WEB_URL
}
