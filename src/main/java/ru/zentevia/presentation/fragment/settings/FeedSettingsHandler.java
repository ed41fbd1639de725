/*
 * Shows or hides the feed settings toggles and, when they are shown, wires the save button so a
 * click passes the current settings object to the subclass's onSettingsApplied.
 */
package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.feed.settings.EntityFeedSettingsData;

abstract class FeedSettingsHandler implements View.OnClickListener {

    public FeedSettingsHandler(View view, boolean showSettings) {
        View category = view.findViewById(R.id.toggles_container);

        if (showSettings) {
            category.setVisibility(View.VISIBLE);

            view.findViewById(R.id.feedSettingsSaveBtn)
                    .setOnClickListener(this);
        } else {
            category.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned from outside; a save click passes whatever it holds at that moment, or null if
     * nothing was assigned.
     */
    public EntityFeedSettingsData settings;

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.feedSettingsSaveBtn) {
            onSettingsApplied(this.settings);
        }
    }

    public abstract void onSettingsApplied(EntityFeedSettingsData settings);
}
