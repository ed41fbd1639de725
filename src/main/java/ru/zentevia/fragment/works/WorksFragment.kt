package ru.zentevia.fragment.works

/**
 * The key is the companion's canonical name followed by ".IN_LOYALTY".
 */
val IN_LOYALTY = WorksFragment.Companion::class.java.canonicalName + ".IN_LOYALTY"
