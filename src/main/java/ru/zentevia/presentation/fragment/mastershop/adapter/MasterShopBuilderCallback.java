/*
 * Declares hooks for building master shop list rows: pausing and resuming image loading, binding
 * the profile block, and binding an EntityItem to a work item view holder.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem;

interface MasterShopBuilderCallback
{

    void setPauseLoadingImages();

    void setResumeLoadingImages();

    void buildProfileBlockItem(ViewHolderProfileItem viewHolder);

    void buildWorkItem(EntityItem item, ViewHolderWorkItem viewHolder);

}
