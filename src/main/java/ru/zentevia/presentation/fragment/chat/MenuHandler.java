/*
 * Manages the chat options menu. menu and inflater must be assigned before applyMode or
 * inflateExtraMenu, which use them without null checks. showDefaultItems instead returns when menu
 * is null. applyMode rebuilds the menu and marks it prepared, and inflateExtraMenu adds the
 * contact section. showDefaultItems shows the contact options only while no mode has been applied.
 */
package ru.zentevia.presentation.fragment.chat;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;

import ru.zentevia.R;

import unnamed.MenuCallback;

public final class MenuHandler {
    public final Activity activity;
    public final MenuCallback callback;
    public boolean contactOptionsEnabled;
    public MenuInflater inflater;
    public Menu menu;
    public boolean menuPrepared;
    public int mode;

    public MenuHandler(Activity activity, MenuCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Clearing before inflating keeps repeated calls from duplicating items. When z is true, the
     * clear-history and feedback items are hidden, and when it is false they are shown. The mode
     * value is stored but not read here.
     */
    public final void applyMode(int i, boolean z) {
        this.mode = i;
        this.menuPrepared = true;
        Menu menu = this.menu;
        menu.clear();
        MenuInflater menuInflater = this.inflater;
        menuInflater.inflate(R.menu.chat_menu, this.menu);
        Menu menu2 = this.menu;
        if (!z) {
            menu2.findItem(R.id.clear_chat_history_option).setVisible(true);
            Menu menu3 = this.menu;
            menu3.findItem(R.id.create_feedback).setVisible(true);
            return;
        }
        menu2.findItem(R.id.clear_chat_history_option).setVisible(false);
        Menu menu4 = this.menu;
        menu4.findItem(R.id.create_feedback).setVisible(false);
    }

    public final void inflateExtraMenu() {
        MenuInflater menuInflater = this.inflater;
        // Inflating adds the contact section to whatever items are already there, because the menu
        // is not cleared first.
        menuInflater.inflate(R.menu.chat_menu_contact_section, this.menu);
        if (this.contactOptionsEnabled) {
            Menu menu = this.menu;
            menu.findItem(R.id.contact_options_1).setVisible(true);
            Menu menu2 = this.menu;
            menu2.findItem(R.id.contact_options_2).setVisible(true);
            return;
        }
        Menu menu3 = this.menu;
        menu3.findItem(R.id.contact_options_1).setVisible(false);
        Menu menu4 = this.menu;
        menu4.findItem(R.id.contact_options_2).setVisible(false);
    }

    public final void showDefaultItems() {
        // This class never resets menuPrepared after applyMode sets it, so from then on this
        // method does nothing. findItem is null-checked because the contact section may not have
        // been inflated.
        if (!this.menuPrepared) {
            Menu menu = this.menu;
            if (menu == null) {
                return;
            }
            if (menu.findItem(R.id.contact_options_1) != null) {
                Menu menu2 = this.menu;
                menu2.findItem(R.id.contact_options_1).setVisible(true);
            }
            Menu menu3 = this.menu;
            if (menu3.findItem(R.id.contact_options_2) != null) {
                Menu menu4 = this.menu;
                menu4.findItem(R.id.contact_options_2).setVisible(true);
            }
        }
    }
}
