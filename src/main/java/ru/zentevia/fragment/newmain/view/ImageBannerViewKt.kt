/*
 * Shared id for the banner's image child.
 */
package ru.zentevia.fragment.newmain.view

internal const val IMAGE_VIEW_ID = 1
