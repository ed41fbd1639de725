/*
 * Connects the delivery-by-agreement view to its data source. The constructor replaces the view's
 * changeListener and tooltipProvider with handlers bound to this view model. It assumes
 * DeliveryByAgreementView and DeliveryByAgreementModel stand behind the interfaces it receives, so
 * other implementations fail with ClassCastException.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel;

import androidx.annotation.NonNull;

import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementModel;
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView;

import unnamed.DeliveryByAgreementHandler;
import unnamed.DeliveryByAgreementHost;
import unnamed.DeliveryDataSource;
import unnamed.DeliveryNavigation;

public final class DeliveryByAgreementViewModel {
    public final DeliveryDataSource dataSource;
    public final DeliveryByAgreementHost view;
    public final DeliveryNavigation router;

    public DeliveryByAgreementViewModel(
            @NonNull DeliveryByAgreementHost view,
            @NonNull DeliveryDataSource dataSource,
            @NonNull DeliveryNavigation router) {
        this.dataSource = dataSource;
        this.view = view;
        this.router = router;

        DeliveryByAgreementView v = (DeliveryByAgreementView) view;

        // From here on, each value the view passes to changeListener goes to a handler bound to
        // this view model.
        v.changeListener = new DeliveryByAgreementHandler(this, 1);
        // The add-country press: the spinner shows while the countries load, then kind 2 opens the picker.
        v.tooltipProvider = () -> {
            v.setProgressVisible(true);
            ((DeliveryByAgreementModel) dataSource).getCountries(new DeliveryByAgreementHandler(this, 2));
            return kotlin.Unit.INSTANCE;
        };

        MasterType.isPhysical(UserPersisted.getMasterType());
    }

}
