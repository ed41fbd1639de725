/*
 * Holds a list of comment entities with a total count, a page count, an action ID and three int
 * flags. Equality and hashing read all seven fields in the same declaration order, and the list is
 * compared element by element, so two entities holding the same comments in another order are
 * unequal.
 */
package ru.zentevia.domain.entity.blogs;

import java.util.List;

import unnamed.ActionExecutor;
import unnamed.BundleFactory;
import unnamed.TextViewFactory;

public final class TopicCommentsEntity {
    public final int totalCount;
    public final List<CommentEntity> comment;
    public final int count;
    public final int actionId;
    public final int readOnly;
    public final int allowCommunity;
    public final int alertRegDate;

    public TopicCommentsEntity(
            int totalCount,
            List<CommentEntity> comment,
            int count,
            int actionId,
            int readOnly,
            int allowCommunity,
            int alertRegDate) {
        // The list is the only reference-typed argument, so it is the only one checked; getClass()
        // throws NullPointerException on null.
        comment.getClass();
        this.totalCount = totalCount;
        this.comment = comment;
        this.count = count;
        this.actionId = actionId;
        this.readOnly = readOnly;
        this.allowCommunity = allowCommunity;
        this.alertRegDate = alertRegDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicCommentsEntity)) return false;
        TopicCommentsEntity that = (TopicCommentsEntity) obj;
        return this.totalCount == that.totalCount && 
                this.comment.equals(that.comment) &&
                this.count == that.count &&
                this.actionId == that.actionId &&
                this.readOnly == that.readOnly &&
                this.allowCommunity == that.allowCommunity &&
                this.alertRegDate == that.alertRegDate;
    }

    @Override
    public int hashCode() {
        // The chain starts from totalCount * 31, folds in the list through accumulateHash, then
        // adds each int after multiplying by 31, in the same order equals uses.
        int result = TextViewFactory.accumulateHash(this.totalCount * 31, 31, this.comment) + this.count;
        result = result * 31 + this.actionId;
        result = result * 31 + this.readOnly;
        result = result * 31 + this.allowCommunity;
        return result * 31 + this.alertRegDate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TopicCommentsEntity(totalCount=");
        sb.append(this.totalCount);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", count=");
        // actionId is printed under the label aId, and readOnly's label is spelled readonly; both
        // labels are passed with the count and actionId pair.
        BundleFactory.appendIntPair(this.count, this.actionId, ", aId=", ", readonly=", sb);
        BundleFactory.appendIntPair(this.readOnly, this.allowCommunity, ", allowCommunity=", ", alertRegDate=", sb);
        return ActionExecutor.appendIntAndBuild(sb, this.alertRegDate, ")");
    }
}
