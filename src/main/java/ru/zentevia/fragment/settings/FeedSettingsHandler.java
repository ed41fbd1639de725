/*
 * Sets up the feed-settings part of the settings screen according to the ecosystem. In the ru
 * ecosystem, the other-settings block is shown only to sellers, and their feed settings button
 * sends the stored data to onFeedSettingsClicked. In other ecosystems, the feed, payment systems
 * and social networks buttons are hidden. setFeedSettings stores the data that the click handler
 * passes on.
 */
package ru.zentevia.fragment.settings;

import android.view.View;

import ru.zentevia.R;
import ru.zentevia.server.entities.feed.settings.EntityFeedSettingsData;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.utils.nullsafety.NullSafetyView;

abstract class FeedSettingsHandler implements View.OnClickListener {

    private View parent;

    private EntityFeedSettingsData data;

    protected FeedSettingsHandler(View parent, boolean isSeller) {
        this.parent = parent;
        init(isSeller);
    }

    private void init(boolean isSeller) {
        if (EcosystemUtils.isRu()) {
            initForRu(isSeller);
        } else {
            initForCom();
        }
    }

    private void initForRu(boolean isSeller) {
        View otherSettingsBlock = parent.findViewById(R.id.other_settings_block);
        if (isSeller) {
            otherSettingsBlock.setVisibility(View.VISIBLE);
            // The click listener is attached only for sellers in the ru ecosystem, so onClick
            // cannot fire otherwise.
            parent.findViewById(R.id.feed_settings_button).setOnClickListener(this);
        } else {
            otherSettingsBlock.setVisibility(View.GONE);
        }
    }

    private void initForCom() {
        // feed function not available for com ecosystem
        NullSafetyView.setVisibility(NullSafetyView.findViewById(parent, R.id.feed_settings_button), View.GONE);
        NullSafetyView.setVisibility(NullSafetyView.findViewById(parent, R.id.payment_systems_settings_button), View.GONE);
        NullSafetyView.setVisibility(NullSafetyView.findViewById(parent, R.id.social_networks_settings_button), View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.feed_settings_button) {
            // This passes whatever setFeedSettings last stored, which is null before its first
            // call.
            onFeedSettingsClicked(data);
        }
    }

    protected void setFeedSettings(EntityFeedSettingsData data) {
        this.data = data;
    }

    protected abstract void onFeedSettingsClicked(EntityFeedSettingsData data);
}
