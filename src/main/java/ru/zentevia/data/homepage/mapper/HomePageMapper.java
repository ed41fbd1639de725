/*
 * Maps home-page network responses into domain entities. mapFindItemsData converts the endless
 * item feed into a FindItemsDataEntity. It copies the paging and price-range numbers and maps each
 * item into a WorkInfoEntity with optional nested up-option, badge and bonus-badge entities. It
 * also maps each section into an ItemSectionEntity and adds user info through UserInfoMapper plus
 * optional currency data. mapTemplates converts server-driven UI template responses and their
 * items into SDUIScreenDataEntity objects carrying action ids. Both methods are static, keep no
 * state and preserve input order.
 */
package ru.zentevia.data.homepage.mapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.data.homepage.contracts.ActionResponse;
import ru.zentevia.data.homepage.contracts.BadgeDataResponse;
import ru.zentevia.data.homepage.contracts.BonusBadgeDataResponse;
import ru.zentevia.data.homepage.contracts.GetEndlessItemsResponse;
import ru.zentevia.data.homepage.contracts.ItemSectionResponse;
import ru.zentevia.data.homepage.contracts.TemplateItemResponse;
import ru.zentevia.data.homepage.contracts.TemplateResponse;
import ru.zentevia.data.homepage.contracts.UpListOptionsDataResponse;
import ru.zentevia.data.homepage.contracts.WorkInfoResponse;
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity;
import ru.zentevia.domain.entity.common.TemplateItemSDUIEntity;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.item.BadgeDataEntity;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.item.CurrencyDataEntity;
import ru.zentevia.domain.entity.item.FindItemsDataEntity;
import ru.zentevia.domain.entity.item.ItemSectionEntity;
import ru.zentevia.domain.entity.item.UpListOptionsDataEntity;
import ru.zentevia.domain.entity.item.WorkInfoEntity;
import ru.zentevia.domain.entity.safePurchase.ActionIdEntity;

import unnamed.AppUtils3;
import unnamed.UserInfoMapper;

public final class HomePageMapper {
    public static FindItemsDataEntity mapFindItemsData(GetEndlessItemsResponse response) {
        ArrayList arrayList;
        ArrayList arrayList2;
        // Feed fields come from response.getData(), which is called again for each field. User
        // info and currency data come from the top-level response instead.
        int totalFound = response.getData().getTotalFound();
        String link = response.getData().getLink();
        int mMinPriceForQuery = response.getData().getMinPriceForQuery();
        int mMaxPriceForQuery = response.getData().getMaxPriceForQuery();
        List<WorkInfoResponse> workInfoList = response.getData().getWorkInfoList();
        // currencyDataEntity starts as null and is replaced only when currency data is present
        // further down.
        CurrencyDataEntity currencyDataEntity = null;
        // A null item list yields a null list in the entity, not an empty one. Sections follow the
        // same rule.
        if (workInfoList != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(workInfoList, 10));
            for (WorkInfoResponse workInfoResponse : workInfoList) {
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
                // A missing up-option stays null rather than becoming an empty entity. The badge
                // and bonus badge use the same rule.
                UpListOptionsDataEntity upListOptionsDataEntity = upOption != null ? new UpListOptionsDataEntity(upOption.getOptionType(), upOption.getBackgroundColor(), upOption.getTextColor(), upOption.getSellFasterTextBackground()) : null;
                boolean isOwnItem = workInfoResponse.isOwnItem();
                Long timeShow = workInfoResponse.getTimeShow();
                String fileType = workInfoResponse.getFileType();
                Float sourcePrice = workInfoResponse.getSourcePrice();
                BadgeDataResponse badge = workInfoResponse.getBadge();
                BadgeDataEntity badgeDataEntity2 = badge != null ? new BadgeDataEntity(badge.getText(), badge.getColor(), badge.getBackground(), badge.getIcon(), badge.getStartBackgroundColor(), badge.getEndBackgroundColor()) : null;
                int exclusive = workInfoResponse.getExclusive();
                boolean containsAdultImage = workInfoResponse.getContainsAdultImage();
                boolean needBlurOnPreload = workInfoResponse.getNeedBlurOnPreload();
                boolean isPurchasedDG = workInfoResponse.isPurchasedDG();
                List<String> sliderImages = workInfoResponse.getSliderImages();
                BonusBadgeDataResponse bonusBadge = workInfoResponse.getBonusBadge();
                // This mirrors the WorkInfoEntity construction in FashionLooksMapper, so a change
                // to that constructor needs both places updated. The arguments are positional and
                // many share a type, so swapping two of them compiles and only shows up as wrong
                // field values.
                arrayList.add(new WorkInfoEntity(itemId, title, itemType, price, rating, userId, smallImgUrl, userName, userAddress, mDiscount, mOldPrice, inFavorite, inBasket, isUnavailable, isSafeDeal, upListOptionsDataEntity, isOwnItem, timeShow, fileType, sourcePrice, badgeDataEntity2, exclusive, containsAdultImage, needBlurOnPreload, isPurchasedDG, sliderImages, bonusBadge != null ? new BonusBadgeDataEntity(bonusBadge.getText(), bonusBadge.getTextCanBePaidWithBonuses(), bonusBadge.getColor(), bonusBadge.getIcon(), bonusBadge.getBackground(), bonusBadge.getHint(), bonusBadge.getStartBackgroundColor(), bonusBadge.getEndBackgroundColor()) : null, workInfoResponse.getFeedbacksCount(), workInfoResponse.getFavoriteCount(), workInfoResponse.getSaleFasterBackgroundColor()));
            }
        } else {
            arrayList = null;
        }
        List<ItemSectionResponse> sections = response.getData().getSections();
        if (sections != null) {
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (ItemSectionResponse itemSectionResponse : sections) {
                // ItemSectionEntity takes twenty values in a fixed order, the last nine of them
                // is-prefixed flags in a row. Swapping two flags compiles without error and only
                // shows up as wrong section state.
                arrayList2.add(new ItemSectionEntity(itemSectionResponse.getIcon(), itemSectionResponse.getBackgroundIcon(), itemSectionResponse.getBackground(), itemSectionResponse.getId(), itemSectionResponse.getParentId(), itemSectionResponse.getParentName(), itemSectionResponse.getGroupId(), itemSectionResponse.getPath(), itemSectionResponse.getCatalogue(), itemSectionResponse.getTitle(), itemSectionResponse.getCnt(), itemSectionResponse.isBreadCrumb(), itemSectionResponse.isAllItems(), itemSectionResponse.isGroup(), itemSectionResponse.isRoot(), itemSectionResponse.isColorable(), itemSectionResponse.isSelected(), itemSectionResponse.isFake(), itemSectionResponse.isRootSubsection(), itemSectionResponse.isLastSectionLvl()));
            }
        } else {
            arrayList2 = null;
        }
        String rubricName = response.getData().getRubricName();
        // The article-search value is kept as a boxed Boolean and passed through as-is, so this
        // method does not turn an absent value into false.
        Boolean mIsArticleSearch = response.getData().isArticleSearch();
        UserInfoEntity userInfoEntityFromResponse = UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfo());
        EntityCurrencyData currencyData = response.getCurrencyData();
        // Without currency data the entity gets null. Otherwise rate, position and ch are copied
        // across unchanged.
        if (currencyData != null) {
            currencyDataEntity = new CurrencyDataEntity(currencyData.getRate(), currencyData.getPosition(), currencyData.getCh());
        }
        // The argument order must match the FindItemsDataEntity constructor: the four totals and
        // bounds, the item list, the section list, rubric name, article-search flag, evaluation
        // flag, user info and currency.
        return new FindItemsDataEntity(totalFound, link, mMinPriceForQuery, mMaxPriceForQuery, arrayList, arrayList2, rubricName, mIsArticleSearch, response.getData().getShowEvaluation(), userInfoEntityFromResponse, currencyDataEntity);
    }

    /**
     * Takes a raw List and returns a raw ArrayList. Each element is cast to TemplateResponse as it
     * is read, and the result holds SDUIScreenDataEntity objects in input order.
     */
    public static ArrayList mapTemplates(List list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        // The loop runs until the iterator is exhausted and returns from inside. An empty input
        // returns the presized empty list on the first check.
        while (true) {
            // arrayList2 is reset to null on every pass, so a template without items gets null
            // rather than the item list of the template before it. For example, template A with
            // items [x, y] and template B with null items map to A with two item entities and B
            // with null.
            ArrayList arrayList2 = null;
            if (!it.hasNext()) {
                return arrayList;
            }
            TemplateResponse templateResponse = (TemplateResponse) it.next();
            int templateId = templateResponse.getTemplateId();
            Map<String, Object> params = templateResponse.getParams();
            ActionResponse action = templateResponse.getAction();
            // Every template gets an ActionIdEntity even without an action. In that case null is
            // handed to AppUtils3.intOrZero instead of an id.
            ActionIdEntity actionIdEntity = new ActionIdEntity(AppUtils3.intOrZero(action != null ? Integer.valueOf(action.getId()) : null));
            List<TemplateItemResponse> items = templateResponse.getItems();
            // A null item list stays null. A present list maps each item to a
            // TemplateItemSDUIEntity that pairs its params with its own ActionIdEntity.
            if (items != null) {
                arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (TemplateItemResponse templateItemResponse : items) {
                    Map<String, Object> params2 = templateItemResponse.getParams();
                    ActionResponse action2 = templateItemResponse.getAction();
                    // Each item resolves its action the same way as its template does. An item
                    // without an action still gets an ActionIdEntity, built from whatever
                    // AppUtils3.intOrZero returns for null.
                    arrayList2.add(new TemplateItemSDUIEntity(params2, new ActionIdEntity(AppUtils3.intOrZero(action2 != null ? Integer.valueOf(action2.getId()) : null))));
                }
            }
            // The template's params map and the item entities are handed over without any
            // conversion in this method.
            arrayList.add(new SDUIScreenDataEntity(templateId, params, actionIdEntity, arrayList2));
        }
    }
}
