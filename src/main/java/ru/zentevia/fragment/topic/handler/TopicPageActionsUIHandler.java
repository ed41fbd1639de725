/*
 * Drives the footer action bar of a topic page: a like icon with its count, a comment button
 * showing the comment count, and a favorite button showing the favorite count. buildActionPanel
 * fills all of them from an EntityObjectInfo and only then attaches the shared click listener.
 * Taps change nothing here. They report the current liked or favorite flag to
 * TopicPageActionListener, and the owner later calls putLike, updateLiked, updateFavorite or the
 * comment notifications to move the counters and icons.
 */
package ru.zentevia.fragment.topic.handler;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.fragment.topic.types.TopicPageType;
import ru.zentevia.server.entities.topic.EntityObjectInfo;

public class TopicPageActionsUIHandler {

    /**
     * Receives every footer tap; set once in the constructor.
     */
    private final TopicPageActionListener listener;

    /**
     * Gap in pixels between the comment or favorite text and its icon, read from resources; it is
     * replaced by 0 whenever a count is hidden, so the icon then stands alone.
     */
    private final int drawableDefaultPadding;

    private ImageView likeButton;
    /**
     * Last like count written by fillLikedCount; putLike counts up from this value.
     */
    private int likeCounter;
    private TextView likeCount;

    private TextView commentButton;
    /**
     * Mirrors the shown comment count; notifyCommentAppended and notifyCommentRemoved step it by
     * one from here.
     */
    private int commentCounter;

    private TextView favoriteButton;

    private boolean favorite;
    /**
     * Favorite count shown on favoriteButton; it is set from the server data, then moved by one on
     * each updateFavorite.
     */
    private int favoriteCounter;

    private boolean liked;

    /**
     * One listener serves the three buttons, told apart by view id. It passes the state before the
     * tap (liked is false when an unliked item is tapped) and leaves the flags untouched, so the
     * owner must call back with the new state.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.topic_footer_like_button:
                    listener.onLikeClick(liked);
                    break;

                case R.id.topic_footer_favorite_button:
                    listener.onFavoriteClick(favorite);
                    break;

                case R.id.topic_footer_comment_button:
                    listener.onCommentClick();
                    break;
            }
        }
    };

    public TopicPageActionsUIHandler(Activity owner, View containerView, TopicPageActionListener actionListener) {
        listener = actionListener;
        drawableDefaultPadding = owner.getResources().getDimensionPixelOffset(R.dimen.topic_footer_drawable_default_padding);

        // Views are looked up in containerView, which must hold all four footer ids.
        init(containerView);
    }

    private void init(View v) {
        likeButton = (ImageView) v.findViewById(R.id.topic_footer_like_button);
        likeCount = (TextView) v.findViewById(R.id.topic_footer_like_count);
        commentButton = (TextView) v.findViewById(R.id.topic_footer_comment_button);
        favoriteButton = (TextView) v.findViewById(R.id.topic_footer_favorite_button);
    }

    /**
     * Построить панель для работы с лайками, избранными и комментариями
     */
    public void buildActionPanel(EntityObjectInfo data) {
        // Likes are hidden for community content, and in that case liked and likeCounter keep
        // their previous values (false and 0 on the first build).
        detectLikeVisibility(data);
        initFavorite(data.getCountFavorites(), data.isFavorite());
        fillCommentCount(data.getCountComments());
        // Listeners are attached only here, so taps before the first build do nothing.
        setListeners();
    }

    /**
     * Установить лайка
     */
    public void putLike() {
        // Adds one to the stored count before showing it (4 becomes 5), then switches the icon to
        // the active like.
        fillLikedCount(++likeCounter);
        updateLiked(true);
    }

    /**
     * Обновить статус лайка
     * @param status true - добавлен лайк, false - удален лайк
     */
    public void updateLiked(boolean status) {
        // Only the icon follows the flag; the like count is left as it is.
        liked = status;
        checkLike();
    }

    /**
     * Заполнить данные для избранного
     * @param count количество пользователей, которые добавили напечатание в избранное
     * @param status добавил ли пользователь печатание в избранное
     */
    private void initFavorite(int count, boolean status) {
        // Takes the server count as is, unlike updateFavorite, which shifts it by one.
        favoriteCounter = count;
        favorite = status;
        checkFavorite();
        fillFavoriteCount();
    }

    /**
     * Обновить информацию о добавлении печатания в избранное
     * @param status добавил ли пользователь печатание в избраное
     */
    public void updateFavorite(boolean status) {
        favorite = status;
        // The counter moves before it is drawn: with 5 favorites, updateFavorite(true) shows 6 and
        // updateFavorite(false) shows 4.
        changeFavoriteCounterValue(status);
        checkFavorite();
        fillFavoriteCount();
    }

    /**
     * Скорректировать значение счетчика избранного
     * @param status добавил ли пользователь печатание в избраное
     */
    private void changeFavoriteCounterValue(boolean status) {
        if (!status) {
            --favoriteCounter;
        } else {
            ++favoriteCounter;
        }
    }

    /**
     * Заполнить счетчик избранного
     */
    private void fillFavoriteCount() {
        // A count of zero or below shows no text and drops the padding; removing the only favorite
        // goes from 1 to 0 and leaves just the empty favorite icon.
        if (favoriteCounter > 0) {
            favoriteButton.setText(String.valueOf(favoriteCounter));
            favoriteButton.setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            favoriteButton.setText("");
            favoriteButton.setCompoundDrawablePadding(0);
        }
    }

    /**
     * Определить видимость лайков
     * @param data объект EntityObjectInfo
     */
    private void detectLikeVisibility(EntityObjectInfo data) {
        // Compares against the community type's numeric code; any other content type shows the
        // like controls.
        if  (data.getContentType() != TopicPageType.COMMUNITY.getType()) {
            likeButton.setVisibility(View.VISIBLE);
            likeCount.setVisibility(View.VISIBLE);
            fillLikedCount(data.getCountLikes());
            updateLiked(data.isLiked());
        } else {
            likeButton.setVisibility(View.GONE);
            likeCount.setVisibility(View.GONE);
        }
    }

    /**
     * Заполнить счетчик лайкнутых
     * @param count количество лайков
     */
    private void fillLikedCount(int count) {
        // The count is stored even when no text is shown, so putLike keeps counting from it.
        likeCounter = count;
        if (likeCounter > 0) {
            likeCount.setText(String.valueOf(count));
        } else {
            likeCount.setText("");
        }
    }

    /**
     * Уведомить о появлении нового комментария
     */
    public void notifyCommentAppended() {
        fillCommentCount(++commentCounter);
    }

    /**
     * Уведомить об удалении комментария
     */
    public void notifyCommentRemoved() {
        // The guard keeps the counter from going below zero; a removal at 0 leaves the button
        // empty and unchanged.
        if (commentCounter > 0) {
            fillCommentCount(--commentCounter);
        }
    }

    /**
     * Вывести количество комментариев
     * @param count количество комментариев
     */
    private void fillCommentCount(int count) {
        // Also resyncs commentCounter, so the notify methods step from the value last shown.
        commentCounter = count;

        if (commentCounter > 0) {
            commentButton.setText(String.valueOf(commentCounter));
            commentButton.setCompoundDrawablePadding(drawableDefaultPadding);
        } else {
            commentButton.setText("");
            commentButton.setCompoundDrawablePadding(0);
        }
    }

    /**
     * Отобразить иконку проставленного лайка
     */
    private void checkLike() {
        if (!liked) {
            likeButton.setImageResource(R.drawable.button_like_not_active);
        } else {
            likeButton.setImageResource(R.drawable.button_like_active);
        }
    }

    /**
     * Отобразить иконку добавленного в избранное печатания
     */
    private void checkFavorite() {
        // Only the left compound drawable is set; the other three sides are cleared with 0.
        int id = favorite ? R.drawable.ic_favorite_full : R.drawable.ic_favorite_empty;
        favoriteButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    /**
     * The like listener is attached even when the like controls are gone.
     */
    private void setListeners() {
        likeButton.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        favoriteButton.setOnClickListener(clickListener);
    }

    public interface TopicPageActionListener {
        void onLikeClick(boolean liked);
        void onFavoriteClick(boolean favorite);
        void onCommentClick();
    }
}
