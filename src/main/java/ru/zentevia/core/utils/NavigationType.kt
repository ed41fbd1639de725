/*
 * Names five navigation modes as plain enum constants with no data or behavior.
 */
package ru.zentevia.core.utils

enum class NavigationType {
    POP_TO_TARGET_FRAGMENT,
    POP,
    OPEN_FRAGMENT_FORCE,
    REPLACE,
    POP_REPEAT_FRAGMENT
}
