/*
 * Binding operations the shop adapter calls to fill work rows and the profile row, plus hooks to
 * pause and resume image loading.
 */
package ru.zentevia.fragment.mastershop.adapter;

import ru.zentevia.server.entities.shop.get.EntityItem;

interface MasterShopBuilderCallback {

    void buildWorkItem(EntityItem item, ViewHolderWorkItem holder);

    void buildProfileBlockItem(ViewHolderProfileItem holder);

    void setPauseLoadingImages();

    void setResumeLoadingImages();
}
