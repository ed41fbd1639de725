/*
 * Top-level key constant, exposed to Java as ItemSelectionFragmentKt.CAMPAIGN_ID.
 */
@file:JvmName("ItemSelectionFragmentKt")

package ru.zentevia.presentation.fragment.advertising.itemselection

const val CAMPAIGN_ID = "CAMPAIGN_ID"
