/*
 * Handles taps on list or dropdown items, with kind choosing the behaviour and first and second
 * holding objects whose types depend on kind. Kind 1 opens the profile of the tapped master from a
 * feed adapter. Any other kind puts the tapped suggestion into a SuggestEditText, closes its popup
 * and hides the keyboard.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.List;

import kotlin.text.StringsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMaster;
import ru.zentevia.presentation.fragment.bindemail.BindEmailFragment;
import ru.zentevia.presentation.fragment.feed.FeedFragment;
import ru.zentevia.presentation.fragment.feed.adapter.RelevantMastersAdapter;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.view.SuggestEditText;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;

    /**
     * For kind 1 a FeedFragment; for any other kind the List of suggestions indexed by the click
     * position.
     */
    public final Object first;

    /**
     * For kind 1 a RelevantMastersAdapter; for any other kind the SuggestEditText being filled.
     */
    public final Object second;

    public DropdownItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            // Case 0 (bind-email dropdown; nothing builds it) moved to DropdownItemClickListenerLibInternals.java.
            case 1:
                FeedFragment feedFragment = (FeedFragment) this.first;
                List list = ((RelevantMastersAdapter) this.second).items;
                list.getClass();
                // The click position indexes the adapter's items directly, so the items must match
                // what the list shows; an out-of-range position throws IndexOutOfBoundsException.
                long userId = ((EntityRandomMaster) list.get(i)).getUserId();
                FeedFragment.Companion companion = FeedFragment.Companion;
                feedFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", userId);
                MainActivity mainActivity = feedFragment.mainActivity;
                // Throws NullPointerException if the fragment's mainActivity is null, so this
                // needs the fragment attached.
                mainActivity.getClass();
                mainActivity.addFragment(ProfileFragment.newInstance(bundle));
                break;
            default:
                List list2 = (List) this.first;
                SuggestEditText suggestEditText = (SuggestEditText) this.second;
                int i2 = SuggestEditText.defaultValue;
                CharSequence charSequence = (CharSequence) list2.get(i);
                String str = suggestEditText.separator;
                // With a positive separator length, only the text before the first separator is
                // kept and the suggestion is appended; for example, separator ", " and text "red,
                // bl" split to ["red", "bl"], so tapping "blue" gives "red, blue".
                if (BundleFactory.length(str) > 0) {
                    Editable text = suggestEditText.getText();
                    // Empty text starts from "", so the result is the separator followed by the
                    // suggestion.
                    String str2 = "";
                    if (text != null) {
                        String str3 = StringsKt.split(text, new String[]{str}, false, 0).get(0);
                        if (str3 != null) {
                            str2 = str3;
                        }
                    }
                    suggestEditText.setText(str2 + str + ((Object) charSequence));
                } else {
                    // Without a separator, the suggestion replaces the whole text.
                    suggestEditText.setText(charSequence);
                }
                PopupWindow popupWindow = suggestEditText.popupWindow;
                // The popup may not exist yet, so dismissal is skipped when it is null.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                Context context = suggestEditText.getContext();
                context.getClass();
                AppUiUtils.hideKeyboard(context, suggestEditText);
                break;
        }
    }
}
