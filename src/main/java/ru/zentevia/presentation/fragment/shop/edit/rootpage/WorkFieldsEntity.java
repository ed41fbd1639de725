package ru.zentevia.presentation.fragment.shop.edit.rootpage;

/**
 * Stands in for the missing WorkFieldsEntity, written from its callers (WorkFieldsHandler, WorkAddingHandler,
 * SavingHandler, the field handlers in fields/): the editable values of one work on the edit page, read back
 * when the work is saved. Text fields start empty rather than null, since the savers call isEmpty/trim on them.
 */
public class WorkFieldsEntity {
    public long id;
    public long objectId;
    public int state;
    public boolean isPublished;

    public String title = "";
    public String name = "";
    public String itemNumber = "";
    public String description = "";
    public String recommendations = "";
    public String care = "";
    public String size = "";
    public String materials = "";
    public String tags = "";

    public int colorId;
    public String dateReady = "";
    public String exclusive = "";
    public int vintage;
    public int status;
    public String statusId = "";
    public String price = "";
    public String priceOrig = "";

    public long sectionId;
    public long catSectionId;
    public long rubricId;

    public int isService;
    public int service;
    public long tplId;
    public long templateId;
    public long deliveryTemplateId;
    public int deliveryType;

    public String photos = "";
    public String images = "";
    public String deletedIds = "";
    public String deleteIds = "";

    public int processingTime;
    public int quantity;
    public boolean uplistActive;
}
