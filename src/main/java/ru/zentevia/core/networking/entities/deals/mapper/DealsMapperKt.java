/*
 * Turns domain deal lists into the network-side EntityDealsData. It builds one EntityDeal per
 * domain deal, in the same order, and wraps them in EntityDeals along with the list's counts and
 * flags. One overload takes a TypesOfDeals whose id it stamps on every deal. The other reads each
 * deal's own type and may replace its object type. Recommendation and unpaid data are converted
 * only when present and passed on as null otherwise.
 */
package ru.zentevia.core.networking.entities.deals.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.deals.EntityDeal;
import ru.zentevia.core.networking.entities.deals.EntityDeals;
import ru.zentevia.core.networking.entities.deals.EntityDealsData;
import ru.zentevia.core.networking.entities.deals.TypesOfDeals;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.domain.entity.common.UnpaidEntity;
import ru.zentevia.domain.entity.deal.DealEntity;
import ru.zentevia.domain.entity.deal.DealsEntity;
import ru.zentevia.domain.entity.deal.GetContactPurchaseEntity;
import ru.zentevia.domain.entity.deal.GetContactPurchasesEntity;
import ru.zentevia.domain.entity.deal.PersonalRecommendationDataEntity;
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidUIModel;

public final class DealsMapperKt {

    /**
     * Deal process codes; a DealEntity whose process equals either one is mapped with object type
     * OBJECT_TYPE_BLITZ.
     */
    public static final int PROCESS_TYPE_PAID_PHYSICAL = 2;
    public static final int PROCESS_TYPE_PAID_DIGITAL = 3;

    public static final int OBJECT_TYPE_BLITZ = 4;

    /**
     * The deals list must not be null, because the enhanced for loop throws NullPointerException
     * on a null collection. An empty list gives an EntityDeals with no deals, but the counts and
     * flags are still copied.
     */
    public static final EntityDealsData toEntityDealsData(GetContactPurchasesEntity getContactPurchasesEntity, TypesOfDeals tod) {

        EntityDealsData entityDealsData = new EntityDealsData();

        List<EntityDeal> deals = new ArrayList<>();
        for (GetContactPurchaseEntity deal: getContactPurchasesEntity.getDeals()) {
            deals.add(toGetContactPurchaseEntity(deal, tod));
        }

        // EntityDeals takes its arguments by position, so this order must match its constructor:
        // deals, total found, total found in all, digital goods flag, recommendation, push
        // settings flag.
        entityDealsData.setEntityDeals(new EntityDeals(deals, getContactPurchasesEntity.getTotalFound(), getContactPurchasesEntity.getTotalFoundAll(), getContactPurchasesEntity.isHasDigitalGoods(), getContactPurchasesEntity.getRecommendationData() != null ? toPersonalRecommendationData(getContactPurchasesEntity.getRecommendationData()): null, getContactPurchasesEntity.isPushSettingsDisabled()));

        return entityDealsData;
    }

    public static final EntityDealsData toEntityDealsData(DealsEntity dealsEntity) {

        EntityDealsData entityDealsData = new EntityDealsData();

        List<EntityDeal> deals = new ArrayList<>();
        for (DealEntity deal: dealsEntity.getDeals()) {
            deals.add(toGetContactPurchaseEntity(deal));
        }

        entityDealsData.setEntityDeals(new EntityDeals(deals, dealsEntity.getTotalFound(), dealsEntity.getTotalFoundAll(), dealsEntity.isHasDigitalGoods(), dealsEntity.getRecommendationData() != null ? toPersonalRecommendationData(dealsEntity.getRecommendationData()): null, dealsEntity.isPushSettingsDisabled()));

        return entityDealsData;
    }

    /**
     * Every deal gets tod.getId() as its type of deal, the same value for the whole list, while
     * getDealType fills the second slot.
     */
    private static final EntityDeal toGetContactPurchaseEntity(GetContactPurchaseEntity getContactPurchaseEntity, TypesOfDeals tod) {
        return new EntityDeal(getContactPurchaseEntity.getDealId(), getContactPurchaseEntity.getDealType(), getContactPurchaseEntity.getDealProcess(), getContactPurchaseEntity.getDealStatus(),
                getContactPurchaseEntity.getItemsCnt(), tod.getId(), getContactPurchaseEntity.getBuyerName(), getContactPurchaseEntity.getMerchantName(), getContactPurchaseEntity.getTitle(), getContactPurchaseEntity.getSmallImgUrl(), getContactPurchaseEntity.getDate(), getContactPurchaseEntity.getRatingStars(), getContactPurchaseEntity.getDelivery(),getContactPurchaseEntity.getCostTotal(), getContactPurchaseEntity.getDtDeadline(), getContactPurchaseEntity.getTextBlitz(), getContactPurchaseEntity.getUnpaidData() != null ? toUnpaidUIModel(getContactPurchaseEntity.getUnpaidData(), getContactPurchaseEntity.getDealId()): null);
    }

    /**
     * The object type is chosen from the deal process: process 2 or 3 gives 4, while process 1
     * keeps getObjectType(). The master name fills both name slots that the other overload fills
     * with buyer and merchant names, and getAmount fills the cost slot.
     */
    private static final EntityDeal toGetContactPurchaseEntity(DealEntity dealEntity) {
        return new EntityDeal(dealEntity.getDealId(), dealEntity.getDealProcess() == PROCESS_TYPE_PAID_PHYSICAL || dealEntity.getDealProcess() == PROCESS_TYPE_PAID_DIGITAL ? OBJECT_TYPE_BLITZ: dealEntity.getObjectType(),
                dealEntity.getDealProcess(), dealEntity.getStatus(),
                dealEntity.getItemsCnt(), dealEntity.getTypeOfDeal(), dealEntity.getMasterName(), dealEntity.getMasterName(), dealEntity.getTitle(), dealEntity.getImgPath(), dealEntity.getDate(), dealEntity.getRatingStars(), dealEntity.getDelivery(), dealEntity.getAmount(), dealEntity.getDtDeadline(), dealEntity.getTextBlitz(), dealEntity.getUnpaidData() != null ? toUnpaidUIModel(dealEntity.getUnpaidData(), dealEntity.getDealId()): null);
    }

    private final static PersonalRecommendationData toPersonalRecommendationData(PersonalRecommendationDataEntity recommendationDataEntity) {
        return new PersonalRecommendationData(recommendationDataEntity.getParams(), recommendationDataEntity.getMethod());
    }

    /**
     * unpaidEntity must be non-null, since its fields are read without a check. dealId is attached
     * so the model carries the deal it belongs to.
     */
    public static final UnpaidUIModel toUnpaidUIModel(UnpaidEntity unpaidEntity, long dealId) {
        return new UnpaidUIModel(unpaidEntity.paymentLink, unpaidEntity.dtExpire, dealId);
    }
}
