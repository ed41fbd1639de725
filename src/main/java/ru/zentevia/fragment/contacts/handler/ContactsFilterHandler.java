/*
 * Drives one button that opens a bottom popup list of contact types and reports the chosen
 * position to a subclass. The constructor builds the popup and wires the button at once, so the
 * parent view must already hold the button. A button click fills the popup list and shows it.
 * Tapping an entry dismisses the popup and calls setFilterByListPosition, which passes the
 * position and its ContactType to onContactTypeChanged. The blocked flag, set through the callback
 * methods, only keeps the popup from opening.
 */
package ru.zentevia.fragment.contacts.handler;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.types.ContactType;

public abstract class ContactsFilterHandler implements ContactsFilterHandlerCallback {

    private Activity owner;
    private View parent;

    private Button contactsType;
    private PopupWindow popupWindow;
    private ArrayAdapter<CharSequence> adapter;
    private ListView contactsTypeList;
    private boolean blocked;
    private Resources resources;

    public ContactsFilterHandler(Activity owner, View parent) {
        this.owner = owner;
        this.parent = parent;

        this.resources = this.owner.getResources();
        
        init();
    }

    private void init() {
        initPopup();
        initButton();
    }

    private void initPopup() {
        View contentView = owner.getLayoutInflater().inflate(R.layout.relations_dialog, null);
        contactsTypeList = (ListView) contentView.findViewById(R.id.lvOptions);
        adapter = ArrayAdapter.createFromResource(owner, R.array.contacts_type, R.layout.bottom_panel_list_item);

        int popupHeight = resources.getDimensionPixelOffset(R.dimen.relations_dialog_height);
        int side_margin = resources.getDimensionPixelOffset(R.dimen.option_dialog_side_margin);
        // The popup spans the display width minus a margin on each side. For example, a 1080 px
        // display with a 24 px margin gives 1032 px.
        int popupWidth = resources.getDisplayMetrics().widthPixels - side_margin * 2;

        popupWindow = new PopupWindow(contentView, popupWidth, popupHeight);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup dismiss it, including on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    private void initButton() {
        contactsType = (Button) parent.findViewById(R.id.button_change_contacts_type);
        contactsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (blocked)
                    return;

                createAndShowMessagesTypePopup();
            }
        });
    }

    public void setFilterByListPosition(final int position, boolean button) {

        // Calls from the popup pass true and leave the button label alone. Other callers pass
        // false, so the button text and color are updated to the position first.
        if(!button) {
            changeMessagesTypeButtonColor(position);
        }
        ContactType contactType = ContactType.getByInt(position);
        onContactTypeChanged(position, contactType, button);
    }

    public abstract void onContactTypeChanged(int position, ContactType contactType, boolean isSearchTypeChanged);

    private void createAndShowMessagesTypePopup() {
        contactsTypeList.setAdapter(adapter);
        contactsTypeList.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            setFilterByListPosition(position, true);
        });

        popupWindow.showAtLocation(contactsType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void changeMessagesTypeButtonColor(final int position) {
        // The position indexes both the label array and the color array, so it must be in range
        // for both. A missing color falls back to 0. The typed array is recycled after it is read.
        contactsType.setText(resources.getTextArray(R.array.contacts_type)[position]);
        TypedArray colors = resources.obtainTypedArray(R.array.contacts_filter_colors);
        contactsType.setTextColor(colors.getColor(position, 0));
        colors.recycle();
    }

    @Override
    public void blockFilter() {
        blocked = true;
    }

    @Override
    public void unlockFilter() {
        blocked = false;
    }
}
