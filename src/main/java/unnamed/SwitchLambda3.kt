/*
 * Routes a two-argument callback to one of many unrelated behaviours, chosen by an integer kind
 * fixed at construction together with the object it acts on. Each invoke call casts the receiver
 * and both arguments to the types that kind expects, then runs that branch. The branches cover UI
 * event forwarding, Compose content rendering for several fragments and view models, a profile
 * multi-select dialog, saving a MutableState, recording a drag offset, and filtering snapshot
 * change sets into a channel. The instance holds no state beyond its two constructor fields. A
 * wrong pairing of kind and receiver shows up only at call time as a ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.core.view.descendants
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vk.id.VKIDAuthFail
import com.vk.id.onetap.common.OneTapOAuth
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.BufferedChannel
import ru.zentevia.core.utils.dialog.ConfirmSelectionClickListener
import ru.zentevia.core.utils.dialog.CheckListDialogAdapter
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel
import ru.zentevia.features.debugger.ui.storybook.StorybookFragment
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsFragment
import ru.zentevia.presentation.fragment.profile.router.`ProfileEditingRouter$selectCreativities$1`
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.settings.SettingsFragment
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryFragmentView
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListViewHolder
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup
import ru.zentevia.presentation.fragment.uplist.view.RadioValue

/**
 * receiver is the object the chosen branch acts on and switchingParam selects the branch; JvmField
 * exposes both as plain public fields to other JVM code.
 */
class SwitchLambda3(
    @JvmField val receiver: Any,
    @JvmField val switchingParam: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts an extra middle Int and drops it, keeping only receiver and switchingParam.
     */
    constructor(receiver: Any, unused: Int, switchingParam: Int) : this(receiver, switchingParam)

    /**
     * Returns Unit for every kind except 11, which returns a MutableState or null; the Compose
     * rendering kinds and kind 22 ignore p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result: Any?
        // Kinds 3, 5, 6, 9, 10, 13, 14, 15, 17, 18, 23, 24 moved to SwitchLambda3LibInternals.kt (nothing in the app builds them).
        when (switchingParam) {
            0 -> {
                val radioGroup = receiver as OrangeRadioGroup
                val radioValue = p1 as RadioValue
                val isChecked = p2 as Boolean
                // Unchecking events are ignored, so nothing changes and the listener fires only
                // when a button becomes checked.
                if (isChecked) {
                    val container = radioGroup.radioGroup
                    (0 until container.childCount).forEach { index ->
                        val checkbox = container.getChildAt(index)
                        // Children that are not OrangeRadioButton are skipped, so other views can
                        // sit in the same container.
                        if (checkbox !is OrangeRadioButton) return@forEach
                        if (checkbox.checked && checkbox.radioValue != radioValue) checkbox.checked = false
                        // Example with buttons A, B and C, where A was checked and C is now
                        // checked: A is unchecked and gets isSelected false, B stays false, and C
                        // gets true only if C.checked is already true when this runs.
                        checkbox.radioValue.isSelected = checkbox.checked && checkbox.radioValue == radioValue
                    }
                    // Called once per check, after every sibling has been updated.
                    radioGroup.clickListener.invoke(radioValue)
                }
                result = Unit
            }
            1 -> {
                // The fragment's content is wrapped as a composable lambda and run with the
                // caller's Composer from p1, with the changed flags produced by updateChangedFlags
                // rather than taken from the caller.
                val fragment = receiver as PickUpPointFragment
                (@Composable { fragment.content() } as (Composer, Int) -> Unit)
                    .invoke(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            2 -> {
                // Calls the screen composable with the view model from receiver and the Composer
                // from p1.
                PickUpPointScreenKt.PickUpPointScreen(receiver as PickUpPointViewModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            4 -> {
                receiver as ProfileEditingViewModel
                val vkTags = p1 as List<Any?>
                val otherList = p2 as List<Any?>
                // The loader is hidden first, before any dialog work, so it is cleared even if
                // building the dialog throws later.
                receiver.hideLoader()
                // onSelected is wrapped by the router callback, which
                // ConfirmSelectionClickListener receives together with the adapter and the dialog.
                val onSelected = ProfileEditingCallback2(receiver, 12)
                val activity: Context = receiver.router.activity
                val title: String = activity.getString(2131952243)
                val callback = `ProfileEditingRouter$selectCreativities$1`(onSelected)
                val builder = MaterialAlertDialogBuilder(activity)
                val view = DialogUtils.createCustomView(builder, 2131558486)
                val dialog = builder.create()
                // Dialog only accepts a window feature request before its content is shown, so
                // this call comes right after create() and before show().
                dialog.requestWindowFeature(1)
                // requireNonNull throws NullPointerException if the dialog has no window, which
                // stops the branch before the background is set.
                val window: Window = Objects.requireNonNull(dialog.window)
                window.setBackgroundDrawable(ColorDrawable(0))
                dialog.setView(view)
                val tvHeader = view.findViewById<TextView>(2131364468)
                val btnCancel = view.findViewById<Button>(2131362228)
                val btnOk = view.findViewById<Button>(2131362698)
                val rvList = view.findViewById<RecyclerView>(2131363830)
                // The adapter gets the two lists in the order of p1 and p2.
                val adapter =
                    CheckListDialogAdapter(vkTags, otherList)
                tvHeader.text = title
                rvList.layoutManager = LinearLayoutManager(activity)
                rvList.adapter = adapter
                // Cancel only dismisses the dialog; OK hands the adapter and dialog to
                // ConfirmSelectionClickListener.
                btnCancel.setOnClickListener(DialogDismissClickListener(dialog, 1))
                btnOk.setOnClickListener(ConfirmSelectionClickListener(callback, adapter, dialog))
                dialog.show()
                result = Unit
            }
            7 -> {
                // Same content-rendering pattern as kind 1, for the payment web view fragment.
                val fragment = receiver as PurchasePaymentWebViewFragment
                (@Composable { fragment.content() } as (Composer, Int) -> Unit)
                    .invoke(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            8 -> {
                // Same content-rendering pattern as kind 1, for the purchase result fragment.
                val fragment = receiver as PurchaseResultFragment
                (@Composable { fragment.content() } as (Composer, Int) -> Unit)
                    .invoke(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            11 -> {
                val saver = receiver as Saver<Any?, Any>
                val scope = p1 as SaverScope
                // A null state fails the require below, because null is not a
                // SnapshotMutableState, so it throws IllegalArgumentException with the shown
                // message.
                val state = p2 as MutableState<*>?
                require(state is SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                // Only the inner value goes through the given saver inside scope; the state
                // wrapper itself is not saved.
                val saved = with(saver) { scope.save(state.value) }
                // A null from the saver means nothing could be saved, so null is returned.
                // Otherwise the saved value goes into a new state with the original policy, so it
                // keeps the source state's equality rule.
                result = if (saved != null) {
                    mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any>)
                } else null
            }
            12 -> {
                receiver as ReviewItemsListViewHolder
                val index = p1 as Int
                val photos = p2 as List<String>
                // index and photos pass through unchanged to the photoPressed callback.
                receiver.clickListener.photoPressed.invoke(index, photos)
                result = Unit
            }
            16 -> {
                receiver as SecureDeliveryFragmentView
                val identifyRadioGroupId = p1 as String
                val notEnabled = p2 as Boolean
                // descendants walks the whole view tree under the RecyclerView, so every matching
                // block is updated, including several that share one radioGroupId.
                for (view in receiver.binding.recyclerView.descendants) {
                    if (view is DeliveryProviderBlockView && identifyRadioGroupId == view.radioGroupId) {
                        view.blockNotEnabled = notEnabled
                    }
                }
                result = Unit
            }
            19 -> {
                receiver as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // Consuming the change marks it as handled for other pointer input handlers.
                change.consume()
                // Both coordinates are stored in one Long through packedValue, so the holder of
                // the LongRef can rebuild the Offset later.
                receiver.element = offset.packedValue
                result = Unit
            }
            20 -> {
                receiver as UplistFragmentContract.View.ServiceViewData
                val price = p1 as String
                val currency = p2 as String
                // p1 goes into selectedServiceId and p2 into selectedServiceVariant as given.
                receiver.selectedServiceId = price
                receiver.selectedServiceVariant = currency
                result = Unit
            }
            21 -> {
                receiver as SettingsFragment
                val auth = p1 as OneTapOAuth?
                val fail = p2 as VKIDAuthFail
                // The auth result and the failure details are not passed on: the binding state is
                // read again so the VK button shows what the server has.
                receiver.viewModel.getIsBindingVk()
                result = Unit
            }
            22 -> {
                val channel = receiver as BufferedChannel<Set<Any>>
                val objects = p1 as Set<Any>
                // Forwards the change set only if it touches objects a snapshot flow may read
                if (objects is ScatterSetWrapper<Any>) {
                    objects.set.forEach { obj ->
                        if (obj !is StateObjectImpl || obj.isReadIn(ReaderKind.SnapshotFlow)) {
                            // trySend never suspends, which this plain callback needs; its result
                            // is not checked.
                            channel.trySend(objects)
                            // Returns from invoke at the first qualifying object, so the set is
                            // sent at most once per call, and an empty set sends nothing.
                            return Unit
                        }
                    }
                } else if (objects.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                    // any stops at the first match, so this path also sends at most once.
                    channel.trySend(objects)
                }
                result = Unit
            }
            25 -> {
                val fragment = receiver as StorybookFragment
                (@Composable { fragment.content() } as (Composer, Int) -> Unit)
                    .invoke(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            26 -> {
                // Same as kind 2, with the storybook view model.
                StorybookScreenKt.StorybookScreen(receiver as StorybookViewModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            27 -> {
                // Same content-rendering pattern as kind 1, for the subscriptions fragment.
                val fragment = receiver as SubscriptionsFragment
                (@Composable { fragment.content() } as (Composer, Int) -> Unit)
                    .invoke(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            28 -> {
                // Same as kind 2, with the subscriptions view model.
                SubscriptionsScreen.Content(receiver as SubscriptionsScreenViewModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            else -> {
                // Every kind not matched above lands here, so the receiver must be a
                // TemplatesListView or the cast throws ClassCastException.
                receiver as TemplatesListView
                val action = p1 as TemplateAction
                val id = p2 as Long
                // Each action maps to exactly one callback, and each callback gets the template id
                // from p2.
                when (action) {
                    TemplateAction.EDIT -> receiver.onEditClick.invoke(id)
                    TemplateAction.COPY -> receiver.onCopyClick.invoke(id)
                    TemplateAction.DELETE -> receiver.onRemoveClick.invoke(id)
                }
                result = Unit
            }
        }
        return result
    }
}
