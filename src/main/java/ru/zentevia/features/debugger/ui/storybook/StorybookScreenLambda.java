/*
 * Body of the storybook screen's content lambda. When it must run, it reads the current
 * StorybookUIState and passes its view, its pagination-loading flag and a remembered callback
 * bound to the view model to StorybookContent.
 */
package ru.zentevia.features.debugger.ui.storybook;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ViewUI;
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel;
import ru.zentevia.features.debugger.logic.storybook.model.StorybookUIState;

import unnamed.FunctionModifiers;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class StorybookScreenLambda implements Function2 {
    public final StorybookViewModel viewModel;
    /**
     * Holds StorybookUIState, and reading it during composition makes later changes recompose this
     * lambda.
     */
    public final State uiState;

    public StorybookScreenLambda(StorybookViewModel storybookViewModel, State mutableSizeState) {
        this.viewModel = storybookViewModel;
        this.uiState = mutableSizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Low two bits equal to 2 mean the caller reports no change, which allows skipping.
        boolean z2 = (changed & 3) != 2;
        int i = changed & 1;
        if (composer.shouldExecute(z2, i)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            State valueProvider4 = this.uiState;
            ViewUI viewUI = ((StorybookUIState) valueProvider4.getValue()).getView();
            boolean z = ((StorybookUIState) valueProvider4.getValue()).isPaginationLoading();
            StorybookViewModel storybookViewModel = this.viewModel;
            boolean zH = composer.changedInstance(storybookViewModel);
            Object objT = composer.rememberedValue();
            // Recreate the remembered callback when the view model changes or nothing was stored yet
            if (zH || objT == Composer.Companion.getEmpty()) {
                // Remembering keeps one callback instance across recompositions, so
                // StorybookContent gets the same argument unless the view model changes.
                objT = new StorybookScreenKt$StorybookScreen$3$1$1(storybookViewModel);
                composer.updateRememberedValue(objT);
            }
            StorybookContentKt.StorybookContent(viewUI, z, (kotlin.jvm.functions.Function1) ((FunctionModifiers) objT), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is the Function2 result; the lambda acts only through the composer.
        return Unit.INSTANCE;
    }
}
