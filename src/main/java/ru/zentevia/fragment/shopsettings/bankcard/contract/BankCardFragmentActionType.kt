/*
 * Lists the kinds of bank-card screen action, each tagged with a fixed integer id from 0 to 15.
 */
package ru.zentevia.fragment.shopsettings.bankcard.contract

/**
 * Each id equals its constant's ordinal now, but the id stays the same if the constants are
 * reordered and the ordinal does not.
 */
enum class BankCardFragmentActionType(val id: Int) {
    NONE(0),
    ATTACH_CARD(1),
    REMOVE_CARD(2),
    OPEN_TERMS(3),
    SAFE_DEAL(4),
    SAFE_DEAL_ON(5),
    SAFE_DEAL_OFF(6),
    OPEN_LINK(7),
    DIGITAL_GOODS(8),
    DIGITAL_GOODS_ON(9),
    DIGITAL_GOODS_OFF(10),
    OPEN_SAFE_DEAL_AGREEMENT(11),
    ACTIVATE_SERVICE_ONLINE_ORDER(12),
    DEACTIVATE_SERVICE_ONLINE_ORDER(13),
    ACTIVATE_PROGRAM_LOYALTY(14),
    DEACTIVATE_PROGRAM_LOYALTY(15)
}
