/*
 * Manages the cross-posting block, which offers a switch for Facebook and for VK only, with each
 * row showing the bound account name. buildBlock shows a row for each linked network and sets its
 * switch from the matching entry of the second list. notifyAccountAssigned reveals a row, and
 * socialNetworkAssignDeleted unchecks and hides one, hiding the block when the other row is not
 * shown. Switch changes go through one shared checkedChangeListener, which finds the network from
 * the switch's parent row and calls the Listener's enable or disable method. The listener is
 * detached while switches are set in code, so those changes are not reported as user choices.
 */
package ru.zentevia.fragment.social;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;

public class CrosspostingBlockUiHandler {

    private final View block;
    private final View facebookItem;
    private final TextView facebookUserName;
    private final Switch facebookState;
    private final View vkItem;
    private final TextView vkUserName;
    private final Switch vkState;
    private final Listener listener;

    public CrosspostingBlockUiHandler(View root, Listener l) {

        listener = l;

        block = root.findViewById(R.id.crossposting_block);

        facebookItem = root.findViewById(R.id.social_networks_facebook_crossposting_item);
        facebookUserName = (TextView)facebookItem.findViewById(R.id.social_network_crossposting_user_name);
        facebookUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facebook_social_network_small, 0, 0, 0);
        facebookState = (Switch)facebookItem.findViewById(R.id.social_network_crossposting_state);

        vkItem = root.findViewById(R.id.social_networks_vk_crossposting_item);
        vkUserName = (TextView)vkItem.findViewById(R.id.social_network_crossposting_user_name);
        vkUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vk_social_network_small, 0, 0, 0);
        vkState = (Switch)vkItem.findViewById(R.id.social_network_crossposting_state);

    }

    public void hideBlock() {
        facebookItem.setVisibility(View.GONE);
        vkItem.setVisibility(View.GONE);
        block.setVisibility(View.GONE);
    }

    public void buildBlock(List<EntitySocialNetworkBindInfo> linkedSocialNetworksUserInfo,
                           List<EntitySocialNetworkBindInfo> userInfo) {
        // Everything starts hidden; the block appears only if a linked Facebook or VK entry is
        // found, since buildFacebookItem and buildVkItem make it visible.
        block.setVisibility(View.GONE);
        facebookItem.setVisibility(View.GONE);
        vkItem.setVisibility(View.GONE);
        // Other networks in the linked list are ignored here.
        for (EntitySocialNetworkBindInfo link : linkedSocialNetworksUserInfo) {
            if (link.getSnId() == SocialNetworkIdentifier.FACEBOOK.getId()) {
                buildFacebookItem(userInfo, link);
            } else if (link.getSnId() == SocialNetworkIdentifier.VK.getId()) {
                buildVkItem(userInfo, link);
            }
        }
    }

    private void buildFacebookItem(List<EntitySocialNetworkBindInfo> userInfo, EntitySocialNetworkBindInfo link) {
        block.setVisibility(View.VISIBLE);
        facebookItem.setVisibility(View.VISIBLE);
        facebookUserName.setText(link.getSnName());
        // Detaching the listener keeps the setChecked calls below from calling onFacebookEnabled
        // or onFacebookDisabled.
        facebookState.setOnCheckedChangeListener(null);
        for (EntitySocialNetworkBindInfo socialNetworkStatus : userInfo) {
            if (socialNetworkStatus.getSnId() == SocialNetworkIdentifier.FACEBOOK.getId()) {
                facebookState.setChecked(socialNetworkStatus.isCrossPostingEnable());
                facebookState.setOnCheckedChangeListener(checkedChangeListener);
                return;
            }
        }
        // No status entry for Facebook means the switch defaults to off.
        facebookState.setChecked(false);
        facebookState.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void buildVkItem(List<EntitySocialNetworkBindInfo> userInfo, EntitySocialNetworkBindInfo link) {
        block.setVisibility(View.VISIBLE);
        vkItem.setVisibility(View.VISIBLE);
        vkUserName.setText(link.getSnName());
        // Same as the Facebook row: the listener is off while the state is restored and is
        // reattached on both exits.
        vkState.setOnCheckedChangeListener(null);
        for (EntitySocialNetworkBindInfo socialNetworkStatus : userInfo) {
            if (socialNetworkStatus.getSnId() == SocialNetworkIdentifier.VK.getId()) {
                vkState.setChecked(socialNetworkStatus.isCrossPostingEnable());
                vkState.setOnCheckedChangeListener(checkedChangeListener);
                return;
            }
        }
        vkState.setChecked(false);
        vkState.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void notifyAccountAssigned(String userName, SocialNetworkIdentifier id) {
        if (id == SocialNetworkIdentifier.FACEBOOK) {
            facebookAccountAssigned(userName);
        } else if (id == SocialNetworkIdentifier.VK) {
            vkAccountAssigned(userName);
        }
    }

    private void facebookAccountAssigned(String userName) {
        facebookUserName.setText(userName);
        block.setVisibility(View.VISIBLE);
        facebookItem.setVisibility(View.VISIBLE);
        // The switch keeps whatever checked state it had; only the listener is attached.
        facebookState.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void vkAccountAssigned(String userName) {
        vkUserName.setText(userName);
        block.setVisibility(View.VISIBLE);
        vkItem.setVisibility(View.VISIBLE);
        vkState.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void socialNetworkAssignDeleted(SocialNetworkIdentifier id) {
        if (id == SocialNetworkIdentifier.FACEBOOK) {
            facebookAssignDeleted();
        } else if (id == SocialNetworkIdentifier.VK) {
            vkAssignDeleted();
        }
    }

    private void facebookAssignDeleted() {
        // The listener is still attached here, so unchecking a switch that was on reports
        // onFacebookDisabled to the Listener.
        facebookState.setChecked(false);
        facebookItem.setVisibility(View.GONE);
        // isShown is false when the VK row or any ancestor, including the block itself, is not
        // visible, so the block is hidden unless the VK row is still on screen.
        if (!vkItem.isShown()) {
            block.setVisibility(View.GONE);
        }
    }

    private void vkAssignDeleted() {
        vkState.setChecked(false);
        vkItem.setVisibility(View.GONE);
        if (!facebookItem.isShown()) {
            block.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any build
     * or notify call attaches it.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton v, boolean isChecked) {

            // Assumes each switch is a direct child of its row; a change from any other parent
            // matches no case and is ignored.
            switch (((View)v.getParent()).getId()) {
                case R.id.social_networks_facebook_crossposting_item:
                    facebookCheckboxChecked(v.isChecked());
                    break;
                case R.id.social_networks_vk_crossposting_item:
                    vkCheckboxChecked(v.isChecked());
                    break;
            }

        }
    };

    private void facebookCheckboxChecked(boolean checked) {
        if (checked) {
            listener.onFacebookEnabled();
        } else {
            listener.onFacebookDisabled();
        }
    }

    private void vkCheckboxChecked(boolean checked) {
        if (checked) {
            listener.onVkEnabled();
        } else {
            listener.onVkDisabled();
        }
    }

    public interface Listener {

        void onFacebookEnabled();

        void onFacebookDisabled();

        void onVkEnabled();

        void onVkDisabled();

    }

}
