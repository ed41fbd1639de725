/*
 * Sets the search header text from the label_search_masters plural resource. The total found is
 * passed both to choose the plural form and as the format argument.
 */
package ru.zentevia.fragment.masters;

import android.app.Activity;

import ru.zentevia.R;

class MasterItemHeaderBuilder implements MasterItemHeaderBuilderCallback {

    private Activity owner;

    protected MasterItemHeaderBuilder(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void buildMasterItemHeader(int totalFound, ViewHolderMasterItemHeader holder) {
        // For example, totalFound 5 picks the plural form for 5 and formats 5 into it.
        String textTotalFound = owner.getResources().getQuantityString(R.plurals.label_search_masters, totalFound, totalFound);
        holder.total.get().setText(textTotalFound);
    }
}
