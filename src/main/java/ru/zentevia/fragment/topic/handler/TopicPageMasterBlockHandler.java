/*
 * Fills the author block at the top of a topic page with avatar, name and formatted date, and
 * reports taps on it. fillMasterBlock keeps the author's user id, which later block clicks pass to
 * MasterBlockListener, and decides whether the circle button appears. The button stays hidden when
 * the author is the signed-in user or has the admin id from resources. One onClick serves both
 * views, told apart by view id.
 */
package ru.zentevia.fragment.topic.handler;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.topic.EntityTopicInfo;
import ru.zentevia.utils.TimeUtils;
import ru.zentevia.utils.imageloader.PhotoUtils;

public class TopicPageMasterBlockHandler implements View.OnClickListener, TopicPageMasterBlockHandlerCallback {

    public interface MasterBlockListener {
        void onMasterBlockClick(long userId);
        void onCircleButtonClick(View anchor);
    }

    private final MasterBlockListener listener;
    private Activity owner;

    private ImageView avatar;
    private TextView masterName;
    private TextView date;
    private ImageView circleButton;
    private View masterBlock;

    /**
     * Author id from the last fillMasterBlock; onMasterBlockClick receives it.
     */
    private long userId;

    public TopicPageMasterBlockHandler(Activity owner, View containerView, MasterBlockListener masterBlockListener) {
        listener = masterBlockListener;
        this.owner = owner;
        initImageLoader();
        init(containerView);
    }

    private void init(View v) {
        avatar = v.findViewById(R.id.user_avatar_topic_page);
        masterName = v.findViewById(R.id.master_name_topic_page);
        date = v.findViewById(R.id.date_topic_page);
        circleButton = v.findViewById(R.id.circle_button_topic_page);
        masterBlock = v.findViewById(R.id.master_block_topic_page);
    }

    private void initImageLoader() {
    }

    /**
     * Заполняет блок мастера
     * @param data объект EntityTopicInfo
     */
    @Override
    public void fillMasterBlock(EntityTopicInfo data) {
        userId = data.getUserId();
        // Passes the avatar size as a dimension resource id and no_avatar for both fallback
        // drawables.
        PhotoUtils.displayCircleImage(avatar,
                R.dimen.topic_page_master_avatar_size,
                R.drawable.no_avatar,
                R.drawable.no_avatar,
                data.getUserAvatar()
        );
        masterName.setText(data.getUserName());
        // The raw timestamp is formatted by TimeUtils for this page.
        date.setText(TimeUtils.getDateForTopicPage(data.getDt()));
        // The block becomes clickable only once its data and userId are in place.
        masterBlock.setOnClickListener(this);
        detectCircleButtonBehavior();
    }

    /**
     * Определяет поведение кнопки Circles (добавить в круг.../удалить из круга...)
     */
    private void detectCircleButtonBehavior() {
        boolean currentUser = userId == User.getUserId();
        // Compares against an integer resource that holds the admin id.
        boolean admin = userId == owner.getResources().getInteger(R.integer.admin_user_id);

        // Only an author who is neither the current user nor the admin gets the button and its
        // listener.
        if (!currentUser && !admin) {
            circleButton.setVisibility(View.VISIBLE);
            circleButton.setOnClickListener(this);
        } else {
            circleButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_button_topic_page:
                // The tapped button is passed on so the caller can anchor a menu to it.
                listener.onCircleButtonClick(v);
                break;
            case R.id.master_block_topic_page:
                // обработать клик по блоку
                listener.onMasterBlockClick(userId);
                break;
        }
    }
}
