/*
 * Manages the block listing social-network accounts already bound to the user, with one row per
 * network showing the account name beside its small icon and an unbind button. buildBlock rebuilds
 * the rows from the server's bind list, and notifyAccountAssigned reveals one row with a new name
 * and shows the block. socialNetworkAssignDeleted hides a row and then hides the block once no
 * SocialNetworkIdentifier reports isAssigned. Unbind clicks reach onClick, which identifies the
 * row from the button's parent and calls the matching Listener method. The assigned flags are kept
 * on the enum, so they must already reflect a removal when socialNetworkAssignDeleted runs.
 */
package ru.zentevia.fragment.social;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;

public class AssignedAccountsBlockUiHandler implements View.OnClickListener {

    private final View assignedAccountsBlock;
    private final TextView facebookUserName;
    private final TextView vkUserName;
    private final TextView okUserName;
    private final TextView mailUserName;
    private final Listener listener;
    private final View facebookAssignedItem;
    private final View vkAssignedItem;
    private final View okAssignedItem;
    private final View mailAssignedItem;

    public AssignedAccountsBlockUiHandler(View root, Listener listener) {

        this.listener = listener;

        assignedAccountsBlock = root.findViewById(R.id.social_networks_assigned_accounts_block);

        facebookAssignedItem = assignedAccountsBlock.findViewById(R.id.social_network_assigned_facebook_item);
        vkAssignedItem = assignedAccountsBlock.findViewById(R.id.social_network_assigned_vk_item);
        okAssignedItem = assignedAccountsBlock.findViewById(R.id.social_network_assigned_ok_item);
        mailAssignedItem = assignedAccountsBlock.findViewById(R.id.social_network_assigned_mail_item);

        // Each row uses the same layout, so the name view is looked up inside its own row, and the
        // icon set on it is what distinguishes the networks.
        facebookUserName = (TextView)facebookAssignedItem.findViewById(R.id.social_networks_assigned_account_user_name);
        facebookUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facebook_social_network_small, 0, 0, 0);
        vkUserName = (TextView)vkAssignedItem.findViewById(R.id.social_networks_assigned_account_user_name);
        vkUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vk_social_network_small, 0, 0, 0);
        okUserName = (TextView)okAssignedItem.findViewById(R.id.social_networks_assigned_account_user_name);
        okUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ok_social_network_small, 0, 0, 0);
        mailUserName = (TextView)mailAssignedItem.findViewById(R.id.social_networks_assigned_account_user_name);
        mailUserName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mail_social_network_small, 0, 0, 0);

        // All four unbind buttons share one id; onClick tells them apart by their parent row
        // instead.
        facebookAssignedItem.findViewById(R.id.social_networks_unbind_item_button).setOnClickListener(this);
        vkAssignedItem.findViewById(R.id.social_networks_unbind_item_button).setOnClickListener(this);
        okAssignedItem.findViewById(R.id.social_networks_unbind_item_button).setOnClickListener(this);
        mailAssignedItem.findViewById(R.id.social_networks_unbind_item_button).setOnClickListener(this);

    }

    /**
     * Hides the rows as well as the block, so a later notifyAccountAssigned shows only the row it
     * names.
     */
    public void hideBlock() {
        assignedAccountsBlock.setVisibility(View.GONE);
        facebookAssignedItem.setVisibility(View.GONE);
        vkAssignedItem.setVisibility(View.GONE);
        okAssignedItem.setVisibility(View.GONE);
        mailAssignedItem.setVisibility(View.GONE);
    }

    /**
     * Identifiers outside the four networks are ignored. Each branch sets the name before showing
     * the row, so the row appears with the new name.
     */
    public void notifyAccountAssigned(String userName, SocialNetworkIdentifier id) {
        if (id == SocialNetworkIdentifier.FACEBOOK) {
            facebookAccountAssigned(userName);
        } else if (id == SocialNetworkIdentifier.VK) {
            vkAccountAssigned(userName);
        } else if (id == SocialNetworkIdentifier.OK) {
            okAccountAssigned(userName);
        } else if (id == SocialNetworkIdentifier.MAIL_RU) {
            mailRuAccountAssigned(userName);
        }
    }

    private void facebookAccountAssigned(String userName) {
        facebookUserName.setText(userName);
        // Showing the block here undoes an earlier hideBlock or hideBlockIfNeed.
        assignedAccountsBlock.setVisibility(View.VISIBLE);
        facebookAssignedItem.setVisibility(View.VISIBLE);
    }

    private void vkAccountAssigned(String userName) {
        vkUserName.setText(userName);
        assignedAccountsBlock.setVisibility(View.VISIBLE);
        vkAssignedItem.setVisibility(View.VISIBLE);
    }

    private void okAccountAssigned(String userName) {
        okUserName.setText(userName);
        assignedAccountsBlock.setVisibility(View.VISIBLE);
        okAssignedItem.setVisibility(View.VISIBLE);
    }

    private void mailRuAccountAssigned(String userName) {
        mailUserName.setText(userName);
        assignedAccountsBlock.setVisibility(View.VISIBLE);
        mailAssignedItem.setVisibility(View.VISIBLE);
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
        facebookAssignedItem.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void vkAssignDeleted() {
        vkAssignedItem.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void okAssignDeleted() {
        okAssignedItem.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void mailRuAssignDeleted() {
        mailAssignedItem.setVisibility(View.GONE);
        hideBlockIfNeed();
    }

    private void hideBlockIfNeed() {
        // The block stays visible if any identifier is still assigned; the check reads the enum's
        // flags, not the rows' visibility, so hiding a row does not by itself hide the block.
        boolean containsAnyVisibleItem = false;
        SocialNetworkIdentifier[] ids = SocialNetworkIdentifier.values();
        for (SocialNetworkIdentifier id : ids) {
            if (id.isAssigned()) {
                containsAnyVisibleItem = true;
                break;
            }
        }

        if (!containsAnyVisibleItem) {
            assignedAccountsBlock.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every row to hidden first, so networks missing from the list lose their row, then
     * shows each matching row with its snName. The block's own visibility is left unchanged. For
     * example, a list with one FACEBOOK and one MAIL_RU entry leaves just those two rows visible.
     */
    public void buildBlock(List<EntitySocialNetworkBindInfo> socialNetworksUserInfo) {
        facebookAssignedItem.setVisibility(View.GONE);
        vkAssignedItem.setVisibility(View.GONE);
        okAssignedItem.setVisibility(View.GONE);
        mailAssignedItem.setVisibility(View.GONE);
        // Entries with an unknown snId are skipped.
        for (EntitySocialNetworkBindInfo st : socialNetworksUserInfo) {
            if (st.getSnId() == SocialNetworkIdentifier.FACEBOOK.getId()) {
                facebookUserName.setText(st.getSnName());
                facebookAssignedItem.setVisibility(View.VISIBLE);
            } else if (st.getSnId() == SocialNetworkIdentifier.VK.getId()) {
                vkUserName.setText(st.getSnName());
                vkAssignedItem.setVisibility(View.VISIBLE);
            } else if (st.getSnId() == SocialNetworkIdentifier.OK.getId()) {
                okUserName.setText(st.getSnName());
                okAssignedItem.setVisibility(View.VISIBLE);
            } else if (st.getSnId() == SocialNetworkIdentifier.MAIL_RU.getId()) {
                mailUserName.setText(st.getSnName());
                mailAssignedItem.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void onClick(View v) {

        // The parent cast assumes the unbind button is a direct child of its row; the row's id
        // then picks the network.
        View parent = (View)v.getParent();

        switch (parent.getId()) {
            case R.id.social_network_assigned_facebook_item:
                listener.onFacebookUnbindAccountClick();
                break;
            case R.id.social_network_assigned_vk_item:
                listener.onVkUnbindAccountClick();
                break;
            case R.id.social_network_assigned_ok_item:
                listener.onOkUnbindAccountClick();
                break;
            case R.id.social_network_assigned_mail_item:
                listener.onMailUnbindAccountClick();
                break;
            default:
                break;
        }

    }

    /**
     * Only reports which network's unbind button was pressed; hiding the row is left to
     * socialNetworkAssignDeleted.
     */
    public interface Listener {

        void onFacebookUnbindAccountClick();

        void onVkUnbindAccountClick();

        void onOkUnbindAccountClick();

        void onMailUnbindAccountClick();

    }

}
