/*
 * Converts blog-related network responses into domain entities: a blog listing, a single article
 * with its topic details and comments, a newly added comment, and a page of comments. Each static
 * method reads the response's data payload and passes its fields positionally into the matching
 * entity constructor. Nested lists become new ArrayLists of entities in the same order. User info
 * is built through AppHelpers, either from an optional EntityNew (left null when absent) or from a
 * user-info response object. The methods share no state and can be called in any order.
 */
package ru.zentevia.data.blogs.mapper;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.data.blogs.contracts.AddCommentResponse;
import ru.zentevia.data.blogs.contracts.BlogItemResponse;
import ru.zentevia.data.blogs.contracts.CommentItemResponse;
import ru.zentevia.data.blogs.contracts.CommentResponse;
import ru.zentevia.data.blogs.contracts.EventInfoResponse;
import ru.zentevia.data.blogs.contracts.GetArticleResponse;
import ru.zentevia.data.blogs.contracts.GetBlogsResponse;
import ru.zentevia.data.blogs.contracts.GetCommentsResponse;
import ru.zentevia.data.blogs.contracts.TopicCommentsResponse;
import ru.zentevia.data.blogs.contracts.TopicInfoResponse;
import ru.zentevia.domain.entity.collection.AddCommentDataEntity;
import ru.zentevia.domain.entity.blogs.BlogItemEntity;
import ru.zentevia.domain.entity.blogs.CommentEntity;
import ru.zentevia.domain.entity.blogs.CommentItemEntity;
import ru.zentevia.domain.entity.blogs.EventInfoEntity;
import ru.zentevia.domain.entity.blogs.GetArticleDataEntity;
import ru.zentevia.domain.entity.blogs.GetBlogsDataEntity;
import ru.zentevia.domain.entity.blogs.GetCommentsDataEntity;
import ru.zentevia.domain.entity.blogs.TopicCommentsEntity;
import ru.zentevia.domain.entity.blogs.TopicInfoEntity;
import ru.zentevia.domain.entity.common.UserInfoEntity;

import unnamed.AppHelpers;

/**
 * Holds only static mapping functions and no fields; each call builds fresh entity objects from
 * the given response.
 */
public final class BlogsMapper {

    /**
     * Copies the two counters and every blog item into a GetBlogsDataEntity; the data payload and
     * its blog list must be non-null, since they are dereferenced directly.
     */
    public static GetBlogsDataEntity mapGetBlogsToDataEntity(GetBlogsResponse response) {
        int totalFound = response.getData().getTotalFound();
        int found = response.getData().getFound();
        Iterable<BlogItemResponse> blogList = response.getData().getBlogList();
        // collectionSizeOrDefault gives the list size when the Iterable is a Collection and 10
        // otherwise, so the ArrayList is presized: 25 items give capacity 25, while a
        // non-collection Iterable starts at 10 and grows.
        ArrayList<BlogItemEntity> blogItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blogList, 10));
        // Output keeps the response order, and an empty blog list yields an empty entity list
        // rather than null.
        for (BlogItemResponse item : blogList) {
            // Arguments are positional and must follow BlogItemEntity's constructor order; several
            // share a type, so a swap would still compile.
            blogItems.add(new BlogItemEntity(
                    item.getTopicId(),
                    item.getContentType(),
                    item.getUserId(),
                    item.getUserName(),
                    item.getTopicAvatar(),
                    item.getTopicName(),
                    item.getCountLikes(),
                    item.getCountFavorites(),
                    item.getCountComments(),
                    item.getFavorite(),
                    item.getLiked(),
                    item.getEventDate(),
                    item.getEventAddress()
            ));
        }
        // A missing EntityNew leaves userInfo null instead of failing, so consumers of the entity
        // must handle a null user.
        EntityNew entityNew = response.getEntityNew();
        UserInfoEntity userInfo = entityNew != null ? AppHelpers.toUserInfoEntity(entityNew) : null;
        return new GetBlogsDataEntity(
                totalFound,
                found,
                blogItems,
                userInfo
        );
    }

    /**
     * Builds a GetArticleDataEntity in which the topic info is optional: when the response has
     * none, the TopicInfoEntity stays null and only the body and user info are filled.
     */
    public static GetArticleDataEntity mapGetArticleToDataEntity(GetArticleResponse response) {
        String topicBody = response.getData().getTopicBody();
        TopicInfoResponse topicInfo = response.getData().getTopicInfo();
        TopicInfoEntity topicInfoEntity = null;
        if (topicInfo != null) {
            // Once topicInfo exists, its comments block and the comment list are dereferenced
            // without checks, so both must be present whenever topic info is.
            TopicCommentsResponse topicComments = topicInfo.getTopicComments();
            Iterable<CommentResponse> comments = topicComments.getComment();
            ArrayList<CommentEntity> commentEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comments, 10));
            for (CommentResponse comment : comments) {
                commentEntities.add(new CommentEntity(
                        comment.getCommentId(),
                        comment.getDate(),
                        comment.getCommentText(),
                        comment.getUserId(),
                        comment.getUserName(),
                        comment.getUserSex(),
                        comment.getUserAvatar(),
                        comment.getAgreeCount(),
                        comment.getAgreed(),
                        comment.getToUserId(),
                        comment.getToUserName(),
                        comment.getCanAgree(),
                        comment.getCanDelete(),
                        comment.getCanComplain(),
                        comment.getOnModerate()
                ));
            }
            // The converted comment list goes second, between the total count and the count,
            // following the TopicCommentsEntity constructor.
            TopicCommentsEntity topicCommentsEntity = new TopicCommentsEntity(
                    topicComments.getTotalCount(),
                    commentEntities,
                    topicComments.getCount(),
                    topicComments.getAId(),
                    topicComments.getReadonly(),
                    topicComments.getAllowCommunity(),
                    topicComments.getAlertRegDate()
            );
            // Organizer and its contacts are read into locals so a null can be replaced by an
            // empty string below; the other string fields are passed through unchanged, nulls
            // included.
            String organizer = topicInfo.getOrganizer();
            String organizerContacts = topicInfo.getOrganizerContacts();
            // Each event info line maps one to one into a label and value entity, keeping the
            // response order.
            Iterable<EventInfoResponse> eventInfo = topicInfo.getEventInfo();
            ArrayList<EventInfoEntity> eventInfoEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(eventInfo, 10));
            for (EventInfoResponse info : eventInfo) {
                eventInfoEntities.add(new EventInfoEntity(
                        info.getLabel(),
                        info.getValue()
                ));
            }
            // The nested entity receives the converted comments and event info lists, while every
            // other field, such as sections and materials, is taken directly from the response.
            topicInfoEntity = new TopicInfoEntity(
                    topicInfo.getTopicId(),
                    topicInfo.getRubricId(),
                    topicInfo.getRubricName(),
                    topicInfo.getTopicName(),
                    topicInfo.getDt(),
                    topicInfo.getUrlName(),
                    topicInfo.getCountComment(),
                    topicInfo.getUserId(),
                    topicInfo.getUserName(),
                    topicInfo.getUserIsMaster(),
                    topicInfo.getUserAvatar(),
                    topicInfo.getFavorite(),
                    topicInfo.getCountFavorite(),
                    topicInfo.getContentType(),
                    topicInfo.getLiked(),
                    topicInfo.getCountLike(),
                    topicInfo.getEventDate(),
                    topicInfo.getShowTime(),
                    topicInfo.getEventAddress(),
                    topicInfo.getEventCity(),
                    topicInfo.getSectionIdForBanner(),
                    topicCommentsEntity,
                    topicInfo.getTopicAvatar(),
                    topicInfo.getSections(),
                    topicInfo.getDifficulty(),
                    topicInfo.getWorkTime(),
                    topicInfo.getMaterials(),
                    organizer == null ? "" : organizer,
                    organizerContacts == null ? "" : organizerContacts,
                    topicInfo.getCostPartType(),
                    topicInfo.getCostVisitType(),
                    topicInfo.getCostVisit(),
                    topicInfo.getWebinar(),
                    topicInfo.getGoesLimit(),
                    topicInfo.getInCircle(),
                    topicInfo.getCostPart(),
                    eventInfoEntities
            );
        }
        // Same optional user mapping as in the blog list: no EntityNew means a null user in the
        // result.
        EntityNew entityNew = response.getEntityNew();
        UserInfoEntity userInfo = entityNew != null ? AppHelpers.toUserInfoEntity(entityNew) : null;
        return new GetArticleDataEntity(
                topicInfoEntity,
                topicBody,
                userInfo
        );
    }

    /**
     * Flattens the added comment's data fields into AddCommentDataEntity with the user info first;
     * here the user info comes from getUserInfoResponse and is handed straight to
     * toUserInfoEntityFromResponse rather than being checked for null first.
     */
    public static AddCommentDataEntity mapAddCommentToDataEntity(AddCommentResponse response) {
        return new AddCommentDataEntity(
                AppHelpers.toUserInfoEntityFromResponse(response.getUserInfoResponse()),
                response.getData().getCommentId(),
                response.getData().getDt(),
                response.getData().getCommentText(),
                response.getData().getUserId(),
                response.getData().getUserName(),
                response.getData().getUserSex(),
                response.getData().getUserAvatar(),
                response.getData().getAgreeCount(),
                response.getData().getAgreed(),
                response.getData().getToUserId(),
                response.getData().getToUserName()
        );
    }

    /**
     * Maps one page of comments; each CommentItemResponse, including its links, becomes a
     * CommentItemEntity, and an empty comment list gives an empty entity list.
     */
    public static GetCommentsDataEntity mapGetCommentsToDataEntity(GetCommentsResponse response) {
        Iterable<CommentItemResponse> comments = response.getData().getComment();
        ArrayList<CommentItemEntity> commentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comments, 10));
        for (CommentItemResponse item : comments) {
            commentItems.add(new CommentItemEntity(
                    item.getCommentId(),
                    item.getDt(),
                    item.getCommentText(),
                    item.getUserId(),
                    item.getUserName(),
                    item.getUserSex(),
                    item.getUserAvatar(),
                    item.getAgreeCount(),
                    item.getAgreed(),
                    item.getToUserId(),
                    item.getToUserName(),
                    item.getCanAgree(),
                    item.getCanDelete(),
                    item.getCanComplain(),
                    item.getLinks()
            ));
        }
        // Page-level flags and counters come from the data payload and the user info from
        // response.getUserInfo(); the item list sits between allowGallery and count, matching the
        // constructor's argument order.
        return new GetCommentsDataEntity(
                AppHelpers.toUserInfoEntityFromResponse(response.getUserInfo()),
                response.getData().getTotalCount(),
                response.getData().getReadOnly(),
                response.getData().getAlertRegDate(),
                response.getData().getAllowCommunity(),
                response.getData().getAllowGallery(),
                commentItems,
                response.getData().getCount(),
                response.getData().getAId()
        );
    }

}
