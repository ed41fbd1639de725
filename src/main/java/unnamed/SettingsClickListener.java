/*
 * One click listener class serves three settings rows. The type code chosen at construction
 * decides which static fire method of SettingsPersonalDataView runs for the stored view.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;
    public final SettingsPersonalDataView personalDataView;

    public SettingsClickListener(SettingsPersonalDataView settingsPersonalDataView, int type) {
        this.type = type;
        this.personalDataView = settingsPersonalDataView;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to password and 1 to phone; any other value falls through to address.
        switch (this.type) {
            case 0:
                SettingsPersonalDataView.firePasswordPressed(this.personalDataView);
                break;
            case 1:
                SettingsPersonalDataView.firePhonePressed(this.personalDataView);
                break;
            default:
                SettingsPersonalDataView.fireAddressPressed(this.personalDataView);
                break;
        }
    }
}
