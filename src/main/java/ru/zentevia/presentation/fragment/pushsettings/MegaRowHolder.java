/*
 * Caches the switch and the category title of one push settings row, so binding does not search
 * the view tree each time.
 */
package ru.zentevia.presentation.fragment.pushsettings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zentevia.R;

public final class MegaRowHolder extends RecyclerView.ViewHolder {
    public final SwitchMaterial switchView;

    public MegaRowHolder(View view) {
        super(view);
        // Both views must exist in the row layout; a missing one makes the getClass check throw
        // NullPointerException during construction.
        View findViewById = view.findViewById(R.id.push_settings_set);
        findViewById.getClass();
        this.switchView = (SwitchMaterial) findViewById;
        View findViewById2 = view.findViewById(R.id.push_settings_category_name);
        findViewById2.getClass();
        this.titleView = (TextView) findViewById2;
    }

    public final TextView titleView;
}
