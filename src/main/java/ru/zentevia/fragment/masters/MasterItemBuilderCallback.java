/*
 * Operations for binding a master row and pausing or resuming image loading.
 */
package ru.zentevia.fragment.masters;

import ru.zentevia.server.entities.masters.EntityMaster;

interface MasterItemBuilderCallback {
    void buildMasterItem(EntityMaster master, ViewHolderMasterItem holder);
    void setPauseLoadingImages();
    void setResumeLoadingImages();
}
