/*
 * Mutable state for one cross-posting run. init reads the user's social-network bindings and
 * records, for Facebook and VK, whether cross-posting is on and which token to post with, plus the
 * Facebook user id. CrossPostingHandler later uses the setters to switch a network off when it
 * fails, to swap in refreshed tokens and to store the post info.
 */
package ru.zentevia.fragment.shop.edit.crossposting;

import java.util.List;

import ru.zentevia.fragment.social.SocialNetworkIdentifier;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;

public class CrossPostingData {

    private boolean facebookCrosspostingEnabled;
    private boolean vkCrosspostingEnabled;
    private String facebookUserId;
    private String facebookAccessToken;
    private String vkAccessToken;
    private EntityCrossPostingInfo crossPostingInfo;

    public CrossPostingData() {

    }

    /**
     * Only turns flags on, never off, so a second call keeps earlier results. When several
     * bindings match one network, the last one in list order supplies the id and token. A null
     * list throws NullPointerException at the loop.
     */
    public void init(List<EntitySocialNetworkBindInfo> socialNetworks) {
        for (EntitySocialNetworkBindInfo socialNetworkBindInfo : socialNetworks) {
            // A Facebook binding counts only when its cross-posting switch is on; otherwise its id
            // and token are ignored.
            if (socialNetworkBindInfo.getSnId() == SocialNetworkIdentifier.FACEBOOK.getId()
                    && socialNetworkBindInfo.isCrossPostingEnable()) {
                facebookCrosspostingEnabled = true;
                facebookUserId = socialNetworkBindInfo.getUsnId();
                facebookAccessToken = socialNetworkBindInfo.getToken();
            }

            // VK keeps only the token here, with no user id, unlike the Facebook branch.
            if (socialNetworkBindInfo.getSnId() == SocialNetworkIdentifier.VK.getId()
                    && socialNetworkBindInfo.isCrossPostingEnable()) {
                vkCrosspostingEnabled = true;
                vkAccessToken = socialNetworkBindInfo.getToken();
            }
        }
    }

    public boolean isFacebookCrosspostingEnabled() {
        return facebookCrosspostingEnabled;
    }

    public boolean isVkCrosspostingEnabled() {
        return vkCrosspostingEnabled;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public String getFacebookAccessToken() {
        return facebookAccessToken;
    }

    public String getVkAccessToken() {
        return vkAccessToken;
    }

    public EntityCrossPostingInfo getCrossPostingInfo() {
        return crossPostingInfo;
    }

    public void setFacebookCrosspostingEnabled(boolean facebookCrosspostingEnabled) {
        this.facebookCrosspostingEnabled = facebookCrosspostingEnabled;
    }

    public void setVkCrosspostingEnabled(boolean vkCrosspostingEnabled) {
        this.vkCrosspostingEnabled = vkCrosspostingEnabled;
    }

    public void setFacebookAccessToken(String facebookAccessToken) {
        this.facebookAccessToken = facebookAccessToken;
    }

    public void setVkAccessToken(String vkAccessToken) {
        this.vkAccessToken = vkAccessToken;
    }

    public void setCrossPostingInfo(EntityCrossPostingInfo crossPostingInfo) {
        this.crossPostingInfo = crossPostingInfo;
    }
}
