/*
 * Backs the second screen. Its state is fixed at creation as Success, with the testString given to
 * the constructor as the text. A text click becomes the NavigateBack effect. The actual navigation
 * happens only through navigateBack, which delegates to the coordinator.
 */
package ru.zentevia.features.catalogue.logic.viewmodel

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel
import ru.zentevia.core.compose_design_system.mvi.UiEventHandler
import ru.zentevia.features.catalogue.logic.TestCoordinator
import ru.zentevia.features.catalogue.logic.model.secondVM.SecondScreenEffect
import ru.zentevia.features.catalogue.logic.model.secondVM.SecondScreenEvent
import ru.zentevia.features.catalogue.logic.model.secondVM.SecondScreenUIState

class SecondScreenViewModel(
    private val coordinator: TestCoordinator,
    private val testString: String
): StatefulViewModel<SecondScreenUIState, SecondScreenEffect>(),
    UiEventHandler<SecondScreenEvent> {

    /**
     * There is no loading phase, because the text arrives with the constructor.
     */
    override fun createInitialState(): SecondScreenUIState {
        return SecondScreenUIState(
            state = ScreenContentStatus.Success,
            text = testString
        )
    }

    override fun onEvent(event: SecondScreenEvent) {
        when(event){
            SecondScreenEvent.OnTextClick -> {
                produceEffect(SecondScreenEffect.NavigateBack)
            }
        }
    }

    fun navigateBack(){
        coordinator.navigateBack()
    }

    /**
     * A const key string tied to the testString argument, readable without an instance.
     */
    companion object {
        const val ARG_TEST_STRING = "test_string_arg"
    }
}
