/*
 * Sets the crossposting label from the bind info list: hidden when nothing is enabled, otherwise
 * naming Facebook, VK or both.
 */
package ru.zentevia.fragment.shop.edit.crossposting;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.social.SocialNetworkIdentifier;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;

public class CrosspostingUiHandler {

    /**
     * Compared with the number of enabled Facebook or VK entries. Two enabled entries for the same
     * network also reach this count.
     */
    private static final int CROSSPOSTING_SOCIAL_NETWORKS_COUNT = 2;

    private final TextView crosspostingLabel;

    public CrosspostingUiHandler(View root) {
        crosspostingLabel = root.findViewById(R.id.crossposting_label);
    }

    public void init(List<EntitySocialNetworkBindInfo> bindInfoList) {
        if (bindInfoList.isEmpty()) {
            crosspostingLabel.setVisibility(View.GONE);
        } else {
            crosspostingLabel.setVisibility(View.VISIBLE);

            int count = 0;

            // Each enabled Facebook or VK entry overwrites the text and adds to count; other
            // entries are skipped. With one match, the text names that network.
            for (EntitySocialNetworkBindInfo bindInfo : bindInfoList) {

                if (bindInfo.getSnId() == SocialNetworkIdentifier.FACEBOOK.getId() &&
                        bindInfo.isCrossPostingEnable()) {
                    crosspostingLabel.setText(R.string.work_creation_crossposting_fb_label);
                } else if (bindInfo.getSnId() == SocialNetworkIdentifier.VK.getId() && bindInfo.isCrossPostingEnable()) {
                    crosspostingLabel.setText(R.string.work_creation_crossposting_vk_label);
                } else {
                    continue;
                }
                count++;
            }
            // A non-empty list with no enabled entry still hides the label. A count above 2 keeps
            // the text of the last matched entry.
            if (count == 0) {
                crosspostingLabel.setVisibility(View.GONE);
            } else if (count == CROSSPOSTING_SOCIAL_NETWORKS_COUNT) {
                crosspostingLabel.setText(R.string.work_creation_crossposting_fb_vk_label);
            }
        }
    }
}
