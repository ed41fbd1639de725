/*
 * Binds a services-advertising entry of the main screen list to a ServicesAdvertisingView by
 * copying the entry's title and its list of services onto the view.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.services.ServicesAdvertisingView;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.AppUtilsKt;

final class ServicesAdvertisingViewHolder extends MainScreenViewHolder {

    public final ServicesAdvertisingView servicesView;

    public ServicesAdvertisingViewHolder(@NonNull ServicesAdvertisingView servicesView) {
        super(servicesView);

        this.servicesView = Objects.requireNonNull(servicesView);
    }

    @Override
    public final void bind(@NotNull ViewData item) {
        // Any ViewData other than ServicesAdvertisingViewData goes to throwTypeMismatch. Should
        // that call return, throw null raises a NullPointerException, so a wrong entry always ends
        // the bind before the view is touched.
        if (!(item instanceof MainScreenContract.View.ServicesAdvertisingViewData)) {
            AppUtilsKt.throwTypeMismatch(item.getClass(), MainScreenContract.View.ServicesAdvertisingViewData.class);
            throw null;
        }
        MainScreenContract.View.ServicesAdvertisingViewData data = (MainScreenContract.View.ServicesAdvertisingViewData) item;
        servicesView.setTitle(data.getTitle());
        servicesView.setServices(data.getItems());
    }
}
