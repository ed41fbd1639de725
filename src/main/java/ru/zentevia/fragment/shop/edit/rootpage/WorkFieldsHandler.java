/*
 * Coordinates the work-editing screen: it builds a handler for each field and gives them all one
 * shared pair of objects, the server model and an editable entity. It also links the field
 * handlers to a saving handler and a cross-posting handler. Each field handler reads the shared
 * pair through its listener and reports edits back. Those reports flow to the saving handler and,
 * when the draft checks pass, on to the fragment's listener. The constructor wires the handlers
 * but loads no data. updateFields must run first, because it fills the shared objects and
 * initialises every field. Saving then runs through the cross-posting handler, which ends in the
 * save callback and a navigation step.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.OwnShopFragment;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.fragment.shop.edit.additional.AdditionalFiltersFragment;
import ru.zentevia.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.fragment.shop.edit.crossposting.CrossPostingHandler;
import ru.zentevia.fragment.shop.edit.crossposting.CrosspostingUiHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.CareFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.ColorFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.DeliveryFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.DescriptionFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.ItemNumberHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.KeyWordsFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.MaterialsFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.PhotoFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.ProductionTimeFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.RubricFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.SizeFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.StatusFieldHandler;
import ru.zentevia.fragment.shop.edit.rootpage.fields.TitleNameHandler;
import ru.zentevia.fragment.shop.edit.rootpage.model.AdditionalFiltersModel;
import ru.zentevia.fragment.uplist.UplistFragment;
import ru.zentevia.fragment.uplist.UplistWork;
import ru.zentevia.fragment.works.model.SectionFilterVariant;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.profile.MasterType;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.server.entities.workforedit.EntityImage;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.server.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.ui.animations.BubbleWithContentView;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;

/**
 * Класс-хендлер для управления полями экрана редактирования работы.
 *
 * Конфигурация полей и их обработка делегируются хендлерам конкретных полей.
 * Для коммуникации {@link WorkFieldsHandler} и фрагмента используется
 * интерфейс {@link WorkFieldsHandlerListener}.
 */
class WorkFieldsHandler {
    /**
     * Server model of the work being edited; null until updateFields assigns it, so every listener
     * getter returns null before then.
     */
    private EntityWorkForEdit workForEdit;
    /**
     * Editable copy built from workForEdit by initFieldsEntity; it is replaced with a fresh object
     * on every updateFields call.
     */
    private WorkFieldsEntity entity;
    /**
     * Receives step, save and field-validity events for the hosting fragment.
     */
    private final WorkFieldsHandlerListener listener;
    private final MainActivity owner;
    /**
     * Fragment used as the target for child screens so that their results come back to it.
     */
    private final Fragment target;
    /**
     * Screen arguments; the keys "work_rubric", "work_for_copy" and "work_id" decide whether this
     * is creation, copying or editing.
     */
    private final Bundle arguments;
    private final View root;

    private LinearLayout container;
    private TextView uplistTextView;
    private LinearLayout uplistContainer;
    private BubbleWithContentView bubbleWithContentView;
    private CrosspostingUiHandler uiHandler;
    private CrossPostingHandler crossPostingHandler;
    private SavingHandler savingHandler;
    private TitleNameHandler titleNameHandler;
    private ItemNumberHandler itemNumberHandler;
    private RubricFieldHandler rubricFieldHandler;
    private StatusFieldHandler statusFieldHandler;
    private PhotoFieldHandler photoFieldHandler;
    private ProductionTimeFieldHandler productionTimeFieldHandler;
    private DescriptionFieldHandler descriptionFieldHandler;
    private ColorFieldHandler colorFieldHandler;
    private MaterialsFieldHandler materialsFieldHandler;
    private KeyWordsFieldHandler keyWordsFieldHandler;
    private DeliveryFieldHandler deliveryFieldHandler;
    private SizeFieldHandler sizeFieldHandler;
    private CareFieldHandler careFieldHandler;
    private AdditionalFilterHandler additionalFilterHandler;

    /**
     * Taken from the server model in updateFields and passed to the delivery handler.
     */
    private boolean masterCanDelivery;
    /**
     * Set in updateFields; decides where the screen goes after a save without cross-posting, and
     * is exposed to the saving handler.
     */
    private boolean isFirstWork;
    /**
     * True when the work's standard discount is above zero, e.g. a discount of 5 gives true and 0
     * gives false.
     */
    private boolean withDiscount;

    /**
     * Callbacks to the hosting fragment; onFieldUpdated fires only after an edit leaves the draft
     * fields valid.
     */
    interface WorkFieldsHandlerListener {
        void nextStep();

        void onSavePressed();

        void onItemIsSaved(boolean isPublished);

        void onFieldUpdated();

        void onFragmentResumeCalled();
    }

    private void openAdditionalFilters() {
        // The section may have changed since the filters were loaded, so the filter handler is
        // synced with the work's current section before the filter screen opens.
        additionalFilterHandler.setSectionId(workForEdit.getSectionId());

        Fragment fragment = AdditionalFiltersFragment.Companion.newInstance(additionalFilterHandler.getSectionId(), additionalFilterHandler.getSelectedFiltersString());
        // Request code 123 lets the target fragment tell this screen's result apart from other
        // child results.
        fragment.setTargetFragment(target, 123);
        owner.openFragmentForce(fragment);
    }

    /**
     * Receives the filter variants chosen on the filter screen, keyed by id.
     */
    public void updateAdditionalFilters(Map<Long, SectionFilterVariant> hashMap) {
        additionalFilterHandler.updateFilters(hashMap);
    }

    WorkFieldsHandler(Activity activity, Fragment fragment, Bundle bundle, View view, final WorkFieldsHandlerListener listener) {
        // The cast fails with a ClassCastException unless the host activity is a MainActivity.
        this.owner = (MainActivity) activity;
        this.target = fragment;
        this.arguments = bundle;
        this.root = view;
        this.listener = listener;

        // Only wires the handlers; no work data is shown until updateFields is called.
        init();
    }

    private void init() {
        // Kept hidden until updateFields has data to show.
        container = root.findViewById(R.id.work_edit_container);
        uplistContainer = root.findViewById(R.id.uplist_container);
        uplistTextView = root.findViewById(R.id.uplist_button_text);
        bubbleWithContentView = root.findViewById(R.id.bubble_with_content);

        // Filter state needs only the root view; it is filled later from the server data or a
        // filter load.
        additionalFilterHandler = new AdditionalFilterHandler(root);

        // The click reads workForEdit, so it relies on updateFields having run.
        root.findViewById(R.id.additional_filter_block).setOnClickListener(v -> openAdditionalFilters());
        
        // Every field listener below reads the shared fields when it is called, not when it is
        // built. This lets them use savingHandler and other handlers that are assigned later in
        // init, as long as no handler calls back from its own constructor.
        titleNameHandler = new TitleNameHandler(target, arguments, root, new TitleNameHandler.TitleNameHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                // Marks the form as changed; savingHandler is the last handler created in init.
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                // Revalidates the draft so the fragment can react to the edit.
                callFieldUpdatingByState();
            }
        });
        
        itemNumberHandler = new ItemNumberHandler(target, arguments, root, new ItemNumberHandler.ItemNumberHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        rubricFieldHandler = new RubricFieldHandler(owner, arguments, root, new RubricFieldHandler.RubricFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onFragmentResumeCalled() {
                listener.onFragmentResumeCalled();
            }

            @Override
            public void onRubricByUserChanged(long sectionId) {
                // A new section makes the old additional filters invalid, so they are reloaded for
                // the new section id.
                callFieldUpdatingByState();
                progressBar(true);
                // The progress indicator stays on until one of the two callbacks runs; on failure
                // the filters are reset to an empty list, so earlier selections are dropped.
                new AdditionalFiltersModel().loadFilters(sectionId, filters -> {
                    progressBar(false);
                    additionalFilterHandler.initFilters(filters);
                    // Both callbacks are Kotlin lambdas that return Unit, so Java must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, () -> {
                    progressBar(false);
                    additionalFilterHandler.initFilters(new ArrayList<>());
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onDigitalSectionSelected() {
                // Digital sections change which delivery options apply, so the delivery handler is
                // told about each switch.
                deliveryFieldHandler.isDigitalStatusUpdated();
            }

            @Override
            public void onNotDigitalSectionSelected() {
                deliveryFieldHandler.isNotDigitalStatusUpdated();
            }

            @Override
            public void onVintageSectionSelected(boolean isSectionKindOfNecessaryVintage) {
                // Vintage sections restrict the statuses on offer; the flag says whether the
                // section needs the vintage kind.
                statusFieldHandler.isVintage(isSectionKindOfNecessaryVintage);
            }

            @Override
            public void onNotVintageSectionSelected(boolean isSectionKindOfVintage) {
                statusFieldHandler.isNotVintage(isSectionKindOfVintage);
            }

            @Override
            public void isMDTWork() {
                // The "for example" status is switched off or on depending on whether the rubric
                // handler reports an MDT work.
                statusFieldHandler.cannotShowWorkForExample();
            }

            @Override
            public void isNotMDTWork() {
                statusFieldHandler.canShowWorkForExample();
            }
        });
        
        statusFieldHandler = new StatusFieldHandler(owner, arguments, root, new StatusFieldHandler.StatusFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onWorkToOrderSelected() {
                // Made to order: production time becomes relevant and delivery is treated as a
                // real sale.
                productionTimeFieldHandler.showField();
                deliveryFieldHandler.isNotForExampleStatusUpdated();

            }

            @Override
            public void onWorkForExampleSelected() {
                // A work shown only as an example has no production time and uses the for-example
                // delivery mode.
                productionTimeFieldHandler.hideField();
                deliveryFieldHandler.isForExampleStatusUpdated();
            }

            @Override
            public void onAlreadyCompletedWorkSelected() {
                // Already made: real delivery, but no production time.
                deliveryFieldHandler.isNotForExampleStatusUpdated();
                productionTimeFieldHandler.hideField();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        photoFieldHandler = new PhotoFieldHandler(owner, root, new PhotoFieldHandler.PhotoFieldBlockListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        productionTimeFieldHandler = new ProductionTimeFieldHandler(target, root, new ProductionTimeFieldHandler.ProductionTimeFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        descriptionFieldHandler = new DescriptionFieldHandler(target, root, new DescriptionFieldHandler.DescriptionFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        colorFieldHandler = new ColorFieldHandler(owner, root, new ColorFieldHandler.ColorFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        materialsFieldHandler = new MaterialsFieldHandler(owner, root, new MaterialsFieldHandler.MaterialsFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        keyWordsFieldHandler = new KeyWordsFieldHandler(owner, root, new KeyWordsFieldHandler.KeyWordsFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        // The delivery handler learns at construction whether a new work is being created, because
        // isWorkCreation reads only the arguments.
        deliveryFieldHandler = new DeliveryFieldHandler(owner, root, isWorkCreation(), new DeliveryFieldHandler.DeliveryFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onDeliveryTypeChanged() {
                // Delivery changes revalidate the draft just as other user edits do.
                callFieldUpdatingByState();
            }

            @Override
            public void isDigitalSelected(boolean isDigitalService) {
                // The digital flag is written as 1 or 0 to both the editable entity and the server
                // model so that they stay in step.
                entity.setIsService(isDigitalService ? 1 : 0);
                workForEdit.setIsService(isDigitalService ? 1 : 0);
            }
        });
        
        sizeFieldHandler = new SizeFieldHandler(target, root, new SizeFieldHandler.SizeFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        careFieldHandler = new CareFieldHandler(target, root, new CareFieldHandler.CareFieldHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public void hasUpdated() {
                savingHandler.hasUpdated();
            }

            @Override
            public void onUserChanged() {
                callFieldUpdatingByState();
            }
        });
        
        // The UI handler draws the social network bindings that the cross-posting handler reports.
        uiHandler = new CrosspostingUiHandler(root);
        crossPostingHandler = new CrossPostingHandler(target, new CrossPostingHandler.Listener() {
            @Override
            public void onCrossPostingInitialized(List<EntitySocialNetworkBindInfo> socialBinds) {
                uiHandler.init(socialBinds);
            }

            @Override
            public void onCrossPostingCompleted(boolean isPublished, boolean isCrossPostingRequestSuccess,
                                                boolean isCrossPostingRequested) {
                // Saving has finished once cross-posting completes, so the save progress is hidden
                // here.
                savingHandler.hideProgress();
                listener.onItemIsSaved(isPublished);

                // When cross-posting was requested, the screen stays open; otherwise a first work
                // goes to the shop screen with the back stack cleared, and any other work just
                // goes back.
                if (!isCrossPostingRequested) {
                    if (isFirstWork) {
                        owner.openFragmentPopAllStack(OwnShopFragment.Companion.newInstance());
                    } else {
                        owner.onBackPressed();
                    }
                }
            }

            @Override
            public void onCrossPostingNotNeeded() {
                /* no-op */
            }
        });

        // Created last, yet the field listeners above may call it, since they read the field at
        // call time.
        savingHandler = new SavingHandler(target, root, new SavingHandler.SavingHandlerListener() {
            @Override
            public EntityWorkForEdit getWorkForEdit() {
                return workForEdit;
            }

            @Override
            public WorkFieldsEntity getFieldsEntity() {
                return entity;
            }

            @Override
            public long[] getAdditionalFilters() {
                // Selected filter ids are supplied at save time, so the latest selection is always
                // the one sent.
                return additionalFilterHandler.getSelectedFiltersIds();
            }

            @Override
            public void onDataSaved(boolean isPublished, EntityCrossPostingInfo crossPostingInfo,
                                    boolean isCrossPostingRequested) {
                // Every successful save goes through the cross-posting handler, which decides
                // whether to post and then reports completion.
                crossPostingHandler.performCrossPostingIfNeed(isPublished, crossPostingInfo, isCrossPostingRequested);
            }

            @Override
            public void onSavePressed() {
                listener.onSavePressed();
            }

            @Override
            public void nextStep() {
                listener.nextStep();
            }

            @Override
            public boolean isFirstWork() {
                return isFirstWork;
            }
        });
    }

    public void afterViewCreatedUpdate() {

    }

    public void cancel() {
        savingHandler.cancel();
    }

    public void onDestroy() {
        if (savingHandler != null) {
            savingHandler.onDestroy();
        }
    }

    public void publish(long categoty) {
        // Calls after init failed or before it finished are ignored.
        if (savingHandler == null) return;
        savingHandler.publish(categoty);
        // Navigates to the shop screen right after starting the publish, clearing the back stack.
        owner.openFragmentPopAllStack(OwnShopFragment.Companion.newInstance());
    }

    public void saveDraft(long categoty) {
        if (savingHandler == null) return;
        // Same flow as publish, but the work is saved as a draft.
        savingHandler.saveDraft(categoty);
        owner.openFragmentPopAllStack(OwnShopFragment.Companion.newInstance());

    }

    /**
     * Shows or hides the shared progress indicator owned by the saving handler; ignored if that
     * handler does not exist.
     */
    public void progressBar(boolean active) {
        if (savingHandler == null) return;
        if (active) {
            savingHandler.showProgress();
        } else {
            savingHandler.hideProgress();
        }
    }

    /**
     * The methods below pass results from child screens to the matching field handler.
     */
    void onColorSelected(int colorId) {
        colorFieldHandler.onColorSelected(colorId);
    }

    void onDeliverySelected(boolean changedByUser, long deliveryId) {
        deliveryFieldHandler.onDeliverySelected(changedByUser, deliveryId);
    }

    void onStatusChanged(StatusMeta statusMeta) {
        statusFieldHandler.onStatusChanged(statusMeta);
    }

    void tagsChanged(List<String> tags) {
        keyWordsFieldHandler.tagsChanged(tags);
    }

    void materialsChanged(List<String> materials) {
        materialsFieldHandler.materialsChanged(materials);
    }


    void onPhotoChanged(ArrayList<EntityImage> resultPhotosList, ArrayList<EntityImage> resultDeliteList) {
        photoFieldHandler.onPhotoChanged(resultPhotosList, resultDeliteList);
    }

    void onRubricNeeded(EntityWorkForEditSection topLevel, EntityWorkForEditSection secondLevel) {
        rubricFieldHandler.onRubricNeeded(topLevel, secondLevel);
    }

    void onRubricSelected(EntityWorkForEditSection section) {
        rubricFieldHandler.onRubricSelected(section);
    }

    /**
     * Sends text returned from a text-input screen to the handler that owns that field. A field
     * with no branch is ignored.
     */
    void onTextSaved(String savedText, FieldOpeningHandler.TextFields field) {
        if (field == FieldOpeningHandler.TextFields.TITLE) {
            titleNameHandler.onTextSaved(savedText);
        } else if (field == FieldOpeningHandler.TextFields.DESCRIPTION) {
            descriptionFieldHandler.onTextSaved(savedText);
        } else if (field == FieldOpeningHandler.TextFields.SIZES) {
            sizeFieldHandler.onTextSaved(savedText);
        } else if (field == FieldOpeningHandler.TextFields.PRODUCTION_TIME) {
            productionTimeFieldHandler.onTextSaved(savedText);
        } else if (field == FieldOpeningHandler.TextFields.ITEM_NUMBER) {
            itemNumberHandler.onTextSaved(savedText);
        } else if (field == FieldOpeningHandler.TextFields.CARE) {
            careFieldHandler.onTextSaved(savedText);
        } else if (field == FieldOpeningHandler.TextFields.ZENVEVEL_IMAGE_URL) {
            // The 3D image link has no field handler, so it is written straight into both the
            // entity and the server model.
            entity.zenvevelImageUrl = savedText;
            workForEdit.setImageZenvevel(savedText);
        } else if (field == FieldOpeningHandler.TextFields.VIDEO_URL) {
            /* Ссылка на видео здесь не сохраняется */
        }
    }

    private void callFieldUpdatingByState() {
        // The fragment hears about edits only when the saving handler accepts the current draft
        // fields.
        if (savingHandler.draftFieldsIsCorrect()) {
            listener.onFieldUpdated();
        }
    }

    public boolean withDiscount() {
        return withDiscount;
    }

    /**
     * Loads a work into the screen. The order matters: the shared model and flags come first, then
     * the service flag, then the editable entity, because handlers read both through their
     * listeners. Each field is initialised after that, and finally the optional blocks and
     * filters.
     */
    void updateFields(final EntityWorkForEdit entityWorkForEdit) {
        workForEdit = entityWorkForEdit;
        // Example: a standard discount of 10 sets withDiscount to true.
        withDiscount = workForEdit.getStandardDiscount() > 0;
        isFirstWork = entityWorkForEdit.isFirstItem();
        masterCanDelivery = entityWorkForEdit.isMasterCanDelivery();

        // Must run before initFieldsEntity so that the entity copies the service flag derived from
        // the chosen rubric.
        checkItemService();

        // The entity reads the delivery template id and the material and tag lists from their
        // handlers before initDelivery runs.
        initFieldsEntity();

        container.setVisibility(View.VISIBLE);

        /* Поле артикула отображается только для юрлиц */
        if (MasterType.isLegal(User.getMasterType())) {
            // The item number field is only made visible here; initItemNumber below runs for every
            // master type.
            itemNumberHandler.showView();
        }

        /* Название работы */
        titleNameHandler.initTitle();

        /* Артикул работы */
        itemNumberHandler.initItemNumber();

        /* Выбор рубрик */
        rubricFieldHandler.initRubric();

        /* Отображение цены */
        statusFieldHandler.initPrice();

        /* Назначение статуса работы */
        statusFieldHandler.initStatus();

        /* Скидка */
        statusFieldHandler.initDiscount();

        /* Управление фото */
        photoFieldHandler.initPhotoPreviews();

        /* Описание работы */
        descriptionFieldHandler.initDescription();

        /* Срок изготовления */
        productionTimeFieldHandler.initProductionTime();

        /* Выбор цвета */
        colorFieldHandler.initCurrentColor();

        /* Выбор материалов */
        materialsFieldHandler.initMaterials();

        /* Ключевые слова */
        keyWordsFieldHandler.initKeywords();

        /* Доставка */
        deliveryFieldHandler.initDelivery(isFirstWork, masterCanDelivery);

        /* Размер */
        sizeFieldHandler.initSize();

        /* Уход */
        careFieldHandler.initCare();

        // Cross-posting setup depends on whether the work has been published before.
        crossPostingHandler.init(entityWorkForEdit.wasPublish());

        // The exclusion reason is shown only when it exists and is not blank after trimming;
        // otherwise its view is hidden.
        if (workForEdit.getExcludeReason() != null &&
                !workForEdit.getExcludeReason().getDescription().trim().isEmpty()) {
            TextView excludeDescription = root.findViewById(R.id.exclude_reason);
            // The description is parsed as HTML, and its links open in the browser through the
            // link span.
            excludeDescription.setText(new LinksSpan()
                    .getTextWithLinks(Html.fromHtml(workForEdit.getExcludeReason().getDescription()), link -> ContextExtKt.openLinkInBrowser(owner, link)));
            // Without a movement method, the links in the text view would not respond to taps.
            excludeDescription.setMovementMethod(CustomMovementMethod.getInstance());
            excludeDescription.setVisibility(View.VISIBLE);
        } else {
            root.findViewById(R.id.exclude_reason).setVisibility(View.GONE);
        }

        // The uplist block needs uplist permission and a work that is saved (id above zero) and
        // published (status 1, the same test as isPublished); otherwise it is hidden.
        if (User.isUplistAllowed() && workForEdit != null && workForEdit.getObjectId() > 0 && workForEdit.getStatus() == 1) {
            if (workForEdit.getUplistSaleFasterData() != null && workForEdit.getUplistSaleFasterData().getText() != null) {
                uplistTextView.setText(workForEdit.getUplistSaleFasterData().getText());
            }
            if (workForEdit.getUplistSaleFasterData() != null && workForEdit.getUplistSaleFasterData().getColor() != null) {
                // parseColor expects a colour string such as #RRGGBB and throws
                // IllegalArgumentException on anything else.
                uplistContainer.setBackgroundColor(Color.parseColor(workForEdit.getUplistSaleFasterData().getColor()));
            }
            // The values are read at click time, so they reflect the model as it is when tapped.
            uplistContainer.setOnClickListener(v -> {
                String workPrice = workForEdit.getPriceStr() != null ? workForEdit.getPriceStr() : "";
                // The preview URL joins the first image's host, "/storage/" and its x175 path,
                // e.g. host "h" and path "p" give "h/storage/p"; with no images it is empty.
                String workImageUrl = !workForEdit.getImages().isEmpty() && workForEdit.getImages().get(0) != null ?
                        workForEdit.getImages().get(0).getHost() + "/storage/" +
                                workForEdit.getImages().get(0).getX175().getPath() : "";
                String workName = workForEdit.getName() != null ? workForEdit.getName() : "";
                long workId = workForEdit.getObjectId();
                UplistWork work = new UplistWork(workPrice, workImageUrl, workName, workId);
                NavigationEvent.INSTANCE.openFragmentForce(UplistFragment.Companion.newInstance(work, new Bundle()));
            });
        } else {
            uplistContainer.setVisibility(View.GONE);
        }

        /* Капьясити изображение */
        View work3dImageCardView = container.findViewById(R.id.work_3d_image_card_view);

        // The 3D image card is shown only when the server says this work can have one.
        if (workForEdit.getIsAvailableZenvevelImage()) {
            work3dImageCardView.setVisibility(View.VISIBLE);

            container.findViewById(R.id.work_3d_image_container).setOnClickListener(v -> {
                String currentZenvevelImageUrl = workForEdit.getImageZenvevel();

                // The entered link is accepted only if the whole string matches the
                // server-supplied check expression, because String.matches tests the full input.
                FieldOpeningHandler.openTextFieldFragment(target, currentZenvevelImageUrl,
                        R.string.work_edit_zenvevel_image,
                        R.string.work_edit_insert_link,
                        0,
                        1000, FieldOpeningHandler.TextFields.ZENVEVEL_IMAGE_URL,
                        (text) -> text.matches(workForEdit.getImageCheckExpression()));

            });

            container.findViewById(R.id.work_3d_more_info_btn).setOnClickListener(v -> {});

            // When the hint bubble is already visible, it is anchored to the link field and
            // animated, and tapping it scrolls the form down by 100 pixels from its current
            // position.
            if (bubbleWithContentView.getVisibility() == View.VISIBLE) {
                bubbleWithContentView.setAnchorView(container.findViewById(R.id.work_3d_image_url));
                // Forces a redraw so the bubble is placed against the anchor's current layout.
                container.invalidate();
                bubbleWithContentView.startAnimation();
                View scrollView = root.findViewById(R.id.scroll_view);
                bubbleWithContentView.setOnClickListener(v -> {
                    scrollView.scrollTo(0, scrollView.getScrollY() + 100);
                });
            }

        } else {
            work3dImageCardView.setVisibility(View.GONE);
        }
        // Filters missing from the server data are loaded for the work's section. A non-null list,
        // even an empty one, is used as is. A failed load leaves the filter list empty.
        if (workForEdit.getFilters() == null) {
            progressBar(true);
            new AdditionalFiltersModel().loadFilters(workForEdit.getSectionId(), filters -> {
                progressBar(false);
                additionalFilterHandler.initFilters(filters);
                return Unit.INSTANCE;
            }, () -> {
                progressBar(false);
                additionalFilterHandler.initFilters(new ArrayList<>());
                return Unit.INSTANCE;
            });
        } else {
            additionalFilterHandler.initFilters(workForEdit.getFilters());
        }
    }

    /**
     * When creating a work, the last rubric in the "work_rubric" list decides the service flag.
     * For example, with [top, child] the child's id is checked, giving 1 if that rubric can be
     * digital and 0 otherwise. An empty or missing list leaves the flag unchanged.
     */
    private void checkItemService() {
        if (isWorkCreation()) {
            ArrayList<EntityWorkForEditSection> selectedRubricList = (ArrayList<EntityWorkForEditSection>) arguments.getSerializable("work_rubric");
            if (selectedRubricList != null && selectedRubricList.size() > 0) {
                long lastSelectedRubricId = selectedRubricList.get(selectedRubricList.size() - 1).getId();
                int isService = SpecialRubrics.Companion.getInstance(owner).isCanBeDigital(lastSelectedRubricId) ? 1 : 0;
                workForEdit.setIsService(isService);
            }
        }
    }

    /**
     * Creation is identified by the rubric list passed in the arguments.
     */
    private boolean isWorkCreation() {
        return arguments != null && arguments.containsKey("work_rubric");
    }

    /**
     * Copies the server model into a new editable entity that the field handlers edit and the
     * saving handler reads.
     */
    private void initFieldsEntity() {
        entity = new WorkFieldsEntity();
        entity.setObjectId(workForEdit.getObjectId());
        entity.setName(workForEdit.getName());
        entity.setItemNumber(workForEdit.getItemNumber());
        entity.setState(getWorkState());
        entity.setDescription(workForEdit.getDescription());
        entity.setRecomendations(workForEdit.getRecomendations());
        entity.setSize(workForEdit.getSize());
        entity.setColorId(workForEdit.getColorId());
        entity.setCopyFrom(workForEdit.getCopyFrom());
        entity.setDateReady(workForEdit.getDateReady());
        entity.setExclusive(workForEdit.getExclusive());
        // The price is stored as text, e.g. a price of 1500 becomes "1500".
        entity.setPriceOrig(String.valueOf(workForEdit.getPrice()));
        entity.setSection(workForEdit.getSectionId());
        entity.setIsService(workForEdit.getIsService());
        entity.setTplId(deliveryFieldHandler.getCurrentTplId());
        // Material and tag lists are joined into single strings with a comma delimiter; both go
        // through the materials handler.
        entity.setMaterials(getDelimitedString(materialsFieldHandler.getMaterialStringList(workForEdit.getMaterials())));
        entity.setTags(getDelimitedString(materialsFieldHandler.getTagsStringList(workForEdit.getTags())));
        entity.setImages(PhotoItemsBuilder.convertServerDataToJson(workForEdit.getImages()));
        entity.setProcessingTime(workForEdit.getProcessingTime());
        entity.setQuantity(workForEdit.getQuantity());
        entity.uplistActive = workForEdit.isUplistActive();
        entity.uplitsData = workForEdit.getUplistSaleFasterData();
        entity.zenvevelImageUrl = workForEdit.getImageZenvevel();
    }

    private String getDelimitedString(List<String> list) {
        return StringUtils.getDelimitedString(list, ",");
    }

    /**
     * State codes: 1 for a copy, 0 for an edit and 2 for a new work. Copy is checked first, so
     * arguments with work_for_copy true and a non-zero work_id still give 1.
     */
    private int getWorkState() {
        if (isWorkCopy()) {
            return 1;
        } else {
            if (isWorkEdit()) {
                return 0;
            } else {
                return 2;
            }
        }
    }

    private boolean isWorkCopy() {
        // The key must be present and its boolean true.
        return arguments != null && arguments.containsKey("work_for_copy") && arguments.getBoolean("work_for_copy");
    }

    private boolean isWorkEdit() {
        // A work_id of 0, or a missing key (which getLong reads as 0), means the work is not being
        // edited.
        return arguments.getLong("work_id") != 0L;
    }

    boolean isPublished() {
        // Status 1 marks a published work.
        return workForEdit.getStatus() == 1;
    }

    void proceedDraftSaving(boolean isCrossPostingDialogNeed) {
        // The flag tells the saving handler whether to offer the cross-posting dialog.
        savingHandler.saveDraft(isCrossPostingDialogNeed);
    }

    void proceedPublish() {
        savingHandler.savePublished();
    }

    protected void onResume() {
        // Lets the cross-posting handler pick up changes made while the screen was in the
        // background.
        crossPostingHandler.onResume();
    }
}
