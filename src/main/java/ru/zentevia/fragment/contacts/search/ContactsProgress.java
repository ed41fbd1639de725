/*
 * Status panel that switches between a loading spinner and a "not found" panel by changing the
 * visibility of child views, looked up by id on each call, so those children must already be
 * inflated inside it. The message and picture shown in the not-found panel are set through
 * resource ids.
 */
package ru.zentevia.fragment.contacts.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.zentevia.R;

public class ContactsProgress extends RelativeLayout {

    public ContactsProgress(Context context) {
        super(context);
    }

    public ContactsProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoader(){
        findViewById(R.id.not_found_panel).setVisibility(GONE);
        findViewById(R.id.progress).setVisibility(VISIBLE);
    }

    /**
     * Always shows the panel and hides the spinner; when used as a list's empty view, it becomes
     * visible only while the list has no items.
     */
    public void notifyContactsNotFoundIfNeed() {
        findViewById(R.id.not_found_panel).setVisibility(VISIBLE);
        findViewById(R.id.progress).setVisibility(GONE);
    }

    /**
     * Hides only the spinner and leaves the not-found panel as it was.
     */
    public void stopProgressOnError() {
        findViewById(R.id.progress).setVisibility(GONE);
    }

    public void setNotFoundMessage(int resId){
        ((TextView)findViewById(R.id.contacts_not_found)).setText(resId);
    }

    public void setImageSrc(int resId){
        ((ImageView)findViewById(R.id.contacts_not_found_picture)).setImageResource(resId);
    }
}
