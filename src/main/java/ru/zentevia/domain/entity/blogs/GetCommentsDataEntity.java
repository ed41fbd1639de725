/*
 * Holds a list of comment items together with user info, counts, int flags and an action ID. The
 * constructor requires the user info and the list to be non-null and keeps the list reference it
 * is given. Equality, hashing and printing cover all nine fields in declaration order.
 */
package ru.zentevia.domain.entity.blogs;

import java.util.List;

import ru.zentevia.domain.entity.common.UserInfoEntity;

import unnamed.ActionExecutor;
import unnamed.BundleFactory;
import unnamed.TextViewFactory;

public final class GetCommentsDataEntity {
    public final UserInfoEntity userInfoEntity;
    public final int totalCount;
    public final int readOnly;
    public final int alertRegDate;
    public final int allowCommunity;
    public final boolean allowGallery;
    /**
     * Compared with List.equals, which is order-sensitive, so the same items in another order make
     * two entities unequal, and equality also depends on CommentItemEntity's own equals.
     */
    public final List<CommentItemEntity> comment;
    public final int count;
    public final int actionId;

    public GetCommentsDataEntity(
            UserInfoEntity userInfoEntity,
            int totalCount,
            int readOnly,
            int alertRegDate,
            int allowCommunity,
            boolean allowGallery,
            List<CommentItemEntity> comment,
            int count,
            int actionId) {
        // Both getClass() calls throw NullPointerException before any field is set.
        userInfoEntity.getClass();
        comment.getClass();
        this.userInfoEntity = userInfoEntity;
        this.totalCount = totalCount;
        this.readOnly = readOnly;
        this.alertRegDate = alertRegDate;
        this.allowCommunity = allowCommunity;
        this.allowGallery = allowGallery;
        this.comment = comment;
        this.count = count;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GetCommentsDataEntity)) return false;
        GetCommentsDataEntity that = (GetCommentsDataEntity) obj;
        return this.userInfoEntity.equals(that.userInfoEntity) && 
                this.totalCount == that.totalCount &&
                this.readOnly == that.readOnly &&
                this.alertRegDate == that.alertRegDate &&
                this.allowCommunity == that.allowCommunity &&
                this.allowGallery == that.allowGallery &&
                this.comment.equals(that.comment) &&
                this.count == that.count &&
                this.actionId == that.actionId;
    }

    @Override
    public int hashCode() {
        // Ints are added straight into the 31-multiplier chain; e.g. a user info hash of 1 and
        // totalCount 4 start at 1 * 31 + 4 = 35.
        int result = this.userInfoEntity.hashCode() * 31 + this.totalCount;
        result = result * 31 + this.readOnly;
        result = result * 31 + this.alertRegDate;
        result = result * 31 + this.allowCommunity;
        result = result * 31 + (this.allowGallery ? 1231 : 1237);
        // The list's contribution goes through accumulateHash on the running value times 31; count
        // and actionId follow in the same pattern.
        result = TextViewFactory.accumulateHash(result * 31, 31, this.comment);
        return (result + this.count) * 31 + this.actionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetCommentsDataEntity(userInfoEntity=");
        sb.append(this.userInfoEntity);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", readOnly=");
        // appendIntPair is given readOnly and alertRegDate with the labels for alertRegDate and
        // allowCommunity, and the next line appends allowCommunity's value directly after it.
        BundleFactory.appendIntPair(this.readOnly, this.alertRegDate, ", alertRegDate=", ", allowCommunity=", sb);
        sb.append(this.allowCommunity);
        sb.append(", allowGallery=").append(this.allowGallery);
        sb.append(", comment=").append(this.comment);
        sb.append(", count=").append(this.count);
        // actionId is printed under the label aId.
        sb.append(", aId=");
        return ActionExecutor.appendIntAndBuild(sb, this.actionId, ")");
    }
}
