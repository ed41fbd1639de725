/*
 * File-private integer id constants, visible only within this file.
 */
package ru.zentevia.fragment.newyearrubric.view

private const val IMAGE_VIEW_ID = 1

private const val TITLE_VIEW_ID = 2
