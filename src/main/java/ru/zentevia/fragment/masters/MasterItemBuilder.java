/*
 * Fills one master list row from an EntityMaster: the name, the address, the shop item count and a
 * circular avatar loaded through PhotoUtils.
 */
package ru.zentevia.fragment.masters;

import ru.zentevia.R;
import ru.zentevia.server.entities.masters.EntityMaster;
import ru.zentevia.utils.imageloader.PhotoUtils;

class MasterItemBuilder {

    public void buildMasterItem(EntityMaster entityMaster, ViewHolderMasterItem holder) {
        holder.userNameMasters.setText(entityMaster.getUserName());

        holder.addressMasters.setText(entityMaster.getAddress());

        // The text is the localized in_the_shop label, a space, then the count; a count of 12 ends
        // in " 12".
        holder.itemCountMasters.setText(holder.itemView.getContext().getString(R.string.in_the_shop) + " " + entityMaster.getItemCount());

        String userAvatar = entityMaster.getUserAvatar();

        // Passes the size, background and no_avatar placeholder resources along with the avatar
        // URL.
        PhotoUtils.displayCircleImage(holder.picture,
                R.dimen.item_master_avatar_size,
                R.drawable.gray_circle_background,
                R.drawable.no_avatar,
                userAvatar);
    }

    public void setPauseLoadingImages() {
    }

    public void setResumeLoadingImages() {
    }
}
