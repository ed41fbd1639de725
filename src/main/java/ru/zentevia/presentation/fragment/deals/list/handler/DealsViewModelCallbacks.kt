/*
 * Holds the load-more, item-click and deals-changed functions that DealsViewModel gives
 * DealsAdapter, typed as both callback interfaces.
 */
package ru.zentevia.presentation.fragment.deals.list.handler

import unnamed.Callbacks
import unnamed.DealsCallbacks
import unnamed.SuspendFunction2
import unnamed.ValueFunction

class DealsViewModelCallbacks(
    @JvmField internal val onLoadMore: SuspendFunction2,
    @JvmField internal val onItemClick: ValueFunction,
    internal val onDealsChanged: ValueFunction) : Callbacks, DealsCallbacks
