/*
 * Binds the push sound switch to the push_sound preference. The switch starts from the stored
 * value, which defaults to on, and every toggle writes the new state back.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;
import android.widget.Switch;

import ru.zentevia.R;
import ru.zentevia.core.persisted.SettingsPersisted;

class SoundHandler {

    public SoundHandler(View rootView) {
        boolean soundIsEnabled = SettingsPersisted.persisted
                .getBoolean("push_sound", true);

        Switch soundSwitch = (Switch) rootView.findViewById(R.id.SwToogleSound);
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not cause a write.
        soundSwitch.setChecked(soundIsEnabled);
        soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SettingsPersisted.persisted.putBoolean("push_sound", isChecked));
    }
}
