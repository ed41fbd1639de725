package ru.zentevia.presentation.fragment.mastershop

import unnamed.UiHandlerListener

/**
 * Holds the fragment that created it; onCreateView passes this.
 */
class MasterShopUiListener(val fragment: MasterShopFragment) : UiHandlerListener
