/*
 * Converts item-related network response contracts into domain entities, with one static method
 * per response shape and no shared state, so the methods can be called in any order. Each method
 * reads the response's getters and passes the values by position into an entity constructor.
 * Nested lists are rebuilt element by element into ArrayLists sized up front through
 * collectionSizeOrDefault. mapFindItems reuses mapWorkInfo for every listed item, mapSections
 * calls itself for each level of subsections, and user info is handed to UserInfoMapper. Some
 * nested lists are null-checked and left null when absent, while others are iterated directly and
 * so must be present.
 */
package ru.zentevia.data.item.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.defaultEntity.EntityWarningData;
import ru.zentevia.data.item.contracts.BadgeDataResponse;
import ru.zentevia.data.item.contracts.BonusBadgeDataResponse;
import ru.zentevia.data.item.contracts.CategoryResponse;
import ru.zentevia.data.item.contracts.CollageResponse;
import ru.zentevia.data.item.contracts.DimensionSelectDataResponse;
import ru.zentevia.data.item.contracts.DimensionTableDataResponse;
import ru.zentevia.data.item.contracts.DownloadLinkResponse;
import ru.zentevia.data.item.contracts.GetCatalogFiltersGroupsDataResponse;
import ru.zentevia.data.item.contracts.GetCollageSectionsResponse;
import ru.zentevia.data.item.contracts.GetDimensionsForObjectIdDataResponse;
import ru.zentevia.data.item.contracts.GetDownloadLinksDataResponse;
import ru.zentevia.data.item.contracts.GetItemsResponse;
import ru.zentevia.data.item.contracts.GetReviewResponse;
import ru.zentevia.data.item.contracts.GetSectionsDataResponse;
import ru.zentevia.data.item.contracts.GetSoldWorkDataResponse;
import ru.zentevia.data.item.contracts.ImageResponse;
import ru.zentevia.data.item.contracts.ItemSectionResponse;
import ru.zentevia.data.item.contracts.MasterWorkResponse;
import ru.zentevia.data.item.contracts.ObjectReviewImageResponse;
import ru.zentevia.data.item.contracts.ObjectReviewResponse;
import ru.zentevia.data.item.contracts.ReviewItemResponse;
import ru.zentevia.data.item.contracts.SectionFilterValiantResponse;
import ru.zentevia.data.item.contracts.SpecialRubricResponse;
import ru.zentevia.data.item.contracts.UpListOptionsDataResponse;
import ru.zentevia.data.item.contracts.WorkInfoResponse;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.item.BadgeDataEntity;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.item.CategoryEntity;
import ru.zentevia.domain.entity.item.CollageEntity;
import ru.zentevia.domain.entity.item.CurrencyDataEntity;
import ru.zentevia.domain.entity.item.DimensionSelectDataEntity;
import ru.zentevia.domain.entity.item.DimensionTableDataEntity;
import ru.zentevia.domain.entity.item.DownloadLinkEntity;
import ru.zentevia.domain.entity.item.FindItemsDataEntity;
import ru.zentevia.domain.entity.item.GetCatalogFiltersGroupsDataEntity;
import ru.zentevia.domain.entity.item.GetCollageSectionsDataEntity;
import ru.zentevia.domain.entity.item.GetDimensionsForObjectIdDataEntity;
import ru.zentevia.domain.entity.item.GetDownloadLinksDataEntity;
import ru.zentevia.domain.entity.item.GetSectionsDataEntity;
import ru.zentevia.domain.entity.item.GetSoldWorkDataEntity;
import ru.zentevia.domain.entity.item.ImageEntity;
import ru.zentevia.domain.entity.item.ItemSectionEntity;
import ru.zentevia.domain.entity.item.MasterWorkEntity;
import ru.zentevia.domain.entity.item.ObjectReviewEntity;
import ru.zentevia.domain.entity.item.ReviewDataEntity;
import ru.zentevia.domain.entity.item.ReviewItemEntity;
import ru.zentevia.domain.entity.item.SectionFilterValiantEntity;
import ru.zentevia.domain.entity.item.SpecialRubricEntity;
import ru.zentevia.domain.entity.item.UpListOptionsDataEntity;
import ru.zentevia.domain.entity.item.WarningDataEntity;
import ru.zentevia.domain.entity.item.WorkInfoEntity;

import unnamed.UserInfoMapper;

public final class ItemMapper {
    /**
     * Builds one entity per filter group in input order, each with its own rebuilt filter list.
     * For example, groups holding 3 and 0 filters give two entities whose lists hold 3 and 0
     * SectionFilterValiantEntity objects. An empty input gives an empty result. Neither the outer
     * list nor any group's filter list is null-checked before iteration.
     */
    public static ArrayList<GetCatalogFiltersGroupsDataEntity> mapCatalogFiltersGroups(List<GetCatalogFiltersGroupsDataResponse> list) {
        // A List is a Collection, so collectionSizeOrDefault returns its size and the ArrayList
        // gets exactly that capacity; the default of 10 applies only to iterables that are not
        // collections.
        ArrayList<GetCatalogFiltersGroupsDataEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GetCatalogFiltersGroupsDataResponse getCatalogFiltersGroupsDataResponse : list) {
            long id = getCatalogFiltersGroupsDataResponse.getId();
            String name = getCatalogFiltersGroupsDataResponse.getName();
            List<SectionFilterValiantResponse> filters = getCatalogFiltersGroupsDataResponse.getFilters();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
            for (SectionFilterValiantResponse sectionFilterValiantResponse : filters) {
                // Only id, name and the selected flag are carried over, so a filter's selection
                // state reaches the entity unchanged.
                arrayList2.add(new SectionFilterValiantEntity(sectionFilterValiantResponse.getId(), sectionFilterValiantResponse.getName(), sectionFilterValiantResponse.getSelected()));
            }
            arrayList.add(new GetCatalogFiltersGroupsDataEntity(id, name, arrayList2));
        }
        return arrayList;
    }

    /**
     * Copies the success flag as is and turns each download link into an entity holding its link,
     * type and file name.
     */
    public static GetDownloadLinksDataEntity mapDownloadLinks(GetDownloadLinksDataResponse getDownloadLinksDataResponse) {
        ArrayList arrayList;
        boolean success = getDownloadLinksDataResponse.getSuccess();
        List<DownloadLinkResponse> data = getDownloadLinksDataResponse.getData();
        // A null data list stays null in the entity instead of becoming an empty list, so callers
        // can still tell an absent list from an empty one.
        if (data != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (DownloadLinkResponse downloadLinkResponse : data) {
                arrayList.add(new DownloadLinkEntity(downloadLinkResponse.getDownloadLink(), downloadLinkResponse.getType(), downloadLinkResponse.getFileName()));
            }
        } else {
            arrayList = null;
        }
        return new GetDownloadLinksDataEntity(success, arrayList);
    }

    /**
     * Rebuilds three nested lists (images, categories, master works) and copies the remaining
     * scalars. All arguments are positional and several share a type (three longs, several
     * Strings, two ints), so a swapped argument would still compile. The result would then be
     * silently wrong.
     */
    public static GetSoldWorkDataEntity mapSoldWork(GetSoldWorkDataResponse getSoldWorkDataResponse) {
        long workId = getSoldWorkDataResponse.getWorkId();
        long userId = getSoldWorkDataResponse.getUserId();
        String title = getSoldWorkDataResponse.getTitle();
        List<ImageResponse> images = getSoldWorkDataResponse.getImages();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        // Only the URL of each image response is kept.
        for (ImageResponse imageResponse : images) {
            arrayList.add(new ImageEntity(imageResponse.getUrl()));
        }
        List<CategoryResponse> categories = getSoldWorkDataResponse.getCategories();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        for (CategoryResponse categoryResponse : categories) {
            // Categories keep just their id and title, in response order.
            arrayList2.add(new CategoryEntity(categoryResponse.getId(), categoryResponse.getTitle()));
        }
        String avatar = getSoldWorkDataResponse.getAvatar();
        String userName = getSoldWorkDataResponse.getUserName();
        String userAddress = getSoldWorkDataResponse.getUserAddress();
        int itemsCount = getSoldWorkDataResponse.getItemsCount();
        int masterFbCount = getSoldWorkDataResponse.getMasterFbCount();
        String masterRating = getSoldWorkDataResponse.getMasterRating();
        boolean inCircle = getSoldWorkDataResponse.getInCircle();
        long cId = getSoldWorkDataResponse.getCId();
        boolean inFavorites = getSoldWorkDataResponse.getInFavorites();
        String longUrl = getSoldWorkDataResponse.getLongUrl();
        String shortUrl = getSoldWorkDataResponse.getShortUrl();
        List<MasterWorkResponse> masterWorks = getSoldWorkDataResponse.getMasterWorks();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(masterWorks, 10));
        for (MasterWorkResponse masterWorkResponse : masterWorks) {
            arrayList3.add(new MasterWorkEntity(masterWorkResponse.getId(), masterWorkResponse.getImage()));
        }
        // hasBrandStory and brandLogo are read inline and fill the last two constructor
        // parameters.
        return new GetSoldWorkDataEntity(workId, userId, title, arrayList, arrayList2, avatar, userName, userAddress, itemsCount, masterFbCount, masterRating, inCircle, cId, inFavorites, longUrl, shortUrl, arrayList3, getSoldWorkDataResponse.getHasBrandStory(), getSoldWorkDataResponse.getBrandLogo());
    }

    /**
     * Combines the session id, user info, optional warning data and the collage sections of the
     * response into one entity. The nested data object is read through getData() three times
     * without a null check, so the response must carry it.
     */
    public static GetCollageSectionsDataEntity mapCollageSections(GetCollageSectionsResponse getCollageSectionsResponse) {
        String sessionId = getCollageSectionsResponse.getSessionId();
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException when the session id is
        // null, so the method stops before building an entity with a null id.
        Intrinsics.checkNotNull(sessionId);
        // User info conversion is left entirely to UserInfoMapper, and its result is passed on
        // unchanged.
        UserInfoEntity userInfoEntityFromResponse = UserInfoMapper.toUserInfoEntityFromResponse(getCollageSectionsResponse.getUserInfoResponse());
        EntityWarningData warningData = getCollageSectionsResponse.getWarningData();
        // Missing warning data becomes a null entity. Otherwise only the delayed-sending and
        // work-not-enough flags are carried over.
        WarningDataEntity warningDataEntity = warningData == null ? null : new WarningDataEntity(warningData.getDelayedSending(), warningData.getWorkNotEnough());
        int totalFound = getCollageSectionsResponse.getData().getTotalFound();
        List<CollageResponse> sections = getCollageSectionsResponse.getData().getSections();
        ArrayList arrayList = null;
        // Null sections stay null; a non-null empty list gives an empty ArrayList.
        if (sections != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (CollageResponse collageResponse : sections) {
                // Each collage keeps its name, id and image, in that constructor order.
                arrayList.add(new CollageEntity(collageResponse.getName(), collageResponse.getId(), collageResponse.getCollageImage()));
            }
        }
        return new GetCollageSectionsDataEntity(sessionId, userInfoEntityFromResponse, warningDataEntity, totalFound, arrayList, getCollageSectionsResponse.getData().getCurrentMarketVersionCode());
    }

    /**
     * Copies about thirty fields of one item into a WorkInfoEntity in the exact order of its
     * constructor. The three optional sub-objects (up option, badge, bonus badge) map to null when
     * absent. mapFindItems calls this for every item it lists, so a change here affects both
     * paths.
     */
    public static WorkInfoEntity mapWorkInfo(WorkInfoResponse workInfoResponse) {
        long itemId = workInfoResponse.getItemId();
        String title = workInfoResponse.getTitle();
        String itemType = workInfoResponse.getItemType();
        String price = workInfoResponse.getPrice();
        Float rating = workInfoResponse.getRating();
        long userId = workInfoResponse.getUserId();
        String smallImgUrl = workInfoResponse.getSmallImgUrl();
        String userName = workInfoResponse.getUserName();
        String userAddress = workInfoResponse.getUserAddress();
        int mDiscount = workInfoResponse.getMDiscount();
        String mOldPrice = workInfoResponse.getMOldPrice();
        boolean inFavorite = workInfoResponse.getInFavorite();
        boolean inBasket = workInfoResponse.getInBasket();
        boolean isUnavailable = workInfoResponse.isUnavailable();
        boolean isSafeDeal = workInfoResponse.isSafeDeal();
        UpListOptionsDataResponse upOption = workInfoResponse.getUpOption();
        UpListOptionsDataEntity upListOptionsDataEntity = null;
        // The up option is converted only when present, keeping its option type, two colours and
        // the sell-faster text background.
        if (upOption != null) {
            upListOptionsDataEntity = new UpListOptionsDataEntity(upOption.getOptionType(), upOption.getBackgroundColor(), upOption.getTextColor(), upOption.getSellFasterTextBackground());
        }
        boolean isOwnItem = workInfoResponse.isOwnItem();
        Long timeShow = workInfoResponse.getTimeShow();
        String fileType = workInfoResponse.getFileType();
        Float sourcePrice = workInfoResponse.getSourcePrice();
        BadgeDataResponse badge = workInfoResponse.getBadge();
        BadgeDataEntity badgeDataEntity = null;
        if (badge != null) {
            // The badge's six fields go in positionally: text, color, background, icon, then the
            // start and end background colours.
            badgeDataEntity = new BadgeDataEntity(badge.getText(), badge.getColor(), badge.getBackground(), badge.getIcon(), badge.getStartBackgroundColor(), badge.getEndBackgroundColor());
        }
        int exclusive = workInfoResponse.getExclusive();
        boolean containsAdultImage = workInfoResponse.getContainsAdultImage();
        boolean needBlurOnPreload = workInfoResponse.getNeedBlurOnPreload();
        boolean isPurchasedDG = workInfoResponse.isPurchasedDG();
        // The slider image URLs are passed on as the received list rather than rebuilt here.
        List<String> sliderImages = workInfoResponse.getSliderImages();
        BonusBadgeDataResponse bonusBadge = workInfoResponse.getBonusBadge();
        BonusBadgeDataEntity bonusBadgeDataEntity = null;
        if (bonusBadge != null) {
            // The bonus badge carries eight fields. Two of them are texts (text and
            // textCanBePaidWithBonuses), so their order must match the constructor.
            bonusBadgeDataEntity = new BonusBadgeDataEntity(bonusBadge.getText(), bonusBadge.getTextCanBePaidWithBonuses(), bonusBadge.getColor(), bonusBadge.getIcon(), bonusBadge.getBackground(), bonusBadge.getHint(), bonusBadge.getStartBackgroundColor(), bonusBadge.getEndBackgroundColor());
        }
        // The feedback count, favorite count and sale-faster background colour are read inline as
        // the last three arguments.
        return new WorkInfoEntity(itemId, title, itemType, price, rating, userId, smallImgUrl, userName, userAddress, mDiscount, mOldPrice, inFavorite, inBasket, isUnavailable, isSafeDeal, upListOptionsDataEntity, isOwnItem, timeShow, fileType, sourcePrice, badgeDataEntity, exclusive, containsAdultImage, needBlurOnPreload, isPurchasedDG, sliderImages, bonusBadgeDataEntity, workInfoResponse.getFeedbacksCount(), workInfoResponse.getFavoriteCount(), workInfoResponse.getSaleFasterBackgroundColor());
    }

    /**
     * Rebuilds the selectable dimension list and the dimension table list, then copies the
     * response timestamp. Neither list is null-checked, so the response must supply both, even if
     * empty.
     */
    public static GetDimensionsForObjectIdDataEntity mapDimensionsForObjectId(GetDimensionsForObjectIdDataResponse getDimensionsForObjectIdDataResponse) {
        List<DimensionSelectDataResponse> dimensions = getDimensionsForObjectIdDataResponse.getDimensions();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dimensions, 10));
        for (DimensionSelectDataResponse dimensionSelectDataResponse : dimensions) {
            // The checked flag is copied per dimension, which carries the current selection into
            // the entity.
            arrayList.add(new DimensionSelectDataEntity(dimensionSelectDataResponse.getId(), dimensionSelectDataResponse.getVendorCodeTitle(), dimensionSelectDataResponse.getTextColor(), dimensionSelectDataResponse.getOpenTableDimensions(), dimensionSelectDataResponse.isChecked()));
        }
        List<DimensionTableDataResponse> dimensionsTable = getDimensionsForObjectIdDataResponse.getDimensionsTable();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(dimensionsTable, 10));
        for (DimensionTableDataResponse dimensionTableDataResponse : dimensionsTable) {
            // Each table row keeps its dimension value, the size in centimetres and a container
            // background colour.
            arrayList2.add(new DimensionTableDataEntity(dimensionTableDataResponse.getDimensionValue(), dimensionTableDataResponse.getDimensionInCentimeter(), dimensionTableDataResponse.getContainerBackgroundColor()));
        }
        return new GetDimensionsForObjectIdDataEntity(arrayList, arrayList2, getDimensionsForObjectIdDataResponse.getTimestamp());
    }

    /**
     * Maps feedbacks through two levels of nested optional lists: object reviews inside each
     * feedback, and images inside each object review. For example, two feedbacks, the first
     * without object reviews and the second with one object review holding 2 images, give two
     * ReviewItemEntity objects. The first has a null object-review list; the second has one
     * ObjectReviewEntity with 2 image entities.
     */
    public static ReviewDataEntity mapReview(GetReviewResponse getReviewResponse) {
        int totalFound = getReviewResponse.getData().getTotalFound();
        List<ReviewItemResponse> feedbacks = getReviewResponse.getData().getFeedbacks();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(feedbacks, 10));
        // The feedbacks list itself is iterated without a null check, unlike the nested lists
        // below.
        for (ReviewItemResponse reviewItemResponse : feedbacks) {
            long purchaseId = reviewItemResponse.getPurchaseId();
            String title = reviewItemResponse.getTitle();
            String description = reviewItemResponse.getDescription();
            long userId = reviewItemResponse.getUserId();
            String userName = reviewItemResponse.getUserName();
            String userAvatar = reviewItemResponse.getUserAvatar();
            String date = reviewItemResponse.getDate();
            String timestamp = reviewItemResponse.getTimestamp();
            int rating = reviewItemResponse.getRating();
            int ratingStars = reviewItemResponse.getRatingStars();
            List<String> images = reviewItemResponse.getImages();
            List<ObjectReviewResponse> objectReviews = reviewItemResponse.getObjectReviews();
            // This stays null when the feedback has no object reviews, so the entity receives null
            // rather than an empty list.
            ArrayList arrayList2 = null;
            if (objectReviews != null) {
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(objectReviews, 10));
                for (ObjectReviewResponse objectReviewResponse : objectReviews) {
                    // Most object-review fields use boxed types (Integer, Float, Long), so null
                    // values pass through as null.
                    Integer obrId = objectReviewResponse.getObrId();
                    String date2 = objectReviewResponse.getDate();
                    String feedback = objectReviewResponse.getFeedback();
                    Float rating2 = objectReviewResponse.getRating();
                    Long fromUserId = objectReviewResponse.getFromUserId();
                    String userName2 = objectReviewResponse.getUserName();
                    String title2 = objectReviewResponse.getTitle();
                    String fromUserAvatar = objectReviewResponse.getFromUserAvatar();
                    List<ObjectReviewImageResponse> images2 = objectReviewResponse.getImages();
                    ArrayList arrayList3 = null;
                    // Image lists are handled the same way: null stays null, and otherwise each
                    // image keeps only its URL in the nested ObjectReviewImageEntity type.
                    if (images2 != null) {
                        arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(images2, 10));
                        for (ObjectReviewImageResponse objectReviewImageResponse : images2) {
                            arrayList3.add(new ObjectReviewEntity.ObjectReviewImageEntity(objectReviewImageResponse.getImageUrl()));
                        }
                    }
                    arrayList2.add(new ObjectReviewEntity(obrId, date2, feedback, rating2, fromUserId, userName2, title2, fromUserAvatar, arrayList3));
                }
            }
            // The feedback's own image list is a list of strings passed on as received, while
            // object-review images were rebuilt above.
            arrayList.add(new ReviewItemEntity(purchaseId, title, description, userId, userName, userAvatar, date, timestamp, rating, ratingStars, images, arrayList2));
        }
        EntityNew entityNew = getReviewResponse.getEntityNew();
        // Attached user info is optional here. It is converted with toUserInfoEntity only when
        // entityNew is present, and is otherwise null.
        return new ReviewDataEntity(totalFound, arrayList, entityNew == null ? null : UserInfoMapper.toUserInfoEntity(entityNew));
    }

    /**
     * Maps a section tree by calling itself on each section's subsections, so recursion depth
     * equals the nesting depth of the response. For example, a root with two children, one of
     * which has a child, makes four calls in total: the root list, each child's subsection list,
     * and the grandchild's empty list. An empty subsection list ends that branch.
     */
    public static ArrayList<GetSectionsDataEntity> mapSections(List<GetSectionsDataResponse> list) {
        ArrayList<GetSectionsDataEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GetSectionsDataResponse getSectionsDataResponse : list) {
            long id = getSectionsDataResponse.getId();
            String name = getSectionsDataResponse.getName();
            boolean isAdultSection = getSectionsDataResponse.isAdultSection();
            // Each level gets its own new ArrayList, and the adult flag is passed last, after the
            // children, to match the constructor order.
            ArrayList<GetSectionsDataEntity> mapSections = mapSections(getSectionsDataResponse.getSubSections());
            arrayList.add(new GetSectionsDataEntity(id, name, mapSections, isAdultSection));
        }
        return arrayList;
    }

    /**
     * Keeps only the id of each special rubric and drops every other field.
     */
    public static ArrayList<SpecialRubricEntity> mapSpecialRubrics(List<SpecialRubricResponse> list) {
        ArrayList<SpecialRubricEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SpecialRubricResponse specialRubricResponse : list) {
            arrayList.add(new SpecialRubricEntity(specialRubricResponse.getId()));
        }
        return arrayList;
    }

    /**
     * Builds the search result from the response's nested data: counts, link, price bounds, items,
     * sections and rubric flags, plus user info and optional currency data from the outer
     * response. getData() is called repeatedly without a null check, so the data object must be
     * present.
     */
    public static FindItemsDataEntity mapFindItems(GetItemsResponse it) {
        ArrayList arrayList;
        ArrayList arrayList2;
        int totalFound = it.getData().getTotalFound();
        String link = it.getData().getLink();
        int minPriceForQuery = it.getData().getMinPriceForQuery();
        int maxPriceForQuery = it.getData().getMaxPriceForQuery();
        List<WorkInfoResponse> workInfoList = it.getData().getWorkInfoList();
        // A null item list stays null. Otherwise each item goes through mapWorkInfo, so items get
        // exactly the same field mapping as elsewhere.
        if (workInfoList == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(workInfoList, 10));
            for (WorkInfoResponse workInfoResponse : workInfoList) {
                arrayList.add(mapWorkInfo(workInfoResponse));
            }
        }
        List<ItemSectionResponse> sections = it.getData().getSections();
        // Sections follow the same rule: null stays null, and an empty list gives an empty result.
        if (sections == null) {
            arrayList2 = null;
        } else {
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (ItemSectionResponse itemSectionResponse : sections) {
                // Twenty arguments are passed by position, nine of them booleans in a row, so
                // their order must match ItemSectionEntity's constructor exactly; a swap would
                // compile and silently mix up the flags.
                arrayList2.add(new ItemSectionEntity(itemSectionResponse.getIcon(), itemSectionResponse.getBackgroundIcon(), itemSectionResponse.getBackground(), itemSectionResponse.getId(), itemSectionResponse.getParentId(), itemSectionResponse.getParentName(), itemSectionResponse.getGroupId(), itemSectionResponse.getPath(), itemSectionResponse.getCatalogue(), itemSectionResponse.getTitle(), itemSectionResponse.getCnt(), itemSectionResponse.isBreadCrumb(), itemSectionResponse.isAllItems(), itemSectionResponse.isGroup(), itemSectionResponse.isRoot(), itemSectionResponse.isColorable(), itemSectionResponse.isSelected(), itemSectionResponse.isFake(), itemSectionResponse.isRootSubsection(), itemSectionResponse.isLastSectionLvl()));
            }
        }
        String rubricName = it.getData().getRubricName();
        // The article-search and show-evaluation flags are boxed Booleans and are passed on as is,
        // null included.
        Boolean isArticleSearch = it.getData().isArticleSearch();
        Boolean showEvaluation = it.getData().getShowEvaluation();
        UserInfoEntity userInfoEntityFromResponse = UserInfoMapper.toUserInfoEntityFromResponse(it.getUserInfo());
        EntityCurrencyData currencyData = it.getCurrencyData();
        // Missing currency data becomes null. Otherwise the rate, position and ch fields are
        // copied.
        CurrencyDataEntity currencyDataEntity = currencyData == null ? null : new CurrencyDataEntity(currencyData.getRate(), currencyData.getPosition(), currencyData.getCh());
        // The price bounds are ints taken straight from the query data, and totalFound is copied
        // even when the item list is null.
        return new FindItemsDataEntity(totalFound, link, minPriceForQuery, maxPriceForQuery, arrayList, arrayList2, rubricName, isArticleSearch, showEvaluation, userInfoEntityFromResponse, currencyDataEntity);
    }
}
