/*
 * Manages the block of buttons that offer to link the user's account to one of four social
 * networks. The constructor finds each button, gives it its large icon and routes its clicks to
 * onClick, which forwards them to Listener. buildBlock hides the buttons for networks already
 * bound, and notifyAccountAssigned hides one button and then hides the whole block once every
 * SocialNetworkIdentifier reports isAssigned. socialNetworkAssignDeleted shows the block and the
 * button again. The assigned flags live on the enum, so the caller must update them before calling
 * notifyAccountAssigned for the block check to see the new binding.
 */
package ru.zentevia.fragment.social;

import android.view.View;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;

public class AssignAccountsBlockUiHandler implements View.OnClickListener {

    private final View assignAccountsBlock;
    private final View facebookButton;
    private final View vkButton;
    private final View okButton;
    private final View mailButton;
    private final Listener listener;

    public AssignAccountsBlockUiHandler(View root, Listener listener) {

        this.listener = listener;

        assignAccountsBlock = root.findViewById(R.id.assign_account_block);

        facebookButton = root.findViewById(R.id.social_networks_assign_facebook_button);
        // Every button shares one item layout, so only the icon set inside it tells the networks
        // apart.
        facebookButton.findViewById(R.id.social_network_assign_item_icon).
                setBackgroundResource(R.drawable.ic_facebook_social_network_big);
        facebookButton.setOnClickListener(this);

        vkButton = root.findViewById(R.id.social_networks_assign_vk_button);
        vkButton.findViewById(R.id.social_network_assign_item_icon).
                setBackgroundResource(R.drawable.ic_vk_social_network_big);
        vkButton.setOnClickListener(this);

        okButton = root.findViewById(R.id.social_networks_assign_ok_button);
        okButton.findViewById(R.id.social_network_assign_item_icon).
                setBackgroundResource(R.drawable.ic_ok_social_network_big);
        okButton.setOnClickListener(this);

        mailButton = root.findViewById(R.id.social_networks_assign_mail_button);
        mailButton.findViewById(R.id.social_network_assign_item_icon).
                setBackgroundResource(R.drawable.ic_mail_social_network_big);
        mailButton.setOnClickListener(this);

    }

    public void hideBlock() {
        // Hides the block but leaves each button's visibility as it is.
        assignAccountsBlock.setVisibility(View.GONE);
    }

    /**
     * Only hides buttons: a button already visible stays visible, and entries whose snId matches
     * none of the four networks are ignored. For example, a list holding only a VK binding hides
     * vkButton and leaves the other three untouched.
     */
    public void buildBlock(List<EntitySocialNetworkBindInfo> socialNetworksUserInfo) {
        for (EntitySocialNetworkBindInfo st : socialNetworksUserInfo) {
            if (st.getSnId() == SocialNetworkIdentifier.FACEBOOK.getId()) {
                facebookButton.setVisibility(View.GONE);
            } else if (st.getSnId() == SocialNetworkIdentifier.VK.getId()) {
                vkButton.setVisibility(View.GONE);
            } else if (st.getSnId() == SocialNetworkIdentifier.OK.getId()) {
                okButton.setVisibility(View.GONE);
            } else if (st.getSnId() == SocialNetworkIdentifier.MAIL_RU.getId()) {
                mailButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Identifiers other than the four handled here do nothing.
     */
    public  void notifyAccountAssigned(SocialNetworkIdentifier id) {
        if (id == SocialNetworkIdentifier.FACEBOOK) {
            facebookAccountAssigned();
        } else if (id == SocialNetworkIdentifier.VK) {
            vkAccountAssigned();
        } else if (id == SocialNetworkIdentifier.OK) {
            okAccountAssigned();
        } else if(id == SocialNetworkIdentifier.MAIL_RU) {
            mailRuAccountAssigned();
        }
    }

    private void facebookAccountAssigned() {
        facebookButton.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void vkAccountAssigned() {
        vkButton.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void okAccountAssigned() {
        okButton.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void mailRuAccountAssigned() {
        mailButton.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void hideBlockIfNeed() {
        // Starts true and flips on the first identifier not yet assigned; with every identifier
        // assigned the block is hidden, otherwise its visibility is left as it is.
        boolean allAssigned = true;
        SocialNetworkIdentifier ids[] = SocialNetworkIdentifier.values();
        for (SocialNetworkIdentifier id : ids) {
            if (!id.isAssigned()) {
                allAssigned = false;
                break;
            }
        }

        if (allAssigned) {
            assignAccountsBlock.setVisibility(View.GONE);
        }
    }

    public void socialNetworkAssignDeleted(SocialNetworkIdentifier id) {
        if (id == SocialNetworkIdentifier.FACEBOOK) {
            facebookAssignDeleted();
        } else if (id == SocialNetworkIdentifier.VK) {
            vkAssignDeleted();
        } else if (id == SocialNetworkIdentifier.OK) {
            okAssignDeleted();
        } else if (id == SocialNetworkIdentifier.MAIL_RU) {
            mailRuAssignDeleted();
        }
    }

    private void facebookAssignDeleted() {
        // The block is shown as well, since it may have been hidden when every network was bound.
        assignAccountsBlock.setVisibility(View.VISIBLE);
        facebookButton.setVisibility(View.VISIBLE);
    }

    private void vkAssignDeleted() {
        assignAccountsBlock.setVisibility(View.VISIBLE);
        vkButton.setVisibility(View.VISIBLE);
    }

    private void okAssignDeleted() {
        assignAccountsBlock.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);
    }

    private void mailRuAssignDeleted() {
        assignAccountsBlock.setVisibility(View.VISIBLE);
        mailButton.setVisibility(View.VISIBLE);
    }

    @Override public void onClick(View v) {
        // Works because the constructor registers this handler on these four button views, which
        // are matched here by their ids.
        switch (v.getId()) {
            case R.id.social_networks_assign_facebook_button:
                listener.onFacebookButtonClick();
                break;
            case R.id.social_networks_assign_vk_button:
                listener.onVkButtonClick();
                break;
            case R.id.social_networks_assign_ok_button:
                listener.onOkButtonClick();
                break;
            case R.id.social_networks_assign_mail_button:
                listener.onMailButtonClick();
                break;
            default:
                break;
        }
    }

    /**
     * Receives a click on one of the link buttons; this class changes no state of its own on a
     * click.
     */
    public interface Listener {

        void onFacebookButtonClick();

        void onVkButtonClick();

        void onOkButtonClick();

        void onMailButtonClick();

    }

}
