/*
 * Declares one hook that binds a master header view holder for a position.
 */
package ru.zentevia.presentation.fragment.masters;

interface MasterItemHeaderBuilderCallback
{

    void buildMasterItemHeader(int position, ViewHolderMasterItemHeader viewHolder);

}
