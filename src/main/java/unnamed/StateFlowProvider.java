/*
 * Supplies a flow for a StatefulViewModel on demand, with the variant picking the source. Variant
 * 0 passes a newly created initial state to kotlinx.coroutines.flow.h.a, and any other value
 * passes the view model's current state to kotlinx.coroutines.flow.a.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.zentevia.core.compose_design_system.mvi.StatefulViewModel;

public final class StateFlowProvider implements Function0 {
    public final int variant;
    public final StatefulViewModel viewModel;

    public StateFlowProvider(StatefulViewModel statefulViewModel, int i) {
        this.variant = i;
        this.viewModel = statefulViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        StatefulViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                return kotlinx.coroutines.flow.h.a(viewModel.createInitialState());
            default:
                return kotlinx.coroutines.flow.a.b(viewModel.getState());
        }
    }
}
