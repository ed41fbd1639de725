/*
 * Builds one navigation-drawer row for a dialog fragment and hands that fragment and its display
 * name to a click listener. The constructor reads the name from the fragment and inflates the
 * default row layout. Calls are then chained: an optional setContentView, then createView, then
 * setClickListener, then build. setContentView must come first because it replaces the view and
 * throws away any text, icon or listener already set on the old one.
 */
package ru.zentevia.drawer.model;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.R;
import ru.zentevia.drawer.MenuCreator;
import ru.zentevia.fragment.main.NamedFragmentCallback;

public class DialogDrawerItem implements DialogDrawerItemCallback {
    private DialogFragment dialogFragment;
    private String dialogName;

    private Activity owner;
    private View view;

    public DialogDrawerItem(Activity owner, DialogFragment dialogFragment) {
        this.owner = owner;
        this.dialogFragment = dialogFragment;
        // The cast throws ClassCastException if the dialog fragment does not implement
        // NamedFragmentCallback.
        this.dialogName = ((NamedFragmentCallback) dialogFragment).getFragmentName(owner);
        view = this.owner.getLayoutInflater().inflate(R.layout.drawer_list_item, null);
    }

    /**
     * The new layout needs item_text, item_icon and count_new views, because createView looks them
     * up without checking for null.
     */
    public DialogDrawerItem setContentView(int layoutId){
        view = owner.getLayoutInflater().inflate(layoutId, null);
        return this;
    }

    public DialogDrawerItem createView(int icon, int countNew){
        ((TextView) view.findViewById(R.id.item_text)).setText(dialogName);
        ((ImageView) view.findViewById(R.id.item_icon)).setImageResource(icon);

        // Zero leaves count_new as the layout inflated it. Any other value is shown uncapped,
        // negatives included, so 150 appears as "150".
        if (countNew != 0) {
            TextView txtCountNew = (TextView) view.findViewById(R.id.count_new);
            txtCountNew.setVisibility(View.VISIBLE);
            txtCountNew.setText(String.valueOf(countNew));
        }

        return this;
    }

    public DialogDrawerItem setClickListener(final MenuCreator.MenuItemClickListener listener){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the item itself, so it can read the dialog through
                // getDialogFragment and the label through getMenuItem.
                listener.onClick(DialogDrawerItem.this);
            }
        });
        return this;
    }

    public View build(){
        return view;
    }

    @Override
    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    @Override
    public String getMenuItem() {
        return dialogName;
    }

}
