package ru.zentevia.presentation.fragment.looks.lookslist.view

/**
 * Fixed child view ids; keep the three values distinct from each other.
 */
private const val TITLE_VIEW_ID = 1

private const val IMAGE_VIEW_ID = 2

private const val ARROW_ID = 3
