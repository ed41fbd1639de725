/*
 * Enumerates two modes, TAG and TAB, with no further data or behaviour.
 */
package ru.zentevia.presentation.fragment.filters

enum class TagMode {
    TAG,
    TAB
}
