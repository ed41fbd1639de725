/*
 * Holds one comment as fifteen final fields: IDs, date and text, the author's name, sex and
 * avatar, agreement counts, the addressed user, three can* ints and a moderation flag. The
 * constructor checks the six string arguments before storing anything. equals, hashCode and
 * toString each walk all fields in declaration order, so any change to the field list must be made
 * in all four places.
 */
package ru.zentevia.domain.entity.blogs;

import unnamed.BundleFactory;

public final class CommentEntity {
    public final long commentId;
    public final String date;
    public final String commentText;
    public final long userId;
    public final String userName;
    public final String userSex;
    public final String userAvatar;
    public final int agreeCount;
    public final int agreed;
    public final int toUserId;
    public final String toUserName;
    public final int canAgree;
    public final int canDelete;
    public final int canComplain;
    public final boolean onModerate;

    public CommentEntity(
            long commentId,
            String date,
            String commentText,
            long userId,
            String userName,
            String userSex,
            String userAvatar,
            int agreeCount,
            int agreed,
            int toUserId,
            String toUserName,
            int canAgree,
            int canDelete,
            int canComplain,
            boolean onModerate) {
        // The five leading strings go to BundleFactory.checkAllNotNull together; toUserName is
        // checked separately with getClass(), which throws NullPointerException when it is null.
        BundleFactory.checkAllNotNull(date, commentText, userName, userSex, userAvatar);
        toUserName.getClass();
        this.commentId = commentId;
        this.date = date;
        this.commentText = commentText;
        this.userId = userId;
        this.userName = userName;
        this.userSex = userSex;
        this.userAvatar = userAvatar;
        this.agreeCount = agreeCount;
        this.agreed = agreed;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.canAgree = canAgree;
        this.canDelete = canDelete;
        this.canComplain = canComplain;
        this.onModerate = onModerate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CommentEntity)) return false;
        CommentEntity that = (CommentEntity) obj;
        // Primitive comparisons and String.equals calls are mixed in declaration order; && stops
        // at the first mismatch, and each String field must be non-null because equals is called
        // on this side.
        return this.commentId == that.commentId &&
                this.date.equals(that.date) &&
                this.commentText.equals(that.commentText) &&
                this.userId == that.userId &&
                this.userName.equals(that.userName) &&
                this.userSex.equals(that.userSex) &&
                this.userAvatar.equals(that.userAvatar) &&
                this.agreeCount == that.agreeCount &&
                this.agreed == that.agreed &&
                this.toUserId == that.toUserId &&
                this.toUserName.equals(that.toUserName) &&
                this.canAgree == that.canAgree &&
                this.canDelete == that.canDelete &&
                this.canComplain == that.canComplain &&
                this.onModerate == that.onModerate;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with each long folded by XOR
        // of its halves; the grouping below only saves statements. E.g. commentId 2 and date "a"
        // start as (2 * 31 + 97) * 31 = 4929.
        int result = ((int) (this.commentId ^ this.commentId >>> 32) * 31 + this.date.hashCode()) * 31;
        result = (result + this.commentText.hashCode()) * 31;
        result = (result + (int) (this.userId ^ this.userId >>> 32)) * 31;
        result = (result + this.userName.hashCode()) * 31;
        result = (result + this.userSex.hashCode()) * 31;
        result = (result + this.userAvatar.hashCode()) * 31;
        // agreeCount, agreed and toUserId are mixed in one expression; toUserId is added without
        // the trailing * 31, which the next line applies before adding toUserName.
        result = ((result + this.agreeCount) * 31 + this.agreed) * 31 + this.toUserId;
        result = (result * 31 + this.toUserName.hashCode()) * 31;
        result = ((result + this.canAgree) * 31 + this.canDelete) * 31 + this.canComplain;
        // onModerate contributes Boolean.hashCode's 1231 for true or 1237 for false.
        return result * 31 + (this.onModerate ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Each label is followed by its value, in declaration order.
        StringBuilder sb = new StringBuilder("CommentEntity(commentId=").append(this.commentId).append(", date=").append(this.date);
        sb.append(", commentText=").append(this.commentText).append(", userId=").append(this.userId);
        sb.append(", userName=").append(this.userName).append(", userSex=").append(this.userSex).append(", userAvatar=").append(this.userAvatar);
        sb.append(", agreeCount=").append(this.agreeCount).append(", agreed=").append(this.agreed);
        sb.append(", toUserId=").append(this.toUserId).append(", toUserName=").append(this.toUserName);
        sb.append(", canAgree=").append(this.canAgree).append(", canDelete=").append(this.canDelete);
        sb.append(", canComplain=").append(this.canComplain).append(", onModerate=").append(this.onModerate);
        return sb.append(")").toString();
    }
}
