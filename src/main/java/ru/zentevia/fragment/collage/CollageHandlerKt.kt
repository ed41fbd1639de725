/*
 * Declares one compile-time string constant, inlined at each use site.
 */
package ru.zentevia.fragment.collage

const val OPEN_BIG_SALE = "collage_handler_open_big_sale"
