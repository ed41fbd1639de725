package ru.zentevia.ui.view.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ru.zentevia.R;

/**
 *
 * Специальный RelativeLayout для пустого фида. Подразумевается, что используется
 * последовательность ".* -> @+id/feed_progress -> @+id/empty_feed_text -> .*"
 */

public class EmptyFeed extends RelativeLayout {

    public EmptyFeed(Context context) {
        super(context);
    }

    public EmptyFeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyFeed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Показывает текст об отсутствии данных и скрывает Progress.
     */
    public void stopProgress() {
        // Both ids must exist among this layout's descendants, otherwise findViewById returns null
        // and this call throws.
        this.findViewById(R.id.feed_progress).setVisibility(GONE);
        this.findViewById(R.id.empty_feed_text).setVisibility(VISIBLE);
    }

    /**
     * Скрывает текст об отсутствии данных и показывает Progress.
     */
    public void startProgress() {
        this.findViewById(R.id.feed_progress).setVisibility(VISIBLE);
        this.findViewById(R.id.empty_feed_text).setVisibility(GONE);
    }

    /**
     * Only the progress is hidden. After startProgress the text is already GONE, so nothing is
     * shown until stopProgress runs.
     */
    public void stopProgressOnError() {
        this.findViewById(R.id.feed_progress).setVisibility(GONE);
    }
}
