/*
 * Runs one action chosen by kind when invoked with no arguments, casting the stored subject and
 * argument to whatever that action needs and returning Unit in every case. Kinds 0 and 1 move a
 * value, either a callable's result into a shared ref or the argument into a channel bridge, while
 * the remaining handled kinds forward UI events to fragments, an adapter or a view model.
 * Unhandled kinds do nothing. A subject or argument of the wrong type for its kind fails with
 * ClassCastException at invoke time, not at construction.
 */
package unnamed

import kotlin.Unit
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.favorites.collection.EntityCollectionTopicItem
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment
import ru.zentevia.presentation.fragment.feed.FeedFragment

/**
 * Subject and argument are fixed at construction, so repeated invoke calls repeat the same action
 * with the same values.
 */
class ActionDispatcher4(val kind: Int, val subject: Any?, val argument: Any?) : NoArgAction2 {
    override operator fun invoke(): Any? {
        // Kinds 2, 3, 10, 11, 15, 18, 25, 26, 28 and the old else branch moved to ActionDispatcher4LibInternals.kt (library
        // internals; nothing in the app builds them).
        when (kind) {
            0 -> {
                (subject as Ref.ObjectRef<Any?>).element = (argument as NoArgAction2).invoke()
                return Unit
            }
            1 -> {
                (subject as ChannelBridge).accept(argument)
                return Unit
            }
            12 -> {
                // The cast checks the concrete holder type, but only the base ViewHolder position
                // is used afterwards.
                val holder: RecyclerView.ViewHolder = subject as DealsAdapter.ViewHolderDealItem
                val adapter = argument as DealsAdapter
                // The click is dropped while the holder has no position (-1). salesTab hands the
                // deal at that position to the list's single-deal callback (the payment screen).
                if (holder.bindingAdapterPosition != -1) {
                    adapter.salesTab.invoke(holder.bindingAdapterPosition)
                }
                return Unit
            }
            19 -> {
                val fragment = subject as FavoriteCollectionsFragment
                val feeds = argument as EntityFeeds
                // When removeHandler is null the click is silently ignored; otherwise the feed is
                // wrapped as a collection topic item before removal.
                fragment.removeHandler?.removeFavorite(EntityCollectionTopicItem(feeds))
                return Unit
            }
            21 -> {
                val fragment = subject as FeedFragment
                val feeds = argument as EntityFeeds
                fragment.feedBasketHandler?.handleFeedItemClick(feeds)
                return Unit
            }
            24 -> {
                val model = subject as FistStepBasketViewModel
                val city = argument as CityUIModel
                // The city is selected before the menu-close event is sent, so the view model
                // handles the selection while the menu is still open.
                model.onEvent(FistStepBasketEvent.SelectCity(city))
                model.onEvent(FistStepBasketEvent.CloseSelectCityMenu)
                return Unit
            }
            else -> return Unit
        }
    }
}
