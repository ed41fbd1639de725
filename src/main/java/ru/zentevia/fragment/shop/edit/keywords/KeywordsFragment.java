/*
 * Hosts the keyword editor for tags or materials. It creates a KeywordHandler over the inflated
 * layout and publishes the chosen words through RxBus. Additions and deletions update a flag that
 * the host reads through hasNotEndedActions, and when the flag is set, notifyBackPressed asks
 * whether to save. Saving or answering yes or no clears the flag, and onDestroy cancels the
 * handler's pending suggestion request.
 */
package ru.zentevia.fragment.shop.edit.keywords;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.dialog.DialogUtils;

public class KeywordsFragment extends Fragment implements NamedFragmentCallback {


    /**
     * KEYWORDS_TYPE holds a FieldOpeningHandler.Keywords value, and KEYWORDS holds the ArrayList
     * of EntityTags already attached to the item.
     */
    public static final String KEYWORDS_TYPE = "keywords_type";
    public static final String KEYWORDS = "keywords";
    //тэги в работе
    public static final String TAG_KEYWORDS_APPLIED_AUTOBUS_KEY = "tag_keywords_applied_autobus_key";
    //материалы в работе
    public static final String MATERIAL_KEYWORDS_APPLIED_AUTOBUS_KEY = "material_keywords_applied_autobus_key";

    private KeywordHandler keywordHandler;
    private boolean shouldShowSaveDialog = false;

    /**
     * The bundle is used as given and must already contain KEYWORDS_TYPE and KEYWORDS. The screen
     * type is read only from that bundle.
     */
    public static KeywordsFragment newInstance(FieldOpeningHandler.Keywords keywordsEnum, Bundle arguments) {

        KeywordsFragment keywordsFragment = new KeywordsFragment();
        keywordsFragment.setArguments(arguments);

        return keywordsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_keywords, container, false);
        // A new handler is built each time the view is created, bound to this root layout.
        keywordHandler = new KeywordHandler(this, getArguments(), root, new KeywordHandler.Listener() {
            @Override
            public void onSavePressed(ArrayList<String> changeResult, int requestCode) {
                // The flag is cleared before publishing, so leaving after a save does not ask
                // again.
                shouldShowSaveDialog = false;
                sendResult(changeResult, requestCode);
            }

            @Override
            public void onItemDeleted() {
                changeExitConfirmationState();
            }

            @Override
            public void onItemAdded() {
                changeExitConfirmationState();
            }
        });
        return root;
    }

    private void changeExitConfirmationState() {
       // The flag becomes true once the handler reports at least the minimum number of chips, and
       // false below it.
       shouldShowSaveDialog = keywordHandler.keywordsIsEmpty();
    }

    private void sendResult(ArrayList<String> result, int requestCode) {
        // The request code selects the RxBus key, and any other value publishes nothing.
        if (requestCode == FieldOpeningHandler.Keywords.MATERIALS.getValue()) {
            RxBus.INSTANCE.publish(MATERIAL_KEYWORDS_APPLIED_AUTOBUS_KEY, result);
        }else if (requestCode == FieldOpeningHandler.Keywords.TAGS.getValue()){
            RxBus.INSTANCE.publish(TAG_KEYWORDS_APPLIED_AUTOBUS_KEY, result);
        }
    }

    @Override
    public boolean hasNotEndedActions() {
        return shouldShowSaveDialog;
    }

    @Override
    public void notifyBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.want_to_save));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shouldShowSaveDialog = false;
                // Yes publishes the current words under the type's key but does not navigate away.
                sendResult(keywordHandler.getItems(), keywordHandler.getRequestCode());
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shouldShowSaveDialog = false;
                // The flag is cleared before the back press is repeated, so hasNotEndedActions
                // reports false on that pass.
                getActivity().onBackPressed();
            }
        });
        // A null listener means Cancel only dismisses the dialog and leaves the flag set.
        builder.setNeutralButton(getString(R.string.cancel_label), null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The button colours are changed after show(), when the dialog's buttons exist.
        DialogUtils.INSTANCE.changeButtonsColor(dialog, getContext().getResources().getColor(R.color.orange_primary));

    }

    @Override
    public String getFragmentName(Context context) {
        if(getArguments().getSerializable(KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS){
            return context.getString(R.string.keywords_screen_name);
        }else {
            return context.getString(R.string.materials_screen_name);
        }
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        if(getArguments().getSerializable(KEYWORDS_TYPE) == FieldOpeningHandler.Keywords.TAGS){
            return context.getString(R.string.keywords_analytics_name);
        }else {
            return context.getString(R.string.materials_analytics_name);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any suggestion request still running, so its callbacks do not touch the
        // destroyed views.
        keywordHandler.cancel();
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }
}
