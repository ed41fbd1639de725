/*
 * Receives the date picked in a date dialog, shows it on the age-confirmation fragment as
 * day.month.year, and then enables the fragment's confirm button.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import ru.zentevia.presentation.fragment.adult.AdultAgeConfirmFragment;

public final class AdultAgeDateListener implements DatePickerDialog.OnDateSetListener {
    public final AdultAgeConfirmFragment fragment;

    public AdultAgeDateListener(AdultAgeConfirmFragment adultAgeConfirmFragment) {
        this.fragment = adultAgeConfirmFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AdultAgeConfirmFragment.Companion.getClass();
        // The picker's month is zero-based, hence the +1: 5 March 2000 arrives as (2000, 2, 5) and
        // becomes 5.3.2000, with no zero padding.
        String str = dayOfMonth + "." + (month + 1) + "." + year;
        AdultAgeConfirmFragment adultAgeConfirmFragment = this.fragment;
        TextView textView = adultAgeConfirmFragment.dateText;
        // Both views are null-checked, so a missing view just skips that update.
        if (textView != null) {
            textView.setText(str);
        }
        View view = adultAgeConfirmFragment.confirmButton;
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
