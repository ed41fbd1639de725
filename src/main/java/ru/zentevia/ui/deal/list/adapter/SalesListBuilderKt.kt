/*
 * Hours per day, used to split overdue time into days and hours.
 */
package ru.zentevia.ui.deal.list.adapter

internal const val HOURS_IN_DAY = 24
