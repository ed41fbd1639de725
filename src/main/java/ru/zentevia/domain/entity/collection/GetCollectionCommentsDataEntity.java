/*
 * Immutable snapshot combining a UserInfoEntity, several int counters and switches, one boolean
 * and a list of CommentItemEntity values. Equality and hashing cover all nine fields, so two
 * snapshots match only when every counter, every switch and every comment agrees. The list is held
 * by reference, so the object is only as fixed as the list handed to the constructor.
 */
package ru.zentevia.domain.entity.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class GetCollectionCommentsDataEntity {

    @NonNull
    public final UserInfoEntity userInfoEntity;
    /**
     * Nothing here ties totalCount or count to comment.size(); code reading these must not assume
     * they agree.
     */
    public final int totalCount;
    public final int readOnly;
    public final int alertRegDate;
    public final int allowCommunity;
    public final boolean allowGallery;

    /**
     * Kept by reference, not copied: if the caller later mutates this list, equals and hashCode of
     * this instance change too, which breaks lookups if it already sits in a hash-based
     * collection.
     */
    @NonNull
    public final List<CommentItemEntity> comment;

    public final int count;
    public final int aId;

    public GetCollectionCommentsDataEntity(
            @NonNull UserInfoEntity userInfoEntity,
            int totalCount,
            int readOnly,
            int alertRegDate,
            int allowCommunity,
            boolean allowGallery,
            @NonNull List<CommentItemEntity> comment,
            int count,
            int aId
    ) {
        this.userInfoEntity = userInfoEntity;
        this.totalCount = totalCount;
        this.readOnly = readOnly;
        this.alertRegDate = alertRegDate;
        this.allowCommunity = allowCommunity;
        this.allowGallery = allowGallery;
        this.comment = comment;
        this.count = count;
        this.aId = aId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetCollectionCommentsDataEntity)) {
            return false;
        }
        GetCollectionCommentsDataEntity otherDataEntity = (GetCollectionCommentsDataEntity) other;
        // List equality follows the List contract, same size and pairwise equal elements in order,
        // so the same comments in another order make two snapshots unequal; element equality rests
        // on CommentItemEntity.equals.
        return this.userInfoEntity.equals(otherDataEntity.userInfoEntity)
                && this.totalCount == otherDataEntity.totalCount
                && this.readOnly == otherDataEntity.readOnly
                && this.alertRegDate == otherDataEntity.alertRegDate
                && this.allowCommunity == otherDataEntity.allowCommunity
                && this.allowGallery == otherDataEntity.allowGallery
                && this.comment.equals(otherDataEntity.comment)
                && this.count == otherDataEntity.count
                && this.aId == otherDataEntity.aId;
    }

    @Override
    public int hashCode() {
        // Chains all nine values with multiplier 31 in declaration order; int overflow wraps
        // silently, which only changes the hash value, not its consistency with equals.
        int result = this.userInfoEntity.hashCode();
        result = 31 * result + this.totalCount;
        result = 31 * result + this.readOnly;
        result = 31 * result + this.alertRegDate;
        result = 31 * result + this.allowCommunity;
        // The boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does.
        result = 31 * result + (this.allowGallery ? 1231 : 1237);
        result = 31 * result + this.comment.hashCode();
        result = 31 * result + this.count;
        result = 31 * result + this.aId;
        return result;
    }

    @Override
    public String toString() {
        // Embeds the whole comment list through its toString, so the printed text grows with every
        // comment.
        return "GetCollectionCommentsDataEntity(" +
                "userInfoEntity=" + userInfoEntity +
                ", totalCount=" + totalCount +
                ", readOnly=" + readOnly +
                ", alertRegDate=" + alertRegDate +
                ", allowCommunity=" + allowCommunity +
                ", allowGallery=" + allowGallery +
                ", comment=" + comment +
                ", count=" + count +
                ", aId=" + aId +
                ")";
    }
}
