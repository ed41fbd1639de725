package com.yandex.varioqub.config.impl

/**
 * Evaluates feature flag conditions against application parameters.
 * 
 * Used by [ConfigFetcher] to evaluate runtime_features and deeplink
 * conditions in feature flags. Only the regex filter type is checked;
 * terms with other filter types are ignored.
 *
 */
internal object ConditionMatcher {

    /**
     * Tests if params match all terms in a flag's condition list.
     * Returns true if any condition's terms all match (OR of ANDs logic).
     * A condition matches only if ALL its regex terms match.
     * Only regex filter type is checked; terms of other types are skipped.
     * Invalid regex patterns cause the condition to fail (caught via runCatching).
     */
    internal fun matches(entry: ConfigEntry, params: Map<String, String>): Boolean =
        entry.conditionList.conditions.any { condition ->
            condition.terms.all { term ->
                val filter = term.filter
                // Terms of other types count as matched, so a condition made only of them always
                // holds.
                if (filter.type == "regex") {
                    val value = params[filter.key]
                    // A missing key fails the term. containsMatchIn is unanchored, so pattern "ab"
                    // matches "xaby". An invalid pattern throws, which becomes false.
                    runCatching { value != null && filter.pattern.toRegex().containsMatchIn(value) }
                        .getOrDefault(false)
                } else true
            }
        }
}
