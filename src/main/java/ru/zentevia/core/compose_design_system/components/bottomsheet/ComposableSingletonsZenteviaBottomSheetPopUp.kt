package ru.zentevia.core.compose_design_system.components.bottomsheet

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposePreviewLambda

object ComposableSingletonsZenteviaBottomSheetPopUpKt {
    @JvmField
    val initialValue: Int = 0

    init {
        // Creates the pop-up sheet's composable lambda; the instance is not kept.
        composableLambdaInstance(-1377224777, false, ComposePreviewLambda(3))
    }
}
