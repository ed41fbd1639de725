package ru.zentevia.presentation.fragment.shop.edit.rootpage;

/**
 * Stands in for the missing WorkFieldsEntity, written from its callers (WorkFieldsHandler, WorkAddingHandler,
 * SavingHandler, the field handlers in fields/): the editable values of one work on the edit page, read back
 * when the work is saved, one field per value (named as the save request's parameter where there is one). Text
 * fields start empty rather than null, since the savers call isEmpty/trim on them.
 */
public class WorkFieldsEntity {
    public long objectId;
    public int state;
    public boolean isPublished;

    public String name = "";
    public String itemNumber = "";
    public String description = "";
    public String recommendations = "";
    public String size = "";
    public String materials = "";
    public String tags = "";

    public int colorId;
    public String dateReady = "";
    public String exclusive = "";
    public int vintage;
    public String price = "";

    public long catSectionId;

    public int isService;
    public long templateId;

    public String photos = "";
    public String deletedIds = "";

    public int processingTime;
    public int quantity;
    public boolean uplistActive;
}
