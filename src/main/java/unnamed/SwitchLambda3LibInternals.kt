// Moved out of SwitchLambda3.kt unchanged: kinds 3, 5, 6, 9, 10, 13, 14, 15, 17, 18, 23 and 24, which nothing in the
// app builds and which do not compile against the served libraries and current classes; kept out of the build.
// Each function holds one `when (switchingParam)` branch of SwitchLambda3.invoke(p1, p2), named after its kind.
package unnamed

import android.widget.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment
import ru.zentevia.features.basket.ui.secondStep.components.DiscountRow
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment
import ru.zentevia.presentation.fragment.landing.Presenter
import ru.zentevia.presentation.fragment.landing.view.MainLandingView
import ru.zentevia.presentation.fragment.profile.handler.ProfileRequestController
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.SecureDeliveryServiceView
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import server.ResponseType

/**
 * Handles kind 3 with a Presenter receiver. It adds one to the persisted cart counter and then,
 * only when the presenter has a view, shows a toast on that view's context. The casts of p1 and p2
 * run first, so a wrong argument type throws before the counter changes.
 */
private fun SwitchLambda3.kind3(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        3 -> {
            receiver as Presenter
            val r = p1 as EntityNew
            val type = p2 as ResponseType
            // The counter is read and written in two separate calls, so a stored 4 becomes 5.
            UserPersisted.setCartCounter(UserPersisted.getCartCounter() + 1)
            // With a null view no toast appears, but the counter has already been raised.
            receiver.view?.let {
                val landingView = it as MainLandingView
                ToastUtils.showToast(
                    landingView.context,
                    landingView.context?.resources?.getString(2131953848)
                )
            }
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 5. p1 is a result code and p2 an entity, and both go to the controller's view when
 * it is not null.
 */
private fun SwitchLambda3.kind5(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        5 -> {
            receiver as ProfileRequestController
            val code = p1 as Int
            val resultType = p2 as EntityNew
            // The entity is delivered, tagged as a network response, before the finish call, so
            // the view sees the data before the request is reported done.
            receiver.view?.onEntityReceived(resultType, ResponseType.NETWORK)
            // Success is reported only for code 1. For example, 0 or 2 both pass false.
            receiver.view?.onRequestFinished(code == 1)
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 6 by writing p1, cast to Float, as the floatValue of the receiver's e. The write
 * throws if e is not a SnapshotMutableFloatStateImpl.
 */
private fun SwitchLambda3.kind6(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        6 -> {
            ((receiver as PullRefreshState).e as SnapshotMutableFloatStateImpl)
                .floatValue = p1 as Float
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 9. The deal in p2 opens its purchase page, and p1 is never cast.
 */
private fun SwitchLambda3.kind9(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        9 -> {
            receiver as PurchasesFragment
            val purchase = p2 as EntityDeal
            val bundle = Bundle()
            // The new fragment receives the deal's dealId under the key "purchase_id".
            bundle.putLong("purchase_id", purchase.dealId)
            val fragment = PurchaseFragment.newInstance(bundle)
            // When mainActivity is null, the fragment is built but never shown.
            receiver.mainActivity?.showFragment(fragment)
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 10. A set of changed objects in p1 is queued as composition invalidations on the
 * Recomposer.
 */
private fun SwitchLambda3.kind10(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        10 -> {
            receiver as Recomposer
            val changes = p1 as Set<Any>
            // The synchronized block yields either the continuation returned by deriveStateLocked
            // or null. The ?.resume after the block resumes it only once stateLock has been
            // released.
            synchronized(receiver.stateLock) {
                // When the state is ordered below Idle, the changes are dropped and nothing is
                // resumed.
                if (receiver._state.value >= Recomposer.State.Idle) {
                    val snapshotInvalidations = receiver.snapshotInvalidations
                    // A ScatterSetWrapper is walked through its backing set. This path applies the
                    // same filter as the plain loop below.
                    if (changes is ScatterSetWrapper<Any>) {
                        changes.set.forEach { changed ->
                            // Only objects read during composition invalidate it
                            if (changed !is StateObjectImpl || changed.isReadIn(ReaderKind.Composition)) {
                                snapshotInvalidations.add(changed)
                            }
                        }
                    } else {
                        for (changed in changes) {
                            // A StateObjectImpl that composition never read is skipped. Objects of
                            // any other type are always queued.
                            if (changed is StateObjectImpl && !changed.isReadIn(ReaderKind.Composition)) continue
                            snapshotInvalidations.add(changed)
                        }
                    }
                    // deriveStateLocked runs even when no change was queued, so any pending work
                    // it finds can still be resumed.
                    receiver.deriveStateLocked()
                } else null
            }?.resume(Unit)
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 13 as one step of a fold over an emission context. p1 is the running count, and p2
 * is an element that is checked against the collector's collectContext under the same key.
 */
private fun SwitchLambda3.kind13(p1: Any?, p2: Any?): Any? {
    var result: Any? = Unit
    when (switchingParam) {
        13 -> {
            receiver as SafeCollector<*>
            val count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val original = receiver.collectContext[key]
            // Job elements get their own check. Every other element is compared by identity.
            result = if (key === Job.Key) {
                val originalJob = original as Job?
                var elementJob: Job? = element as Job?
                var emissionParentJob: Job? = null
                // Walks up through scope coroutines to the job that actually emits
                while (elementJob != null) {
                    // The walk climbs through ScopeCoroutine jobs and stops at the first job that
                    // is either the collect job or not a ScopeCoroutine.
                    if (elementJob === originalJob || elementJob !is ScopeCoroutine<*>) {
                        emissionParentJob = elementJob
                        break
                    }
                    // A missing parent ends the loop with emissionParentJob still null.
                    elementJob = elementJob.parentHandle?.parent
                }
                // The comparison is by reference, so when both jobs are null the check passes.
                if (emissionParentJob !== originalJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParentJob + ", expected child of " + originalJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A Job counts only when collectContext has one. For example, count 1 with no
                // collect job stays 1.
                if (originalJob != null) count + 1 else count
            } else {
                // A matching element adds one, so count 2 gives 3. Any mismatch returns
                // Integer.MIN_VALUE.
                if (element !== original) Integer.MIN_VALUE else count + 1
            }
        }
    }
    return result
}

/**
 * Handles kind 14 by calling Content with the composer from p1 and the flags that
 * updateChangedFlags(1) computes. p2 is not cast.
 */
private fun SwitchLambda3.kind14(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        14 -> {
            (receiver as SecondStepBasketFragment)
                .Content(p1 as Composer, updateChangedFlags(1))
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 15, composing the discount block. A column node padded 16.dp horizontally holds,
 * for each discount, a 12.dp Spacer followed by a DiscountRow.
 */
private fun SwitchLambda3.kind15(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        15 -> {
            receiver as OrderBlockModel
            val composer = p1 as Composer
            val changed = p2 as Int
            // The first argument is false only when the low two bits of changed equal 2. For
            // example, changed 6 gives 6 and 3 = 2, so it is false. Bit 0 is passed as the second
            // argument.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                val modifier = Modifier.padding(horizontal = 16.dp)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // An applier of the wrong type fails here, before any node is started.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A node is created while inserting. Otherwise the existing node at this position
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is remembered and applied only on insert or when it differs from the
                // remembered value, which skips repeat updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val discountList = receiver.discountList
                // A null list and a non-null list use different group keys, so the composer treats
                // them as different shapes. An empty list takes the second key and emits no
                // children.
                if (discountList == null) {
                    composer.startReplaceGroup(1688761293)
                } else {
                    composer.startReplaceGroup(1688761294)
                    for (discount in discountList) {
                        Spacer(Modifier.height(12.dp), composer, 0)
                        DiscountRow(
                            stringResource(discount.resourceId, composer, 0),
                            discount.text,
                            composer,
                            0
                        )
                    }
                }
                // This closes whichever replace group was started above. endNode then closes the
                // node opened by startReusableNode.
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 17, composing a small button for the receiver. Its click calls buttonPressed.
 */
private fun SwitchLambda3.kind17(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        17 -> {
            receiver as SecureDeliveryServiceView
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                val buttonText = receiver.buttonText
                val size = ButtonSize.S
                // The click lambda is rebuilt when the composer reports that receiver changed or
                // when nothing was remembered yet (Composer.Empty). Otherwise the remembered
                // lambda is reused across recompositions.
                val invalid = composer.changed(receiver)
                var onClick: Any? = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = {
                        receiver.buttonPressed()
                    }
                    composer.updateRememberedValue(onClick)
                }
                // The arguments are positional, so their order must follow the Button declaration.
                // Only the text, the size and onClick carry values from here.
                unnamed.Button(
                    buttonText, null, null, null, false, false, null, null, size, null,
                    onClick as () -> Unit, composer, 100663296, 0, 1790
                )
            } else {
                composer.skipToGroupEnd()
            }
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 18. The step taken depends only on the fragment's chainType and packetType, and p1
 * and p2 are cast to List but not read further.
 */
private fun SwitchLambda3.kind18(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        18 -> {
            receiver as SelectServiceFragment
            val window1 = p1 as List<*>
            val window2 = p2 as List<*>
            if (receiver.chainType == SelectServiceFragment.ChainFragmentsType.WITH_CREATE_CAMPAIGN) {
                // The packet type is an exact string match. On a match, openNextStep runs from the
                // first callback of activatePromocode, and the second callback does nothing.
                if (receiver.packetType == "promocode") {
                    receiver.campaignListModel.activatePromocode(receiver.campaignId, receiver.promocode, {
                        receiver.openNextStep()
                    }, {})
                } else {
                    receiver.openCreateCampaign()
                }
            } else if (receiver.chainType == SelectServiceFragment.ChainFragmentsType.EDIT_ITEM_CHAIN) {
                // Any chainType other than the two tested leaves the fragment unchanged.
                receiver.openNextStep()
            }
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 23 by adding the change set in p1 to the observer's pendingChanges without taking a
 * lock.
 */
private fun SwitchLambda3.kind23(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        23 -> {
            receiver as SnapshotStateObserver
            val changes = p1 as Set<Any>
            var pendingJson: Any?
            var andAppend: Collection<Any?>
            // The value read and the value written form one compare-and-set. If another thread
            // replaced pendingChanges in between, the loop recomputes from the new value.
            do {
                pendingJson = receiver.pendingChanges.get()
                // With nothing pending, the set is stored alone. A single pending set becomes a
                // list of two, and a pending list gets a new list with the set appended.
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
                        // Any other pending value stops with a runtime error.
                        composeRuntimeError("Unexpected notification")
                    }
                }
            } while (!receiver.pendingChanges.compareAndSet(pendingJson, andAppend))
            // sendNotifications is handed to onChangedExecutor only when drainChanges returns
            // true.
            if (receiver.drainChanges()) {
                receiver.onChangedExecutor.invoke { receiver.sendNotifications() }
            }
            result = Unit
        }
    }
    return Unit
}

/**
 * Handles kind 24. The hint is shown only when p2 is false, and the string in p1 is not otherwise
 * read.
 */
private fun SwitchLambda3.kind24(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (switchingParam) {
        24 -> {
            receiver as AnnounceRulesTextView
            val text = p1 as String
            val isText = p2 as Boolean
            receiver.setHintIsVisible(!isText)
            result = Unit
        }
    }
    return Unit
}

