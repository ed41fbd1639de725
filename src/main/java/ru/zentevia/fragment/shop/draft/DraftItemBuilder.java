/*
 * Binds one draft EntityItem to a ViewHolderDraftItem by filling in the title, a status label, the
 * thumbnail and a background. The status label depends on the publish value, and the background on
 * whether the item is in the shared selected list. Because that list is held by reference,
 * rebinding a row after the selection changes redraws its highlight.
 */
package ru.zentevia.fragment.shop.draft;

import android.app.Activity;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.utils.imageloader.PhotoUtils;

class DraftItemBuilder {

    /**
     * Publish value that marks a never-published draft.
     */
    private static final int DRAFT_NOT_PUBLISH = 0;

    private Activity owner;

    private List<EntityItem> selected;

    public DraftItemBuilder(Activity owner, List<EntityItem> selected) {
        this.selected = selected;
        this.owner = owner;
    }

    public void buildDraftItem(EntityItem draftItem, ViewHolderDraftItem holder){
        holder.txtTitle.setText(draftItem.getTitle());
        if(draftItem.getPublish() == DRAFT_NOT_PUBLISH){
            holder.txtItemType.setText(owner.getString(R.string.new_work_label));
        }else{
            // Drafts taken off display show the label with their publication date on a second
            // line.
            String itemType = owner.getString(R.string.removed_from_the_display_cases_work_label) + "\n" + draftItem.getPubDt();
            holder.txtItemType.setText(itemType);
        }
        // Loads the small image into a square of item_work_picture_size, with a gray placeholder
        // and a no-image fallback.
        PhotoUtils.displayImageFit(holder.picture, R.dimen.item_work_picture_size, R.dimen.item_work_picture_size,
                R.drawable.gray_background, R.drawable.no_image,
                draftItem.getSmallImgUrl());
        holder.draftItem.setBackgroundResource(getItemSelector(draftItem));
    }

    public void setPauseLoadingImages(){

    }

    public void setResumeLoadingImages(){

    }

    private int getItemSelector(EntityItem draftItem){
        // Membership uses the list's contains(), so it depends on EntityItem equality.
        if(!selected.contains(draftItem)){
            return R.drawable.button_white_default_pressing;
        }else{
            return R.drawable.button_selected_default_pressing;
        }
    }
}
