package ru.zentevia.presentation.fragment.shop.draft

import unnamed.DraftActionsCallback

/**
 * Implements DraftActionsCallback for DraftActions, holding its owning DraftHandler.
 */
class DraftActionsListener internal constructor(private val handler: DraftHandler) : DraftActionsCallback
