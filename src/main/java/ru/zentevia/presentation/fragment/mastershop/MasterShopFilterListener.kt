/*
 * Holds the master shop fragment as the FilterPanelListener passed to its filter panel handler.
 */
package ru.zentevia.presentation.fragment.mastershop

import unnamed.FilterPanelListener

class MasterShopFilterListener(val fragment: MasterShopFragment) : FilterPanelListener
