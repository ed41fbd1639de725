// Moved out of SwitchCallback2.kt unchanged: kinds 0 to 12 and the old else branch, which nothing in the app
// builds (kind 0 only by ClickDispatcher2LibInternals; the rest by nothing) and which do not compile against the served
// libraries and current classes; kept out of the build.
// Each function holds one `when (caseIndex)` branch of SwitchCallback2.invoke(p1), named after its kind.
package unnamed

import com.vk.id.refresh.VKIDRefreshTokenCallback
import com.vk.id.refresh.VKIDTokenRefresher
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createDeferredAnimation$lambda$17$lambda$16$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createTransitionAnimation$lambda$31$lambda$30$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.layout.InsetsListener
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.`WindowInsetsHolder$Companion$current$lambda$2$lambda$1$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryChipModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.presentation.fragment.holidaygifts.view.TwoItemsView
import ru.zentevia.presentation.fragment.serviceChat.Contract
import ru.zentevia.presentation.fragment.serviceChat.ViewModel
import ru.zentevia.presentation.fragment.serviceChat.view.MainView
import ru.zentevia.presentation.fragment.uplist.UplistFragmentActionProvider
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.UplistFragmentViewModel
import ru.zentevia.presentation.fragment.uplist.view.CentralBlockSection
import ru.zentevia.presentation.fragment.uplist.view.UplistCellAdapter
import ru.zentevia.presentation.fragment.uplist.view.UplistFragmentView
import ru.zentevia.presentation.fragment.uplist.view.UpperBlockSection
import ru.zentevia.presentation.fragment.works.WorksFragment
import ru.zentevia.presentation.fragment.works.`WorksFragment$onViewCreated$12`
import ru.zentevia.presentation.fragment.works.handler.WorksRequestController
import server.ResponseType

/**
 * Kind 0 sets the text and color of the TextView with id android.R.id.text1 inside the passed
 * view, so p1 must be a View that contains such a TextView. Like the other numbered kinds, its
 * body runs only when caseIndex equals the kind's number; for any other caseIndex nothing happens
 * and Unit is returned.
 */
private fun SwitchCallback2.kind0(p1: Any?): Any? {
    when (caseIndex) {
        0 -> {
            val text = this.first as CharSequence
            val context = this.second as Context
            p1 as View
            val textView = p1.findViewById<TextView>(android.R.id.text1)
            // The CharSequence from first is turned into a String before conversion, so any spans
            // it carried are lost and only its characters reach HtmlCompat.a.
            textView.text = HtmlCompat.a(0, text.toString())
            // The color is looked up through the Context held in second, not through the view's
            // own context.
            textView.setTextColor(context.getColor(2131099813))
        }
    }
    return Unit
}

/**
 * Kind 1 ignores p1: a tap becomes a PickUpPointEvent.OnClickChip carrying the delivery type of
 * the chip held in second, and that event goes to the callback held in first.
 */
private fun SwitchCallback2.kind1(p1: Any?): Any? {
    when (caseIndex) {
        1 -> {
            val callback = this.first as ValueCallback2
            val chip = this.second as DeliveryChipModel
            callback.invoke(PickUpPointEvent.OnClickChip(chip.deliveryType))
        }
    }
    return Unit
}

/**
 * Kind 2 runs once per animation frame. first is a LongRef with the packed Offset from the
 * previous frame, and second is the target the transform is applied to.
 */
private fun SwitchCallback2.kind2(p1: Any?): Any? {
    when (caseIndex) {
        2 -> {
            val previous = this.first as Ref.LongRef
            val target = this.second as TransformTarget
            p1 as AnimationScope<*, *>
            // Applies only the pan delta since the previous animation frame.
            TransformActions.transformBy(
                target,
                0f,
                Offset.i(((p1.e as SnapshotMutableStateImpl<*>).value as Offset).packedValue, previous.element),
                0f,
                5
            )
            // The ref is written only after transformBy, so the transform still compares against
            // the previous frame. Writing it first would pass the current packed value as both
            // arguments to Offset.i.
            previous.element = ((p1.e as SnapshotMutableStateImpl<*>).value as Offset).packedValue
        }
    }
    return Unit
}

/**
 * Kind 3 adds the child transition to the parent's j collection. It then returns an object built
 * from both transitions, so the caller gets that object as the result instead of Unit.
 */
private fun SwitchCallback2.kind3(p1: Any?): Any? {
    when (caseIndex) {
        3 -> {
            val parent = this.first as Transition<Any?>
            val child = this.second as Transition<Any?>
            p1 as DisposableEffectScope
            parent.j.add(child)
            return `TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1`(
                parent,
                child
            )
        }
    }
    return Unit
}

/**
 * Unlike kinds 3 and 5, kind 4 adds nothing to any collection. It only builds and returns the
 * object made from the transition and its deferred animation.
 */
private fun SwitchCallback2.kind4(p1: Any?): Any? {
    when (caseIndex) {
        4 -> {
            val transition = this.first as Transition<Any?>
            val animation = this.second as Transition<Any?>.DeferredAnimation<*, *>
            p1 as DisposableEffectScope
            return `TransitionKt$createDeferredAnimation$lambda$17$lambda$16$$inlined$onDispose$1`(
                transition,
                animation
            )
        }
    }
    return Unit
}

/**
 * Kind 5 registers the animation state in the transition's i_2 collection before it builds the
 * returned object from the same pair.
 */
private fun SwitchCallback2.kind5(p1: Any?): Any? {
    when (caseIndex) {
        5 -> {
            val transition = this.first as Transition<Any?>
            val animationState = this.second as Transition<Any?>.TransitionAnimationState<*, *>
            p1 as DisposableEffectScope
            transition.i_2.add(animationState)
            return `TransitionKt$createTransitionAnimation$lambda$31$lambda$30$$inlined$onDispose$1`(
                transition,
                animationState
            )
        }
    }
    return Unit
}

/**
 * Kind 6 edits the ConstraintSet passed as p1 for the two items of the TwoItemsView in first. The
 * first item gets top, start and bottom constraints, the second gets top, end and bottom, and both
 * get the ratio string from second.
 */
private fun SwitchCallback2.kind6(p1: Any?): Any? {
    when (caseIndex) {
        6 -> {
            val itemsView = this.first as TwoItemsView
            val ratio = this.second as String
            p1 as ConstraintSet
            val layout: ConstraintSet.Layout = p1.p(3).e
            layout.a = true
            layout.F = 1
            p1.y(3)
            val firstItem = itemsView.firstItem
            ConstraintSetHelpers.constrainTop(p1, firstItem, 0)
            ConstraintSetHelpers.constrainStart(p1, firstItem, 0)
            ConstraintSetHelpers.constrainBottom(p1, firstItem, 0)
            val secondItem = itemsView.secondItem
            ConstraintSetHelpers.constrainTop(p1, secondItem, 0)
            ConstraintSetHelpers.constrainEnd(p1, secondItem, 0)
            ConstraintSetHelpers.constrainBottom(p1, secondItem, 0)
            val id = firstItem.id
            // Each of the two k calls below gets half of itemSpacing; for example, an itemSpacing
            // of 16 passes 8 to each call.
            val halfSpacing = itemsView.itemSpacing / 2.0f
            p1.k(id, 2, 3, 1, Numbers.roundToInt(halfSpacing))
            p1.k(secondItem.id, 1, 3, 2, Numbers.roundToInt(halfSpacing))
            p1.x(firstItem.id, ratio)
            p1.x(secondItem.id, ratio)
        }
    }
    return Unit
}

/**
 * Kind 7 stores a font load result for its request. The cache's own lock is held for the whole
 * check-and-update, so other code that takes the same lock never sees the cacheability check and
 * the map change apart.
 */
private fun SwitchCallback2.kind7(p1: Any?): Any? {
    when (caseIndex) {
        7 -> {
            val cache = this.first as TypefaceRequestCache
            val request = this.second as TypefaceRequest
            p1 as FontLoadResult
            val lock: SynchronizedObject = cache.a
            synchronized(lock) {
                if (p1.isCacheable()) {
                    cache.b.put(request, p1)
                } else {
                    cache.b.e(request)
                }
            }
        }
    }
    return Unit
}

/**
 * Kind 8 passes the pending value in state.e to the callback in second and leaves 0 behind.
 * Because the field is zeroed before the callback runs, a callback that reads state.e sees 0, not
 * the value it was handed.
 */
private fun SwitchCallback2.kind8(p1: Any?): Any? {
    when (caseIndex) {
        8 -> {
            val state = this.first as UpdatableAnimationState
            val callback = this.second as ValueCallback2
            val pending = state.e
            state.e = 0.0f
            callback.invoke(pending)
        }
    }
    return Unit
}

/**
 * Kind 9 rebuilds the whole uplist screen from the loaded templates. It parses each template into
 * a cell, splits the cells into sections, installs fresh adapters on both recyclers, records the
 * action cells and then clears the loading flags.
 */
private fun SwitchCallback2.kind9(p1: Any?): Any? {
    when (caseIndex) {
        9 -> {
            val viewModel = this.first as UplistFragmentViewModel
            val actionProvider = this.second as UplistFragmentActionProvider
            p1 as List<UplistFragmentContract.Model.Template>
            UplistFragmentActionProvider.disposable.dispose()
            val cells = ArrayList<UplistCell>()
            for (template in p1) {
                // Parsers are chosen by template type; a type with no registered parser is skipped
                // silently, so its template produces no cell.
                val parser = viewModel.parserFactory.parsers[template.getType()] as UplistTemplateParser?
                if (parser != null) {
                    cells.add(parser.parse(template, actionProvider))
                }
            }
            val uplistView = viewModel.view as UplistFragmentView
            val root: View = uplistView.binding.root
            val cellsRecycler = uplistView.cellsRecycler
            val sectionsRecycler = uplistView.sectionsRecycler
            val groupedSections = ArrayList<UplistSection>()
            val singleCells = ArrayList<CentralBlockSection>()
            val groupIdHashMap = LinkedHashMap<Int, UplistSection>()
            val mBlocks = uplistView.sections
            mBlocks.clear()
            uplistView.isPreDrawHandled = false
            // Cells with the same non-zero group id share one section; group 0 cells go to their own list.
            for (cell in cells) {
                // Worked example with group ids [0, 2, 1, 2, 0] for cells A to E. A and E each get
                // their own CentralBlockSection in singleCells, B and D share one
                // CentralBlockSection, and C gets an UpperBlockSection. groupedSections ends as
                // [section(B, D), section(C)], ordered by where each group first appears.
                var sectionGroup: UplistSection? = groupIdHashMap[cell.getGroupId()]
                if (sectionGroup != null) {
                    sectionGroup.getCells().add(cell)
                } else if (cell.getGroupId() == 0) {
                    singleCells.add(CentralBlockSection(mutableListOf(cell)))
                } else if (cell.getGroupId() == 1) {
                    sectionGroup = UpperBlockSection(mutableListOf(cell))
                    groupedSections.add(sectionGroup)
                } else {
                    sectionGroup = CentralBlockSection(mutableListOf(cell))
                    groupedSections.add(sectionGroup)
                }
                // Group 0 never enters the map, so a later group-0 cell can never join an earlier
                // one.
                if (cell.getGroupId() != 0 && sectionGroup != null) {
                    groupIdHashMap[cell.getGroupId()] = sectionGroup
                }
            }
            // Only the grouped sections go into the view's sections list and the second recycler;
            // the group-0 sections are shown in cellsRecycler alone.
            mBlocks.addAll(groupedSections)
            cellsRecycler.layoutManager = LinearLayoutManager(root.context)
            cellsRecycler.adapter = UplistCellAdapter(singleCells)
            cellsRecycler.adapter?.j()
            sectionsRecycler.layoutManager = LinearLayoutManager(root.context)
            sectionsRecycler.adapter = UplistCellAdapter(mBlocks)
            sectionsRecycler.adapter?.j()
            sectionsRecycler.viewTreeObserver.addOnPreDrawListener(UplistPreDrawListener(uplistView))
            val actionCells = ArrayList<Any?>()
            for (cell in cells) {
                if (cell is UplistActionCell) {
                    actionCells.add(cell)
                }
            }
            // The action cells are copied in their parse order into a new list, so the state does
            // not share the local list.
            actionProvider.state.actionCells = ArrayList(actionCells)
            // The loading flags are cleared only after both recyclers have their adapters and the
            // action cells are stored.
            viewModel.isLoading = false
            viewModel.showLoading(false)
            return Unit
        }
    }
    return Unit
}

/**
 * Kind 11 replaces the chat's message list with the parsed messages, in input order. Unlike kind
 * 9, the parser cast here is non-null, so a template whose view type has no parser makes the whole
 * call throw before the list is touched.
 */
private fun SwitchCallback2.kind11(p1: Any?): Any? {
    when (caseIndex) {
        11 -> {
            val viewModel = this.first as ViewModel
            val chatView = viewModel.view
            val handler = this.second as ChatActionHandler
            p1 as List<Contract.Model.MessageEntity>
            val destination = ArrayList<Contract.View.MessageEntity>()
            for (element in p1) {
                val metaInfo = element.metaInfo
                val templates = element.templates.map { template ->
                    val parser = viewModel.parserFactory.parsers[template.getViewType()] as ChatTemplateParser
                    parser.parse(template, handler)
                }
                destination.add(Contract.View.MessageEntity(metaInfo, templates))
            }
            val mainView2 = chatView as MainView
            val messages = mainView2.messages
            // The messages are cleared and refilled in place, so the list object the view holds
            // stays the same and only its contents change.
            messages.clear()
            messages.addAll(destination)
            mainView2.binding.messagesRecycler.adapter?.j()
            (chatView as MainView).binding.progress.visibility = View.GONE
            viewModel.showLoading(false)
            viewModel.isLoading = false
            return Unit
        }
    }
    return Unit
}

/**
 * Kind 12 counts the users of the holder in v and registers listener w only when the count is 0.
 * With three calls, registration happens once and v ends at 3. The returned object is built from
 * the holder and the view.
 */
private fun SwitchCallback2.kind12(p1: Any?): Any? {
    when (caseIndex) {
        12 -> {
            val holder = this.first as WindowInsetsHolder
            val view = this.second as View
            p1 as DisposableEffectScope
            val w: InsetsListener = holder.w
            // The listener is registered only for the first user of this view's insets.
            if (holder.v == 0) {
                ViewCompat.J(view, w)
                // Insets are requested at once only for a view that is already attached to a
                // window; the same w is also added as an attach-state listener.
                if (view.isAttachedToWindow()) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(w)
                WindowInsetsAnimationCompat.e(view, w)
            }
            holder.v = (holder.v + 1)
            return `WindowInsetsHolder$Companion$current$lambda$2$lambda$1$$inlined$onDispose$1`(
                holder,
                view
            )
        }
    }
    return Unit
}

/**
 * Because its when has only an else branch, kindElse runs for every caseIndex. The Throwable in p1
 * is never read: the error reported is the EntityNew from the request data, tagged
 * ResponseType.NETWORK.
 */
private fun SwitchCallback2.kindElse(p1: Any?): Any? {
    when (caseIndex) {
        else -> {
            val controller = this.first as WorksRequestController
            val data = this.second as EntityFindItemsData
            p1 as Throwable?
            val listener: WorksRequestListener = controller.listener
            val entityNew: EntityNew = data.getEntityNew()
            val type = ResponseType.NETWORK
            // The listener must be the WorksFragment$onViewCreated$12 object, or this cast throws
            // before the request is completed.
            val fragment: WorksFragment = (listener as `WorksFragment$onViewCreated$12`).`this$0`
            val cartHandler: CartHandler? = fragment.cartHandler
            // When the fragment has no cart handler, nothing is reported, but completeRequest
            // below still runs, so the request is completed either way.
            cartHandler?.handleError(entityNew, type)
            controller.completeRequest(data)
            return Unit
        }
    }
    return Unit
}

/**
 * Kind 10 passes the refresher, the callback and the Throwable straight to VKIDTokenRefresher.a
 * and returns whatever it returns, not Unit.
 */
private fun SwitchCallback2.kind10(p1: Any?): Any? {
    when (caseIndex) {
        10 -> {
            return VKIDTokenRefresher.a(
                first as VKIDTokenRefresher,
                second as VKIDRefreshTokenCallback,
                p1 as Throwable?
            )
        }
    }
    return Unit
}

