// Moved out of ComposeLambdaAdapter.kt unchanged: cases 1, 2, 4, 5, 6 and the final ContainerUI branch of
// invoke, and the two constructors that build cases 2 and 5. No file of the tree builds them (builders:
// MainScreenViewModel case 3, ButtonComposable case 0) and they do not compile; kept out of the build.
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.features.basket.ui.firstStep.components.`ComposableSingletons$FirstStepBasketContentKt`
import ru.zentevia.features.basket.ui.firstStep.components.`FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$1`
import ru.zentevia.features.basket.ui.firstStep.components.`FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$2`
import ru.zentevia.features.basket.ui.firstStep.components.`FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$3`
import ru.zentevia.features.basket.ui.firstStep.components.`FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$4`
import ru.zentevia.features.debugger.ui.storybook.`ComposableSingletons$StorybookContentKt`

/**
 * For caseId 5, the Function2 is read from the State at secondCaptured when the event arrives, not
 * when the adapter was built. It is called with the BooleanRef's current element and the x
 * coordinate, whose sign flips when flag is true: an x of 12.5 is passed as -12.5. Any other
 * caseId returns Unit without touching the captures.
 */
private fun ComposeLambdaAdapter.case5_w20(value: Any?): Any {
    if (caseId == 5) {
      val pointerInput = value as PointerInputChange
      val callbackState = this.secondCaptured as State<*>
      val ref = this.firstCaptured as Ref.BooleanRef
      // The upper 32 bits of the packed offset hold the x coordinate.
      val offset: Float = Float.fromBits((androidx.compose.ui.input.pointer.b.e(pointerInput, false) shr 32).toInt())
      (callbackState.value as Function2<Any?, Any?, Any?>).invoke(
        ref.element,
        if (this.flag) -offset else offset,
      )
      return Unit
    }
    return Unit
}

/**
 * For caseId 4, two AccessibilityActions without labels are attached, each value returned by
 * pager.f for the captured PagerState and scope. With flag true, indices 0 and 1 go under
 * SemanticsActions.y and A; otherwise indices 2 and 3 go under z and B. So exactly two of the four
 * keys are set per call.
 */
private fun ComposeLambdaAdapter.case4_w20(value: Any?): Any {
    if (caseId == 4) {
      val semanticSideEffect = value as SemanticsScope
      val state = secondCaptured as PagerState
      val scope = firstCaptured as u30

      if (this.flag) {
        val firstAction = androidx.compose.foundation.pager.f(state, scope, 0)
        val configuration = semanticSideEffect as SemanticsConfiguration
        configuration.set(
          SemanticsActions.y,
          AccessibilityAction(null, firstAction),
        )
        val secondAction = androidx.compose.foundation.pager.f(state, scope, 1)
        configuration.set(
          SemanticsActions.A,
          AccessibilityAction(null, secondAction),
        )
      } else {
        val firstAction = androidx.compose.foundation.pager.f(state, scope, 2)
        val configuration = semanticSideEffect as SemanticsConfiguration
        configuration.set(
          SemanticsActions.z,
          AccessibilityAction(null, firstAction),
        )
        val secondAction = androidx.compose.foundation.pager.f(state, scope, 3)
        configuration.set(
          SemanticsActions.B,
          AccessibilityAction(null, secondAction),
        )
      }

      return Unit
    }
    return Unit
}

/**
 * For caseId 6, c.m is called with 0 only when flag is true. The captured title and the action
 * that material.p0 makes from the DismissHandler are applied on every call, after the optional
 * c.m.
 */
private fun ComposeLambdaAdapter.case6_w20(value: Any?): Any {
    if (caseId == 6) {
      val semanticsReceiver = value as SemanticsScope
      val title = secondCaptured as String
      val dismissHandler = firstCaptured as DismissHandler

      if (flag) {
        androidx.compose.ui.semantics.c.m(semanticsReceiver, 0)
      }

      androidx.compose.ui.semantics.c.n(semanticsReceiver, title)
      androidx.compose.ui.semantics.c.c(
        semanticsReceiver,
        null,
        androidx.compose.material.p0(dismissHandler, 0),
      )
      return Unit
    }
    return Unit
}

/**
 * For caseId 2, the MotionEvent action codes drive the MutableState. ACTION_DOWN (0) and
 * ACTION_MOVE (2) set it to true and ACTION_CANCEL (3) sets it to false. Only ACTION_UP (1) also
 * calls addItem, with the negated flag, so a cancelled press never reaches it.
 */
private fun ComposeLambdaAdapter.case2_w20(value: Any?): Any {
    if (caseId == 2) {
      val addItem = firstCaptured as ValueFunction
      val isVisible =
        (this.secondCaptured as MutableState<Boolean>)

      when ((value as MotionEvent).action) {
        0 -> isVisible.value = true
        1 -> {
          isVisible.value = false
          addItem.invoke(!flag)
        }

        2 -> isVisible.value = true
        3 -> isVisible.value = false
      }

      // Every event in this case returns true, including actions outside 0 to 3, which leave the
      // state unchanged; other caseIds return Unit instead.
      return true

    }
    return Unit
}

/**
 * For caseId 1, the call to lazy.a.b with singleton b always comes first. The list entries and the
 * later call with singleton c run only when the captured ImmutableList is not empty.
 */
private fun ComposeLambdaAdapter.case1_w20(value: Any?): Any {
    if (caseId == 1) {
      val items = secondCaptured as ImmutableList<*>
      val addItem = firstCaptured as ValueFunction
      val lazyContent = value as LazyListIntervalContent

      androidx.compose.foundation.lazy.a.b(
        lazyContent,
        `ComposableSingletons$FirstStepBasketContentKt`.b,
      )

      // With an empty list nothing else is passed, even when flag is true. With three items and
      // flag true, the content gets the b call, one items call for 3 entries, then the c call.
      if (!items.isEmpty()) {
        val keySelector = KeySelector(10)
        val contentTypeFactory = `FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$1`.a
        val itemsCount = items.size
        val keyLambda = `FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$2`(
          keySelector,
          items,
        )
        val contentTypeLambda = `FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$3`(
          contentTypeFactory,
          items,
        )
        val itemContent = `FirstStepBasketContentKt$FirstStepBasketContent$lambda$9$4$0$0$0$$inlined$items$default$4`(
          items,
          addItem,
        )
        // The count is read once from the list above, and the key, content-type and item lambdas
        // all capture that same list, so index i in each refers to the same element.
        lazyContent.items(
          itemsCount,
          keyLambda,
          contentTypeLambda,
          ComposableLambdaImpl(802480018, true, itemContent),
        )

        if (flag) {
          androidx.compose.foundation.lazy.a.b(
            lazyContent,
            `ComposableSingletons$FirstStepBasketContentKt`.c,
          )
        }
      }

      return Unit
    }
    return Unit
}

/**
 * The condition is always true, so this path runs whatever caseId holds. It passes
 * item.elements.size and a ContainerItemContent over the same ContainerUI to lazy.a.c, then calls
 * lazy.a.b with the storybook singleton b only when flag is true. An empty elements list still
 * reaches lazy.a.c with a count of 0.
 */
private fun ComposeLambdaAdapter.caseelse_w20(value: Any?): Any {
    if (true) {
      val item = this.secondCaptured as ContainerUI
      val onEvent = this.firstCaptured as ValueFunction
      val lazyContent = value as LazyListIntervalContent
      val elementsCount = item.elements.size
      val itemContent = ContainerItemContent(item, onEvent, 1)
      androidx.compose.foundation.lazy.a.c(
        lazyContent,
        elementsCount,
        ComposableLambdaImpl(-273940952, true, itemContent),
      )
      if (flag) {
        androidx.compose.foundation.lazy.a.b(
          lazyContent,
          `ComposableSingletons$StorybookContentKt`.b,
        )
      }
      return Unit
    }
    return Unit
}

// The two constructors, as they stood in the class:
/*
  /**
   * Fixes caseId 2, the MotionEvent branch that calls firstCaptured on release.
   */
  constructor(firstCaptured: ValueFunction, flag: Boolean, secondCaptured: MutableState<Boolean>, interactionHolder: InteractionHolder) {
    caseId = 2
    this.firstCaptured = firstCaptured
    this.flag = flag
    this.secondCaptured = secondCaptured
  }
  constructor(secondCaptured: State<*>, firstCaptured: Ref.BooleanRef, flag: Boolean) {
    caseId = 5
    this.secondCaptured = secondCaptured
    this.firstCaptured = firstCaptured
    this.flag = flag
  }
*/
