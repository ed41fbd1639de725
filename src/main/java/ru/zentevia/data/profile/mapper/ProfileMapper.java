/*
 * Converts profile-related network response objects into domain entities for the own-profile,
 * public-profile, profile-edit, shop rules, shop listing and shop drafts screens. Each public
 * static method takes one response, reads it through getters, builds an entity for each nested
 * optional object only when that object is non-null, copies response lists element by element into
 * new ArrayLists, and passes the results to one entity constructor. Four of the methods also pass
 * the response's user info to UserInfoMapper and put the result beside the screen data. The
 * methods share no state and need no call order.
 */
package ru.zentevia.data.profile.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.profile.contracts.ClubCardInfoResponse;
import ru.zentevia.data.profile.contracts.CreativityResponse;
import ru.zentevia.data.profile.contracts.DeliveryAreaResponse;
import ru.zentevia.data.profile.contracts.DiscountItemResponse;
import ru.zentevia.data.profile.contracts.DraftItemResponse;
import ru.zentevia.data.profile.contracts.GetMyProfileDataResponse;
import ru.zentevia.data.profile.contracts.GetProfileForEditDataResponse;
import ru.zentevia.data.profile.contracts.GetProfileResponse;
import ru.zentevia.data.profile.contracts.GetRulesDataResponse;
import ru.zentevia.data.profile.contracts.GetRulesResponse;
import ru.zentevia.data.profile.contracts.GetShopDataResponse;
import ru.zentevia.data.profile.contracts.GetShopResponse;
import ru.zentevia.data.profile.contracts.OwnShopDraftsDataResponse;
import ru.zentevia.data.profile.contracts.OwnShopDraftsResponse;
import ru.zentevia.data.profile.contracts.PaymentMethodInfoResponse;
import ru.zentevia.data.profile.contracts.ShippingMethodsResponse;
import ru.zentevia.data.profile.contracts.ShopItemsResponse;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.profile.ActionDataEntity;
import ru.zentevia.domain.entity.profile.ActiveCardDataEntity;
import ru.zentevia.domain.entity.profile.ActiveNotifyEntity;
import ru.zentevia.domain.entity.profile.AvatarBlockReasonEntity;
import ru.zentevia.domain.entity.profile.BadgeDataEntity;
import ru.zentevia.domain.entity.profile.BlockContentEntity;
import ru.zentevia.domain.entity.profile.BlockFieldsEntity;
import ru.zentevia.domain.entity.profile.ButtonSaleFasterEntity;
import ru.zentevia.domain.entity.profile.ClubCardInfoEntity;
import ru.zentevia.domain.entity.profile.CreativityEntity;
import ru.zentevia.domain.entity.profile.CurrencyDataEntity;
import ru.zentevia.domain.entity.profile.DeliveryAreaEntity;
import ru.zentevia.domain.entity.profile.DeliveryEntityHelpEntity;
import ru.zentevia.domain.entity.profile.DiscountItemEntity;
import ru.zentevia.domain.entity.profile.DraftItemEntity;
import ru.zentevia.domain.entity.profile.EditFieldsEntity;
import ru.zentevia.domain.entity.profile.GetMyProfileDataEntity;
import ru.zentevia.domain.entity.profile.GetProfileDataEntity;
import ru.zentevia.domain.entity.profile.GetProfileForEditDataEntity;
import ru.zentevia.domain.entity.profile.GetRulesDataEntity;
import ru.zentevia.domain.entity.profile.GetRulesEntity;
import ru.zentevia.domain.entity.profile.GetShopDataEntity;
import ru.zentevia.domain.entity.profile.GetShopEntity;
import ru.zentevia.domain.entity.profile.ImageInfoEntity;
import ru.zentevia.domain.entity.profile.LocationEntity;
import ru.zentevia.domain.entity.profile.LoyaltyInfoEntity;
import ru.zentevia.domain.entity.profile.MasterInfoEntity;
import ru.zentevia.domain.entity.profile.MasterMinPriceEntity;
import ru.zentevia.domain.entity.profile.OwnShopDraftsDataEntity;
import ru.zentevia.domain.entity.profile.OwnShopDraftsEntity;
import ru.zentevia.domain.entity.profile.OwnShopTopBannerDataEntity;
import ru.zentevia.domain.entity.profile.PaymentMethodInfoEntity;
import ru.zentevia.domain.entity.profile.PersonalRecommendationDataEntity;
import ru.zentevia.domain.entity.profile.ReturnMastersBannerEntity;
import ru.zentevia.domain.entity.profile.ShippingMethodsEntity;
import ru.zentevia.domain.entity.profile.ShopItemsEntity;
import ru.zentevia.domain.entity.profile.StatusBlockReasonEntity;
import ru.zentevia.domain.entity.profile.StatusEditEntity;
import ru.zentevia.domain.entity.profile.WarningDataEntity;

import unnamed.UserInfoMapper;

/**
 * Holds no fields, so every mapper call depends only on its argument, and calls may run in any
 * order.
 */
public final class ProfileMapper {

    /**
     * Reads the optional notify, recommendation and banner blocks from the top-level response,
     * since this response has no getData() wrapper. It turns each present block into its entity,
     * keeps a missing one as null, and copies the three scalar values unchanged. For example, a
     * response with only a banner yields an entity whose notify and recommendation slots are null.
     */
    public static GetMyProfileDataEntity mapMyProfileData(GetMyProfileDataResponse response) {
        ActiveNotifyEntity activeNotify = null;
        // An absent notify block stays null instead of becoming an entity with null fields, so
        // consumers can test for presence with a null check.
        if (response.getActiveNotify() != null) {
            activeNotify = new ActiveNotifyEntity(
                    response.getActiveNotify().getTitle(),
                    response.getActiveNotify().getButtonText(),
                    response.getActiveNotify().getAction(),
                    response.getActiveNotify().getParams()
            );
        }

        // The recommendation entity takes params before method, the order the entity constructor
        // expects.
        PersonalRecommendationDataEntity personalRecommendationData = null;
        if (response.getRecommendationData() != null) {
            personalRecommendationData = new PersonalRecommendationDataEntity(
                    response.getRecommendationData().getParams(),
                    response.getRecommendationData().getMethod()
            );
        }

        // Only the banner URL and action id are carried over from the banner response.
        ReturnMastersBannerEntity returnMastersBannerData = null;
        if (response.getReturnMastersBanner() != null) {
            returnMastersBannerData = new ReturnMastersBannerEntity(
                    response.getReturnMastersBanner().getBannerUrl(),
                    response.getReturnMastersBanner().getActionId()
            );
        }

        // The bonus text and bonus-page flag are read here from the top level of the response;
        // mapProfileData reads values with the same names from getData() instead.
        return new GetMyProfileDataEntity(
                activeNotify,
                response.getAvailableBonusesFormatted(),
                response.getShowBonusPage(),
                personalRecommendationData,
                response.getConfirmEmailText(),
                returnMastersBannerData
        );
    }

    /**
     * Maps a full profile. The user info comes from getUserInfoResponse(), and everything else
     * comes from getData(), which is called unconditionally many times, so getData() must not
     * return null. Nested optional blocks are built bottom-up before the scalar fields are read
     * into locals in constructor order.
     */
    public static GetProfileDataEntity mapProfileData(GetProfileResponse response) {
        UserInfoEntity userInfo = UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfoResponse());
        BlockFieldsEntity blockFields = null;
        // Builds a three-level tree: block fields, then avatar block reason, then block content,
        // then two image sizes. Each level is built only when its response object is present, so a
        // missing inner level becomes null inside an existing outer entity. Example: reason and
        // content present, x150 present and x300 absent gives BlockContentEntity(x150 entity,
        // null).
        if (response.getData().getMBlockFields() != null) {
            AvatarBlockReasonEntity avatarBlockReasonEntity = null;
            if (response.getData().getMBlockFields().getMAvatarBlockReason() != null) {
                BlockContentEntity blockContent = null;
                if (response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent() != null) {
                    // Each image keeps only its id and URL. The x150 and x300 sizes are checked
                    // separately, so either size can be null on its own.
                    ImageInfoEntity x150 = null;
                    if (response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent().getMX150() != null) {
                        x150 = new ImageInfoEntity(response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent().getMX150().getMId(), response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent().getMX150().getMUrl());
                    }
                    ImageInfoEntity x300 = null;
                    if (response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent().getMX300() != null) {
                        x300 = new ImageInfoEntity(response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent().getMX300().getMId(), response.getData().getMBlockFields().getMAvatarBlockReason().getMBlockContent().getMX300().getMUrl());
                    }
                    // The content entity is built whenever the response had block content, even if
                    // both images are absent, which gives BlockContentEntity(null, null) rather
                    // than null.
                    blockContent = new BlockContentEntity(x150, x300);
                }
                // The reason text and the re-moderation value are copied as given. blockContent
                // may be null here.
                avatarBlockReasonEntity = new AvatarBlockReasonEntity(
                        response.getData().getMBlockFields().getMAvatarBlockReason().getMReasonText(),
                        response.getData().getMBlockFields().getMAvatarBlockReason().getMReModeration(),
                        blockContent);
            }
            // The status reason is checked independently of the avatar reason, so either one, both
            // or neither may be null inside the block fields entity.
            StatusBlockReasonEntity statusBlockReasonEntity = null;
            if (response.getData().getMBlockFields().getMStatusBlockReason() != null) {
                statusBlockReasonEntity = new StatusBlockReasonEntity(
                        response.getData().getMBlockFields().getMStatusBlockReason().getMReasonText(),
                        response.getData().getMBlockFields().getMStatusBlockReason().getMReModeration());
            }
            // Whenever the response has block fields, blockFields is non-null, even if both
            // reasons inside it are null.
            blockFields = new BlockFieldsEntity(avatarBlockReasonEntity, statusBlockReasonEntity);
        }
        // Uses the same presence pattern as the block fields. An edit-fields entity whose response
        // lacked a status edit holds a null statusEdit.
        EditFieldsEntity editFields = null;
        if (response.getData().getMEditFields() != null) {
            StatusEditEntity statusEdit = null;
            if (response.getData().getMEditFields().getMStatusEdit() != null) {
                // The two date values of the status edit are copied without parsing or conversion.
                statusEdit = new StatusEditEntity(response.getData().getMEditFields().getMStatusEdit().getMDateEdit(), response.getData().getMEditFields().getMStatusEdit().getMDateEditUnblock());
            }
            editFields = new EditFieldsEntity(statusEdit);
        }
        // These locals are primitives, so each value reaches the entity as a plain number or flag
        // with no null state.
        long userId = response.getData().getUserId();
        long masterId = response.getData().getMasterId();
        int accountType = response.getData().getAccountType();
        int cartGroup = response.getData().getCartGroup();
        String name = response.getData().getName();
        String about = response.getData().getAbout();
        String status = response.getData().getStatus();
        int circlesCount = response.getData().getCirclesCount();
        int followersCount = response.getData().getFollowersCount();
        // Stays null when the response has no creativity list, becomes an empty list when that
        // list is empty, and otherwise keeps the response order. Example: entries (1, "a"), (2,
        // "b") give two CreativityEntity objects in that order.
        List<CreativityEntity> creativity = null;
        if (response.getData().getCreativity() != null) {
            creativity = new ArrayList<>();
            for (CreativityResponse it : response.getData().getCreativity()) {
                creativity.add(new CreativityEntity(it.getId(), it.getLabel()));
            }
        }
        String country = response.getData().getCountry();
        String city = response.getData().getCity();
        String cityId = response.getData().getCityId();
        String registrationDate = response.getData().getRegistrationDate();
        String lastVisit = response.getData().getLastVisit();
        String lastVisitDt = response.getData().getLastVisitDt();
        int masterFbCount = response.getData().getMasterFbCount();
        String masterRating = response.getData().getMasterRating();
        // Held as Float, not float, so a null from the getter passes to the entity unchanged
        // instead of being unboxed.
        Float masterRatingStars = response.getData().getMasterRatingStars();
        boolean inCircle = response.getData().getInCircle();
        long cId = response.getData().getCId();
        int itemsCount = response.getData().getItemsCount();
        int masterItemsCount = response.getData().getMasterItemsCount();
        String link = response.getData().getLink();
        String avatar = response.getData().getAvatar();
        String avatarBig = response.getData().getAvatarBig();
        String brandLogo = response.getData().getBrandLogo();
        int cardLimit = response.getData().getCardLimit();
        int activeCard = response.getData().getActiveCard();
        String sex = response.getData().getSex();
        // Follows the same null-preserving pattern as creativity. Each card carries five fields,
        // in the order of the ClubCardInfoEntity constructor.
        List<ClubCardInfoEntity> clubCardInfo = null;
        if (response.getData().getClubCardInfo() != null) {
            clubCardInfo = new ArrayList<>();
            for (ClubCardInfoResponse it : response.getData().getClubCardInfo()) {
                clubCardInfo.add(new ClubCardInfoEntity(it.getSuId(), it.getExpireDate(), it.getLimit(), it.getStatus(), it.getCardTitle()));
            }
        }
        // Held as int even though the getter name starts with "is"; the entity receives the value
        // as returned.
        int emailConfirmed = response.getData().isEmailConfirmed();
        int blogCount = response.getData().getBlogCount();
        int allowCommunity = response.getData().getAllowCommunity();
        int userRegLess3Days = response.getData().getUserRegLess3Days();
        int masterSppEnable = response.getData().getMasterSppEnable();
        boolean existStoryPage = response.getData().getExistStoryPage();
        float totalRating = response.getData().getTotalRating();
        // Both flags are boxed Boolean, so a missing value can stay null, unlike the primitive
        // boolean flags around them.
        Boolean showBindJewelryInn = response.getData().getShowBindJewelryInn();
        Boolean russianResident = response.getData().isRussianResident();
        boolean mEditStatus = response.getData().getMEditStatus();
        boolean canShowPopup = response.getData().getCanShowPopup();
        boolean messagesAllowed = response.getData().getMessagesAllowed();
        int masterType = response.getData().getMasterType();
        // getMasterDiscounts() is iterated with no null check, so it must not return null. The
        // result is always a list: an empty response list gives an empty list, never null, unlike
        // creativity and clubCardInfo. Example: discounts (1000, 10) and (5000, 15) give two
        // entities in the same order.
        List<DiscountItemEntity> masterDiscounts = new ArrayList<>();
        for (DiscountItemResponse it : response.getData().getMasterDiscounts()) {
            masterDiscounts.add(new DiscountItemEntity(it.getPrice(), it.getDiscount()));
        }
        boolean uplistBadgeAllowed = response.getData().getUplistBadgeAllowed();
        boolean connectLoyalty = response.getData().getConnectLoyalty();
        boolean connectSafeDeal = response.getData().getConnectSafeDeal();
        boolean adultContentAccepted = response.getData().getAdultContentAccepted();
        boolean ageConfirmed = response.getData().getAgeConfirmed();
        // Carries the grade level, days left and grade name, or null when the response has no
        // loyalty block.
        LoyaltyInfoEntity loyaltyInfo = null;
        if (response.getData().getLoyaltyInfo() != null) {
            loyaltyInfo = new LoyaltyInfoEntity(response.getData().getLoyaltyInfo().getGradeLevel(), response.getData().getLoyaltyInfo().getDaysLeft(), response.getData().getLoyaltyInfo().getGradeName());
        }
        // Carries the card name, the auto-payment flag and the finish date, or null when there is
        // no active card data.
        ActiveCardDataEntity activeCardData = null;
        if (response.getData().getActiveCardData() != null) {
            activeCardData = new ActiveCardDataEntity(
                    response.getData().getActiveCardData().getActiveCardName(),
                    response.getData().getActiveCardData().getAutoPaymentEnabled(),
                    response.getData().getActiveCardData().getFinishDate()
            );
        }
        // Both values are held as int even though their getters start with "is".
        int oneRoubleShopSale = response.getData().isOneRoubleShopSale();
        int oneRoubleShopSaleFlag = response.getData().isOneRoubleShopSaleFlag();
        boolean showMoneyBox = response.getData().getShowMoneyBox();
        // These bonus values come from getData(), not from the top level as in mapMyProfileData.
        boolean showBonusPage = response.getData().getShowBonusPage();
        boolean showMyFinance = response.getData().getShowMyFinance();
        int countImages = response.getData().getCountImages();
        String availableBonusesFormatted = response.getData().getAvailableBonusesFormatted();
        boolean blacklistedUser = response.getData().isBlacklistedUser();
        String email = response.getData().getEmail();

        // Arguments are positional, and many neighbours share a type (int, boolean, String).
        // Swapping two of them still compiles but puts a value in the wrong field, so keep this
        // list aligned with the GetProfileDataEntity parameter order.
        GetProfileDataEntity profileDataEntity = new GetProfileDataEntity(
                userInfo,
                blockFields,
                editFields,
                userId,
                masterId,
                accountType,
                cartGroup,
                name,
                about,
                status,
                circlesCount,
                followersCount,
                creativity,
                country,
                city,
                cityId,
                registrationDate,
                lastVisit,
                lastVisitDt,
                masterFbCount,
                masterRating,
                masterRatingStars,
                inCircle,
                cId,
                itemsCount,
                masterItemsCount,
                link,
                avatar,
                avatarBig,
                brandLogo,
                cardLimit,
                activeCard,
                sex,
                clubCardInfo,
                emailConfirmed,
                blogCount,
                allowCommunity,
                userRegLess3Days,
                masterSppEnable,
                existStoryPage,
                totalRating,
                showBindJewelryInn,
                russianResident,
                mEditStatus,
                canShowPopup,
                messagesAllowed,
                masterType,
                masterDiscounts,
                uplistBadgeAllowed,
                connectLoyalty,
                connectSafeDeal,
                adultContentAccepted,
                ageConfirmed,
                loyaltyInfo,
                activeCardData,
                oneRoubleShopSale,
                oneRoubleShopSaleFlag,
                showMoneyBox,
                showBonusPage,
                showMyFinance,
                countImages,
                availableBonusesFormatted,
                blacklistedUser,
                email
        );

        return profileDataEntity;
    }

    /**
     * Reads a flat edit-profile response with no getData() wrapper. Four location blocks are each
     * reduced to an id-and-label pair, or left null. Creativities, contact fields and flags are
     * copied as they are.
     */
    public static GetProfileForEditDataEntity mapProfileForEditData(GetProfileForEditDataResponse response) {
        String shopName = response.getShopName();
        String status = response.getStatus();
        LocationEntity cityEntity = null;
        // City, country, region and subway each follow the same rule: a present block becomes a
        // LocationEntity(id, label), and an absent block stays null.
        if (response.getCity() != null) {
            cityEntity = new LocationEntity(response.getCity().getId(), response.getCity().getLabel());
        }
        LocationEntity country = null;
        if (response.getCountry() != null) {
            country = new LocationEntity(response.getCountry().getId(), response.getCountry().getLabel());
        }
        LocationEntity region = null;
        if (response.getRegion() != null) {
            region = new LocationEntity(response.getRegion().getId(), response.getRegion().getLabel());
        }
        LocationEntity subway = null;
        if (response.getSubway() != null) {
            subway = new LocationEntity(response.getSubway().getId(), response.getSubway().getLabel());
        }
        String about = response.getAbout();
        // Unlike creativity in mapProfileData, getCreativities() is not null-checked here, so it
        // must return a list. The result is never null, and an empty input gives an empty list.
        List<CreativityEntity> creativities = new ArrayList<>();
        for (CreativityResponse it : response.getCreativities()) {
            creativities.add(new CreativityEntity(it.getId(), it.getLabel()));
        }
        String addressShop = response.getAddressShop();
        String email = response.getEmail();
        String phone = response.getPhone();
        boolean canChangeAddress = response.getCanChangeAddress();
        String login = response.getLogin();
        // Held as a boxed Integer, so a missing signature can reach the entity as null.
        Integer signature = response.getSignature();

        // The constructor takes signature before login, the reverse of the order the locals are
        // read in. Keep this order when editing the call.
        GetProfileForEditDataEntity profileForEditDataEntity = new GetProfileForEditDataEntity(
                shopName,
                status,
                cityEntity,
                country,
                region,
                subway,
                about,
                creativities,
                addressShop,
                email,
                phone,
                canChangeAddress,
                signature,
                login
        );

        return profileForEditDataEntity;
    }

    /**
     * Requires response.getData() to be non-null. It builds the rules data (texts, minimum price,
     * delivery areas with their methods, payment methods), maps the user info, and wraps both in
     * one GetRulesEntity.
     */
    public static GetRulesEntity mapRules(GetRulesResponse response) {
        // Данные с правилами
        GetRulesDataResponse resData = response.getData();

        String welcomeText = resData.getWelcomeText();
        String refundText = resData.getRefundText();

        // Carries name, caption and description when the response has a minimum price, and stays
        // null otherwise.
        MasterMinPriceEntity masterMinPriceEntity = null;
        if (resData.getMasterMinPrice() != null) {
            masterMinPriceEntity = new MasterMinPriceEntity(resData.getMasterMinPrice().getName(),
                    resData.getMasterMinPrice().getCaption(),
                    resData.getMasterMinPrice().getDescription());
        }

        String infoText = resData.getInfoText();

        // getAreas(), and each area's getDeliveryMethods(), must be non-null because both are
        // iterated directly. Each area gets its own new method list. Example: two areas with two
        // methods and no methods give two DeliveryAreaEntity objects with lists of size 2 and 0.
        List<DeliveryAreaEntity> deliveryAreas = new ArrayList<>();
        for (DeliveryAreaResponse areaResponse : resData.getAreas()) {
            List<ShippingMethodsEntity> shippingMethods = new ArrayList<>();
            for (ShippingMethodsResponse shippingMethodsResponse : areaResponse.getDeliveryMethods()) {
                // Declared inside the loop, so each method starts with help set to null and never
                // inherits the help of the previous method.
                DeliveryEntityHelpEntity help = null;
                if (shippingMethodsResponse.getHelp() != null) {
                    // Only the help text is carried over into the help entity.
                    help = new DeliveryEntityHelpEntity(shippingMethodsResponse.getHelp().getText());
                }
                // The order of the seven constructor arguments must match ShippingMethodsEntity:
                // name, description, price, id, image URL, badge colour, help.
                shippingMethods.add(new ShippingMethodsEntity(
                        shippingMethodsResponse.getName(),
                        shippingMethodsResponse.getDescription(),
                        shippingMethodsResponse.getPrice(),
                        shippingMethodsResponse.getId(),
                        shippingMethodsResponse.getImageUrl(),
                        shippingMethodsResponse.getBadgeColor(),
                        help
                ));
            }
            deliveryAreas.add(new DeliveryAreaEntity(
                    areaResponse.getCaption(),
                    shippingMethods
            ));
        }

        // Unlike deliveryAreas, this list stays null when the response has no payment methods; an
        // empty response list gives an empty list.
        List<PaymentMethodInfoEntity> paymentMethods = null;
        if (resData.getPaymentMethods() != null) {
            paymentMethods = new ArrayList<>();
            for (PaymentMethodInfoResponse paymentMethodInfoResponse : resData.getPaymentMethods()) {
                paymentMethods.add(new PaymentMethodInfoEntity(
                        paymentMethodInfoResponse.getTitle(),
                        paymentMethodInfoResponse.getDescription()
                ));
            }
        }

        // The argument order is welcome text, refund text, minimum price, info text, areas,
        // payment methods.
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity(
                welcomeText,
                refundText,
                masterMinPriceEntity,
                infoText,
                deliveryAreas,
                paymentMethods
        );

        // Данные о пользователе
        UserInfoEntity userInfoEntity = UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfo());

        // Combines the rules data and the user info.
        GetRulesEntity getRulesEntity = new GetRulesEntity(
                getRulesDataEntity,
                userInfoEntity
        );

        return getRulesEntity;
    }

    /**
     * Maps the user info first, then builds one ShopItemsEntity per item with its optional badges,
     * then the optional master info and top banner. Finally it adds the values that sit on the
     * response itself: the discount-campaign flag, the currency data and the optional warnings.
     * Both getData() and getCurrencyData() must be non-null.
     */
    public static GetShopEntity mapShop(GetShopResponse response) {
        // Данные о пользователе
        UserInfoEntity userInfoEntity = UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfo());

        // Данные с магазином
        GetShopDataResponse getShopDataResponse = response.getData();

        // Keeps the response item order. An empty items list gives an empty list, and getItems()
        // must not return null.
        List<ShopItemsEntity> itemsEntities = new ArrayList<>();

        for (ShopItemsResponse shopItemResponse : getShopDataResponse.getItems()) {
            // Each optional sub-entity is declared inside the loop and starts as null, so one
            // item's badge can never carry over to the next item.
            BadgeDataEntity badgeDataEntity = null;
            if (shopItemResponse.getBadge() != null) {
                // The badge copies its text, colours, background, icon and the two gradient
                // colours, in the order of the BadgeDataEntity constructor.
                badgeDataEntity = new BadgeDataEntity(
                        shopItemResponse.getBadge().getText(),
                        shopItemResponse.getBadge().getColor(),
                        shopItemResponse.getBadge().getBackground(),
                        shopItemResponse.getBadge().getIcon(),
                        shopItemResponse.getBadge().getStartBackgroundColor(),
                        shopItemResponse.getBadge().getEndBackgroundColor()
                );
            }
            // The bonus badge has eight fields, including the can-be-paid-with-bonuses text and
            // the hint. It stays null when the item has none.
            BonusBadgeDataEntity bonusBadgeDataEntity = null;
            if (shopItemResponse.getBonusBadge() != null) {
                bonusBadgeDataEntity = new BonusBadgeDataEntity(
                        shopItemResponse.getBonusBadge().getText(),
                        shopItemResponse.getBonusBadge().getTextCanBePaidWithBonuses(),
                        shopItemResponse.getBonusBadge().getColor(),
                        shopItemResponse.getBonusBadge().getIcon(),
                        shopItemResponse.getBonusBadge().getBackground(),
                        shopItemResponse.getBonusBadge().getHint(),
                        shopItemResponse.getBonusBadge().getStartBackgroundColor(),
                        shopItemResponse.getBonusBadge().getEndBackgroundColor()
                );
            }
            // The uplist data becomes a ButtonSaleFasterEntity that holds only its text and color.
            ButtonSaleFasterEntity buttonSaleFasterEntity = null;
            if (shopItemResponse.getUplistData() != null) {
                buttonSaleFasterEntity = new ButtonSaleFasterEntity(shopItemResponse.getUplistData().getText(),
                        shopItemResponse.getUplistData().getColor()
                );
            }
            // The three built sub-entities sit at fixed positions among the raw getter values:
            // badge after inFavorite, bonus badge after rating, and button after showUplistBtn.
            // Keep these positions when the ShopItemsEntity constructor changes.
            itemsEntities.add(new ShopItemsEntity(
                    shopItemResponse.getObjectId(),
                    shopItemResponse.getName(),
                    shopItemResponse.getExclusive(),
                    shopItemResponse.getPrice(),
                    shopItemResponse.getPriceOrig(),
                    shopItemResponse.getRegDate(),
                    shopItemResponse.getPriceBeforeDiscount(),
                    shopItemResponse.getDiscountPercent(),
                    shopItemResponse.getSmallImageUrl(),
                    shopItemResponse.getSliderImages(),
                    shopItemResponse.getLastChangeDate(),
                    shopItemResponse.getStatus(),
                    shopItemResponse.getInCart(),
                    shopItemResponse.getSafeDeal(),
                    shopItemResponse.getUplistEndTime(),
                    shopItemResponse.getUplistStartTime(),
                    shopItemResponse.getUplistIconType(),
                    shopItemResponse.getContainsAdultImage(),
                    shopItemResponse.getPublish(),
                    shopItemResponse.getUserId(),
                    shopItemResponse.getUserName(),
                    shopItemResponse.getInFavorite(),
                    badgeDataEntity,
                    shopItemResponse.getRating(),
                    bonusBadgeDataEntity,
                    shopItemResponse.getShowUplistBtn(),
                    buttonSaleFasterEntity,
                    shopItemResponse.getOnModerationText(),
                    shopItemResponse.isPurchasedDg(),
                    shopItemResponse.getTimeShow(),
                    shopItemResponse.getSourcePrice()
            ));
        }

        // Carries nine master fields, from user id to the large avatar, or stays null when the
        // response has no master info.
        MasterInfoEntity masterInfoEntity = null;
        if (getShopDataResponse.getMasterInfo() != null) {
            masterInfoEntity = new MasterInfoEntity(
                    getShopDataResponse.getMasterInfo().getUserId(),
                    getShopDataResponse.getMasterInfo().getLink(),
                    getShopDataResponse.getMasterInfo().getAccountType(),
                    getShopDataResponse.getMasterInfo().getName(),
                    getShopDataResponse.getMasterInfo().getLocation(),
                    getShopDataResponse.getMasterInfo().getMasterFeedbackCount(),
                    getShopDataResponse.getMasterInfo().getMasterRating(),
                    getShopDataResponse.getMasterInfo().getAvatar(),
                    getShopDataResponse.getMasterInfo().getAvatarBig()
            );
        }

        // Only the banner itself is null-checked. When a banner is present, its getActionData()
        // must be non-null, because an ActionDataEntity is always built from it.
        OwnShopTopBannerDataEntity ownShopTopBannerDataEntity = null;
        if (getShopDataResponse.getTopBanner() != null) {
            ownShopTopBannerDataEntity = new OwnShopTopBannerDataEntity(
                    getShopDataResponse.getTopBanner().getImageUrl(),
                    new ActionDataEntity(
                            getShopDataResponse.getTopBanner().getActionData().getId(),
                            getShopDataResponse.getTopBanner().getActionData().getParams()
                    )
            );
        }

        // The card flag, total found, tariff count and information block are copied directly from
        // the shop data.
        GetShopDataEntity getShopDataEntity = new GetShopDataEntity(
                itemsEntities,
                masterInfoEntity,
                ownShopTopBannerDataEntity,
                getShopDataResponse.getHasCard(),
                getShopDataResponse.getTotalFound(),
                getShopDataResponse.getTarifCount(),
                getShopDataResponse.getInformationBlock()
        );

        // Дополнительные доступные данные
        boolean isRecommendPromoCodeDetail = response.getStatusActiveDiscountCampaign();
        // Always built with rate, position and the third value, so getCurrencyData() must return
        // an object.
        CurrencyDataEntity currencyDataEntity = new CurrencyDataEntity(
                response.getCurrencyData().getRate(),
                response.getCurrencyData().getPosition(),
                response.getCurrencyData().getCh()
        );
        // Stays null when there is no warning block; otherwise it carries the delayed-sending and
        // work-not-enough values.
        WarningDataEntity warningDataEntity = null;
        if (response.getWarningData() != null) {
            warningDataEntity = new WarningDataEntity(
                    response.getWarningData().getDelayedSending(),
                    response.getWarningData().getWorkNotEnough()
            );
        }
        // Gathers the user info, the shop data, the campaign flag, the currency data and the
        // warnings into one entity.
        GetShopEntity getShopEntity = new GetShopEntity(
                userInfoEntity,
                getShopDataEntity,
                isRecommendPromoCodeDetail,
                currencyDataEntity,
                warningDataEntity
        );

        return getShopEntity;
    }

    /**
     * Requires getData() and its getItems() to be non-null. It builds one DraftItemEntity per item
     * in response order, then the drafts data entity, then the user info and the optional
     * warnings, and wraps all three.
     */
    public static OwnShopDraftsEntity mapOwnShopDrafts(OwnShopDraftsResponse ownShopDraftsResponse) {
        // Данные с черновиками
        OwnShopDraftsDataResponse dataResponse = ownShopDraftsResponse.getData();

        List<DraftItemEntity> draftItems = new ArrayList<>();
        // DraftItemEntity takes 17 raw values in an order different from ShopItemsEntity, starting
        // with the adult-image flag and ending with publish. Don't copy argument order between the
        // two.
        for (DraftItemResponse draftItemResponse : dataResponse.getItems()) {
            draftItems.add(new DraftItemEntity(
                    draftItemResponse.getContainsAdultImage(),
                    draftItemResponse.getRegDate(),
                    draftItemResponse.getUplistEndTime(),
                    draftItemResponse.getExclusive(),
                    draftItemResponse.getSmallImgUrl(),
                    draftItemResponse.getSliderImages(),
                    draftItemResponse.getPrice(),
                    draftItemResponse.getUplistStartTime(),
                    draftItemResponse.getLastChange(),
                    draftItemResponse.getDiscountPercent(),
                    draftItemResponse.getUplistIconType(),
                    draftItemResponse.getObjectId(),
                    draftItemResponse.getPriceBeforeDiscount(),
                    draftItemResponse.getSafeDeal(),
                    draftItemResponse.getName(),
                    draftItemResponse.getStatus(),
                    draftItemResponse.getPublish()
            ));
        }
        // The order is limit, total found, card flag, items. An empty item response gives an empty
        // draftItems list, not null.
        OwnShopDraftsDataEntity ownShopDraftsDataEntity = new OwnShopDraftsDataEntity(
                dataResponse.getLimitItems(),
                dataResponse.getTotalFound(),
                dataResponse.getHasCard(),
                draftItems
        );
        // Данные о пользователе
        UserInfoEntity userInfoEntity = UserInfoMapper.toUserInfoEntityFromResponse(ownShopDraftsResponse.getUserInfo());

        // Доп. данные
        WarningDataEntity warningDataEntity = null;
        // Follows the same rule as mapShop: warnings stay null when absent.
        if (ownShopDraftsResponse.getWarningData() != null) {
            warningDataEntity = new WarningDataEntity(
                    ownShopDraftsResponse.getWarningData().getDelayedSending(),
                    ownShopDraftsResponse.getWarningData().getWorkNotEnough()
            );
        }
        // The constructor takes the drafts data first, then the user info, then the warnings.
        OwnShopDraftsEntity ownShopDraftsEntity = new OwnShopDraftsEntity(
                ownShopDraftsDataEntity,
                userInfoEntity,
                warningDataEntity
        );
        return ownShopDraftsEntity;
    }

}
