/*
 * Picks which modal to show, each with a fixed integer id; NONE uses 0.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.viewmodel

enum class ShowModalType(val id : Int) {
    NONE(0),
    ON_SAFE_DEAL(1),
    OFF_SAFE_DEAL(2)
}
