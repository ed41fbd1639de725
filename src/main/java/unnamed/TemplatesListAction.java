/*
 * Handles a template id coming from the delivery-by-agreement templates list, with the mode
 * choosing the action. Modes 0 and 1 open the template screen for that id. They differ only in the
 * second argument passed to newInstance: false for mode 0, true for mode 1. Any other mode shows
 * the controls and asks the model to remove the template, passing DispatchTask(viewModel, 27) as
 * the Function0 argument.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementFragment;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.TemplatesListModel;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.router.TemplatesListRouter;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.TemplatesListViewModel;

public final class TemplatesListAction implements ValueFunction {
    public final int mode;
    public final TemplatesListViewModel viewModel;

    public TemplatesListAction(TemplatesListViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number, so both Integer and Long work; its long value is used as
        // the template id. Any other type throws ClassCastException.
        long id = ((Number) p1).longValue();
        switch (this.mode) {
            case 0: {
                // The flag is true when the model holds 0 or 1 templates. For example, one
                // remaining template gives true, and two give false.
                boolean isSingleTemplate = ((TemplatesListModel) viewModel.model).getTemplatesCount() <= 1;
                TemplatesListRouter router = (TemplatesListRouter) viewModel.navigator;
                Fragment fragment = DeliveryByAgreementFragment.Companion.newInstance(id, false, isSingleTemplate, router.forceVisible);
                Fragment targetFragment = router.fragment;
                // When the router holds a fragment, it becomes the target of the new screen with
                // request code 0. When it holds none, the screen opens without a target.
                if (targetFragment != null) {
                    fragment.setTargetFragment(targetFragment, 0);
                }

                NavigationEvent.navigate(fragment);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same steps as mode 0, except that true is passed as the second argument to
                // newInstance.
                boolean isSingleTemplate = ((TemplatesListModel) viewModel.model).getTemplatesCount() <= 1;
                TemplatesListRouter router = (TemplatesListRouter) viewModel.navigator;
                Fragment fragment = DeliveryByAgreementFragment.Companion.newInstance(id, true, isSingleTemplate, router.forceVisible);
                Fragment targetFragment = router.fragment;
                if (targetFragment != null) {
                    fragment.setTargetFragment(targetFragment, 0);
                }

                NavigationEvent.navigate(fragment);
                return Unit.INSTANCE;
            }
            default: {
                // The controls are shown, with arguments true and false, before the removal
                // request is sent.
                viewModel.view.setControlsVisible(true, false);
                TemplatesListModel model = (TemplatesListModel) viewModel.model;
                model.removeTemplate(id, (kotlin.jvm.functions.Function0) new DispatchTask(viewModel, 27));
                return Unit.INSTANCE;
            }
        }
    }
}
