// Moved out of DispatchAction.kt unchanged: kinds 0 (Koin root-scope get), 1 (lifecycle observer removal), 9 and 11 (VK ID analytics), 10 and 24 (kotlinx.serialization descriptors), 21 (compose ScatterSet walk), 26, 28 and the old else branch (compose text selection / text field internals), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchAction, named after its kind.
package unnamed

import org.koin.core.qualifier.Qualifier
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import com.vk.id.VKIDUser
import com.vk.id.multibranding.OAuthListWidgetAnalytics
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import org.koin.core.context.GlobalContext
import android.os.Bundle
import android.view.View
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.entity.fashionLooks.LookItemEntity
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.advertising.selectPacket.Router
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragmentOnCreateView6
import ru.zentevia.presentation.fragment.looks.lookpage.view.LookPageFragment
import ru.zentevia.presentation.fragment.looks.lookslist.LooksListContract.Router.LookItem
import ru.zentevia.presentation.fragment.looks.lookslist.viewmodel.LooksListViewModel
import ru.zentevia.presentation.fragment.newmain.view.DiscardedCardLayoutListener
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.shopsettings.shoprules.PaymentAndDeliveryFragment
import ru.zentevia.presentation.fragment.trades.sales.list.SalesBlitzFragment

/**
 * Like every function below, this holds a single branch of when(kind), and any kind that does not
 * match falls through to return Unit. The casts of subject and argument throw ClassCastException
 * when the stored objects are of other types.
 */
private fun DispatchAction.kind0(): Any? {
    when (kind) {
            0 -> {
                val kClass = subject as Class<*>
                val qualifier = argument as Qualifier?
                val kClass_koin = Reflection.getOrCreateKotlinClass(kClass)
                // GlobalContext.get throws IllegalStateException when Koin has not been started.
                val koinApplication = GlobalContext.get()
                // Resolves the class from the Koin root scope with that qualifier (which may be
                // null) and no parameters.
                return koinApplication.scopeRegistry.rootScope.get<Any?>(kClass_koin, qualifier, null)
            }
    }
    return Unit
}

/**
 * Passes the stored observer to the lifecycle's c and yields Unit, not a result.
 */
private fun DispatchAction.kind1(): Any? {
    when (kind) {
            1 -> {
                val lifecycle = subject as Lifecycle
                val observer = argument as LifecycleEventHandler
                lifecycle.c(observer)
            }
    }
    return Unit
}

/**
 * Returns the result of d itself instead of Unit.
 */
private fun DispatchAction.kind9(): Any? {
    when (kind) {
            9 -> {
                return OAuthListWidgetAnalytics.d(subject as OAuthListWidgetAnalytics, argument as Set<*>)
            }
    }
    return Unit
}

/**
 * Returns the built descriptor instead of Unit.
 */
private fun DispatchAction.kind10(): Any? {
    when (kind) {
            10 -> {
                val serialName = subject as String
                val serializer = argument as ObjectSerializer<*>
                // The local named SerialKind holds the value StructureKind.OBJECT, not the type.
                val SerialKind = StructureKind.OBJECT
                // Builds a descriptor with no type parameters, and ActionHandler with tag 23
                // serves as the builder block. buildSerialDescriptor throws
                // IllegalArgumentException on a blank serialName.
                return buildSerialDescriptor(
                    serialName,
                    SerialKind,
                    emptyArray(),
                    ActionHandler(serializer, 23)
                )
            }
    }
    return Unit
}

private fun DispatchAction.kind11(): Any? {
    when (kind) {
            11 -> {
                return OneTapBottomSheetAnalytics.q(subject as VKIDUser, argument as String)
            }
    }
    return Unit
}

private fun DispatchAction.kind21(): Any? {
    when (kind) {
            21 -> {
                val compositeKeyHashCode = subject as MutableScatterSet<*>
                val composition = argument as StateHolder
                val elements = compositeKeyHashCode.elements
                val metadata = compositeKeyHashCode.metadata
                // The loop visits groups 0 to metadata.size - 2, so the final long is never read.
                // With metadata of length 1, size is -1 and nothing is walked.
                val size = metadata.size - 2
                // Walks the metadata groups and passes every occupied slot's element on
                if (size >= 0) {
                    var i = 0
                    while (true) {
                        // Each long packs eight one-byte slot markers, the lowest byte belonging
                        // to the first slot of the group.
                        var slot = metadata[i]
                        // m has a byte's top bit set only where that byte has its high bit set and
                        // its next bit clear.
                        val m = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
                        // The group is skipped when all eight bytes give that pattern.
                        if (m != -0x7f7f7f7f7f7f7f80L) {
                            // expand is 1 only when i equals size, because ~0 is -1, whose top bit
                            // survives ushr 31. For example, with size 3, i = 3 gives cnt 7, while
                            // i = 1 gives ~(-2) = 1, then 0, so cnt is 8.
                            val expand = (i - size).inv() ushr 31
                            val cnt = 8 - expand
                            var j = 0
                            while (j < cnt) {
                                // A marker below 128, with its high bit clear, marks an occupied
                                // slot, whose element sits at index i * 8 + j.
                                if ((slot and 255L) < 128L) {
                                    val o = elements[(i shl 3) + j]
                                    (composition as CompositionImpl).B(o)
                                }
                                // Shifting by 8 brings the next slot's marker into the low byte.
                                slot = slot shr 8
                                j++
                            }
                            // cnt is 7 only in the last group, so this ends the walk there.
                            if (cnt != 8) {
                                break
                            }
                        }
                        // The last group also ends the walk when it was skipped as all-empty.
                        if (i == size) {
                            break
                        }
                        i++
                    }

                }
            }
    }
    return Unit
}

/**
 * Like kind 10, but with PolymorphicKind.SEALED, and SealedDescriptorBuilder with tag 0 fills in
 * the descriptor; the descriptor is returned.
 */
private fun DispatchAction.kind24(): Any? {
    when (kind) {
            24 -> {
                val serialName = subject as String
                val serializer = argument as SealedClassSerializer<*>
                return buildSerialDescriptor(
                    serialName, PolymorphicKind.SEALED, emptyArray(), SealedDescriptorBuilder(
                        serializer, 0
                    )
                )
            }
    }
    return Unit
}

private fun DispatchAction.kind26(): Any? {
    when (kind) {
            26 -> {
                val selectionText = subject as SelectionManager
                // The state's value must be an IntSize, or the cast throws.
                val containerSize = (argument as MutableState<*>).value as IntSize
                val selection: Selection? = selectionText.selection
                // A null selection yields Offset.Unspecified at once.
                return if (selection == null) Offset.Unspecified
                else {
                    // A Cursor handle throws IllegalStateException through error, and every other
                    // path returns Offset.Unspecified.
                    when (selectionText.draggingHandle) {
                        Handle.SelectionStart -> if (selectionText.getAnchorSelectable(selection.start) == null) Offset.Unspecified else Offset.Unspecified
                        Handle.SelectionEnd -> if (selectionText.getAnchorSelectable(selection.end) == null) Offset.Unspecified else Offset.Unspecified
                        Handle.Cursor -> error("SelectionContainer does not support cursor")
                        null -> Offset.Unspecified
                    }
                }
            }
    }
    return Unit
}

private fun DispatchAction.kind28(): Any? {
    when (kind) {
            28 -> {
                val modifierNode = subject as TextFieldCoreModifierNode
                val layoutDirection = argument as Ref.IntRef

                // This call runs before the factor is read, on every invocation.
                modifierNode.t.d()

                // factor is 1 only when n_2 is true and a() on the composition-local value is also
                // true; otherwise it is 2.
                val factor = if (modifierNode.n_2 &&
                    (currentLocalValue(modifierNode, androidx.compose.ui.platform.b.t) as androidx.compose.ui.platform.j).a()
                ) 1 else 2
                var filterScrollFlag = layoutDirection.element
                // The ref is negated on each call, so the sign alternates. With element 1 and
                // factor 2, this call returns 2 and leaves -1, so the next call returns -2.
                layoutDirection.element = filterScrollFlag * -1

                return factor * filterScrollFlag
            }
    }
    return Unit
}

/**
 * Because its only branch is else, this body runs whatever the kind is.
 */
private fun DispatchAction.kindelse(): Any? {
    when (kind) {
            else -> {
                val selectionState = subject as TextFieldSelectionState
                val modifierNode = argument as TextFieldDecoratorModifierNode
                // The keyboard is requested only when f_2 is false and the focus node's n_2 is
                // true.
                if (!selectionState.f_2) {
                    val textFocusModifierNode = modifierNode.B
                    val isEnabled = textFocusModifierNode.n_2
                    if (isEnabled) {
                        TextViewFactory.showKeyboard(textFocusModifierNode.v)
                    }
                }
            }
    }
    return Unit
}


// Moved out of DispatchAction.kt unchanged: kinds 3, 5, 12, 14, 15, 16, 18, 23, 25, which no file of the tree builds (builders: RouteModel 22, LinkParser 2, PurchaseResultScreenKt3 19, LambdaDispatcher2 20).
private fun DispatchAction.kinds3_w20(): Any? {
    // Wraps the look's id and title in a LookItem, puts them in a Bundle under title and look_id,
    // and navigates to a new LookPageFragment with those arguments.
    when (kind) {
            3 -> {
                val looksListViewModel = subject as LooksListViewModel
                val lookItem = argument as LookItemEntity
                val router = looksListViewModel.router as LooksListRouterContract
                val convertedItem = LookItem(lookItem.id, lookItem.title)

                val bundle = Bundle()
                bundle.putString(
                    "title",
                    convertedItem.title
                )
                bundle.putLong(
                    "look_id",
                    convertedItem.id
                )

                val fragment = LookPageFragment()
                fragment.arguments = bundle
                NavigationEvent.navigateTo(fragment)
            }
    }
    return Unit
}
/**
 * A null pair skips the repositioning, but the layout listener is still added.
 */
private fun DispatchAction.kinds5_w20(): Any? {
    when (kind) {
            5 -> {
                val pair = subject as Pair<*, *>?
                val screenView = argument as MainScreenView
                if (pair != null) {
                    val photoId = (pair.first as Number).toLong()
                    val rating = (pair.second as Number).toInt()
                    val items = screenView.getState().data.items
                    // index stays -1 when no item has the photo id, and then nothing is moved.
                    var index = -1
                    for (i in items.indices) {
                        if (items[i].itemId == photoId) {
                            index = i
                            break
                        }
                    }

                    if (index != -1) {
                        // Adapter positions put the header items first. With 2 header items and
                        // the photo at index 3, x1 gets position 5.
                        screenView.layoutManager.x1(screenView.headerAdapter.items.size + index, rating)
                    }
                }

                val layoutListener = DiscardedCardLayoutListener(screenView)
                // When binding or its recycler view is null, no listener is added.
                screenView.binding?.recyclerView?.addOnLayoutChangeListener(layoutListener)
            }
    }
    return Unit
}
private fun DispatchAction.kinds12_w20(): Any? {
    when (kind) {
            12 -> {
                val paymentAndDeliveryFragmentVal = subject as PaymentAndDeliveryFragment
                val view = argument as View
                // The error view is hidden before the pager and tabs are set up, so the two never
                // show together.
                paymentAndDeliveryFragmentVal.errorView?.setVisibility(View.GONE)
                paymentAndDeliveryFragmentVal.setupViewPagerAndTabs(view)
            }
    }
    return Unit
}
private fun DispatchAction.kinds14_w20(): Any? {
    when (kind) {
            14 -> {
                val presenter = subject as Presenter
                val onMainThread = argument as NoArgAction2
                // Loading is turned off before the callback runs, so the callback sees the view
                // already idle.
                presenter.getView().setLoading(false)
                onMainThread.invoke()
            }
    }
    return Unit
}
private fun DispatchAction.kinds15_w20(): Any? {
    when (kind) {
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val onMainThread = subject as Function3<Any?, Any?, Any?, Any?>
                val presenter = argument as ru.zentevia.presentation.fragment.advertising.itemselection.Presenter
                // The callback gets an empty list and two false flags before loading is turned
                // off.
                onMainThread.invoke(emptyList<Any>(), false, false)
                (presenter.getView() as ItemSelectionFragment).setLoading(false)
            }
    }
    return Unit
}
private fun DispatchAction.kinds16_w20(): Any? {
    when (kind) {
            16 -> {
                val presenter = subject as ru.zentevia.presentation.fragment.advertising.selectPacket.Presenter
                // A null code makes the later cast to String throw, before any result is sent
                // back.
                val code = argument as String?
                (presenter.view as SelectServiceFragment).setLoading(false)

                // Передаем выбранный пакет с промокодом
                val router = presenter.router as Router
                // The result map pairs packet_variant set to promocode with the code under
                // promocode, and is handed to the fragment's setResultBack.
                router.fragment.setResultBack.invoke(
                    mapOf(
                        Pair("packet_variant", "promocode"),
                        Pair("promocode", code as String)
                    )
                )
            }
    }
    return Unit
}
private fun DispatchAction.kinds18_w20(): Any? {
    when (kind) {
            18 -> {
                val success = subject as Ref.BooleanRef
                val viewModel = argument as ProfileEditingViewModel
                // On success the screen is left through onBackPressed; otherwise the profile is
                // loaded again.
                if (success.element) {
                    viewModel.router.activity.onBackPressed()
                } else {
                    viewModel.loadProfile()
                }
            }
    }
    return Unit
}
private fun DispatchAction.kinds23_w20(): Any? {
    when (kind) {
            23 -> {
                val fragment = subject as SalesBlitzFragment
                val ownerView = argument as AbstractDealsFragmentOnCreateView6

                // Unlike most branches here, this one returns applyToFragment's result rather than
                // Unit.
                return applyToFragment(fragment, ownerView)
            }
    }
    return Unit
}
private fun DispatchAction.kinds25_w20(): Any? {
    when (kind) {
            25 -> {
                val pendingState = subject as PendingState
                val listener = argument as ValueFunction
                // The pending state is cleared before OnOrderButtonClick is dispatched to the
                // listener.
                TextViewFactory.clearPending(pendingState)
                listener.invoke(SecondStepBasketEvent.OnOrderButtonClick)
            }
    }
    return Unit
}
