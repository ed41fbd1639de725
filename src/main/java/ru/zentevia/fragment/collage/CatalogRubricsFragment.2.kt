package ru.zentevia.fragment.collage

const val DIGITAL_GOODS_SECTION_ID = 1228L

private const val DISCOUNTS_SECTION_ID = 30000L
const val NEW_YEAR_SECTION_ID = 32020L

/**
 * Keyed by section id; while the map is empty, no section gets an icon here.
 */
private val sectionIconsMap = mapOf<Long, Int>()
