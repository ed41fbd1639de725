package ru.zentevia.fragment.trades.addreview.model

/**
 * Two-digit day and month and a four-digit year, separated by dots.
 */
private const val DATE_PATTERN = "dd.MM.yyyy"
