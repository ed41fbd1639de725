/*
 * Result callback for the item edit fragment that routes a value sent back from another screen
 * into the matching field handler. The kind selects both the expected type of the value and the
 * field it updates. Kind 0 applies a chosen section and starts loading its filters, 1 stores text
 * for one of six text fields, 2 sets a colour, 3 applies a delivery choice, and 4 applies a status
 * and saves. Kinds 5, 6 and 7 set materials, tags and photos, and any other kind opens a parent
 * rubric editor. Most branches end with WorkFieldsHandler.validateTitle, and several go back a
 * screen with onBackPressed.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemp;
import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemplate;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusDeliverySelected;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusPhotoChanged;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusSubRubric;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusTextSaved;
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.CareFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ColorFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DeliveryFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DescriptionFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ItemNumberHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.KeyWordsFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.MaterialsFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.PhotoFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ProductionTimeFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.RubricFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.SizeFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.TitleNameHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.model.AdditionalFiltersModel;

import unnamed.ValueFunction;

public final class WorkEditResultHandler implements ValueFunction {

    /**
     * This is fixed at construction. The argument to invoke must have the type its branch casts
     * to, otherwise ClassCastException is thrown.
     */
    public final int kind;
    public final WorkEditFragment fragment;

    public WorkEditResultHandler(WorkEditFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        int type = this.kind;
        WorkEditFragment fragment = this.fragment;
        switch (type) {
            case 0:
                final EntityWorkForEditSection section = (EntityWorkForEditSection) o;
                final RubricFieldHandler rubrics = fragment.fieldsHandler.rubricHandler;

                // The same breadcrumb list is used twice: once to show the section path and once
                // to refresh the special state.
                rubrics.showSectionPath(section.getRubricsBreadCrumbs());
                rubrics.refreshSpecialState(section.getRubricsBreadCrumbs());

                // The rubric handler's session must be a WorkFieldsHandler$3. Its handler is used
                // below for validation, enabling saving and loading the filters.
                WorkFieldsHandler$3 listener = (WorkFieldsHandler$3) rubrics.session;
                WorkEditFragment fragment1 = ((WorkEditFragment$2) listener.handler.callback).fragment;

                // The edit fragment shows itself again through its own activity before the
                // selection is applied.
                fragment1.activity.showFragment(fragment1);

                rubrics.handleRubricSelection(section.getId(), true);

                WorkFieldsHandler handler = listener.handler;
                WorkFieldsHandler.validateTitle(handler);
                // Saving is enabled here, but both filter-load callbacks turn it off again:
                // SectionFiltersLoadedHandler after setting the loaded filters, and
                // WorkFieldsResetAction of kind 1 after clearing them.
                handler.setSavingEnabled(true);
                // The model is built on the handler's fragment. Its first callback takes the
                // loaded list for this section, and its second resets the filters to an empty
                // list.
                new AdditionalFiltersModel(handler.fragment)
                        .loadFilters(
                                section.getId(),
                                new SectionFiltersLoadedHandler(listener,
                                        section),
                                new WorkFieldsResetAction(listener,
                                        1));
                return Unit.INSTANCE;

            case 1:
                // Only the field named by textFields is updated. A constant other than the six
                // tested below changes nothing, and the branch only returns Unit.
                EntityAutobusTextSaved internalItem1 = (EntityAutobusTextSaved) o;
                String data = internalItem1.text;
                FieldOpeningHandler.TextFields fields = internalItem1.textFields;
                WorkFieldsHandler workHandler = fragment.fieldsHandler;
                // Each branch updates one field handler and then validates through the handler
                // held by that field's editor object. That editor must be the matching
                // WorkFieldsHandler inner class, otherwise the cast throws.
                if (fields == FieldOpeningHandler.TextFields.TITLE) {
                    TitleNameHandler title = workHandler.titleHandler;
                    title.updateName(data);
                    WorkFieldsHandler.validateTitle(((WorkFieldsHandler$1) title.editSession).handler);

                }
                if (fields == FieldOpeningHandler.TextFields.DESCRIPTION) {
                    DescriptionFieldHandler title = workHandler.descriptionHandler;
                    title.showDescription(data);
                    WorkFieldsHandler.validateTitle(((WorkFieldsHandler$7) title.editor).handler);

                }
                if (fields == FieldOpeningHandler.TextFields.SIZES) {
                    SizeFieldHandler title = workHandler.sizeHandler;
                    title.updateSize(data);
                    WorkFieldsHandler.validateTitle(((WorkFieldsHandler$12) title.editSession).handler);

                }
                if (fields == FieldOpeningHandler.TextFields.PRODUCTION_TIME) {
                    ProductionTimeFieldHandler title = workHandler.productionTimeHandler;
                    title.updateDateReady(data);
                    WorkFieldsHandler.validateTitle(((WorkFieldsHandler$6) title.workEditor).handler);

                }
                if (fields == FieldOpeningHandler.TextFields.ITEM_NUMBER) {
                    ItemNumberHandler title = workHandler.itemNumberHandler;
                    title.showItemNumber(data);
                    WorkFieldsHandler.validateTitle(((WorkFieldsHandler$2) title.editor).handler);

                }
                if (fields == FieldOpeningHandler.TextFields.CARE) {
                    CareFieldHandler title = workHandler.careHandler;
                    title.showRecommendations(data);
                    WorkFieldsHandler.validateTitle(((WorkFieldsHandler$13) title.workEditor).handler);

                }
                return Unit.INSTANCE;

            case 2:

                WorkFieldsHandler internalItem2 = fragment.fieldsHandler;
                // The value must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int color = (Integer) o;
                ColorFieldHandler handler1 = internalItem2.colorHandler;

                // The back step runs before the colour is set, unlike the materials, tags and
                // photos branches, which go back last.
                handler1.activity.onBackPressed();

                handler1.setColor(color);
                WorkFieldsHandler.validateTitle(((WorkFieldsHandler$8) handler1.editor).handler);
                return Unit.INSTANCE;

            case 3:

                EntityAutobusDeliverySelected data3 = (EntityAutobusDeliverySelected) o;

                // True becomes 1 and false becomes 0. This number is what ends up stored as
                // isService at the end of the branch.
                int delivery = data3.selected ? 1 : 0;
                long deliverytemplate = data3.deliveryId;


                DeliveryFieldHandler handler3 = fragment.fieldsHandler.deliveryHandler;

                handler3.mainActivity.onBackPressed();

                // The delivery handler's editor must be a WorkFieldsHandler$11. finalhandler3 and
                // handler4 below are the same reference taken from it.
                WorkFieldsHandler$11 deliveryEditor = (WorkFieldsHandler$11) handler3.editor;
                final WorkFieldsHandler finalhandler3 = deliveryEditor.handler;
                final WorkFieldsHandler handler4 = deliveryEditor.handler;
                ArrayList<EntityShippingTemplate> dap = finalhandler3.workEdit.getShipping();

                // For a selected delivery only selectDigital runs here, and the template handling
                // is skipped. isService still becomes 1 at the end.
                if (delivery != 0) {
                    handler3.selectDigital();
                } else {
                    // A template id of 0 removes all type views and resets templateId to 0 without
                    // looking up any template.
                    if (deliverytemplate == 0) {
                        handler3.typesContainer.removeAllViews();
                        handler4.workFields.templateId = 0;

                    } else {
                        DeliveryTypeBuilder typeBuilder = handler3.typeBuilder;
                        LinearLayout container = handler3.typesContainer;
                        container.removeAllViews();
                        // Every template whose id equals the chosen one makes the container
                        // visible and adds one view per entry of its temp list. If none match, the
                        // container stays empty and its visibility is left unchanged.
                        for (EntityShippingTemplate template : dap) {
                            if (template.getTplId() == deliverytemplate) {
                                container.setVisibility(View.VISIBLE);
                                for (EntityShippingTemp temp : template.getTempList()) {
                                    container.addView(typeBuilder.createTempView(temp));
                                }
                            }
                        }
                        // templateId is stored even when no template matched the chosen id.
                        handler4.workFields.templateId = deliverytemplate;
                        // isService is set to 0 here and then set again at the end to delivery,
                        // which is also 0 on this path.
                        handler4.workFields.isService = 0;
                        handler4.workEdit.setIsService(0);

                    }
                    // digital is true only while the exclusive check and the visibility update
                    // run, and it is reset to false right after.
                    handler3.digital = true;
                    // An exclusive value of "2" hides the data layout; any other value leaves the
                    // choice to updateVisibility. getExclusive must not return null, because
                    // equals is called on it.
                    if (deliveryEditor.getWorkForEdit().getExclusive().equals("2")) {
                        handler3.dataLayout.setVisibility(View.GONE);

                    } else {
                        handler3.updateVisibility();

                    }
                    handler3.digital = false;

                    deliveryEditor.reload();
                }
                // This runs on both paths. isService ends as 1 for a selected delivery and 0
                // otherwise, both in the fields and in the edited item.
                handler4.workFields.isService = delivery;
                handler4.workEdit.setIsService(delivery);

                WorkFieldsHandler.validateTitle(handler4);

                return Unit.INSTANCE;

            case 4:

                // The status meta is applied first, so it is in place before the save with flags
                // false, true starts. After that a services page is opened in the activity.
                fragment.applyStatusMeta((StatusMeta) o);

                SavingHandler savingHandler = fragment.fieldsHandler.savingHandler;
                savingHandler.showProgress();
                savingHandler.saveItem(-1L, false, true);

                fragment.activity.openLinkFragment("https://www.shop.example/myfinances/services", true, true);

                return Unit.INSTANCE;

            case 5:
                // The raw list is passed unchanged to showMaterials; the element type is not
                // checked here.
                List list0 = (List) o;

                WorkFieldsHandler handler0 = fragment.fieldsHandler;
                MaterialsFieldHandler materialsHandler = handler0.materialsHandler;
                materialsHandler.showMaterials(list0);

                WorkFieldsHandler.validateTitle(((WorkFieldsHandler$9) materialsHandler.editor).handler);

                // Here the back step comes after the field is updated and validated, and the tags
                // and photos branches use the same order.
                materialsHandler.mainActivity.onBackPressed();

                return Unit.INSTANCE;

            case 6:
                List list1 = (List) o;

                WorkFieldsHandler handler6 = fragment.fieldsHandler;
                KeyWordsFieldHandler keyWordsHandler = handler6.keyWordsHandler;
                keyWordsHandler.showTags(list1);

                WorkFieldsHandler.validateTitle(((WorkFieldsHandler$10) keyWordsHandler.editor).handler);

                keyWordsHandler.mainActivity.onBackPressed();

                return Unit.INSTANCE;

            case 7:

                // The event carries both added and removed photo lists, and they are applied
                // together in one showPhotos call.
                EntityAutobusPhotoChanged listsPair = (EntityAutobusPhotoChanged) o;
                ArrayList addedPhotoList1 = listsPair.addedPhotos;
                ArrayList removedPhotoList1 = listsPair.removedPhotos;

                WorkFieldsHandler handler7 = fragment.fieldsHandler;
                PhotoFieldHandler photoHandler = handler7.photoHandler;
                photoHandler.showPhotos(addedPhotoList1, removedPhotoList1);

                WorkFieldsHandler.validateTitle(((WorkFieldsHandler$5) photoHandler.editor).handler);

                photoHandler.mainActivity.onBackPressed();

                return Unit.INSTANCE;


            // Any kind not listed above expects an EntityAutobusSubRubric that holds a root rubric
            // and a sub-rubric.
            default:

                EntityAutobusSubRubric data4 = (EntityAutobusSubRubric) o;
                EntityWorkForEditSection rootRubric = data4.rubric;
                EntityWorkForEditSection subRubric = data4.subRubric;
                WorkFieldsHandler handle4 = fragment.fieldsHandler;
                RubricFieldHandler rubric = handle4.rubricHandler;

                List<EntityWorkForEditSection> fullPath = subRubric.getRubricsBreadCrumbs();
                List<EntityWorkForEditSection> rubricList = rootRubric.getRubricsBreadCrumbs();
                // When the root rubric is missing from its own breadcrumb list, that list is
                // changed in place: the sub-rubric's breadcrumbs are appended, then the root
                // itself. For example, root R with list [A] and sub path [A, B] becomes [A, A, B,
                // R].
                if (!rubricList.contains(rootRubric)) {
                    rubricList.addAll(fullPath);
                    rubricList.add(rootRubric);
                }

                // The parent rubric editor opens for the root rubric whether or not the list was
                // changed.
                rubric.openParentRubricEditor(rootRubric);

                return Unit.INSTANCE;


        }
    }
}
