/*
 * Bound function object for WorkPageFragment.favoriteIconChanged: on invoke it takes an
 * IconChangeEvent and, when its item id matches the fragment's current item, updates the favourite
 * icon and has the work menu handler mark or unmark the work.
 */
package ru.zentevia.presentation.fragment.workpage

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.presentation.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.presentation.fragment.works.model.IconChangeEvent
import unnamed.ValueFunction

internal class FavoriteIconChangedFunction constructor(o: Any?) :
    FunctionReferenceImpl(
        1,
        o,
        WorkPageFragment::class.java,
        "favoriteIconChanged",
        "favoriteIconChanged(Lru/zentevia/presentation/fragment/works/model/IconChangeEvent;)V",
        0
    ), ValueFunction {
        operator override fun invoke(p1: Any?): Any{
            val event: IconChangeEvent? = p1 as IconChangeEvent?
            val fragment = receiver as WorkPageFragment
            if (event != null) {
                val favorite = event.favorite
                // Expects the fragment to hold an item whenever a non-null event arrives, since
                // the !! throws otherwise.
                val item: EntityItem = fragment.item!!
                if (item.getItemId() == event.itemId) {
                    fragment.updateFavoriteIcon(favorite)
                    // The handler may be null, in which case only the icon changes.
                    val handler: WorkMenuHandler? = fragment.workMenuHandler
                    if (favorite) {
                        handler?.markAsFavorite()
                    } else {
                        handler?.unmarkAsFavorite()
                    }
                }
            }
            return Unit
        }
    }
