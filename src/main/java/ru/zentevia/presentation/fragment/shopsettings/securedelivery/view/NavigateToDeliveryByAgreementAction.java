/*
 * Opens the delivery-by-agreement template editor for one template id. invoke receives the id as a
 * boxed Long and builds the editor fragment from four inputs: the id, the mode flag, the holder's
 * template count and the router's forceVisible value. It links the editor to the router's fragment
 * as its target when one exists, then hands it to the global navigation event.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementFragment;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.router.TemplatesListRouter;

import unnamed.ValueFunction;

public final class NavigateToDeliveryByAgreementAction implements ValueFunction {
    public final int mode;
    public final TemplatesListRouter router;
    public final DeliveryByAgreementViewHolder holder;

    public NavigateToDeliveryByAgreementAction(TemplatesListRouter router, DeliveryByAgreementViewHolder holder, int mode) {
        this.mode = mode;
        this.router = router;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Long, and null fails on unboxing. The third flag below is true
        // when the holder has at most one template, so a count of 1 or 0 gives true and 2 gives
        // false.
        long templateId = (Long) o;
        // Mode 0 passes false as the second flag, every other mode passes true
        Fragment fragment = DeliveryByAgreementFragment.Companion.newInstance(
                templateId, mode != 0, holder.templatesListModel.getTemplatesCount() <= 1, router.forceVisible
        );
        Fragment target = router.fragment;
        // The target link, with request code 0, is set only when the router holds a fragment; with
        // none, the editor is navigated to unlinked.
        if (target != null) {
            fragment.setTargetFragment(target, 0);
        }
        NavigationEvent.INSTANCE.navigate(fragment);
        return Unit.INSTANCE;
    }
}
