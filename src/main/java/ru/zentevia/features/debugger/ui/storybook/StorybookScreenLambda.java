package ru.zentevia.features.debugger.ui.storybook;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;

import ru.zentevia.common.sdUI.uiMoodel.ViewUI;
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel;
import ru.zentevia.features.debugger.logic.storybook.model.StorybookUIState;

import unnamed.FunctionModifiers;
import unnamed.MutableSizeState;
import unnamed.SuspendFunction2;
import unnamed.ValueFunction;
import unnamed.ValueProvider4;

/**
 * Composable body that reads the current UI state and passes it, together with a callback bound to
 * the view model, to StorybookContent.
 */
public final class StorybookScreenLambda implements SuspendFunction2 {
    public final StorybookViewModel viewModel;
    public final MutableSizeState uiState;

    public StorybookScreenLambda(StorybookViewModel storybookViewModel, MutableSizeState mutableSizeState) {
        this.viewModel = storybookViewModel;
        this.uiState = mutableSizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ComposerImpl and obj2 an Integer, or the casts throw.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        boolean z2 = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.Y(i, z2)) {
            OpaqueKey opaqueKey = androidx.compose.runtime.b.a;
            ValueProvider4 valueProvider4 = this.uiState;
            // The two fields are read through separate getValue calls, and each call returns the
            // state at that moment.
            ViewUI viewUI = ((StorybookUIState) valueProvider4.getValue()).view;
            boolean z = ((StorybookUIState) valueProvider4.getValue()).isPaginationLoading;
            StorybookViewModel storybookViewModel = this.viewModel;
            boolean zH = composerImpl.h(storybookViewModel);
            Object objT = composerImpl.T();
            // Recreate the remembered callback when the view model changes or nothing was stored yet
            if (zH || objT == Composer.Companion.b) {
                objT = new StorybookScreenKt$StorybookScreen$3$1$1(storybookViewModel);
                composerImpl.t0(objT);
            }
            StorybookContainers.StorybookContent(viewUI, z, (ValueFunction) ((FunctionModifiers) objT), composerImpl, 0);
        } else {
            composerImpl.b0();
        }
        return Unit.a;
    }
}
