// Moved out of ActionDispatcher4.kt unchanged: kinds 2 and 3 (VK ID AuthActivity internals), 10 and 11 (compose runtime movable content / composition error traces), 15 (compose text context menu), 18, 28 and the old else branch (kotlinx.serialization enum and JSON name maps), 25 (compose focus modifier-local read) and 26 (VK ID encrypted storage), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ActionDispatcher4, named after its kind.
package unnamed

import android.content.Intent
import androidx.browser.customtabs.CustomTabsClient
import com.vk.id.internal.auth.AuthActivity
import com.vk.id.internal.auth.`AuthActivity$handleStartAuth$1`
import android.content.Context
import com.vk.id.storage.InternalVKIDEncryptedSharedPreferencesStorage
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import java.util.Locale
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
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
import kotlin.jvm.internal.ClassReference
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity
import ru.zentevia.core.networking.entities.comment.EntityCommentItem
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment
import ru.zentevia.presentation.fragment.comments.CommentActionCallback
import ru.zentevia.presentation.fragment.comments.CommentItemBuilder
import ru.zentevia.presentation.fragment.comments.ViewHolderCommentItem
import ru.zentevia.presentation.fragment.deals.`AbstractDealsFragment$onCreateView$6`
import ru.zentevia.presentation.fragment.deals.DealsFragment
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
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
 * The subject must be a ComposerImpl and the argument a MovableContentStateReference. Three fields
 * of the reference and true go to J, and the branch returns Unit.
 */
private fun ActionDispatcher4.kind10(): Any? {
    when (kind) {
            10 -> {
                val impl = subject as ComposerImpl
                val reference = argument as MovableContentStateReference
                impl.J(reference.a, reference.g, reference.b, true)
                return Unit
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind11(): Any? {
    when (kind) {
            11 -> {
                // Finds where the argument is stored in the slot table and returns the composition trace leading to it
                val composer = (subject as CompositionErrorContextImpl).a
                val slotTable = composer.d
                // When D is false nothing is searched and an empty list comes back.
                if (composer.D) {
                    val reader = slotTable.o()
                    var location: ObjectLocation? = null
                    try {
                        var group = 0
                        // Groups are scanned in order from 0, and the first match wins. A group's
                        // node is checked before its slots, so a match on the node gives a
                        // location with a null slot.
                        search@ while (group < slotTable.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // Matching is by identity: either the argument itself or a
                                // RememberObserverHolder whose a is the argument. An equal but
                                // distinct object is not found.
                                if (node === argument || (node as? RememberObserverHolder)?.a === argument) {
                                    location = ObjectLocation(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotStart = SlotLayout.dataStart(group, groups)
                            val nextGroup = group + 1
                            // The slot count is the next group's stored value, or reader.e for the
                            // last group, minus this group's data start. For example, a start of
                            // 10 and a next value of 13 give slots 0, 1 and 2.
                            val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === argument || (value as? RememberObserverHolder)?.a === argument) {
                                    location = ObjectLocation(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // reader.c() runs on every exit, including the labelled break and any
                        // exception.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.a
                        val foundSlot = location.b
                        // D is read again here. If it is false, the trace is empty and the result
                        // holds only the elements of composer.L().
                        val trace: Collection<Any?> = if (!composer.D) {
                            emptyList()
                        } else {
                            // The trace is gathered with a second reader, which has its own
                            // finally.
                            val traceReader = slotTable.o()
                            try {
                                CompositionTrace.collect(traceReader, foundGroup, foundSlot)
                            } finally {
                                traceReader.c()
                            }
                        }
                        // The result lists the trace first, followed by the elements of
                        // composer.L().
                        return trace + composer.L()
                    }
                    // This empty list means no group node or slot holds the argument.
                    return emptyList<Any?>()
                }
                return emptyList<Any?>()
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind15(): Any? {
    when (kind) {
            15 -> {
                val item = subject as TextContextMenuItem
                val session = argument as MenuSession
                // The item's d function is invoked with the menu session, and the branch returns
                // Unit.
                item.d.invoke(session)
                return Unit
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind18(): Any? {
    when (kind) {
            18 -> {
                val serializer = subject as EnumSerializer<*>
                val serialName = argument as String
                // A descriptor already held in b is returned as it is, and serialName is not used.
                var descriptor: StructureDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    // Otherwise a descriptor named serialName is made, sized to the number of enum
                    // values. Each value's name is then added in declaration order with false.
                    val enumDescriptor = EnumDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.k(value.name, false)
                    }
                }
                // The result goes back to the caller. This branch does not assign it to b.
                return descriptor
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind25(): Any? {
    when (kind) {
            25 -> {
                val ref = subject as Ref.ObjectRef<Any?>
                val node = argument as FocusableNode
                // The value read from the node leaves through ref.element. The return value is
                // always Unit.
                ref.element = ModifierLocalReader.read(node, androidx.compose.ui.layout.i.a)
                return Unit
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind28(): Any? {
    when (kind) {
            28 -> {
                // Builds the map of accepted JSON names to element indices
                val descriptor = subject as StructureDescriptor
                val json = argument as Json
                val map = LinkedHashMap<String, Int>()
                // Names are lowercased only when json.a.n is true and the descriptor's kind is
                // ENUM. In all other cases the name mapper, if there is one, supplies the
                // element's name.
                val lowercase = json.a.n && descriptor.kind() == SerialKind.ENUM
                val nameMapper = kotlinx.serialization.json.internal.b.f(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // An element has alternatives only when exactly one AlternativeNames
                    // annotation is present. None, or more than one, gives no alternatives.
                    val alternativeNames = (if (matching.size == 1) matching[0] else null) as AlternativeNames?
                    val alternatives = alternativeNames?.names()
                    if (alternatives != null) {
                        for (alternative in alternatives) {
                            var name = alternative
                            if (lowercase) {
                                name = name.lowercase(Locale.ROOT)
                            }
                            // Alternatives are added before the element's own name, and all of
                            // them point at the same index.
                            kotlinx.serialization.json.internal.b.a(map, descriptor, name, index)
                        }
                    }
                    // For example, an enum element "Red" with the alternative "R" and lowercasing
                    // on yields "r" to 0, then "red" to 0. With no lowercasing and no mapper, the
                    // element's own name is not added.
                    val name: String? = if (lowercase) {
                        descriptor.elementName(index).lowercase(Locale.ROOT)
                    } else if (nameMapper != null) {
                        nameMapper.map(descriptor.elementName(index), descriptor)
                    } else {
                        null
                    }
                    if (name != null) {
                        kotlinx.serialization.json.internal.b.a(map, descriptor, name, index)
                    }
                }
                // An empty result is returned as emptyMap() instead of the new LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
    }
    return Unit
}

/**
 * The when has only an else branch, so this runs for any kind. It returns an array whose entry i
 * is the mapper's name for element i; for example, three elements give three mapped names in
 * element order.
 */
private fun ActionDispatcher4.kindelse(): Any? {
    when (kind) {
            else -> {
                val descriptor = subject as StructureDescriptor
                val nameMapper = argument as ElementNameMapper
                val count = descriptor.elementCount()
                val names = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    names[index] = nameMapper.map(descriptor.elementName(index), descriptor)
                }
                return names
            }
    }
    return Unit
}
private fun ActionDispatcher4.kind26(): Any? {
    when (kind) {
            // The storage's static a gets the storage and the context, and its result is returned
            // unchanged.
            26 -> return InternalVKIDEncryptedSharedPreferencesStorage.a(
                subject as InternalVKIDEncryptedSharedPreferencesStorage,
                argument as Context
            )
    }
    return Unit
}
private fun ActionDispatcher4.kind2and3(): Any? {
    when (kind) {
            // Kind 2 passes the activity and intent to AuthActivity.e. Kind 3 passes the activity
            // and custom tabs client to the handleStartAuth object's b. Any other kind returns
            // Unit.
            2 -> return AuthActivity.e(subject as AuthActivity, argument as Intent)
            3 -> return `AuthActivity$handleStartAuth$1`.b(subject as AuthActivity, argument as CustomTabsClient)
    }
    return Unit
}


// Moved out of ActionDispatcher4.kt unchanged: kinds 4, 5, 6, 7, 8, 9, 12, 13, 14, 16, 17, 20, 22, 23, 27, which no file of the tree builds (builders: FeedHandler 21, FeedCollectionCallback 19) and which do not compile.
private fun ActionDispatcher4.kinds4_w20(): Any? {
    when (kind) {
            4 -> {
                val value = subject as TextFieldValue
                val state = argument as MutableValue
                // Only push the new value when selection or composition changed
                if (value.selection != (state.getValue() as TextFieldValue).selection
                    || value.composition != (state.getValue() as TextFieldValue).composition) {
                    // A value that differs only in text, with the same selection and composition,
                    // leaves the state untouched. For example, "ab" with the cursor at 2 replaced
                    // by "xy" with the cursor at 2 is not pushed.
                    state.setValue(value)
                }
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds5_w20(): Any? {
    when (kind) {
            5 -> {
                val fragment = subject as BonusesFragment
                val view = argument as ErrorView
                // With a null binding the progress step is skipped, but the reload and the hiding
                // of the error view still run.
                fragment.binding?.progress?.visibility = View.VISIBLE
                fragment.getPresenter().reload()
                ViewExtensions.hide(view)
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds6_w20(): Any? {
    when (kind) {
            // CheckboxWithEditFieldView.applyCity gets the chosen city and the view, and its
            // result is returned.
            6 -> return CheckboxWithEditFieldView.applyCity(
                subject as EntitySecureDeliveryAutoCompleteCity,
                argument as CheckboxWithEditFieldView
            )
    }
    return Unit
}
private fun ActionDispatcher4.kinds7_w20(): Any? {
    when (kind) {
            7 -> {
                val item = subject as EntityCommentItem
                val builder = argument as CommentItemBuilder
                val bundle = Bundle()
                // The support screen is opened as a content report about this comment. It gets the
                // comment text, the comment id as a string and request code 466.
                bundle.putString(SupportFragment.ARG_TEXT, item.commentText)
                bundle.putString(SupportFragment.ARG_OBJECT_ID, item.commentId.toString())
                bundle.putInt(SupportFragment.ARG_REQUEST_CODE, 466)
                // The content type is COLLECTION_COMMENT when the builder is for a collection and
                // ARTICLE_COMMENT otherwise.
                bundle.putInt(
                    SupportFragment.ARG_CONTENT_TYPE,
                    if (builder.isCollection) BlockContentType.COLLECTION_COMMENT.id
                    else BlockContentType.ARTICLE_COMMENT.id
                )
                bundle.putBoolean(SupportFragment.ARG_IS_CONTENT_REPORT, true)
                val fragment: Fragment = SupportFragment()
                fragment.arguments = bundle
                // The screen is opened through NavigationEvent, so this branch needs no activity
                // reference.
                NavigationEvent.open(fragment)
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds8_w20(): Any? {
    when (kind) {
            // The result of the holder's f() is passed to the comment callback.
            8 -> {
                (subject as CommentActionCallback).invoke((argument as ViewHolderCommentItem).f())
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds9_w20(): Any? {
    when (kind) {
            // A one-element list is returned, holding the binding paired with the class reference.
            9 -> return listOf(Pair(subject as TypeBinding, argument as ClassReference))
    }
    return Unit
}
// Kind 12 (the deals list's pay button, built by SwitchLambdaFunction 11) is back in ActionDispatcher4.kt.
private fun ActionDispatcher4.kinds13_w20(): Any? {
    when (kind) {
            13 -> {
                val fragment = subject as DealsFragment
                val callback = argument as `AbstractDealsFragment$onCreateView$6`
                // requireArguments() throws when the fragment has no arguments. A missing owner id
                // reads as 0.
                val ownerId = fragment.requireArguments().getLong(DealsFragment.ARG_OWNER_ID)
                val arguments = fragment.requireArguments()
                val typeKey = DealsFragment.ARG_DEALS_TYPE
                // The deals type falls back to the same key again and then to "self", so a missing
                // key yields "self".
                return CommonExtensions.createDealsContent(
                    fragment, ownerId, callback,
                    arguments.getString(typeKey, fragment.requireArguments().getString(typeKey, "self"))
                )
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds14_w20(): Any? {
    when (kind) {
            // The position comes from invoking the action and must be a LayoutPosition. It is
            // transformed, then rounded, and the rounded value is returned.
            14 -> return OffsetRounding.round(
                (subject as PositionTransformer).transform((argument as NoArgAction2).invoke() as LayoutPosition)
            )
    }
    return Unit
}
private fun ActionDispatcher4.kinds16_w20(): Any? {
    when (kind) {
            16 -> {
                val model = subject as DeliveryDataModel
                val onEvent = argument as SingleArgAction
                // With saved delivery points the saved-point event is sent. With none, the
                // change-delivery-point event is sent instead.
                if (!model.savedDeliveryPoints.isEmpty()) {
                    onEvent.invoke(SecondStepBasketEvent.OpenSavedDeliveryPoint)
                } else {
                    onEvent.invoke(SecondStepBasketEvent.ClickChangeOtherDeliveryPoint)
                }
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds17_w20(): Any? {
    when (kind) {
            // A DrawerState is built with the given starting value, and the action is passed as
            // its second argument.
            17 -> return DrawerState(subject as DrawerValue, argument as SingleArgAction)
    }
    return Unit
}
private fun ActionDispatcher4.kinds20_w20(): Any? {
    when (kind) {
            20 -> {
                val feeds = subject as EntityFeeds
                val model = argument as FavoriteCollectionsViewModel
                // The feed is unmarked as deleted before onRestored runs. Only after that is b.d()
                // called on the collections list.
                feeds.markAsDeleted(false)
                model.onRestored.invoke()
                (model.view as FavoriteCollectionsViewImpl).binding.collectionsList.b.d()
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds22_w20(): Any? {
    when (kind) {
            22 -> {
                val fragment = subject as FeedFragment
                val info = argument as IndexingInfo
                val bundle = Bundle()
                // The work page gets the indexing info and a new empty Bundle. mainActivity must
                // be non-null, or the open throws.
                val workPage = WorkPageFragment.newInstance(info, bundle)
                val activity = fragment.mainActivity!!
                activity.openFragment(workPage)
                return Unit
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds23_w20(): Any? {
    when (kind) {
            23 -> {
                val state = subject as LazyListState
                val ranges = argument as Map<*, *>
                // The first measured item's a is taken as the index. With no item, orZero turns
                // the null into 0.
                val firstItem = (state.j() as LazyListMeasureResult).k.firstOrNull()
                val index = CommonExtensions.orZero(
                    if (firstItem != null) (firstItem as LazyListMeasuredItem).a else null
                )
                var match: Map.Entry<*, *>? = null
                // Ranges are inclusive and checked in the map's iteration order. The first
                // containing entry is returned, or null if none contains the index. For example,
                // with 0..4 and 5..9 and an index of 6, the second entry is returned.
                for (entry in ranges.entries) {
                    val range = entry.value as IntRange
                    if (index <= range.last && range.first <= index) {
                        match = entry
                        break
                    }
                }
                return match
            }
    }
    return Unit
}
private fun ActionDispatcher4.kinds27_w20(): Any? {
    when (kind) {
            27 -> {
                val fragment = subject as ItemStatusEditFragment
                val watcher = argument as `ItemStatusEditFragment$setListeners$1`
                val price = fragment.requireArguments().getString("work_price")
                var text = "0"
                // A missing or blank price becomes "0". Any other text is used unchanged.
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
                // Re-adding the watcher after setText means only later user edits reach it.
                fragment.binding?.priceInput?.addTextChangedListener(watcher)
                return Unit
            }
    }
    return Unit
}
