/*
 * Selects which modal, if any, follows a successful secure delivery load.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.viewmodel

enum class ShowModalType(val id : Int) {
    NONE(0),
    ON_SAFE_DEAL(1),
    OFF_SAFE_DEAL(2)
}
