/*
 * File-private id constants; the view class uses its companion's ids instead.
 */
package ru.zentevia.fragment.newyearrubric.view

private const val TITLE_VIEW_ID = 1

private const val IMAGE_VIEW_ID = 2
