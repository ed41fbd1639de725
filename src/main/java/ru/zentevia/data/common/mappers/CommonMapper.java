/*
 * Converts server response objects into domain entity objects through stateless static methods
 * that copy fields across one by one. Lists are rebuilt element by element into new ArrayLists
 * whose starting capacity is the source size. Some optional parts are replaced with empty values:
 * missing strings become "" and missing lists or maps become empty ones. Other nested lists stay
 * null. Work item conversion lives in toWorkInfoEntity, which toFindItemsDataEntity reuses, and
 * user info conversion is handed to UserInfoMapper. No state is shared, so the methods can be
 * called in any order and from any thread.
 */
package ru.zentevia.data.common.mappers;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.itemEntity.UpListOptionsData;
import ru.zentevia.common.model.workPage.badge.BonusBadgeData;
import ru.zentevia.common.model.workPage.badge.EntityBadgeData;
import ru.zentevia.data.common.contracts.ButtonDeliveryResponse;
import ru.zentevia.data.common.contracts.ColorResponse;
import ru.zentevia.data.common.contracts.DataWrapper;
import ru.zentevia.data.common.contracts.EntityPayLinkParamsResponse;
import ru.zentevia.data.common.contracts.FeedbackMiniResponse;
import ru.zentevia.data.common.contracts.FindDeliveryCitiesDataResponse;
import ru.zentevia.data.common.contracts.FindDeliveryCitiesResponse;
import ru.zentevia.data.common.contracts.GetItemsForSaleResponse;
import ru.zentevia.data.common.contracts.GetPagePostItemDataResponse;
import ru.zentevia.data.common.contracts.GetPageResponse;
import ru.zentevia.data.common.contracts.GetPaymentInfoDataResponse;
import ru.zentevia.data.common.contracts.GetTabsDataResponse;
import ru.zentevia.data.common.contracts.GetTariffPromotionDataResponse;
import ru.zentevia.data.common.contracts.ImageObjResponse;
import ru.zentevia.data.common.contracts.InfoBlockDeliveryResponse;
import ru.zentevia.data.common.contracts.InfoDeliveryResponse;
import ru.zentevia.data.common.contracts.ItemSectionResponse;
import ru.zentevia.data.common.contracts.LinkTypeDataResponse;
import ru.zentevia.data.common.contracts.PayLinkErrorResponse;
import ru.zentevia.data.common.contracts.RecommendationDataResponse;
import ru.zentevia.data.common.contracts.SDUIScreenDataResponse;
import ru.zentevia.data.common.contracts.SocialAuthResponse;
import ru.zentevia.data.common.contracts.TemplateItemResponse;
import ru.zentevia.data.common.contracts.TemplateItemWithActionResponse;
import ru.zentevia.data.common.contracts.TemplateItemWithIdResponse;
import ru.zentevia.data.common.contracts.TemplateResponse;
import ru.zentevia.data.common.contracts.WorkInfoResponse;
import ru.zentevia.domain.entity.common.ActionEntity;
import ru.zentevia.domain.entity.common.ActionWithIdEntity;
import ru.zentevia.domain.entity.common.AutoPaymentDataEntity;
import ru.zentevia.domain.entity.common.ColorEntity;
import ru.zentevia.domain.entity.common.FeedbackMiniEntity;
import ru.zentevia.domain.entity.common.FindDeliveryCitiesDataEntity;
import ru.zentevia.domain.entity.common.FindDeliveryCitiesEntity;
import ru.zentevia.domain.entity.common.GetPageDataEntity;
import ru.zentevia.domain.entity.common.GetPagePostItemDataEntity;
import ru.zentevia.domain.entity.common.GetTabsDataEntity;
import ru.zentevia.domain.entity.common.GetTariffPromotionDataEntity;
import ru.zentevia.domain.entity.common.ImageObjEntity;
import ru.zentevia.domain.entity.common.LinkTypeEntity;
import ru.zentevia.domain.entity.common.RecommendationDataEntity;
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity;
import ru.zentevia.domain.entity.common.SocialAuthEntity;
import ru.zentevia.domain.entity.common.TariffDataEntity;
import ru.zentevia.domain.entity.common.TemplateEntity;
import ru.zentevia.domain.entity.common.TemplateItemEntity;
import ru.zentevia.domain.entity.common.TemplateItemSDUIEntity;
import ru.zentevia.domain.entity.common.TemplateItemWithIdEntity;
import ru.zentevia.domain.entity.item.BadgeDataEntity;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.item.CurrencyDataEntity;
import ru.zentevia.domain.entity.item.FindItemsDataEntity;
import ru.zentevia.domain.entity.item.ItemSectionEntity;
import ru.zentevia.domain.entity.item.UpListOptionsDataEntity;
import ru.zentevia.domain.entity.item.WorkInfoEntity;
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity;
import ru.zentevia.domain.entity.payment.PayLinkErrorEntity;
import ru.zentevia.domain.entity.payment.PayLinkParamsEntity;
import ru.zentevia.domain.entity.profile.ButtonDeliveryEntity;
import ru.zentevia.domain.entity.profile.InfoBlockDeliveryEntity;
import ru.zentevia.domain.entity.profile.InfoDeliveryEntity;
import ru.zentevia.domain.entity.safePurchase.ActionIdEntity;

import unnamed.IllegalStateReporter;
import unnamed.UserInfoMapper;

/**
 * Holds no fields and no instances; every member is static, and each public method maps one
 * response type, or a list of them, to its entity counterpart.
 */
public final class CommonMapper {
    /**
     * Copies the twelve social login fields straight into the entity, in constructor order, with
     * no null substitution, so any null from the response reaches the entity unchanged.
     */
    public static SocialAuthEntity toSocialAuthEntity(SocialAuthResponse socialAuthResponse) {
        return new SocialAuthEntity(
                socialAuthResponse.getUserId(),
                socialAuthResponse.getSnName(),
                socialAuthResponse.getEmail(),
                socialAuthResponse.getBirthday(),
                socialAuthResponse.getGender(),
                socialAuthResponse.getCityId(),
                socialAuthResponse.getCityName(),
                socialAuthResponse.getLink(),
                socialAuthResponse.getToken(),
                socialAuthResponse.getAvatar(),
                socialAuthResponse.getSnId(),
                socialAuthResponse.getPhone()
        );
    }

    /**
     * Maps each color in list order to a new ColorEntity, so the result has the same size and
     * order as the input; an empty input gives an empty list.
     */
    public static ArrayList<ColorEntity> toColorEntities(List<ColorResponse> list) {
        // collectionSizeOrDefault returns the size when the argument is a Collection and 10
        // otherwise, so a five-element list presizes the ArrayList to 5 and avoids regrowth.
        ArrayList<ColorEntity> colorEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ColorResponse colorResponse : list) {
            colorEntities.add(new ColorEntity(
                    colorResponse.getId(),
                    colorResponse.getName(),
                    colorResponse.getColorCode(),
                    colorResponse.getBordered()
            ));
        }
        return colorEntities;
    }

    /**
     * Builds the delivery info block from its title, type, converted entries and a button. Unlike
     * the work item mappers, it replaces missing entry titles, bold text and button values with
     * empty ones, so consumers never see nulls in those fields.
     */
    public static InfoBlockDeliveryEntity toInfoBlockDeliveryEntity(InfoBlockDeliveryResponse response) {
        String title = response.getTitle();
        int type = response.getType();
        // The list itself is iterated without a null check, so the response must supply a non-null
        // list.
        Iterable<InfoDeliveryResponse> infoDeliveryResponses = response.getList();
        ArrayList<InfoDeliveryEntity> infoDeliveryEntities =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infoDeliveryResponses, 10));
        for (InfoDeliveryResponse infoDeliveryResponse : infoDeliveryResponses) {
            String itemTitle = infoDeliveryResponse.getTitle();
            // The raw List type lets this variable hold either the response's list or Kotlin's
            // shared EmptyList singleton without a cast.
            List boldText = infoDeliveryResponse.getBoldText();
            // A missing bold text list becomes the shared immutable empty list, so consumers can
            // iterate without null checks but cannot add to it.
            if (boldText == null) {
                boldText = EmptyList.INSTANCE;
            }
            // Only the title gets the "" fallback; the text is passed through as is, even when
            // null.
            infoDeliveryEntities.add(new InfoDeliveryEntity(
                    itemTitle != null ? itemTitle : "",
                    infoDeliveryResponse.getText(),
                    boldText
            ));
        }
        // A ButtonDeliveryEntity is always created, even when the response has no button at all;
        // in that case both its text and link are "".
        return new InfoBlockDeliveryEntity(
                title,
                type,
                infoDeliveryEntities,
                new ButtonDeliveryEntity(
                        buttonTextOrEmpty(response),
                        buttonLinkOrEmpty(response)
                )
        );
    }

    /**
     * Returns the button text, or "" when either the button object or its text is null; for
     * example, a button with text "Order" and a null link yields "Order" here and "" from
     * buttonLinkOrEmpty.
     */
    private static String buttonTextOrEmpty(InfoBlockDeliveryResponse response) {
        ButtonDeliveryResponse buttonDeliveryResponse = response.getButtonDeliveryResponse();
        String text = buttonDeliveryResponse != null ? buttonDeliveryResponse.getText() : null;

        // Collapses both null cases, a missing button and a missing text, into the same empty
        // string.
        return text == null ? "" : text;
    }

    /**
     * Same null handling as buttonTextOrEmpty but for the link, kept separate so each constructor
     * argument reads its own field.
     */
    private static String buttonLinkOrEmpty(InfoBlockDeliveryResponse response) {
        ButtonDeliveryResponse buttonDeliveryResponse = response.getButtonDeliveryResponse();
        String link = buttonDeliveryResponse != null ? buttonDeliveryResponse.getLink() : null;

        // A null link and an absent button both become "", so callers cannot tell the two apart.
        return link == null ? "" : link;
    }

    /**
     * The response data is a DataWrapper that holds either a list of cities or a message. The
     * result carries exactly one of them: cities with a null message, or an empty city list with
     * the message text.
     */
    public static FindDeliveryCitiesEntity toFindDeliveryCitiesEntity(FindDeliveryCitiesResponse response) {
        DataWrapper data = response.getData();
        // The instanceof checks pick the branch; the data is then cast and read again from the
        // response to get the typed value.
        if (data instanceof DataWrapper.CityList) {
            Iterable<FindDeliveryCitiesDataResponse> cities = ((DataWrapper.CityList) response.getData()).getList();
            ArrayList<FindDeliveryCitiesDataEntity> cityEntities =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities, 10));
            // Each city keeps its display string and location data; an empty city list yields an
            // entity with an empty list and still a null message.
            for (FindDeliveryCitiesDataResponse findDeliveryCitiesDataResponse : cities) {
                cityEntities.add(new FindDeliveryCitiesDataEntity(
                        findDeliveryCitiesDataResponse.getAsString(),
                        findDeliveryCitiesDataResponse.getLocData()
                ));
            }
            // The cast to String picks the constructor that takes a message string and sets the
            // message to null, marking this as the city result.
            return new FindDeliveryCitiesEntity(cityEntities, (String) null);
        }
        // The message case: the server sent text instead of cities, for example when nothing
        // matched the query.
        if (data instanceof DataWrapper.Message) {
            // The message text sits two levels deep, in the wrapper's message object, and the city
            // list is set to the shared empty list instead of null.
            return new FindDeliveryCitiesEntity(
                    EmptyList.INSTANCE,
                    ((DataWrapper.Message) response.getData()).getMessage().getMessage()
            );
        }
        // data is neither a city list nor a message
        IllegalStateReporter.reportUnmatchedBranch();
        // Reached only when data is neither subtype, including when it is null, and only if the
        // reporter call returns normally; callers then receive null.
        return null;
    }

    /**
     * Builds the search result entity from the response's data block, converting work items
     * through toWorkInfoEntity and mapping sections inline. User info goes to UserInfoMapper, and
     * currency data becomes a CurrencyDataEntity only when present.
     */
    public static FindItemsDataEntity toFindItemsDataEntity(GetItemsForSaleResponse response) {
        Iterable<WorkInfoResponse> workInfoList = response.getData().getWorkInfoList();
        ArrayList<WorkInfoEntity> workInfoEntities;
        // A null item list stays null in the entity rather than becoming empty, so consumers must
        // tell apart a missing list from a list with no results.
        if (workInfoList != null) {
            workInfoEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workInfoList, 10));
            for (WorkInfoResponse workInfoResponse : workInfoList) {
                // Each item goes through the same single-item mapper used elsewhere, so a change
                // to WorkInfoEntity's fields only needs updating in toWorkInfoEntity for this
                // path.
                workInfoEntities.add(toWorkInfoEntity(workInfoResponse));
            }
        } else {
            workInfoEntities = null;
        }
        Iterable<ItemSectionResponse> sections = response.getData().getSections();
        ArrayList<ItemSectionEntity> sectionEntities;
        // As with items, null sections stay null, while an empty section list becomes an empty
        // ArrayList.
        if (sections != null) {
            sectionEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (ItemSectionResponse itemSectionResponse : sections) {
                // The ten boolean flags are positional constructor arguments of the same type, so
                // reordering them here or in ItemSectionEntity would compile but swap their
                // meanings.
                sectionEntities.add(new ItemSectionEntity(
                        itemSectionResponse.getIcon(),
                        itemSectionResponse.getBackgroundIcon(),
                        itemSectionResponse.getBackground(),
                        itemSectionResponse.getId(),
                        itemSectionResponse.getParentId(),
                        itemSectionResponse.getParentName(),
                        itemSectionResponse.getGroupId(),
                        itemSectionResponse.getPath(),
                        itemSectionResponse.getCatalogue(),
                        itemSectionResponse.getTitle(),
                        itemSectionResponse.getCnt(),
                        itemSectionResponse.isBreadCrumb(),
                        itemSectionResponse.isAllItems(),
                        itemSectionResponse.isGroup(),
                        itemSectionResponse.isRoot(),
                        itemSectionResponse.isColorable(),
                        itemSectionResponse.isSelected(),
                        itemSectionResponse.isFake(),
                        itemSectionResponse.isRootSubsection(),
                        itemSectionResponse.isLastSectionLvl()
                ));
            }
        } else {
            sectionEntities = null;
        }
        // Scalar search fields are read from response.getData() on each access; the data block
        // must be non-null, as it already was when the lists were read above.
        return new FindItemsDataEntity(
                response.getData().getTotalFound(),
                response.getData().getLink(),
                response.getData().getMinPriceForQuery(),
                response.getData().getMaxPriceForQuery(),
                workInfoEntities,
                sectionEntities,
                response.getData().getRubricName(),
                response.getData().isArticleSearch(),
                response.getData().getShowEvaluation(),
                UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfo()),
                response.getCurrencyData() != null ?
                        new CurrencyDataEntity(
                                response.getCurrencyData().getRate(),
                                response.getCurrencyData().getPosition(),
                                response.getCurrencyData().getCh()
                        ) : null
        );
    }

    /**
     * Builds the reviews page entity: totals, feedback entries with their images, and user info. A
     * null feedback list stays null, and each entry's image list keeps its own null status.
     */
    public static GetPageDataEntity toGetPageDataEntity(GetPageResponse response) {
        Iterable<FeedbackMiniResponse> feedBacks = response.getData().getFeedBacks();
        ArrayList<FeedbackMiniEntity> feedbackEntities;
        if (feedBacks != null) {
            feedbackEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feedBacks, 10));
            for (FeedbackMiniResponse feedbackMiniResponse : feedBacks) {
                // The image list is resolved per feedback, so one feedback without images gets
                // null while another with images gets its own list.
                Iterable<ImageObjResponse> images = feedbackMiniResponse.getImages();
                ArrayList<ImageObjEntity> imageEntities;
                if (images != null) {
                    imageEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    for (ImageObjResponse imageObjResponse : images) {
                        // Only the URL of each image is carried over.
                        imageEntities.add(new ImageObjEntity(imageObjResponse.getUrl()));
                    }
                } else {
                    imageEntities = null;
                }
                // Feedback fields are copied in constructor order, with the converted image list
                // put between the sender's avatar and the last ID.
                feedbackEntities.add(new FeedbackMiniEntity(
                        feedbackMiniResponse.getObrId(),
                        feedbackMiniResponse.getDate(),
                        feedbackMiniResponse.getFeedback(),
                        feedbackMiniResponse.getRating(),
                        feedbackMiniResponse.getFromUserId(),
                        feedbackMiniResponse.getFromUserName(),
                        feedbackMiniResponse.getFromUserAvatar(),
                        imageEntities,
                        feedbackMiniResponse.getC2cPrId()
                ));
            }
        } else {
            feedbackEntities = null;
        }
        // The page totals come from the data block, and user info comes from a separate getter on
        // the response itself, not from the data block.
        return new GetPageDataEntity(
                response.getData().getTotalRating(),
                response.getData().getCountReviews(),
                feedbackEntities,
                UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfoResponse())
        );
    }

    /**
     * Converts payment info, where the pay link parameters and the pay link error are each
     * optional and independent, so the entity can hold both, one, or neither.
     */
    public static GetPaymentInfoDataEntity toGetPaymentInfoDataEntity(GetPaymentInfoDataResponse response) {
        EntityPayLinkParamsResponse payLinkParams = response.getPayLinkParams();
        // The seven pay link parameters are copied only when the parameter block exists; otherwise
        // the entity's params are null.
        PayLinkParamsEntity payLinkParamsEntity = payLinkParams != null ?
                new PayLinkParamsEntity(
                        payLinkParams.getInitUrl(),
                        payLinkParams.getDataPost(),
                        payLinkParams.getReturnUrls(),
                        payLinkParams.getPaymentFinished(),
                        payLinkParams.getBindType(),
                        payLinkParams.getRedirectLink(),
                        payLinkParams.getFreePay()
                ) : null;
        // An error is wrapped as code plus description only when present; a null error stays null.
        PayLinkErrorResponse payLinkError = response.getPayLinkError();
        return new GetPaymentInfoDataEntity(
                payLinkParamsEntity,
                payLinkError != null ?
                        new PayLinkErrorEntity(
                                payLinkError.getErrorCode(),
                                payLinkError.getDescription()
                        ) : null
        );
    }

    /**
     * Maps each tab in input order, keeping name, content link and params, page size and selection
     * flag; an empty input gives an empty list.
     */
    public static ArrayList<GetTabsDataEntity> toGetTabsDataEntities(List<GetTabsDataResponse> list) {
        ArrayList<GetTabsDataEntity> tabEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GetTabsDataResponse tab : list) {
            tabEntities.add(new GetTabsDataEntity(
                    tab.getName(),
                    tab.getContentLink(),
                    tab.getContentParams(),
                    tab.getPerPage(),
                    tab.isSelected()
            ));
        }
        return tabEntities;
    }

    /**
     * Builds two TariffDataEntity objects with the same six-field layout, one for the current
     * tariff and one for the next. The current tariff, next tariff and auto-payment blocks are
     * read without null checks, so all three must be present in the response or a
     * NullPointerException follows.
     */
    public static GetTariffPromotionDataEntity toGetTariffPromotionDataEntity(GetTariffPromotionDataResponse response) {
        return new GetTariffPromotionDataEntity(
                new TariffDataEntity(
                        response.getCurrentTariff().getServiceId(),
                        response.getCurrentTariff().getGroupName(),
                        response.getCurrentTariff().getPrice(),
                        response.getCurrentTariff().getQuantityTitle(),
                        response.getCurrentTariff().getTitle(),
                        response.getCurrentTariff().getPaymentMethodId()
                ),
                new TariffDataEntity(
                        response.getNextTariff().getServiceId(),
                        response.getNextTariff().getGroupName(),
                        response.getNextTariff().getPrice(),
                        response.getNextTariff().getQuantityTitle(),
                        response.getNextTariff().getTitle(),
                        response.getNextTariff().getPaymentMethodId()
                ),
                response.getCondition(),
                response.getHelpId(),
                response.getHelpTitle(),
                new AutoPaymentDataEntity(
                        response.getAutoPaymentData().isChecked(),
                        response.getAutoPaymentData().getText()
                ),
                response.getPaymentButtonText(),
                response.getActionId()
        );
    }

    /**
     * A direct copy of thirteen link fields into LinkTypeEntity; no defaults are applied, so null
     * values pass through unchanged.
     */
    public static LinkTypeEntity toLinkTypeEntity(LinkTypeDataResponse linkTypeDataResponse) {
        return new LinkTypeEntity(
                linkTypeDataResponse.getActionId(),
                linkTypeDataResponse.getRubricId(),
                linkTypeDataResponse.getTitle(),
                linkTypeDataResponse.getObjectId(),
                linkTypeDataResponse.getContentType(),
                linkTypeDataResponse.getUserId(),
                linkTypeDataResponse.getLink(),
                linkTypeDataResponse.getSearchText(),
                linkTypeDataResponse.isSales(),
                linkTypeDataResponse.isFilterOnlineSale(),
                linkTypeDataResponse.getFilterParams(),
                linkTypeDataResponse.getTopicId(),
                linkTypeDataResponse.getHelpId()
        );
    }

    /**
     * Converts posts in input order. Each post's own action is always built, while its item list
     * may be null.
     */
    public static ArrayList<GetPagePostItemDataEntity> toGetPagePostItemDataEntities(List<GetPagePostItemDataResponse> list) {
        ArrayList<GetPagePostItemDataEntity> postItemEntities =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GetPagePostItemDataResponse postItem : list) {
            // The post's action is read without a null check, so every post must carry an action;
            // its ID and item ID are copied into a new ActionWithIdEntity.
            ActionWithIdEntity actionEntity = new ActionWithIdEntity(
                    postItem.getAction().getId(),
                    postItem.getAction().getIdItem()
            );
            Iterable<TemplateItemWithIdResponse> items = postItem.getItems();
            ArrayList<TemplateItemWithIdEntity> itemEntities;
            // A null item list stays null; a present one is mapped item by item.
            if (items != null) {
                itemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (TemplateItemWithIdResponse templateItemWithIdResponse : items) {
                    // Each item's action is likewise read without a null check, unlike the screen
                    // and template mappers below, which accept a missing action.
                    itemEntities.add(new TemplateItemWithIdEntity(
                            templateItemWithIdResponse.getParams(),
                            new ActionWithIdEntity(
                                    templateItemWithIdResponse.getAction().getId(),
                                    templateItemWithIdResponse.getAction().getIdItem()
                            )
                    ));
                }
            } else {
                itemEntities = null;
            }
            postItemEntities.add(new GetPagePostItemDataEntity(
                    postItem.getTemplateId(),
                    postItem.getParams(),
                    actionEntity,
                    itemEntities
            ));
        }
        return postItemEntities;
    }

    /**
     * Converts screen data in input order. Unlike toGetPagePostItemDataEntities, actions here are
     * optional and missing params are replaced with an empty map.
     */
    public static ArrayList<SDUIScreenDataEntity> toSDUIScreenDataEntities(List<SDUIScreenDataResponse> list) {
        ArrayList<SDUIScreenDataEntity> screenEntities =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SDUIScreenDataResponse screenData : list) {
            Iterable<TemplateItemResponse> items = screenData.getItems();
            // Starts as null and is replaced only when items exist, so a screen without items
            // carries null, not an empty list.
            ArrayList<TemplateItemSDUIEntity> itemEntities = null;
            if (items != null) {
                itemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (TemplateItemResponse templateItemResponse : items) {
                    itemEntities.add(new TemplateItemSDUIEntity(
                            templateItemResponse.getParams(),
                            templateItemResponse.getAction() != null ?
                                    new ActionIdEntity(templateItemResponse.getAction().getId()) : null
                    ));
                }
            }
            screenEntities.add(new SDUIScreenDataEntity(
                    screenData.getTemplateId(),
                    screenData.getParams() != null ? screenData.getParams() : MapsKt.emptyMap(),
                    screenData.getAction() != null ?
                            new ActionIdEntity(screenData.getAction().getId()) : null,
                    itemEntities
            ));
        }
        return screenEntities;
    }

    /**
     * Builds recommendation entities from items already in the common EntityWorkInfo model rather
     * than from a response type. Each item is read into locals and passed to WorkInfoEntity in the
     * same argument order that toWorkInfoEntity uses, so a change to that constructor must be made
     * in both places.
     */
    public static RecommendationDataEntity toRecommendationDataEntity(RecommendationDataResponse recommendationDataResponse) {
        Iterable<EntityWorkInfo> items = recommendationDataResponse.getItems();
        // The item list is iterated without a null check, so a recommendation response must supply
        // a list; an empty one yields an entity with no items.
        ArrayList<WorkInfoEntity> workInfoEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (EntityWorkInfo entityWorkInfo : items) {
            long itemId = entityWorkInfo.getItemId();
            String title = entityWorkInfo.getTitle();
            String itemType = entityWorkInfo.getItemType();
            String price = entityWorkInfo.getPrice();
            Float rating = entityWorkInfo.getRating();
            long userId = entityWorkInfo.getUserId();
            String smallImgUrl = entityWorkInfo.getSmallImgUrl();
            String userName = entityWorkInfo.getUserName();
            String userAddress = entityWorkInfo.getUserAddress();
            int discount = entityWorkInfo.getDiscount();
            String oldPrice = entityWorkInfo.getOldPrice();
            boolean inFavorite = entityWorkInfo.isInFavorite();
            boolean inBasket = entityWorkInfo.isInBasket();
            boolean unavailable = entityWorkInfo.isUnavailable();
            boolean safeDeal = entityWorkInfo.isSafeDeal();
            UpListOptionsData upListOptions = entityWorkInfo.getUpListOptions();
            // Up-list options are wrapped in their entity only when present; a null source gives
            // null.
            UpListOptionsDataEntity upListOptionsData = upListOptions != null ?
                    new UpListOptionsDataEntity(
                            upListOptions.getOptionType(),
                            upListOptions.getBackgroundColor(),
                            upListOptions.getTextColor(),
                            upListOptions.getSellFasterTextBackground()
                    ) : null;
            boolean ownItem = entityWorkInfo.isOwnItem();
            Long timeShow = entityWorkInfo.getTimeShow();
            String fileType = entityWorkInfo.getFileType();
            Float sourcePrice = entityWorkInfo.getSourcePrice();
            EntityBadgeData badge = entityWorkInfo.getBadge();
            // The badge's six display fields are copied only when a badge exists; otherwise the
            // entity gets null.
            BadgeDataEntity badgeDataEntity = badge != null ?
                    new BadgeDataEntity(
                            badge.getText(),
                            badge.getColor(),
                            badge.getBackground(),
                            badge.getIcon(),
                            badge.getStartBackgroundColor(),
                            badge.getEndBackgroundColor()
                    ) : null;
            int exclusive = entityWorkInfo.getExclusive();
            boolean containsAdultImage = entityWorkInfo.isContainsAdultImage();
            boolean needBlurOnPreload = entityWorkInfo.isNeedBlurOnPreload();
            boolean purchasedDG = entityWorkInfo.isPurchasedDG();
            List<String> sliderImages = entityWorkInfo.getSliderImages();
            BonusBadgeData bonusBadge = entityWorkInfo.getBonusBadge();
            // The bonus badge has eight fields, including the bonus-payable text and hint, and
            // becomes null when absent.
            BonusBadgeDataEntity bonusBadgeDataEntity = bonusBadge != null ?
                    new BonusBadgeDataEntity(
                            bonusBadge.getText(),
                            bonusBadge.getTextCanBePaidWithBonuses(),
                            bonusBadge.getColor(),
                            bonusBadge.getIcon(),
                            bonusBadge.getBackground(),
                            bonusBadge.getHint(),
                            bonusBadge.getStartBackgroundColor(),
                            bonusBadge.getEndBackgroundColor()
                    ) : null;
            // The feedback and favorite counts are boxed with Integer.valueOf to match the
            // constructor's object parameters.
            workInfoEntities.add(new WorkInfoEntity(
                    itemId,
                    title,
                    itemType,
                    price,
                    rating,
                    userId,
                    smallImgUrl,
                    userName,
                    userAddress,
                    discount,
                    oldPrice,
                    inFavorite,
                    inBasket,
                    unavailable,
                    safeDeal,
                    upListOptionsData,
                    ownItem,
                    timeShow,
                    fileType,
                    sourcePrice,
                    badgeDataEntity,
                    exclusive,
                    containsAdultImage,
                    needBlurOnPreload,
                    purchasedDG,
                    sliderImages,
                    bonusBadgeDataEntity,
                    Integer.valueOf(entityWorkInfo.getFeedbacksCount()),
                    Integer.valueOf(entityWorkInfo.getFavoriteCount()),
                    entityWorkInfo.getSaleFasterBackgroundColor()
            ));
        }
        // The converted items sit between the title and the time value taken from the response.
        return new RecommendationDataEntity(
                recommendationDataResponse.getTitle(),
                workInfoEntities,
                recommendationDataResponse.getTime()
        );
    }

    /**
     * Converts templates in input order; both the template's action and each item's action are
     * optional, and a null item list stays null.
     */
    public static ArrayList<TemplateEntity> toTemplateEntities(List<TemplateResponse> list) {
        ArrayList<TemplateEntity> templateEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TemplateResponse template : list) {
            Iterable<TemplateItemWithActionResponse> items = template.getItems();
            // Left null when the template has no items, so consumers must handle a null list.
            ArrayList<TemplateItemEntity> itemEntities = null;
            if (items != null) {
                itemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (TemplateItemWithActionResponse templateItemWithActionResponse : items) {
                    itemEntities.add(new TemplateItemEntity(
                            templateItemWithActionResponse.getParams(),
                            templateItemWithActionResponse.getAction() != null ?
                                    new ActionEntity(
                                            templateItemWithActionResponse.getAction().getId(),
                                            templateItemWithActionResponse.getAction().getRemoveButtonId(),
                                            templateItemWithActionResponse.getAction().getSwitchOnId(),
                                            templateItemWithActionResponse.getAction().getSwitchOffId(),
                                            templateItemWithActionResponse.getAction().getSubtitleClickId()
                                    ) : null
                    ));
                }
            }
            // The template's own action uses the same five-ID ActionEntity layout as its items,
            // and also becomes null when absent.
            templateEntities.add(new TemplateEntity(
                    template.getTemplateId(),
                    template.getParams(),
                    template.getAction() != null ?
                            new ActionEntity(
                                    template.getAction().getId(),
                                    template.getAction().getRemoveButtonId(),
                                    template.getAction().getSwitchOnId(),
                                    template.getAction().getSwitchOffId(),
                                    template.getAction().getSubtitleClickId()
                            ) : null,
                    itemEntities
            ));
        }
        return templateEntities;
    }

    /**
     * Maps one work item response into a WorkInfoEntity. Up-list options, badge and bonus badge
     * are converted only when present and are otherwise null, and the other fields are passed
     * through in constructor order. toFindItemsDataEntity uses this mapper, and
     * toRecommendationDataEntity builds the same entity inline with matching argument order.
     */
    public static WorkInfoEntity toWorkInfoEntity(WorkInfoResponse workInfoResponse) {
        return new WorkInfoEntity(
                workInfoResponse.getItemId(),
                workInfoResponse.getTitle(),
                workInfoResponse.getItemType(),
                workInfoResponse.getPrice(),
                workInfoResponse.getRating(),
                workInfoResponse.getUserId(),
                workInfoResponse.getSmallImgUrl(),
                workInfoResponse.getUserName(),
                workInfoResponse.getUserAddress(),
                workInfoResponse.getMDiscount(),
                workInfoResponse.getMOldPrice(),
                workInfoResponse.getInFavorite(),
                workInfoResponse.getInBasket(),
                workInfoResponse.isUnavailable(),
                workInfoResponse.isSafeDeal(),
                workInfoResponse.getUpOption() != null ?
                        new UpListOptionsDataEntity(
                                workInfoResponse.getUpOption().getOptionType(),
                                workInfoResponse.getUpOption().getBackgroundColor(),
                                workInfoResponse.getUpOption().getTextColor(),
                                workInfoResponse.getUpOption().getSellFasterTextBackground()
                        ) : null,
                workInfoResponse.isOwnItem(),
                workInfoResponse.getTimeShow(),
                workInfoResponse.getFileType(),
                workInfoResponse.getSourcePrice(),
                workInfoResponse.getBadge() != null ?
                        new BadgeDataEntity(
                                workInfoResponse.getBadge().getText(),
                                workInfoResponse.getBadge().getColor(),
                                workInfoResponse.getBadge().getBackground(),
                                workInfoResponse.getBadge().getIcon(),
                                workInfoResponse.getBadge().getStartBackgroundColor(),
                                workInfoResponse.getBadge().getEndBackgroundColor()
                        ) : null,
                workInfoResponse.getExclusive(),
                workInfoResponse.getContainsAdultImage(),
                workInfoResponse.getNeedBlurOnPreload(),
                workInfoResponse.isPurchasedDG(),
                workInfoResponse.getSliderImages(),
                workInfoResponse.getBonusBadge() != null ?
                        new BonusBadgeDataEntity(
                                workInfoResponse.getBonusBadge().getText(),
                                workInfoResponse.getBonusBadge().getTextCanBePaidWithBonuses(),
                                workInfoResponse.getBonusBadge().getColor(),
                                workInfoResponse.getBonusBadge().getIcon(),
                                workInfoResponse.getBonusBadge().getBackground(),
                                workInfoResponse.getBonusBadge().getHint(),
                                workInfoResponse.getBonusBadge().getStartBackgroundColor(),
                                workInfoResponse.getBonusBadge().getEndBackgroundColor()
                        ) : null,
                workInfoResponse.getFeedbacksCount(),
                workInfoResponse.getFavoriteCount(),
                workInfoResponse.getSaleFasterBackgroundColor()
        );
    }
}
