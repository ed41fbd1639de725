package ru.zentevia.presentation.fragment.shopsettings.securedelivery.view;

import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract;

import unnamed.AppUtilsKt;

/**
 * Binds the provider block. The view is a DeliveryProviderBlockView and the data is
 * DeliveryProviderBlockViewData.
 */
final class DeliveryDividerBlockViewHolder extends SecureDeliveryFragmentViewHolder {
    public final DeliveryProviderBlockView view;

    public DeliveryDividerBlockViewHolder(DeliveryProviderBlockView view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(SecureDeliveryFragmentContract.View.ViewData item) {
        if (!(item instanceof SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData)) {
            AppUtilsKt.throwUnexpectedType(item.getClass(), SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData.class);
            // throwUnexpectedType does not return
            throw null;
        } else {
            DeliveryProviderBlockView view = this.view;
            // Recycled holders keep old state, so the loaded and in-progress flags are reset
            // before any field is set.
            view.setViewIsLoaded(false);
            view.setSafeDealActionInProgress(false);
            SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData itemData = (SecureDeliveryFragmentContract.View.DeliveryProviderBlockViewData) item;
            view.setTitle(itemData.getTitle());
            view.setSubtitle(itemData.getSubTitle());
            view.setButtonText(itemData.getButtonLabel());
            // The view's blockNotEnabled setter enables the button when true, as the data's enabled flag does.
            view.setBlockNotEnabled(itemData.getEnabled());
            view.setButtonVisible(itemData.getShowButton());
            // The data carries no button logo or badge; the view keeps its defaults for them.
            view.setSwitchEnabled(itemData.getSwitchEnabled());
            // Keep the switch status and switch actions between the two setViewIsLoaded calls so
            // they are applied while the flag is false. Radio group, paddings and logo are applied
            // after it is true again.
            view.setSwitchStatus(itemData.getSwitchTurnOn());
            view.setDeliveryId(itemData.getDeliveryId());
            view.setPriceFromTpl(itemData.getPriceFromTpl());
            view.setButtonPressed(itemData.getPressed());
            // The data's actions take no completion callback; it is called once the action has run.
            view.setSwitchOnAction(done -> {
                itemData.getSwitchOn().invoke();
                return done.invoke();
            });
            view.setSwitchOffAction((id, done) -> {
                itemData.getSwitchOff().invoke(id);
                return done.invoke();
            });
            view.setViewIsLoaded(true);
            view.setRadioGroupId(itemData.getRadioGroupId());
            view.setPaddings(itemData.getPaddingData());
            view.setLogo(itemData.getIcon());
        }

    }
}
