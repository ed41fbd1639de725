/*
 * Keeps the push-sound switch in step with the persisted setting: it reads the stored value into
 * the switch, then writes each later change back.
 */
package ru.zentevia.fragment.settings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import ru.zentevia.R;
import ru.zentevia.persisted.Settings;

class SoundHandler {

    public SoundHandler(View parent) {
        init(parent);
    }

    private void init(View parent) {
        final Switch soundSwitch = parent.findViewById(R.id.sounds_switch);
        // The state is set before the listener is attached, so loading it does not write it back.
        soundSwitch.setChecked(Settings.isPushSoundEnable());

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                Settings.updatePushSoundSettings(checked);
            }
        });
    }
}
