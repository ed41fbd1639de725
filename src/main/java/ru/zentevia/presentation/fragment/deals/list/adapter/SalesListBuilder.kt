/*
 * Holds a file-private constant of 24, the number of hours in a day.
 */
package ru.zentevia.presentation.fragment.deals.list.adapter

private const val HOURS_IN_DAY = 24
