/*
 * Holds a bill string and its type, both starting empty.
 */
package ru.zentevia.presentation.fragment.cart.walletone

class WalletOneMeta {
    var bill: String = ""
    var type: String = ""
}
