/*
 * Holds one file-private integer constant, ICON_VIEW_BG_ID, set to 1.
 */
package ru.zentevia.fragment.newmain.view

private const val ICON_VIEW_BG_ID = 1
