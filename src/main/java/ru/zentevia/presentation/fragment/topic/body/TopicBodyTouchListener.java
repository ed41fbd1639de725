/*
 * Turns a short tap on an image in the topic web view into a launch of the photo viewer, passing
 * all collected image URLs and the tapped image's position. Gestures are tracked only while the
 * web view's hit test reports an image URL. The listener always returns false, so the web view
 * still scrolls and follows links.
 */
package ru.zentevia.presentation.fragment.topic.body;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.topic.TopicPageFragment;
import unnamed.TopicBodyListener;

class TopicBodyTouchListener implements View.OnTouchListener {

    public final TopicBodyHandler handler;
    public int lastX;
    public int lastY;
    // Stays true while the touch has not moved far enough to cancel a tap
    public boolean moved;

    public TopicBodyTouchListener(TopicBodyHandler handler) {
        this.handler = handler;

        moved = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WebView hitWebView = (WebView) view;
        WebView.HitTestResult result = hitWebView.getHitTestResult();
        String url = result.getExtra();

        // Only hits whose URL matches the same image pattern the loader used are tracked.
        if (!TextUtils.isEmpty(url) && StringUtils.IMG_PATTERN.matcher(url).find()) {
            boolean clicked = false;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int)event.getX();
                    lastY = (int)event.getY();
                    moved = true;
                    break;
                // A move of more than 10 pixels on either axis cancels the tap: after a press at
                // (100, 100), reaching (108, 109) keeps the tap, while reaching (112, 100) cancels
                // it.
                case MotionEvent.ACTION_MOVE:
                    boolean x = Math.abs(lastX - event.getX()) > 10;
                    boolean y = Math.abs(lastY - event.getY()) > 10;
                    if (x || y) {
                        moved = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (moved) {
                        clicked = true;
                    }
                    break;
            }

            if (clicked) {
                ArrayList<String> imageUrls = handler.imageUrls;
                // indexOf returns -1 when the URL is not in the list.
                int index = imageUrls.indexOf(url);
                TopicBodyListener callback = handler.listener;
                TopicPageFragment fragment = callback.fragment;
                Context context = fragment.mainActivity;
                // No viewer is started while the fragment's activity reference is null.
                if (context != null) {
                    Intent intent = new Intent(context, PhotoViewerActivity.class);
                    intent.putStringArrayListExtra("pictures", imageUrls);
                    intent.putExtra("position", index);
                    context.startActivity(intent);
                }
            }
        }

        return false;
    }
}
