/*
 * Implements DraftActionsCallback while holding the DraftHandler passed in.
 */
package ru.zentevia.presentation.fragment.shop.draft

import unnamed.DraftActionsCallback

class DraftActionsListener internal constructor(@JvmField internal val handler: DraftHandler) : DraftActionsCallback
