package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.descendants
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vk.id.VKIDAuthFail
import com.vk.id.onetap.common.OneTapOAuth
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.dialog.CheckListConfirmClickListener
import ru.zentevia.core.utils.dialog.CheckListDialogAdapter
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment
import ru.zentevia.features.basket.ui.purchaseResult.PurchaseResultFragment
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment
import ru.zentevia.features.basket.ui.secondStep.components.DiscountRow
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel
import ru.zentevia.features.debugger.ui.storybook.StorybookFragment
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsFragment
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.landing.Presenter
import ru.zentevia.presentation.fragment.landing.view.MainLandingView
import ru.zentevia.presentation.fragment.profile.handler.ProfileRequestController
import ru.zentevia.presentation.fragment.profile.router.`ProfileEditingRouter$selectCreativities$1`
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingViewModel
import ru.zentevia.presentation.fragment.settings.SettingsFragment
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplateAction
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryFragmentView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryServiceView
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListViewHolder
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup
import ru.zentevia.presentation.fragment.uplist.view.RadioValue
import server.ResponseType

/**
 * This is a single two-argument function that dispatches on switchingParam. Each case casts
 * receiver and the arguments to its own types, so a mismatched receiver throws ClassCastException.
 * Cases that ignore p1 or p2 still accept them.
 */
class SwitchLambda3(
    @JvmField val receiver: Any,
    @JvmField val switchingParam: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is discarded.
     */
    constructor(receiver: Any, unused: Int, switchingParam: Int) : this(receiver, switchingParam)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result: Any?
        when (switchingParam) {
            0 -> {
                val radioGroup = receiver as OrangeRadioGroup
                val radioValue = p1 as RadioValue
                val isChecked = p2 as Boolean
                // Only a check event does anything; unchecking events are ignored. After the loop,
                // only buttons holding the chosen value can be checked and selected. Children that
                // are not OrangeRadioButton are left untouched.
                if (isChecked) {
                    val container = radioGroup.radioGroup
                    (0 until container.childCount).forEach { index ->
                        val checkbox = container.getChildAt(index)
                        if (checkbox !is OrangeRadioButton) return@forEach
                        if (checkbox.checked && checkbox.radioValue != radioValue) checkbox.checked = false
                        checkbox.radioValue.isSelected = checkbox.checked && checkbox.radioValue == radioValue
                    }
                    // The listener fires after the group's state has been settled.
                    radioGroup.clickListener.invoke(radioValue)
                }
                result = Unit
            }
            1 -> {
                (receiver as PickUpPointFragment)
                    .Content(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            2 -> {
                PickUpPointScreen(receiver as PickUpPointViewModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            3 -> {
                receiver as Presenter
                val r = p1 as EntityNew
                val type = p2 as ResponseType
                // The cart counter is incremented before the toast, even when no view is attached
                // to show it.
                UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1)
                receiver.view?.let {
                    val landingView = it as MainLandingView
                    ToastUtils.showToast(
                        landingView.context,
                        landingView.context?.resources?.getString(2131953848)
                    )
                }
                result = Unit
            }
            4 -> {
                receiver as ProfileEditingViewModel
                val vkTags = p1 as List<Any?>
                val otherList = p2 as List<Any?>
                receiver.hideLoader()
                val onSelected = ProfileEditingViewModelLambda(receiver, 12)
                val activity: Context = receiver.router.activity
                val title: String = activity.getString(2131952243)
                val callback = `ProfileEditingRouter$selectCreativities$1`(onSelected)
                val builder = MaterialAlertDialogBuilder(activity)
                val view = DialogUtils.createCustomView(builder, 2131558486)
                val dialog = builder.create()
                dialog.requestWindowFeature(1)
                // requireNonNull throws if the dialog has no window. The window is configured
                // before the view is set and the dialog is shown.
                val window: Window = Objects.requireNonNull(dialog.window)
                window.setBackgroundDrawable(ColorDrawable(0))
                dialog.setView(view)
                val tvHeader = view.findViewById<TextView>(2131364468)
                val btnCancel = view.findViewById<Button>(2131362228)
                val btnOk = view.findViewById<Button>(2131362698)
                val rvList = view.findViewById<RecyclerView>(2131363830)
                val adapter =
                    CheckListDialogAdapter(vkTags, otherList)
                tvHeader.text = title
                rvList.layoutManager = LinearLayoutManager(activity)
                rvList.adapter = adapter
                // Both buttons report through the same callback, and each also receives the
                // dialog.
                btnCancel.setOnClickListener(DialogButtonClickListener(callback, dialog, 1))
                btnOk.setOnClickListener(CheckListConfirmClickListener(callback, adapter, dialog))
                dialog.show()
                result = Unit
            }
            5 -> {
                receiver as ProfileRequestController
                val code = p1 as Int
                val resultType = p2 as EntityNew
                receiver.view?.onEntityReceived(resultType, ResponseType.NETWORK)
                // The finished flag is true only when code equals 1. Both view calls are skipped
                // if no view is attached.
                receiver.view?.onRequestFinished(code == 1)
                result = Unit
            }
            6 -> {
                ((receiver as PullRefreshState).e as SnapshotMutableFloatStateImpl)
                    .floatValue = p1 as Float
                result = Unit
            }
            7 -> {
                (receiver as PurchasePaymentWebViewFragment)
                    .Content(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            8 -> {
                (receiver as PurchaseResultFragment)
                    .Content(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            9 -> {
                receiver as PurchasesFragment
                val purchase = p2 as EntityDeal
                val bundle = Bundle()
                bundle.putLong("purchase_id", purchase.dealId)
                val fragment = PurchaseFragment.newInstance(bundle)
                // If mainActivity is null, the fragment is created but never shown.
                receiver.mainActivity?.showFragment(fragment)
                result = Unit
            }
            10 -> {
                receiver as Recomposer
                val changes = p1 as Set<Any>
                // Invalidations are recorded only while the state is Idle or later, and nothing is
                // recorded below that.
                synchronized(receiver.stateLock) {
                    if (receiver._state.value >= Recomposer.State.Idle) {
                        val snapshotInvalidations = receiver.snapshotInvalidations
                        // Both branches apply the same filter. State objects not read during
                        // composition are dropped, and non-state objects are always kept.
                        if (changes is ScatterSetWrapper<Any>) {
                            changes.set.forEach { changed ->
                                // Only objects read during composition invalidate it
                                if (changed !is StateObjectImpl || changed.isReadIn(ReaderKind.Composition)) {
                                    snapshotInvalidations.add(changed)
                                }
                            }
                        } else {
                            for (changed in changes) {
                                if (changed is StateObjectImpl && !changed.isReadIn(ReaderKind.Composition)) continue
                                snapshotInvalidations.add(changed)
                            }
                        }
                        receiver.deriveStateLocked()
                    } else null
                }?.resume(Unit)
                result = Unit
            }
            11 -> {
                val saver = receiver as Saver<Any?, Any>
                val scope = p1 as SaverScope
                val state = p2 as MutableState<*>?
                require(state is SnapshotMutableState<*>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val saved = with(saver) { scope.save(state.value) }
                // A null saved value means nothing is saved. Otherwise the value is wrapped in a
                // new state with the original mutation policy.
                result = if (saved != null) {
                    mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any>)
                } else null
            }
            12 -> {
                receiver as ReviewItemsListViewHolder
                val index = p1 as Int
                val photos = p2 as List<Any?>
                receiver.clickListener.photoPressed.invoke(index, photos)
                result = Unit
            }
            13 -> {
                receiver as SafeCollector<*>
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val original = receiver.collectContext[key]
                // For the Job key, scope coroutines are skipped by walking up their parents. The
                // first job that is either the collector's own job or not a ScopeCoroutine must
                // equal the collector's job, or emission is rejected.
                result = if (key === Job.Key) {
                    val originalJob = original as Job?
                    var elementJob: Job? = element as Job?
                    var emissionParentJob: Job? = null
                    // Walks up through scope coroutines to the job that actually emits
                    while (elementJob != null) {
                        if (elementJob === originalJob || elementJob !is ScopeCoroutine<*>) {
                            emissionParentJob = elementJob
                            break
                        }
                        elementJob = elementJob.parentHandle?.parent
                    }
                    if (emissionParentJob !== originalJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + originalJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A null original job adds nothing to the count, so a context without a Job
                    // still matches one without a Job.
                    if (originalJob != null) count + 1 else count
                } else {
                    if (element !== original) Integer.MIN_VALUE else count + 1
                }
            }
            14 -> {
                (receiver as SecondStepBasketFragment)
                    .Content(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            15 -> {
                receiver as OrderBlockModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the changed flags allow skipping, the whole column group is skipped and its
                // previous content is kept.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(horizontal = 16.dp)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // The node calls must keep this order: start the node, create or reuse it,
                    // apply its properties, emit the children, then endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value. This avoids a redundant apply on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val discountList = receiver.discountList
                    // The null and non-null branches use different group keys, so switching
                    // between no list and a list replaces the group instead of reusing its slots.
                    if (discountList == null) {
                        composer.startReplaceGroup(1688761293)
                    } else {
                        composer.startReplaceGroup(1688761294)
                        for (discount in discountList) {
                            // Each discount row is preceded by a 12dp spacer, including the first
                            // one.
                            Spacer(Modifier.height(12.dp), composer, 0)
                            DiscountRow(
                                stringResource(discount.resourceId, composer, 0),
                                discount.text,
                                composer,
                                0
                            )
                        }
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                result = Unit
            }
            16 -> {
                receiver as SecureDeliveryFragmentView
                val identifyRadioGroupId = p1 as String
                val notEnabled = p2 as Boolean
                for (view in receiver.binding.items.descendants) {
                    // All descendants are searched, not just direct children. Every block with a
                    // matching radioGroupId is updated.
                    if (view is DeliveryProviderBlockView && identifyRadioGroupId == view.radioGroupId) {
                        view.setBlockNotEnabled(notEnabled)
                    }
                }
                result = Unit
            }
            17 -> {
                receiver as SecureDeliveryServiceView
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val buttonText = receiver.buttonText
                    val size = ButtonSize.S
                    // The click lambda is rebuilt only when receiver changes or nothing has been
                    // remembered yet. Otherwise the remembered instance is reused across
                    // recompositions.
                    val invalid = composer.changed(receiver)
                    var onClick: Any? = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = {
                            receiver.buttonPressed()
                        }
                        composer.updateRememberedValue(onClick)
                    }
                    unnamed.Button(
                        buttonText, null, null, null, false, false, null, null, size, null,
                        onClick as () -> Unit, composer, 100663296, 0, 1790
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                result = Unit
            }
            18 -> {
                receiver as SelectServiceFragment
                val window1 = p1 as List<*>
                val window2 = p2 as List<*>
                if (receiver.chainType == SelectServiceFragment.ChainFragmentsType.WITH_CREATE_CAMPAIGN) {
                    if (receiver.packetType == "promocode") {
                        // On this path the next step opens only after the promocode is activated.
                        // The failure callback does nothing.
                        receiver.campaignListModel.activatePromocode(receiver.campaignId, receiver.promocode, {
                            receiver.openNextStep()
                        }, {})
                    } else {
                        receiver.openCreateCampaign()
                    }
                } else if (receiver.chainType == SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN) {
                    receiver.openNextStep()
                }
                result = Unit
            }
            19 -> {
                receiver as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // The change is consumed before the position is stored, and the offset is kept as
                // its packed long value.
                change.consume()
                receiver.element = offset.packedValue
                result = Unit
            }
            20 -> {
                receiver as UplistFragmentContract.View.ServiceViewData
                val price = p1 as String
                val currency = p2 as String
                receiver.price = price
                receiver.currency = currency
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
                    // forEach on the scatter set is inline, so returning here leaves invoke after
                    // the first relevant object. This means the set is sent at most once.
                    objects.set.forEach { obj ->
                        if (obj !is StateObjectImpl || obj.isReadIn(ReaderKind.SnapshotFlow)) {
                            // trySend never suspends the notifying thread, and its result is
                            // ignored.
                            channel.trySend(objects)
                            return Unit
                        }
                    }
                } else if (objects.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                    channel.trySend(objects)
                }
                result = Unit
            }
            23 -> {
                receiver as SnapshotStateObserver
                val changes = p1 as Set<Any>
                var pendingJson: Any?
                var andAppend: Collection<Any?>
                // pendingChanges holds null, a single Set, or a List of sets. For example, null
                // plus A gives A, A plus B gives [A, B], and [A, B] plus C gives [A, B, C].
                do {
                    pendingJson = receiver.pendingChanges.get()
                    andAppend = when (pendingJson) {
                        null -> {
                            changes
                        }
                        is Set<*> -> {
                            listOf(pendingJson, changes)
                        }
                        is List<*> -> {
                            pendingJson + listOf(changes)
                        }
                        else -> {
                            composeRuntimeError("Unexpected notification")
                        }
                    }
                } while (!receiver.pendingChanges.compareAndSet(pendingJson, andAppend))
                // Notifications are posted through onChangedExecutor only when drainChanges
                // reports something to handle.
                if (receiver.drainChanges()) {
                    receiver.onChangedExecutor.invoke { receiver.sendNotifications() }
                }
                result = Unit
            }
            24 -> {
                receiver as AnnounceRulesTextView
                val text = p1 as String
                val isText = p2 as Boolean
                // The hint is shown only while isText is false.
                receiver.setHintIsVisible(!isText)
                result = Unit
            }
            25 -> {
                (receiver as StorybookFragment)
                    .Content(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            26 -> {
                StorybookScreen(receiver as StorybookViewModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            27 -> {
                (receiver as SubscriptionsFragment)
                    .Content(p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            28 -> {
                SubscriptionsScreen(receiver as SubscriptionsScreenViewModel, p1 as Composer, updateChangedFlags(1))
                result = Unit
            }
            else -> {
                // Every switchingParam not listed above lands here, so receiver must then be a
                // TemplatesListView.
                receiver as TemplatesListView
                val action = p1 as TemplateAction
                val id = p2 as Long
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
