package unnamed

import android.view.View
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData as ItemViewData
import android.view.MotionEvent

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState


import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.sdUI.uiMoodel.ContainerUI
import ru.zentevia.presentation.fragment.newmain.MainScreenContract
import ru.zentevia.presentation.fragment.newmain.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.newmain.viewmodel.MainScreenViewModel

// One-argument function whose behaviour is selected by caseId.
class ComposeLambdaAdapter : ValueFunction {
  /**
   * caseId picks the branch in invoke, and each constructor fixes the types that branch casts its
   * captured values and argument to. A mismatch throws ClassCastException. Any value not matched
   * below runs the final ContainerUI branch.
   */
  val caseId: Int
  val firstCaptured: Any?
  val secondCaptured: Any?
  val flag: Boolean

  // The constructors for the moved cases 2 and 5 (nothing in the tree calls them) moved to
  // ComposeLambdaAdapterLibInternals.kt, kept there verbatim in a comment (a constructor cannot stand outside its class).

  /**
   * The touch branches (0 and 2) return true. Every other branch returns Unit.
   */
  override fun invoke(value: Any?): Any {
    if (caseId == 3) {
      val vm = secondCaptured as MainScreenViewModel
      val handler = firstCaptured as ActionProviderRef
      val templates = value as List<MainScreenContractModel.Template>

      vm.pendingRefresh = true
      val contract = vm.view

      val items = ArrayList<Any?>()
      for (template in templates) {
        val parserFactory: TemplateParserFactory = vm.parserFactory
        // Templates with no registered parser are skipped, so items can be shorter than templates
        // but keep their order.
        val parser = parserFactory.parsers.get(template.templateId) as TemplateMapper?
        if (parser != null) {
          items.add(parser.toItem(template, handler))
        }
      }

      val view = contract as MainScreenView
      view.showItems(items)

      // loadWorks starts only if some parsed item is ENDLESS_HOME. An empty template list never
      // triggers it.
      if (items.firstOrNull { (it as ItemViewData).type == MainScreenContract.View.ItemType.ENDLESS_HOME } != null) {
        vm.model.loadWorks(
          WorkInfoUpdateAction(vm, 1),
          MainScreenAction(vm, 5),
        )
      }

      // The scroll to the top happens after showItems, so it lands on the new first item.
      if (flag) {
        view.binding?.recyclerView?.scrollToPosition(0)
      }

      // Each step is skipped when binding or the nested view is null.
      view.binding?.progressPanel?.progressLayout?.setVisibility(View.GONE)
      view.binding?.swipeRefreshLayout?.setRefreshing(false)

      // loadingStarted is cleared only after the view is updated. An exception earlier in this branch
      // leaves it set.
      vm.loadingStarted = false

      return Unit
    } else if (caseId == 0) {
      val isPressed = this.secondCaptured as MutableState<Boolean>
      val scrollTop = this.firstCaptured as Function0<*>
      val event = value as MotionEvent
      // Same press tracking as branch 2, but scrollTop runs on UP only when flag is set.
      when (event.action) {
        0 -> isPressed.value = true
        1 -> {
          if (this.flag) {
            scrollTop.invoke()
          }
          isPressed.value = false
        }

        2 -> isPressed.value = true
        3 -> isPressed.value = false
      }
      return java.lang.Boolean.TRUE
    } else {
      // Cases 1, 2, 4, 5, 6 and the final ContainerUI branch moved to ComposeLambdaAdapterLibInternals.kt (
      // no file of the tree builds them).
      return Unit
    }
  }


  constructor(secondCaptured: Any?, flag: Boolean, firstCaptured: Any?, caseId: Int) {
    this.caseId = caseId
    this.secondCaptured = secondCaptured
    this.flag = flag
    this.firstCaptured = firstCaptured
  }

  constructor(flag: Boolean, secondCaptured: MutableState<Boolean>, interactionHolder: MutableLongState, firstCaptured: Function0<*>) {
    caseId = 0
    this.flag = flag
    this.secondCaptured = secondCaptured
    this.firstCaptured = firstCaptured
  }

  constructor(flag: Boolean, secondCaptured: Any?, firstCaptured: Any?, caseId: Int) {
    this.caseId = caseId
    this.flag = flag
    this.secondCaptured = secondCaptured
    this.firstCaptured = firstCaptured
  }
}
