/*
 * Hosts the keyword editor for either tags or materials, hands the view and the arguments to a
 * KeywordHandler, and answers the toolbar host's queries with mostly fixed values. The chip and
 * suggestion listeners update the limitReached flag, which decides whether back is enabled.
 * resetToolbar opens a dialog whose buttons clear that flag and then either publish the keywords
 * on RxBus or go back.
 */
package ru.zentevia.presentation.fragment.shop.edit.keywords;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;

import unnamed.ToolbarHost;

public class KeywordsFragment extends Fragment implements ToolbarHost {


    public KeywordHandler keywordHandler;
    /**
     * Shared with KeywordChipRemover and KeywordSuggestClickListener, which set it when the chip
     * count is at least the maximum; isBackEnabled reads it.
     */
    public boolean limitReached = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558635, container, false);
        // A new handler is created on each view creation, so its views belong to the current root.
        keywordHandler = new KeywordHandler(this,
                                            getArguments(),
                                            root,
                                            new FragmentKeywordCallback(this));
        return root;
    }

    /**
     * Only the MATERIALS and TAGS type codes post an event, each under its own bus key; any other
     * code publishes nothing.
     */
    public static void publishKeywords(int typeCode, ArrayList keywords) {
        if (typeCode == FieldOpeningHandler.Keywords.MATERIALS.typeCode) {
            RxBus.postEvent(keywords, "material_keywords_applied_autobus_key");
        } else if (typeCode == FieldOpeningHandler.Keywords.TAGS.typeCode){
            RxBus.postEvent(keywords, "tag_keywords_applied_autobus_key");
        }
    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public String getSubtitle() {
        return "";
    }


    @Override
    public String resolveTitle(Context context) {
        // getArguments must be non-null here; TAGS picks one title, and any other keywords_type
        // picks the other.
        if (getArguments().getSerializable("keywords_type") == FieldOpeningHandler.Keywords.TAGS)
            return context.getString(2131952662);
        else
            return context.getString(2131952842);
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public boolean isSearchVisible() {
        return true;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    public Unit onToolbarClick() {
        return Unit.INSTANCE;
    }

    @Override
    public boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public boolean isBackEnabled() {
        // Returns the flag as stored: it stays false until a listener sets it, and the positive
        // and neutral dialog buttons reset it.
        return this.limitReached;
    }

    @Override
    public void resetToolbar() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
        String message = getString(2131953839);
        builder.setTitle(message);
        // Applying clears the limit flag and then publishes the current keywords under the bus key
        // for the handler's mode.
        builder.setPositiveButton(getString(2131953961),
                  new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(final DialogInterface dialog, final int which) {
                          limitReached = false;
                          final ArrayList keywords = keywordHandler.getKeywords();
                          KeywordsFragment.publishKeywords(
                                  keywordHandler.isTagsMode() ? FieldOpeningHandler.Keywords.TAGS.typeCode :
                                          FieldOpeningHandler.Keywords.MATERIALS.typeCode, keywords);
                      }
                  });
        // The neutral choice clears the limit flag and then goes back through the activity.
        builder.setNeutralButton(getString(2131952973), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                limitReached = false;
                getActivity().onBackPressed();
            }
        });
        // A null listener means the negative button only closes the dialog.
        builder.setNegativeButton(getString(2131951980), null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Button colors are set after show, because the dialog's buttons are created only once it
        // is shown.
        int color = getContext().getResources().getColor(2131100594);
        DialogUtils.setButtonsTextColor(alertDialog, color);
    }

}
