/*
 * Binds the header that shows the total found.
 */
package ru.zentevia.fragment.masters;

interface MasterItemHeaderBuilderCallback {
    void buildMasterItemHeader(int totalFound, ViewHolderMasterItemHeader holder);
}
