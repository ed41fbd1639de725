/*
 * Converts loyalty-program network responses into domain entities using two static, stateless
 * methods. Each rebuilds a nested tree level by level with streams: a bonus tab becomes
 * operation-history blocks, each holding content items with mask ids and badges, while a list of
 * container templates becomes containers of templates, each holding dotted items with mask ids.
 * Inner lists that arrive as null stay null in the entity rather than becoming empty, but the
 * outermost lists are streamed without checks. The methods share no state and can be called in any
 * order.
 */
package ru.zentevia.data.loyaltyprogram.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import ru.zentevia.data.loyaltyprogram.contracts.BonusTabDataResponse;
import ru.zentevia.data.loyaltyprogram.contracts.BonusesContainerTemplatesDataResponse;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.BonusTabDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.BonusesContainerTemplatesDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.BonusesTemplatesDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.ItemWithDotsBonusesDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.MaskIdEntity;
import ru.zentevia.domain.entity.loyaltyProgram.OperationHistoryContentItemDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.OperationHistoryItemDataEntity;
import ru.zentevia.domain.entity.loyaltyProgram.ShowMoreDataEntity;

/**
 * Static helper with no fields; callers use the class name and never need an instance.
 */
public final class LoyaltyProgramMapper {

    /**
     * Maps one bonus tab response into a BonusTabDataEntity, passing scalar fields through and
     * rebuilding the operation history three levels deep. A null name becomes an empty string, and
     * a null show-more block, block content, mask id list or badge list becomes null in the
     * entity. getContent() is streamed without a check, so it must be non-null, and a null
     * response throws NullPointerException.
     */
    public static BonusTabDataEntity mapBonusTabData(BonusTabDataResponse response) {
        // Arguments follow the entity constructor's positional order, so reordering or adding a
        // field here must match it. Example: a tab with two history blocks, the first holding one
        // content item with three mask ids and a null badge list, yields two
        // OperationHistoryItemDataEntity objects; the first carries one content entity with three
        // MaskIdEntity objects and a null badge list. Both isShowMore() and getShowMore() are
        // read: the flag and the nested text and pagination-type pair are mapped separately.
        return new BonusTabDataEntity(
                Objects.requireNonNullElse(response.getName(), ""),
                response.isDefault(),
                response.isShowMore(),
                response.getUpperText(),
                response.getShowMore() != null ? new ShowMoreDataEntity(
                        response.getShowMore().getText(),
                        response.getShowMore().getPaginationType()
                ) : null,
                response.getSelectedTab(),
                response.getContent().stream().map(operationHistoryItemDataResponse ->
                        new OperationHistoryItemDataEntity(
                                operationHistoryItemDataResponse.getBlockTitle(),
                                operationHistoryItemDataResponse.getBlockContent() != null ? operationHistoryItemDataResponse.getBlockContent().stream().map(
                                        loyaltyProgramResponse -> new OperationHistoryContentItemDataEntity(
                                                loyaltyProgramResponse.getText(),
                                                loyaltyProgramResponse.getMaskIds() != null ? loyaltyProgramResponse.getMaskIds().stream().map(loyaltyProgramResponse1 ->
                                                        new MaskIdEntity(
                                                                loyaltyProgramResponse1.getMask(),
                                                                loyaltyProgramResponse1.getId(),
                                                                loyaltyProgramResponse1.getColor(),
                                                                loyaltyProgramResponse1.getActionParams()
                                                        )
                                                ).collect(Collectors.toList()) : null,
                                                loyaltyProgramResponse.getBadgeList() != null ? loyaltyProgramResponse.getBadgeList().stream().map(loyaltyProgramResponse1 ->
                                                        new BonusBadgeDataEntity(
                                                                loyaltyProgramResponse1.getText(),
                                                                loyaltyProgramResponse1.getTextCanBePaidWithBonuses(),
                                                                loyaltyProgramResponse1.getColor(),
                                                                loyaltyProgramResponse1.getIcon(),
                                                                loyaltyProgramResponse1.getBackground(),
                                                                loyaltyProgramResponse1.getHint(),
                                                                loyaltyProgramResponse1.getStartBackgroundColor(),
                                                                loyaltyProgramResponse1.getEndBackgroundColor()
                                                        )
                                                ).collect(Collectors.toList()) : null
                                        )
                                ).collect(Collectors.toList()) : null,
                                operationHistoryItemDataResponse.getBlockTimestamp()
                        )
                ).collect(Collectors.toList())
        );
    }

    /**
     * Maps a list of container template responses into an ArrayList, keeping input order.
     * toCollection(ArrayList::new) is what guarantees the declared ArrayList return type, which
     * Collectors.toList() does not promise. The responses list and each container's getItems() are
     * streamed without checks and must be non-null, while a template's items and an item's mask
     * ids may be null and then map to null.
     */
    public static ArrayList<BonusesContainerTemplatesDataEntity> mapBonusesContainerTemplates(List<BonusesContainerTemplatesDataResponse> responses) {
        // Three nested maps run here: containers to BonusesTemplatesDataEntity lists, templates to
        // ItemWithDotsBonusesDataEntity lists, and items to MaskIdEntity lists. For example, an
        // empty responses list gives an empty ArrayList. One container with two templates, the
        // second with null items, gives one container entity holding two templates, and the second
        // of those carries null items.
        return responses.stream().map(loyaltyProgramResponse ->
                new BonusesContainerTemplatesDataEntity(
                        loyaltyProgramResponse.getContainerId(),
                        loyaltyProgramResponse.getSpacer(),
                        loyaltyProgramResponse.getItems().stream().map(loyaltyProgramResponse1 ->
                                new BonusesTemplatesDataEntity(
                                        loyaltyProgramResponse1.getTemplate(),
                                        loyaltyProgramResponse1.getModel(),
                                        loyaltyProgramResponse1.getItems() != null ? loyaltyProgramResponse1.getItems().stream().map(loyaltyProgramResponse2 ->
                                                new ItemWithDotsBonusesDataEntity(
                                                        loyaltyProgramResponse2.getText(),
                                                        loyaltyProgramResponse2.getTextColor(),
                                                        loyaltyProgramResponse2.isMarked(),
                                                        loyaltyProgramResponse2.getMaskIds() != null ? loyaltyProgramResponse2.getMaskIds().stream().map(loyaltyProgramResponse3 ->
                                                                new MaskIdEntity(
                                                                        loyaltyProgramResponse3.getMask(),
                                                                        loyaltyProgramResponse3.getId(),
                                                                        loyaltyProgramResponse3.getColor(),
                                                                        loyaltyProgramResponse3.getActionParams()
                                                                )
                                                        ).collect(Collectors.toList()) : null
                                                )
                                        ).collect(Collectors.toList()) : null
                                )
                        ).collect(Collectors.toList())
                )
        ).collect(Collectors.toCollection(ArrayList::new));
    }
}
