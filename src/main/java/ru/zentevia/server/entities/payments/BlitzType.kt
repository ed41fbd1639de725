/*
 * Distinguishes two payment kinds, PAYPAL and WALLETONE, with no per-constant data.
 */
package ru.zentevia.server.entities.payments

enum class BlitzType {
    PAYPAL,
    WALLETONE
}
