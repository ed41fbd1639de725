/*
 * A mutable holder that pairs a bill string with a type string, both starting empty.
 */
package ru.zentevia.fragment.cart.walletone

class WalletOneMeta {
    var bill = ""
    var type = ""
}
