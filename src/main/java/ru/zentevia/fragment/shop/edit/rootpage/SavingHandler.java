/*
 * Drives the save and publish flow of a work edit screen: it enables or disables the draft and
 * publish buttons from the current field values, builds a request bundle from the listener's field
 * and work entities, and sends it through ServerApi. When the save response has republic equal to
 * 1, progress is hidden and the user chooses between draft and publish, which sends a second state
 * request; otherwise the listener is told through onDataSaved. All data comes from the listener,
 * which is read anew on every check. init subscribes to the bus, onDestroy disposes that
 * subscription, and cancel aborts both stored calls.
 */
package ru.zentevia.fragment.shop.edit.rootpage;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.shop.ShopUtils;
import ru.zentevia.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.persisted.User;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.server.entities.profile.MasterType;
import ru.zentevia.server.entities.shop.append.EntityAppendItemData;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.server.entities.shop.append.state.EntityUpdateItemStateData;
import ru.zentevia.server.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.server.errors.ServerResponseErrors;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.RxBusSession;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.StringExtKt;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class SavingHandler {

    /**
     * Layout holding both action buttons, which are looked up by id each time they are needed.
     */
    private final View root;
    private final Fragment fragment;
    private final MainActivity owner;
    private final SavingHandlerListener listener;

    /**
     * Holds only the dialog from the latest showProgress call; hideProgress acts on this one.
     */
    private ProgressDialog progressDialog;
    private SpecialRubrics specialRubrics;
    /**
     * Holds the SAVE_TO_DRAFTS subscription made in init until onDestroy disposes it.
     */
    private RxBusSession rxBusSession = new RxBusSession();

    /**
     * Stored so cancel can abort the save request and the follow-up state request.
     */
    private PrepareCall mSaveWorkCall;
    private PrepareCall mUpdateItemStateAfterRePublishCall;

    // Событие шины, по которому редактируемая работа сохраняется в черновики.
    public static final String SAVE_TO_DRAFTS = SavingHandler.class.getCanonicalName() + ".SAVE_TO_DRAFTS";

    /**
     * The activity is read from the fragment and cast, so the fragment must be attached to a
     * MainActivity. init runs immediately, so root must already contain both buttons.
     */
    protected SavingHandler(Fragment fragment, View root, SavingHandlerListener listener) {
        specialRubrics = SpecialRubrics.Companion.getInstance(fragment.getActivity());
        this.fragment = fragment;
        this.owner = (MainActivity) fragment.getActivity();
        this.root = root;
        this.listener = listener;
        init();
    }

    public void onDestroy() {
        rxBusSession.dispose();
    }

    /**
     * Re-evaluates the button states after the fields change; it only delegates.
     */
    protected void hasUpdated() {
        proceedCheckingFieldsExisting();
    }

    /**
     * Decides in order. If every publish check passes, both buttons are enabled, except that a
     * to-order work (exclusive "0") with an empty ready date keeps publish disabled. Otherwise a
     * non-empty name alone enables only drafts, and an empty name disables both. The moderation
     * check runs last, so it overrides the earlier result: the publish text changes, and publish
     * is disabled when the work cannot be fixed.
     */
    private void proceedCheckingFieldsExisting() {
        if (allFieldsIsCorrect()) {
            if (isToOrderWork() && productionTimeIsEmpty()) {
                root.findViewById(R.id.work_edit_save_draft_buttons).setEnabled(true);
                root.findViewById(R.id.work_edit_publish_button).setEnabled(false);
            } else {
                root.findViewById(R.id.work_edit_save_draft_buttons).setEnabled(true);
                root.findViewById(R.id.work_edit_publish_button).setEnabled(true);
            }
        } else {
            if (draftFieldsIsCorrect()) {
                root.findViewById(R.id.work_edit_save_draft_buttons).setEnabled(true);
                root.findViewById(R.id.work_edit_publish_button).setEnabled(false);
            } else {
                root.findViewById(R.id.work_edit_save_draft_buttons).setEnabled(false);
                root.findViewById(R.id.work_edit_publish_button).setEnabled(false);
            }
        }
        if (listener.getWorkForEdit().isOnModeration()) {
            Button button = root.findViewById(R.id.work_edit_publish_button);
            button.setText(R.string.fix_excluded_work);
            if (!listener.getWorkForEdit().isCanFix()) button.setEnabled(false);
        }
    }

    /**
     * Every condition must hold. Processing time and quantity are waived for example works
     * (exclusive "2") and to-order works (exclusive "0"). For example, a to-order work with
     * quantity 0 still passes the last two checks; its empty ready date is handled separately by
     * the caller.
     */
    private boolean allFieldsIsCorrect() {
        WorkFieldsEntity fieldsEntity = listener.getFieldsEntity();
        return !fieldsEntity.getName().isEmpty()
                && itemNumberIsCorrect()
                && fieldsEntity.getSection() != 0L
                && priceIsCorrect(fieldsEntity)
                && statusIsCorrect(fieldsEntity)
                && fieldsEntity.getState() >= 0
                && fieldsEntity.getImages().length() != 0
                && !fieldsEntity.getDescription().isEmpty()
                && fieldsEntity.getColorId() > 0
                && !fieldsEntity.getMaterials().isEmpty()
                && !fieldsEntity.getTags().isEmpty()
                && deliveryIsCorrect()
                && (processingTimeIsCorrect() || isExampleWork() || isToOrderWork())
                && (quantityIsCorrect() || isExampleWork() || isToOrderWork());
    }


    private boolean isExampleWork() {
        return listener.getFieldsEntity().getExclusive().equals("2");
    }

    /**
     * A non-zero vintage or any non-empty exclusive value counts as a chosen status. Vintage is
     * read from the listener's entity and exclusive from the argument; the only caller passes that
     * same entity.
     */
    private boolean statusIsCorrect(WorkFieldsEntity entity) {
        boolean hasVintage = listener.getFieldsEntity().getVintage() != 0;
        boolean hasExclusive = !entity.getExclusive().equals("");
        return hasVintage || hasExclusive;
    }

    /**
     * Returns true at the first match: a first work; a loaded work whose section allows digital
     * items; new-style shipping with no shipping entries and no template; or a loaded work with
     * exclusive "2". Otherwise a template id is required. Section and exclusive here come from the
     * loaded work, not from the edited fields.
     */
    private boolean deliveryIsCorrect() {
        if (listener.isFirstWork()) return true;
        if (specialRubrics.isCanBeDigital(listener.getWorkForEdit().getSectionId())) return true;
        if (!listener.getWorkForEdit().isOldShipping()
                && listener.getWorkForEdit().getShipping().isEmpty()
                && listener.getFieldsEntity().getTplId() == 0) {
            return true;
        }
        if (listener.getWorkForEdit().getExclusive().equals("2")) return true;
        return listener.getFieldsEntity().getTplId() != 0;
    }

    /**
     * Satisfied by a digital or training section, a positive processing time, a vintage item, or a
     * user for whom User.hasSppStatus is false.
     */
    private boolean processingTimeIsCorrect() {
        return isDigital()
                || isTrainingMaterials()
                || listener.getFieldsEntity().getProcessingTime() > 0
                || listener.getFieldsEntity().getVintage() != 0
                || !User.hasSppStatus();
    }

    /**
     * Applies the same waivers as processingTimeIsCorrect, but to quantity.
     */
    private boolean quantityIsCorrect() {
        return isDigital()
                || isTrainingMaterials()
                || listener.getFieldsEntity().getQuantity() > 0
                || listener.getFieldsEntity().getVintage() != 0
                || !User.hasSppStatus();
    }

    /**
     * A non-blank item number after trimming is required only when MasterType.isLegal holds for
     * the user's master type.
     */
    private boolean itemNumberIsCorrect() {
        return !listener.getFieldsEntity().getItemNumber().trim().isEmpty()
                || !MasterType.isLegal(User.getMasterType());
    }

    private boolean isDigital() {
        long section = listener.getFieldsEntity().getSection();
        return specialRubrics.isCanBeDigital(section);
    }

    private boolean isTrainingMaterials() {
        long section = listener.getFieldsEntity().getSection();
        return specialRubrics.isTrainingMaterials(section);
    }

    /**
     * Exclusive "0" marks a to-order work, while "2" is matched by isExampleWork.
     */
    private boolean isToOrderWork() {
        return listener.getFieldsEntity().getExclusive().equals("0");
    }

    private boolean productionTimeIsEmpty() {
        return listener.getFieldsEntity().getDateReady().isEmpty();
    }

    /**
     * Draft saving needs nothing but a non-empty name.
     */
    public boolean draftFieldsIsCorrect() {
        return !listener.getFieldsEntity().getName().isEmpty();
    }

    /**
     * Price text may be empty only for exclusive "2". The text is not parsed here, so any
     * non-empty text passes.
     */
    private boolean priceIsCorrect(WorkFieldsEntity entity) {
        return entity.getExclusive().equals("2")
                || !entity.getPriceOrig().equals("");
    }

    /**
     * The given tplId is used only when it is positive; getBundle otherwise falls back to the
     * field's template id. No progress dialog is shown here.
     */
    public void publish(long tplId) {
        listener.onSavePressed();
        saveWork(true, tplId, false);
    }


    public void saveDraft(long tplId) {
        listener.onSavePressed();
        saveWork(false, tplId, false);
    }

    /**
     * Saves as a draft with tplId -1, so the field's template is used, and shows progress first.
     * The SAVE_TO_DRAFTS bus event also lands here.
     */
    public void saveToDrafts() {
        listener.onSavePressed();
        showProgress();
        saveWork(false, false);
    }

    /**
     * Registers the bus listener and both click handlers. The draft button opens a popup menu, and
     * any item picked there saves to drafts. When uplistActive is set, a two-button confirmation
     * runs first and only its positive button saves.
     */
    private void init() {
        rxBusSession.listen(SAVE_TO_DRAFTS, this::saveToDrafts);
        root.findViewById(R.id.work_edit_save_draft_buttons).setOnClickListener(v -> {
            final ContextThemeWrapper wrapper = new ContextThemeWrapper(owner, R.style.PopupMenu);
            PopupMenu popupMenu = new PopupMenu(wrapper, v);
            popupMenu.setOnMenuItemClickListener(item -> {
                WorkFieldsEntity fieldsEntity = listener.getFieldsEntity();
                if (fieldsEntity.uplistActive) {
                    String message = "К работе " +
                            "\"" + fieldsEntity.getName() + "\"" +
                            " применена услуга Премиум-размещения. После перемещения работы в черновики услуга будет отключена.";
                    DialogUtils.INSTANCE.showMessageWithTwoButton(message,
                            owner,
                            "В черновики",
                            "отмена",
                            (dialog, which) -> saveToDrafts());
                } else {
                    saveToDrafts();
                }
                // Returning false reports the menu click as not consumed; the save has already
                // started above or waits on the dialog.
                return false;
            });
            popupMenu.inflate(R.menu.menu_work_edit_more);
            popupMenu.show();
        });
        root.findViewById(R.id.work_edit_publish_button).setOnClickListener(v -> {
            // For a first work, the publish button only advances to the next step and saves
            // nothing.
            if (listener.isFirstWork()) {
                listener.nextStep();
            } else {
                listener.onSavePressed();
                showProgress();
                saveWork(true, false);
            }
        });
    }

    private void saveWork(boolean asPublished, boolean isNotFromSavingFragment) {
        saveWork(asPublished, -1, isNotFromSavingFragment);
    }

    /**
     * Builds the bundle, adds save_type 1 for publish or 0 for draft, and keeps the call for
     * cancel. A success goes to checkRepublish, and onError only hides progress. An error code
     * equal to LIMIT_BY_CARD_REACHED shows the limit dialog.
     */
    private void saveWork(boolean asPublished, long tplId, boolean isNotFromSavingFragment) {
        Bundle bundle = getBundle(tplId);
        bundle.putInt("save_type", asPublished ? 1 : 0);
        mSaveWorkCall = ServerApi.request(bundle,
                new OnServerApiResponseListener<EntityAppendItemData>(fragment) {

                    @Override
                    public void onResponse(EntityAppendItemData r, ResponseType responseType) {
                        checkRepublish(r, asPublished, isNotFromSavingFragment);
                    }

                    @Override
                    public void onError(ServerApiException e, String requestName) {
                        SavingHandler.this.hideProgress();
                    }

                    @Override
                    public void handleErrorCode(int errorCode) {
                        if (errorCode == ServerResponseErrors.LIMIT_BY_CARD_REACHED.getErrorCode()) {
                            ShopUtils.INSTANCE.showLimitErrorDialog(owner);
                        }
                    }
                });
    }

    /**
     * A republic value of 1 makes the server's reply a question: progress is hidden and the choice
     * dialog opens with the returned object id. Any other value finishes through onDataSaved with
     * the original publish flag, leaving progress as it is.
     */
    private void checkRepublish(EntityAppendItemData response,
                                boolean asPublished,
                                boolean isNotFromSavingFragment) {
        boolean republish = response.getData().getRepublic() == 1;
        if (republish) {
            hideProgress();
            showRepublishDialog(response.getData().getObjectId(), response.getData().getEntityCrossPostingInfo());
        } else {
            listener.onDataSaved(asPublished, response.getData().getEntityCrossPostingInfo(), isNotFromSavingFragment);
        }
    }

    /**
     * The draft answer sends state 1 and the publish answer state 2, both with the same object id
     * and cross-posting info.
     */
    private void showRepublishDialog(final long objectId,
                                     final EntityCrossPostingInfo entityCrossPostingInfo) {
        DialogUtils.INSTANCE.showConfirmationMessage(
                owner,
                R.string.work_edit_republish_title,
                R.string.work_edit_republish_accept_draft,
                (dialog, which) -> updateItemStateAfterRePublish(objectId, false, entityCrossPostingInfo),
                R.string.work_edit_republish_accept_publish,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateItemStateAfterRePublish(objectId, true, entityCrossPostingInfo);
                    }
                }
        );
    }

    /**
     * Shows progress again because checkRepublish hid it, and maps published to state 2 and draft
     * to 1. On success, onDataSaved receives isNotFromSavingFragment false whatever the first save
     * carried.
     */
    private void updateItemStateAfterRePublish(long objectId,
                                               boolean published,
                                               EntityCrossPostingInfo entityCrossPostingInfo) {
        showProgress();
        Bundle bundle = new Bundle();
        bundle.putLong("object_id", objectId);
        bundle.putInt("state", published ? 2 : 1);
        mUpdateItemStateAfterRePublishCall = ServerApi.request(bundle,
                new OnServerApiResponseListener<EntityUpdateItemStateData>(fragment) {

                    @Override
                    public void onResponse(EntityUpdateItemStateData data, ResponseType responseType) {
                        listener.onDataSaved(published, entityCrossPostingInfo, false);
                    }

                    @Override
                    public void onError(ServerApiException exception, String requestName) {
                        // Any error hides the progress dialog.
                        SavingHandler.this.hideProgress();
                    }
                });
    }

    /**
     * Each call builds a new dialog. setCancelable(false) keeps the back key from closing it,
     * leaving hideProgress to close it.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is no longer showing.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) progressDialog.cancel();
        }
    }

    private Bundle getBundle() {
        return getBundle(-1);
    }

    /**
     * Returns 0 when the price text does not parse as a float. For example, "12.5" gives 12.5,
     * while empty text or "12,5" with a comma gives 0.
     */
    private float getPrice() {
        float result = 0f;
        try {
            result = Float.parseFloat(listener.getFieldsEntity().getPriceOrig());
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Copies the fields entity and the loaded work into request keys. A tpl above 0 overrides the
     * field's template id, so the -1 from the shorter overloads keeps the field value. Any
     * exception while reading is logged and the partly filled bundle is still returned, so the
     * keys after the failing one are absent.
     */
    private Bundle getBundle(long tpl) {
        Bundle bundle = new Bundle();
        try {
            bundle.putLong("object_id", listener.getFieldsEntity().getObjectId());
            bundle.putInt("discount", listener.getWorkForEdit().getStandardDiscount());
            bundle.putInt("discount_big_sale", listener.getWorkForEdit().getBigSaleDiscount());
            EntityLoyaltyDiscount loyalityDiscount = listener.getWorkForEdit().getLoyaltyDiscount();
            bundle.putString("name", listener.getFieldsEntity().getName());
            bundle.putInt("state", listener.getFieldsEntity().getState());
            bundle.putString("description", listener.getFieldsEntity().getDescription());
            bundle.putString("recomendations", listener.getFieldsEntity().getRecomendations());
            bundle.putString("size", listener.getFieldsEntity().getSize());
            bundle.putString("material", listener.getFieldsEntity().getMaterial());
            bundle.putInt("color_id", listener.getFieldsEntity().getColorId());
            bundle.putInt("is_service", listener.getFieldsEntity().getIsService());
            bundle.putLong("copy_from", listener.getWorkForEdit().getCopyFrom());
            bundle.putString("date_ready", listener.getFieldsEntity().getDateReady());
            bundle.putString("item_number", listener.getFieldsEntity().getItemNumber());
            int vintage = listener.getFieldsEntity().getVintage();
            bundle.putInt("vintage", vintage);
            bundle.putInt("madefor", listener.getWorkForEdit().getMadefor());
            String exclusive;
            // A non-zero vintage forces exclusive "1" in the request; for example, vintage 1 with
            // exclusive "0" sends "1".
            if (vintage != 0) {
                exclusive = "1";
            } else {
                exclusive = listener.getFieldsEntity().getExclusive();
            }
            bundle.putString("exclusive", exclusive);
            bundle.putString("price_orig", listener.getFieldsEntity().getPriceOrig());
            bundle.putLong("tpl_id", tpl > 0 ? tpl : listener.getFieldsEntity().getTplId());
            bundle.putLong("catsectionId", listener.getFieldsEntity().getSection());
            bundle.putString("materials", listener.getFieldsEntity().getMaterials());
            bundle.putString("tags", listener.getFieldsEntity().getTags());
            bundle.putString("images", listener.getFieldsEntity().getImages());
            bundle.putString("deleteids", listener.getFieldsEntity().getDeleteids());
            bundle.putInt("processing_time", listener.getFieldsEntity().getProcessingTime());
            bundle.putInt("quantity", listener.getFieldsEntity().getQuantity());
            // Additional filter ids are joined into one comma-separated string.
            bundle.putString("filtersIds", StringExtKt.joinLong(",", listener.getAdditionalFilters(), true));

            // The loyalty percent is added only when the allowed types contain the exclusive value
            // as an integer and the price reaches the minimum. For example, exclusive "0", allowed
            // [0, 1], price 500 and minimum 300 add the percent. A non-numeric exclusive adds no
            // loyalty_percent.
            if (loyalityDiscount != null && loyalityDiscount.getAllowedItemsType() != null) {
                // The field's own exclusive value is checked here, not the vintage-adjusted one
                // sent above.
                boolean correctItems;
                try {
                    correctItems = loyalityDiscount
                            .getAllowedItemsType()
                            .contains(Integer.valueOf(listener.getFieldsEntity().getExclusive()));
                } catch (NumberFormatException e) {
                    correctItems = false;
                }
                if (getPrice() >= loyalityDiscount.getMinPriceForDiscount() && correctItems) {
                    bundle.putFloat("loyalty_percent", loyalityDiscount.getDiscount());
                }
            }
            bundle.putString("image_3d", listener.getFieldsEntity().zenvevelImageUrl);
        } catch (Exception ex) {
            AppLog.error(ex);
        }
        return bundle;
    }

    /**
     * Publishes with a progress dialog and passes isNotFromSavingFragment as false.
     */
    protected void savePublished() {
        showProgress();
        saveWork(true, false);
    }

    /**
     * A draft save whose flag reaches onDataSaved only when no republish dialog intervenes.
     */
    protected void saveDraft(boolean isNotFromSavingFragment) {
        showProgress();
        saveWork(false, isNotFromSavingFragment);
    }

    /**
     * Aborts whichever of the two stored calls exist; the references stay set afterward.
     */
    public void cancel() {
        CallUtils.cancel(mSaveWorkCall, mUpdateItemStateAfterRePublishCall);
    }

    /**
     * Supplies the entities read by validation and by getBundle, and receives the save results and
     * the first-work step.
     */
    protected interface SavingHandlerListener {

        long[] getAdditionalFilters();

        EntityWorkForEdit getWorkForEdit();

        boolean isFirstWork();

        void nextStep();

        WorkFieldsEntity getFieldsEntity();

        void onDataSaved(boolean published, EntityCrossPostingInfo crossPostingInfo, boolean isNotFromSavingFragment);

        void onSavePressed();
    }
}
