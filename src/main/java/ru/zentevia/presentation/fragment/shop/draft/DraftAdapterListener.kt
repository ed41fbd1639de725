/*
 * Implements DraftAdapterCallback while holding the DraftHandler that builds it.
 */
package ru.zentevia.presentation.fragment.shop.draft

import unnamed.DraftAdapterCallback

class DraftAdapterListener internal constructor(@JvmField internal val handler: DraftHandler) : DraftAdapterCallback
