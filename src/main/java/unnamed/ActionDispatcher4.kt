package unnamed

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView



import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref


import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.core.networking.entities.comment.EntityCommentItem
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.comments.CommentActionCallback
import ru.zentevia.presentation.fragment.comments.CommentItemBuilder
import ru.zentevia.presentation.fragment.comments.ViewHolderCommentItem
import ru.zentevia.presentation.fragment.deals.`AbstractDealsFragment$onCreateView$6`
import ru.zentevia.presentation.fragment.deals.DealsFragment
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.favorites.collection.EntityCollectionTopicItem
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsFragment
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewModel
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.`ItemStatusEditFragment$setListeners$1`
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.view.ErrorView

/**
 * Runs one of many unrelated actions chosen by kind. Each branch casts subject and argument to its
 * own types, so a mismatched pair throws ClassCastException.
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
            4 -> {
                val value = subject as TextFieldValue
                val state = argument as MutableValue
                // Only push the new value when selection or composition changed
                if (value.selection != (state.getValue() as TextFieldValue).selection
                    || value.composition != (state.getValue() as TextFieldValue).composition) {
                    state.setValue(value)
                }
                return Unit
            }
            5 -> {
                val fragment = subject as BonusesFragment
                val view = argument as ErrorView
                // The progress bar is shown before reload starts and the error view hidden after,
                // so the screen is never blank while reloading.
                fragment.binding?.progress?.visibility = View.VISIBLE
                fragment.getPresenter().reload()
                ViewExtensions.hide(view)
                return Unit
            }
            6 -> return CheckboxWithEditFieldView.applyCity(
                subject as EntitySecureDeliveryAutoCompleteCity,
                argument as CheckboxWithEditFieldView
            )
            7 -> {
                val item = subject as EntityCommentItem
                val builder = argument as CommentItemBuilder
                val bundle = Bundle()
                bundle.putString(SupportFragment.ARG_TEXT, item.commentText)
                bundle.putString(SupportFragment.ARG_OBJECT_ID, item.commentId.toString())
                bundle.putInt(SupportFragment.ARG_REQUEST_CODE, 466)
                bundle.putInt(
                    SupportFragment.ARG_CONTENT_TYPE,
                    if (builder.isCollection) BlockContentType.COLLECTION_COMMENT.id
                    else BlockContentType.ARTICLE_COMMENT.id
                )
                bundle.putBoolean(SupportFragment.ARG_IS_CONTENT_REPORT, true)
                val fragment: Fragment = SupportFragment()
                fragment.arguments = bundle
                NavigationEvent.open(fragment)
                return Unit
            }
            8 -> {
                (subject as CommentActionCallback).invoke((argument as ViewHolderCommentItem).f())
                return Unit
            }
            9 -> return listOf(Pair(subject as TypeBinding, argument as ClassReference))
            12 -> {
                val holder: RecyclerView.ViewHolder = subject as DealsAdapter.ViewHolderDealItem
                val adapter = argument as DealsAdapter
                // The click is dropped while holder.g() is -1.
                if (holder.g() != -1) {
                    adapter.onDealClick.invoke(holder.g())
                }
                return Unit
            }
            13 -> {
                val fragment = subject as DealsFragment
                val callback = argument as `AbstractDealsFragment$onCreateView$6`
                val ownerId = fragment.requireArguments().getLong(DealsFragment.ARG_OWNER_ID)
                val arguments = fragment.requireArguments()
                val typeKey = DealsFragment.ARG_DEALS_TYPE
                return CommonExtensions.createDealsContent(
                    fragment, ownerId, callback,
                    arguments.getString(typeKey, fragment.requireArguments().getString(typeKey, "self"))
                )
            }
            14 -> return OffsetRounding.round(
                (subject as PositionTransformer).transform((argument as NoArgAction2).invoke() as LayoutPosition)
            )
            16 -> {
                val model = subject as DeliveryDataModel
                val onEvent = argument as SingleArgAction
                // With saved points the saved list opens; with none the user goes straight to
                // picking another point.
                if (!model.savedDeliveryPoints.isEmpty()) {
                    onEvent.invoke(SecondStepBasketEvent.OpenSavedDeliveryPoint)
                } else {
                    onEvent.invoke(SecondStepBasketEvent.ClickChangeOtherDeliveryPoint)
                }
                return Unit
            }
            17 -> return DrawerState(subject as DrawerValue, argument as SingleArgAction)
            19 -> {
                val fragment = subject as FavoriteCollectionsFragment
                val feeds = argument as EntityFeeds
                fragment.removeHandler?.remove(EntityCollectionTopicItem(feeds))
                return Unit
            }
            20 -> {
                val feeds = subject as EntityFeeds
                val model = argument as FavoriteCollectionsViewModel
                // The item is un-marked before listeners and the list hear about the restore.
                feeds.markAsDeleted(false)
                model.onRestored.invoke()
                (model.view as FavoriteCollectionsViewImpl).binding.collectionsList.b.d()
                return Unit
            }
            21 -> {
                val fragment = subject as FeedFragment
                val feeds = argument as EntityFeeds
                fragment.feedBasketHandler?.handleFeedItemClick(feeds)
                return Unit
            }
            22 -> {
                val fragment = subject as FeedFragment
                val info = argument as IndexingInfo
                val bundle = Bundle()
                val workPage = WorkPageFragment.newInstance(info, bundle)
                // Throws if the fragment has no main activity.
                val activity = fragment.mainActivity!!
                activity.openFragment(workPage)
                return Unit
            }
            23 -> {
                val state = subject as LazyListState
                val ranges = argument as Map<*, *>
                val firstItem = (state.j() as LazyListMeasureResult).k.firstOrNull()
                // With no visible item, index 0 is used.
                val index = CommonExtensions.orZero(
                    if (firstItem != null) (firstItem as LazyListMeasuredItem).a else null
                )
                var match: Map.Entry<*, *>? = null
                for (entry in ranges.entries) {
                    val range = entry.value as IntRange
                    // Both range ends are inclusive. With {a: 0..4, b: 5..9} and index 6 the entry
                    // for b is returned. If ranges overlap, the first in map order wins, and null
                    // comes back when none contains the index.
                    if (index <= range.last && range.first <= index) {
                        match = entry
                        break
                    }
                }
                return match
            }
            24 -> {
                val model = subject as FistStepBasketViewModel
                val city = argument as CityUIModel
                // The city is selected before the menu closes.
                model.onEvent(FistStepBasketEvent.SelectCity(city))
                model.onEvent(FistStepBasketEvent.CloseSelectCityMenu)
                return Unit
            }
            27 -> {
                val fragment = subject as ItemStatusEditFragment
                val watcher = argument as `ItemStatusEditFragment$setListeners$1`
                val price = fragment.requireArguments().getString("work_price")
                var text = "0"
                if (price != null) {
                    text = if (price.isBlank()) "0" else price
                }
                // Detach the watcher so that setting the text does not trigger it
                fragment.binding?.priceInput?.removeTextChangedListener(watcher)
                fragment.binding?.priceInput?.setText(text)
                val discountSettings = fragment.binding?.discountSettings
                if (discountSettings != null) {
                    discountSettings.update(discountSettings.getPercent(), text.toDouble())
                }
                // Reattached only after the text and discount are set, so neither change reaches
                // the watcher.
                fragment.binding?.priceInput?.addTextChangedListener(watcher)
                return Unit
            }
            else -> return Unit
        }
    }
}
