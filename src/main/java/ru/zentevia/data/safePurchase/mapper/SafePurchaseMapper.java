/*
 * Turns safe-purchase network responses into domain entities through static methods. One path maps
 * an activation response and its optional modal. The other walks a list of page templates,
 * replacing a missing params map with an empty one and leaving an absent action or item list as
 * null. No state is kept between calls.
 */
package ru.zentevia.data.safePurchase.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ru.zentevia.data.safePurchase.contracts.ActivateSavePurchaseDataResponse;
import ru.zentevia.data.safePurchase.contracts.ActivateSavePurchaseModalDataResponse;
import ru.zentevia.data.safePurchase.contracts.GetPageSafePurchaseDataResponse;
import ru.zentevia.data.safePurchase.contracts.TemplateActionResponse;
import ru.zentevia.data.safePurchase.contracts.TemplateItemResponse;
import ru.zentevia.domain.entity.safePurchase.ActionIdEntity;
import ru.zentevia.domain.entity.safePurchase.ActivateSavePurchaseDataEntity;
import ru.zentevia.domain.entity.safePurchase.ActivateSavePurchaseModalDataEntity;
import ru.zentevia.domain.entity.safePurchase.GetPageSafePurchaseDataEntity;
import ru.zentevia.domain.entity.safePurchase.TemplateActionEntity;
import ru.zentevia.domain.entity.safePurchase.TemplateItemEntity;

public final class SafePurchaseMapper {
    /**
     * The result and the one-rouble modal flag are copied as they are, while the modal content
     * goes through the null-tolerant helper below.
     */
    public static ActivateSavePurchaseDataEntity toActivateSavePurchaseDataEntity(ActivateSavePurchaseDataResponse response) {
        return new ActivateSavePurchaseDataEntity(
                response.getResult(),
                response.getShowModalOneRouble(),
                getActivateSavePurchaseModalDataEntity(response.getModalContent())
        );
    }

    /**
     * Returns null for a null input instead of building an empty modal, so users of the activation
     * entity must allow an absent modal.
     */
    private static ActivateSavePurchaseModalDataEntity getActivateSavePurchaseModalDataEntity(ActivateSavePurchaseModalDataResponse response) {
        if (response != null) {
            return new ActivateSavePurchaseModalDataEntity(
                    response.getTitle(),
                    response.getText(),
                    response.getButtonText(),
                    response.getIcon(),
                    response.getActionId(),
                    response.getActionParams()
            );
        }else {
            return null;
        }
    }

    public static ArrayList<GetPageSafePurchaseDataEntity> toGetPageSafePurchaseDataEntities(List<GetPageSafePurchaseDataResponse> list) {
        TemplateActionEntity templateAction;
        ArrayList<TemplateItemEntity> templateItems;
        // Presized with collectionSizeOrDefault, which takes the list size for a Collection and 10
        // otherwise. The list itself is iterated, so it must not be null.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GetPageSafePurchaseDataResponse it : list) {
            int templateId = it.getTemplateId();
            Map<String, Object> params = it.getParams();
            // A null params map becomes an immutable empty map, so each resulting entity has a
            // map. No other null field here gets a default.
            if (params == null) {
                params = MapsKt.emptyMap();
            }
            TemplateActionResponse action = it.getAction();
            if (action != null) {
                templateAction = new TemplateActionEntity(action.getId(),
                        action.getSwitchOnId(),
                        action.getSwitchOffId());
            } else {
                templateAction = null;
            }
            List<TemplateItemResponse> items = it.getItems();
            if (items != null) {
                ArrayList<TemplateItemEntity> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                // Each item's action is dereferenced for its id, so every item must carry an
                // action. Only that id is kept, wrapped in an ActionIdEntity.
                for (TemplateItemResponse templateItemResponse : items) {
                    arrayList2.add(new TemplateItemEntity(templateItemResponse.getParams(),
                            new ActionIdEntity(templateItemResponse.getAction().getId())));
                }
                templateItems = arrayList2;
            } else {
                templateItems = null;
            }
            arrayList.add(new GetPageSafePurchaseDataEntity(templateId, params, templateAction, templateItems));
        }
        return arrayList;
    }
}
