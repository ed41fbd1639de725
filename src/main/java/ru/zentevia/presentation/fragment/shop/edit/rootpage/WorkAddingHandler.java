/*
 * Loads a work item from the server for the edit screen and fills every field of the screen from
 * the response. The constructor shows a blocking progress dialog and then sends one request whose
 * bundle carries the work id and a state code. On success the listener copies the loaded entity
 * into the fragment's WorkFieldsHandler and its workFields snapshot. It then binds each field
 * handler in turn, restoring saved values where a handler holds them and using the loaded data
 * otherwise. The dialog is cancelled on error and again at the very end of a successful bind, so
 * it covers the whole load.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.item.EntityLoyaltyDiscount;
import ru.zentevia.core.networking.entities.workforedit.EntityDiscount;
import ru.zentevia.core.networking.entities.workforedit.EntityDiscounts;
import ru.zentevia.core.networking.entities.workforedit.EntityTags;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEdit;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditData;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.core.utils.links.CustomMovementMethod;
import ru.zentevia.core.utils.span.LinksSpan;
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics;
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.WorkStatuses;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ArticleMarketplaceHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ColorFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.DeliveryFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ItemNumberHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.RubricFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.StatusFieldHandler;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.model.AdditionalFiltersModel;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

import unnamed.ClickDispatcher;
import unnamed.DimenUtils;
import unnamed.ItemNumberClickListener;
import unnamed.ListUtils;
import unnamed.NumberUtils;
import unnamed.StatusFieldClickListener;
import unnamed.ClickHandler3;
import unnamed.ViewUtils2;
import unnamed.WorkLoadListener;

/**
 * Does all its work in the constructor. Nothing here retries or re-binds, so a new instance sends
 * a new request and shows a new dialog.
 */
class WorkAddingHandler {
    /**
     * Handle returned by ServerApi.requestWithListener for the single load request sent in the
     * constructor.
     */
    public final PrepareCall request;
    /**
     * Must be a WorkEditFragment$1 instance, because both callbacks cast it to that type to reach
     * the fragment and root view; any other listener type makes those casts throw
     * ClassCastException.
     */
    public final WorkLoadListener ownerListener;
    /**
     * Created and shown before the request is sent. Only the error and success callbacks cancel
     * it, and it is not cancelable by the user.
     */
    public final ProgressDialog progressDialog;
    /**
     * The fragment must be attached to a MainActivity, because the activity is cast directly and
     * used for strings and the drawable. The work id is read from args with getLong, which yields
     * 0 when the key is absent; that 0 selects the new-work state.
     */
    public WorkAddingHandler(Fragment fragment, Bundle args, WorkLoadListener listener) {
        MainActivity activity = (MainActivity)fragment.getActivity();
        this.ownerListener = listener;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.data_loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setIndeterminateDrawable(activity.getDrawable(R.drawable.progress_circle));
        progressDialog.setCancelable(false);
        // Shown before the request so input is blocked until a response or error arrives.
        progressDialog.show();
        Bundle bundle = new Bundle();
        bundle.putLong("object_id", args.getLong("work_id"));
        // 1 - copy of a work, 0 - existing work, 2 - new work
        bundle.putInt("state", (args.containsKey("work_for_copy") && args.getBoolean("work_for_copy") ? 1 : (args.getLong("work_id") != 0 ? 0 : 2)));

        // The third argument is passed as false. The listener below runs on the response for this
        // one bundle.
        request = ServerApi.requestWithListener(bundle, new OnServerApiResponseListener<EntityWorkForEditData>(fragment) {
            // On an API response error the owning fragment's activity goes back, closing the
            // editor. For any error the dialog is then cancelled, so it never stays on screen
            // after a failure.
            @Override
            public void onError(ServerApiException exception, String message) {
                if (exception == ServerApiException.API_RESPONSE_EXCEPTION) {
                    ((WorkEditFragment$1) ownerListener).fragment.activity.onBackPressed();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }

            }
            // Copies the entity into the shared WorkFieldsHandler first. The field handlers below
            // read handler.workEdit and handler.workFields, so these assignments must come before
            // any bind or show call.
            @Override
            public void onResponse(EntityWorkForEditData response, ResponseType responseType) {
                EntityWorkForEdit entity = response.getWorkForEdit();
                // Marks the entity as loaded with a discount only when the standard discount is
                // strictly positive; 0 or a negative value leaves the flag false.
                entity.setAsLoadedWithDiscount(entity.getStandardDiscount() > 0);
                WorkEditFragment$1 fragmentListener = (WorkEditFragment$1) ownerListener;
                WorkEditFragment thisFragment = fragmentListener.fragment;
                // For a first item the keyword button gets a rounded background and a new label.
                if (entity.isFirstItem()){
                    Button b = fragmentListener.rootView.findViewById(R.id.keywordButton);
                    b.setBackgroundResource(R.drawable.rounded_button);
                    b.setText("Далее");
                }
                // A loyalty discount passed in the fragment arguments replaces the entity's own,
                // but only when it is present and not null.
                if (thisFragment.getArguments() != null) {
                    EntityLoyaltyDiscount loyaltyDiscount = (EntityLoyaltyDiscount) thisFragment.getArguments().get("work_loyalty_discount");
                    if (loyaltyDiscount != null){
                        entity.setLoyaltyDiscount(loyaltyDiscount);
                    }
                }


                // A standard discount that may change and is currently 0 is flagged so it can be
                // changed without a modal; a non-zero changeable discount keeps its default
                // behaviour.
                if (entity.getDiscounts() != null && entity.getDiscounts().getStandardDiscount() != null && entity.getDiscounts().getStandardDiscount().isDiscountCanChange()) {
                    if (entity.getDiscounts().getStandardDiscount().getDiscount() == 0){
                        entity.getDiscounts().getStandardDiscount().setDiscountCanChangeWithoutModal(true);

                    }
                }
                WorkFieldsHandler handler = thisFragment.fieldsHandler;

                View fragmentView = handler.rootView;
                Bundle args = handler.arguments;
                handler.workEdit = entity;
                handler.workEdit.getStandardDiscount();
                handler.fromOwnShop = entity.isFirstItem();
                handler.masterCanDelivery = entity.isMasterCanDelivery();
                handler.workFields = new WorkFieldsEntity();

                handler.workFields.objectId = entity.getObjectId();
                handler.workFields.name = entity.getName();
                handler.workFields.itemNumber = entity.getItemNumber();
                // Uses the same rule as the request's state code, but reads the field handler's
                // arguments. For example, work_id 42 without a true work_for_copy gives 0, and
                // null arguments give 2.
                if (args != null && args.containsKey("work_for_copy") && args.getBoolean("work_for_copy")) {
                    handler.workFields.state = 1;
                }else{
                    handler.workFields.state = args != null && args.getLong("work_id") != 0 ? 0 : 2;
                }
                handler.workFields.description = entity.getDescription();
                handler.workFields.recommendations = entity.getRecomendations();
                handler.workFields.size = entity.getSize();
                handler.workFields.colorId = entity.getColorId();
                entity.getCopyFrom();
                handler.workFields.dateReady = entity.getDateReady();
                handler.workFields.exclusive = entity.getExclusive();
                handler.workFields.price = String.valueOf(entity.getPrice());
                handler.workFields.catSectionId = entity.getSectionId();
                handler.workFields.isService = entity.getIsService();
                // The template id comes from the delivery handler's current state, not from the
                // entity.
                handler.workFields.templateId = handler.deliveryHandler.getCurrentTplId();

                // Material names are collected in server order and handed to
                // StringUtils.getDelimitedString with a comma delimiter; keyword tags follow below
                // in the same way.
                ArrayList<String>  tags = new ArrayList<>();
                for (EntityTags entityTags : entity.getMaterials()) {
                    tags.add(entityTags.getMaterial());
                }
                handler.workFields.materials = StringUtils.getDelimitedString(tags, ",");

                ArrayList<EntityTags> tegi = entity.getTags();
                ArrayList<String>  keywords = new ArrayList<>();
                for (EntityTags tag : tegi) {
                    keywords.add(tag.getTag());
                }
                handler.workFields.tags = StringUtils.getDelimitedString(keywords, ",");


                // Photos are stored in the snapshot as the JSON form built by PhotoItemsBuilder
                // from the entity images.
                handler.workFields.photos = PhotoItemsBuilder.toJson(entity.getImages());
                handler.workFields.processingTime = entity.getProcessingTime();

                handler.workFields.quantity = entity.getQuantity();
                handler.workFields.uplistActive = entity.isUplistActive();
                entity.getUplistSaleFasterData();
                entity.getAdultStatus();
                ArrayList<EntityWorkForEditSection> rubrics;
                // A rubric list passed in the arguments overrides the service flag on workEdit. It
                // is set to 1 when SpecialRubrics reports the chosen section id as a subject and
                // to 0 otherwise. workFields.isService was already copied from the entity above,
                // so it keeps the server value until the delivery block below syncs it.
                if (args != null) {
                    if (args.containsKey("work_rubric")) {
                        rubrics = (ArrayList<EntityWorkForEditSection>) args.getSerializable("work_rubric");
                        if (rubrics != null && rubrics.size() > 0) {
                            // The section id is taken from the element that ListUtils.fromEnd
                            // returns for offset 1.
                            long sectionId = ((EntityWorkForEditSection) ListUtils.fromEnd(1, rubrics)).getId();
                            int serv = SpecialRubrics.Companion.getInstance(handler.activity).hasSubject(sectionId) ? 1 : 0;
                            handler.workEdit.setIsService(serv);
                        }


                    }
                }
                // The content becomes visible before the field bindings, so the fields fill while
                // the progress dialog still covers the screen.
                View contentView = handler.contentLayout;
                contentView.setVisibility(View.VISIBLE);
                // The item number's extra view is shown only for legal master types; for other
                // types it stays as the layout left it.
                if (MasterType.isLegal(UserPersisted.getMasterType())) {
                    handler.itemNumberHandler.extraView.setVisibility(View.VISIBLE);
                }
                handler.titleHandler.bind();

                ItemNumberHandler itemNumberHandler = handler.itemNumberHandler;
                // The item number row gets its click listener before any value is shown.
                itemNumberHandler.titledField.setOnClickListener(new ItemNumberClickListener(itemNumberHandler, 1));
                BaseBundle itemNumberArgs = itemNumberHandler.savedState;
                // A value in the handler's saved state wins over the loaded one, even an empty
                // string. Without a saved value the item number is read from the work entity
                // behind the editor callback.
                if (itemNumberArgs != null && itemNumberArgs.containsKey("work_item_number")) {
                    itemNumberHandler.showItemNumber(itemNumberArgs.getString("work_item_number", ""));
                } else {
                    itemNumberHandler.showItemNumber(((WorkFieldsHandler$2) itemNumberHandler.editor).handler.workEdit.getItemNumber());
                }

                // an edited work shows its id as the article, a new one shows a hint
                ArticleMarketplaceHandler articleHandler = handler.articleHandler;
                View articleContainer = articleHandler.container;
                ImageView copyIcon = articleHandler.copyIcon;
                TextView articleText = articleHandler.articleText;
                ViewUtils2.show(articleText);
                // In edit mode the text shows the object id, the copy icon is visible and the
                // container is clickable. Otherwise the text gets 52dp of right padding and 14sp
                // size, the copy icon is hidden and the container is not clickable.
                if (articleHandler.arguments.getBoolean("is_edit")) {
                    articleText.setText(String.valueOf(((WorkFieldsHandlerCallbacks) articleHandler.callback).handler.workEdit.getObjectId()));
                    ViewUtils2.show(copyIcon);
                    articleContainer.setOnClickListener(new ClickHandler3(articleHandler, 7));
                } else {
                    articleText.setPadding(0, 0, DimenUtils.dpToPx(52), 0);
                    // The hint string resource depends on whether the master type is legal.
                    if (MasterType.isLegal(UserPersisted.getMasterType())) {
                        articleText.setText(2131952804);
                    } else {
                        articleText.setText(2131952803);
                    }
                    articleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    ViewUtils2.hide(copyIcon);
                    articleContainer.setClickable(false);
                }

                RubricFieldHandler rubricHandler = handler.rubricHandler;
                rubricHandler.titledField.setOnClickListener(new ClickDispatcher(rubricHandler, 14));
                Bundle rubricArgs = rubricHandler.savedState;
                ArrayList<EntityWorkForEditSection> selectedRubrics = null;
                // Rubric selection order: a non-empty saved rubric list first, then the entity's
                // section list. The last element's id is passed to handleRubricSelection with
                // false. When both lists are null or empty the rubric field is hidden.
                if (rubricArgs != null && rubricArgs.containsKey("work_rubric")) {
                    selectedRubrics = (ArrayList<EntityWorkForEditSection>) rubricArgs.getSerializable("work_rubric");
                }
                if (selectedRubrics != null && !selectedRubrics.isEmpty()) {
                    rubricHandler.showSectionPath(selectedRubrics);
                    rubricHandler.refreshSpecialState(selectedRubrics);
                    rubricHandler.handleRubricSelection(selectedRubrics.get(selectedRubrics.size() - 1).getId(), false);
                } else {
                    ArrayList<EntityWorkForEditSection> sectionList = ((WorkFieldsHandler$3) rubricHandler.session).handler.workEdit.getSectionList();
                    if (sectionList != null && !sectionList.isEmpty()) {
                        rubricHandler.showSectionPath(sectionList);
                        rubricHandler.refreshSpecialState(sectionList);
                        rubricHandler.handleRubricSelection(sectionList.get(sectionList.size() - 1).getId(), false);
                    } else {
                        rubricHandler.titledField.setVisibility(View.GONE);
                    }
                }

                StatusFieldHandler statusHandler = handler.statusHandler;
                Bundle statusArgs = statusHandler.savedState;
                String priceText = "";
                // A saved work_price is used as is. Otherwise the entity price is shown only when
                // exclusive is not "2" and the price is not empty; in every other case the price
                // text stays "".
                if (statusArgs != null && statusArgs.containsKey("work_price")) {
                    priceText = statusArgs.getString("work_price");
                } else {
                    WorkFieldsHandler owner = ((WorkFieldsHandler$4) statusHandler.session).handler;
                    if (!owner.workEdit.getExclusive().equals("2") && !owner.workEdit.getPrice().equals("")) {
                        priceText = String.valueOf(owner.workEdit.getPrice());
                    }
                }
                statusHandler.updatePrice(priceText);

                Bundle typeArgs = statusHandler.savedState;
                statusHandler.typeRow.setOnClickListener(new StatusFieldClickListener(statusHandler, 0));
                statusHandler.priceRow.setOnClickListener(new StatusFieldClickListener(statusHandler, 1));
                // With a saved work type, a StatusMeta is rebuilt from the saved values. Missing
                // int keys read as 0 through Bundle.getInt, and no discount is added in this
                // branch. The status then picks one dependent layout: the production time editor
                // for TO_ORDER_WORK, hidden delivery with time shown for EXAMPLE_WORK, or a reset
                // for any other status.
                if (typeArgs != null && typeArgs.containsKey("work_type")) {
                    WorkStatuses workType = (WorkStatuses) typeArgs.getSerializable("work_type");
                    int vintage = typeArgs.getInt("vintage_section");
                    int quantity = typeArgs.getInt("work_quantity");
                    int processingTime = typeArgs.getInt("processing_time");
                    StatusMeta.Builder builder = new StatusMeta.Builder();
                    builder.withWorkStatus(workType);
                    builder.vintage(vintage);
                    builder.withProcessingTime(processingTime);
                    builder.withQuantity(quantity);
                    StatusMeta meta = new StatusMeta(builder);
                    statusHandler.applyStatusMeta(meta);
                    WorkFieldsHandler$4 statusCallback = (WorkFieldsHandler$4) statusHandler.session;
                    if (meta.getWorkStatus() == WorkStatuses.TO_ORDER_WORK) {
                        statusCallback.showProductionTimeEditor();
                    } else if (meta.getWorkStatus() == WorkStatuses.EXAMPLE_WORK) {
                        statusCallback.hideDeliveryShowTime();
                    } else {
                        statusCallback.resetDependentFields();
                    }
                } else {
                    // Without saved state the exclusive value decides. If it is empty the whole
                    // status card is hidden and no StatusMeta is applied. If not, the same
                    // three-way choice runs and a StatusMeta is built from the entity, including
                    // its standard discount and finish date.
                    WorkFieldsHandler$4 statusCallback = (WorkFieldsHandler$4) statusHandler.session;
                    String exclusive = statusCallback.handler.workEdit.getExclusive();
                    if (TextUtils.isEmpty(exclusive)) {
                        statusHandler.statusCard.setVisibility(View.GONE);
                    } else {
                        if (WorkStatuses.fromString(exclusive) == WorkStatuses.TO_ORDER_WORK) {
                            statusCallback.showProductionTimeEditor();
                        } else if (WorkStatuses.fromString(exclusive) == WorkStatuses.EXAMPLE_WORK) {
                            statusCallback.hideDeliveryShowTime();
                        } else {
                            statusCallback.resetDependentFields();
                        }
                        EntityWorkForEdit edit = statusCallback.handler.workEdit;
                        StatusMeta.Builder builder = new StatusMeta.Builder();
                        builder.withWorkStatus(WorkStatuses.fromString(edit.getExclusive()));
                        builder.withProcessingTime(edit.getProcessingTime());
                        builder.withQuantity(edit.getQuantity());
                        builder.withDiscount(edit.getStandardDiscount(), edit.getStandardDiscountFinishDt());
                        edit.getDiscounts();
                        edit.isStandardDiscountAvailable();
                        builder.vintage(edit.getVintage());
                        statusHandler.applyStatusMeta(new StatusMeta(builder));
                    }
                }

                // Discount labels are touched only when the entity has a discounts object. If it
                // is null, neither showDiscount nor hideExtraLabels runs, and the labels keep
                // whatever state they had.
                WorkFieldsHandler priceOwner = ((WorkFieldsHandler$4) statusHandler.session).handler;
                EntityDiscounts discounts = priceOwner.workEdit.getDiscounts();
                String price = priceOwner.workEdit.getPrice();
                String currency = priceOwner.workEdit.getEntityCurrency().getCh();
                if (discounts != null) {
                    if (discounts.getStandardDiscount() != null) {
                        statusHandler.showDiscount(discounts.getStandardDiscount().getDiscount(), price, currency,
                                discounts.getStandardDiscount().getDiscountFinishDt());
                    }
                    if (discounts.getBigSaleDiscount() != null) {
                        EntityDiscount bigSaleDiscount = discounts.getBigSaleDiscount();
                        String name = bigSaleDiscount.getName();
                        TextView bigSaleTitle = statusHandler.loyaltyText;
                        // The big sale title falls back to the literal BIG SALE when the discount
                        // has no name.
                        bigSaleTitle.setText(bigSaleTitle.getContext().getString(2131951883, name == null ? "BIG SALE" : name));
                        // The extra labels are hidden when the price is empty or zero, when the
                        // discount is 0 or less, or when the sale has ended. Example: a price of
                        // "2000" with a discount of 25 gives onePercent 20.0 and a discounted
                        // price of 2000 - 25 * 20 = 1500.
                        if (!TextUtils.isEmpty(price)) {
                            double priceValue = Double.parseDouble(price);
                            if (priceValue != 0.0 && bigSaleDiscount.getDiscount() > 0) {
                                String discountFinishDt = bigSaleDiscount.getDiscountFinishDt();
                                // The finish date is parsed as day.month.year in the device
                                // locale. If parsing fails, finishDate keeps the moment it was
                                // created, so the sale counts as ended when the current time is
                                // already after that moment.
                                DateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                                Date finishDate = new Date();
                                try {
                                    finishDate = format.parse(discountFinishDt);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (new Date().after(finishDate)) {
                                    statusHandler.hideExtraLabels();
                                } else {
                                    if (statusHandler.loyaltyText != null) {
                                        statusHandler.loyaltyText.setVisibility(View.VISIBLE);
                                    }
                                    if (statusHandler.discountText != null) {
                                        statusHandler.discountText.setVisibility(View.VISIBLE);
                                    }
                                    double onePercent = priceValue / 100.0;
                                    double discountedPrice = priceValue - bigSaleDiscount.getDiscount() * onePercent;
                                    // The message is formatted from a string resource and rendered
                                    // as HTML. It holds the discounted price with the currency,
                                    // the percent, and the formatted start and finish dates.
                                    String bigSaleMessage = String.format(statusHandler.activity.getString(2131951882),
                                            statusHandler.priceFormat.format(discountedPrice) + " " + currency,
                                            bigSaleDiscount.getDiscount() + "%", statusHandler.formatDate(bigSaleDiscount.getDiscountStartDt()),
                                            statusHandler.formatDate(bigSaleDiscount.getDiscountFinishDt()));
                                    statusHandler.discountText.setText(Html.fromHtml(bigSaleMessage));
                                }
                            } else {
                                statusHandler.hideExtraLabels();
                            }
                        } else {
                            statusHandler.hideExtraLabels();
                        }
                    } else {
                        statusHandler.hideExtraLabels();
                    }
                }

                handler.descriptionHandler.bind();
                handler.careHandler.bind();
                handler.sizeHandler.bind();

                // The color view is optional and gets its listener only when present. The color id
                // comes from the editor callback's workEdit, and null is passed when that entity
                // is null so NumberUtils.orZero supplies the value.
                ColorFieldHandler colorHandler = handler.colorHandler;
                View colorView = colorHandler.colorView;
                if (colorView != null) {
                    colorView.setOnClickListener(new ClickHandler3(colorHandler, 28));
                }
                EntityWorkForEdit colorSource = ((WorkFieldsHandler$8) colorHandler.editor).handler.workEdit;
                colorHandler.setColor(NumberUtils.orZero(colorSource != null ? Integer.valueOf(colorSource.getColorId()) : null));

                handler.materialsHandler.bind();
                handler.keyWordsHandler.bind();

                // Delivery visibility follows masterCanDelivery. When delivery is allowed, only an
                // exclusive value of "2" hides the data layout.
                DeliveryFieldHandler deliveryHandler = handler.deliveryHandler;
                deliveryHandler.sectionVisible = handler.masterCanDelivery;
                WorkFieldsHandler$11 deliveryCallback = (WorkFieldsHandler$11) deliveryHandler.editor;
                if (deliveryHandler.allowed) {
                    if (deliveryCallback.getWorkForEdit().getExclusive().equals("2")) {
                        deliveryHandler.dataLayout.setVisibility(View.GONE);
                    } else {
                        deliveryHandler.updateVisibility();
                    }
                } else {
                    // When delivery is not allowed, the service flag is written back to both
                    // workEdit and workFields so the two agree. A service is marked digital and
                    // shown as digital unless exclusive is "2". A non-service with no shipping
                    // hides the data layout; with shipping it is shown or hidden by the same "2"
                    // rule, and its shipping templates are added either way.
                    WorkFieldsHandler owner = deliveryCallback.handler;
                    boolean isService = owner.workEdit.getIsService() == 1;
                    deliveryHandler.digital = isService;
                    if (isService) {
                        owner.workEdit.setIsService(1);
                        owner.workFields.isService = 1;
                        if (!deliveryCallback.getWorkForEdit().getExclusive().equals("2")) {
                            deliveryHandler.updateVisibility();
                            deliveryHandler.selectDigital();
                        }
                    } else {
                        owner.workEdit.setIsService(0);
                        owner.workFields.isService = 0;
                        if (owner.workEdit.getShipping().isEmpty()) {
                            deliveryHandler.dataLayout.setVisibility(View.GONE);
                        } else {
                            if (deliveryCallback.getWorkForEdit().getExclusive().equals("2")) {
                                deliveryHandler.dataLayout.setVisibility(View.GONE);
                            } else {
                                deliveryHandler.updateVisibility();
                            }
                            deliveryHandler.typeBuilder.addShippingTemplates(owner.workEdit.getShipping(), deliveryHandler.typesContainer);
                        }
                    }
                }

                handler.photoHandler.bind();
                handler.productionTimeHandler.bind();

                // A saved object, with an id above 0, marks the adult hint as shown, applies the
                // stored adult status and hides the bottom card.
                if (entity.getObjectId() > 0){
                    handler.adultStatusHandler.adultHintShown = true;
                    handler.adultStatusHandler.applyStatus(entity.getAdultStatus(), true);
                    handler.bottomCard.setVisibility(View.GONE);
                }
                // For a new object the tariff card appears only when tariff_sale_status is above
                // 0; a missing key reads as -1 and keeps it hidden. Status 1 and 2 pick their own
                // images and any higher value uses the default offer image. For example, 3 gives
                // offer_go_tariff.
                if (entity.getObjectId() <= 0 && UserPersisted.persisted.getInt("tariff_sale_status", -1) > 0 ){
                    handler.bottomCard.setVisibility(View.VISIBLE);
                    if (UserPersisted.persisted.getInt("tariff_sale_status", -1) == 1){
                        handler.coverImage.setImageResource(R.drawable.offer_tariff_limit);
                    }else if (UserPersisted.persisted.getInt("tariff_sale_status", -1) == 2){
                        handler.coverImage.setImageResource(R.drawable.offer_upwards_tariff);
                    }else{
                        handler.coverImage.setImageResource(R.drawable.offer_go_tariff);
                    }
                    ViewUtils2.setRoundedBackground(handler.coverImage, 8, null);
                    handler.actionButton.setText(R.string.choose_tariff);
                    handler.actionButton.setOnClickListener(new WorkFieldsActionClickListener(handler, 1));

                }

                // An exclusion reason with non-blank text is rendered from HTML with link spans.
                // CustomMovementMethod is set so the links respond to taps. Otherwise the message
                // view is hidden.
                if (entity.getExcludeReason() != null && !entity.getExcludeReason().getDescription().trim().isEmpty()){
                    TextView excludeReasonTextView = fragmentView.findViewById(R.id.excludeMessage);
                    LinksSpan linksSpan = new LinksSpan();
                    Spanned message = Html.fromHtml(entity.getExcludeReason().getDescription());
                    final WorkFieldsHandlerCallbacks linkListener = new WorkFieldsHandlerCallbacks(handler);
                    excludeReasonTextView.setText(linksSpan.applyLinkSpans(message, linkListener));
                    excludeReasonTextView.setMovementMethod(CustomMovementMethod.getInstance());
                    excludeReasonTextView.setVisibility(View.VISIBLE);
                }else{
                    TextView excludeReasonTextView = fragmentView.findViewById(R.id.excludeMessage);
                    excludeReasonTextView.setVisibility(View.GONE);
                }
                // When uplist is available, the hint text and the background color are set only if
                // the uplist data supplies them. The color must be a string that Color.parseColor
                // accepts. The photo block is hidden when there are no images but still gets its
                // click listener.
                if (entity.isUplistIsAvailable()) {
                    handler.infoCard.setVisibility(View.VISIBLE);
                    if (entity.getUplistSaleFasterData() != null && entity.getUplistSaleFasterData().getText() != null) {
                        handler.hintText.setText(entity.getUplistSaleFasterData().getText());
                    }
                    if (entity.getUplistSaleFasterData() != null && entity.getUplistSaleFasterData().getColor() != null) {
                        handler.photoBlock.setBackgroundColor(Color.parseColor(entity.getUplistSaleFasterData().getColor()));
                    }
                    if (entity.getImages().isEmpty()) {
                        handler.photoBlock.setVisibility(View.GONE);
                    }
                    handler.photoBlock.setOnClickListener(new RootPageClickListener(entity, 1));
                } else {
                    handler.infoCard.setVisibility(View.GONE);
                }
                // Without filters in the response, saving is enabled and filters are loaded for
                // the entity's section id through AdditionalFiltersModel with the two callbacks.
                // Otherwise the received filters are set directly.
                if (entity.getFilters() == null) {
                    handler.setSavingEnabled(true);

                    AdditionalFiltersModel model = new AdditionalFiltersModel(handler.fragment);
                    model.loadFilters(entity.getSectionId(), new CallbackDispatcher(handler, 1), new WorkFieldsResetAction
                            (handler, 0));
                } else {
                    handler.filterHandler.setFilters(entity.getFilters());
                }
                    // When adding a work, the entity's adult status becomes true if any non-null
                    // section in the passed rubric list is adult. A null list gives false. Only
                    // the entity changes here, since the adult status handler above runs only for
                    // saved objects.
                    if (thisFragment.getArguments().getBoolean("is_work_adding", false)) {
                        boolean isAdultSection = false;
                        ArrayList<EntityWorkForEditSection> sections = (ArrayList<EntityWorkForEditSection>) thisFragment.getArguments().getSerializable("work_rubric");
                        if (sections != null) {
                            for (EntityWorkForEditSection s : sections) {
                                if (s != null && s.isAdultSection()){
                                    isAdultSection = true;
                                    break;
                                }
                            }
                        }
                        entity.setAdultStatus(isAdultSection);
                    }

                    // Cancelling last keeps the dialog up through every binding step above; the
                    // filter load started above may still finish after this.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }



            }
        }, false);

    }
}
