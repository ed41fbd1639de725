package ru.zentevia.core.analytics

/**
 * Stands in for the app's Varioqub (remote config) wrapper, which the tree does not hold. The
 * service is not rebuilt: nothing is fetched and every flag keeps its default.
 */
class Varioqub {
    fun initVarioqub() = Unit
}
