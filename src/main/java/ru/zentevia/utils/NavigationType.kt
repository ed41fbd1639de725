/*
 * Names the two navigation actions a navigation event can request.
 */
package ru.zentevia.utils

enum class NavigationType {
    POP_TO_TARGET_FRAGMENT,
    OPEN_FRAGMENT_FORCE,
}
