/*
 * Packs several dialog click listeners into one class; kind chooses the branch, and first and
 * second hold the two objects that branch needs. The branches pick a photo source, accept adult
 * content, copy or open a link, pass typed text to a callback, switch the API locale and restart,
 * dispatch a secure-delivery modal action, or delete an item from an advertising campaign. The
 * which argument is a list position in some branches and an action code in others.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

import ru.zentevia.App;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.utils.addphoto.AddPhotoDialogItemList;
import ru.zentevia.core.utils.addphoto.AddPhotoManager;
import ru.zentevia.presentation.activities.SplashActivity;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.CampaignItem;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.Presenter;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.CampaignEditorOpener;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.ViewCampaignInfoFragment;
import ru.zentevia.presentation.fragment.chat.adapter.ChatDialogs;
import ru.zentevia.presentation.fragment.chat.adapter.LinkItemActions;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.profile.handler.MasterBlockHandler;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.OpenModalDialogProvider;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.action.SecureDeliveryFragmentActionProvider;

/**
 * Shared dialog click listener; {@code kind} selects which action runs.
 */
public final class ClickHandler implements DialogInterface.OnClickListener {

    /**
     * Branch selector: 0 to 6 pick specific actions, and any other value deletes a campaign item.
     */
    public final int kind;

    /**
     * first and second are cast to different types in each branch; a mismatched pair throws
     * ClassCastException when the dialog is clicked.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object o, Object o1) {
        this.kind = kind;
        this.first = o;
        this.second = o1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Holds the link choice: 1 for copy, 2 for any other known action, and -1 when which
        // matches no action.
        int offerType = -1;
        Application application = null;
        switch (this.kind) {
            case 0: {
                AddPhotoManager manager = (AddPhotoManager) this.first;
                List list = (List) this.second;
                // which is used as a list position, so it must be below the list size.
                manager.handleSourceSelected(((AddPhotoDialogItemList) list.get(which)).iconResId);
                return;
            }
            case 1: {
                AdultService service = (AdultService) this.first;
                NoArgFunction callback = (NoArgFunction) this.second;
                // The adult content is accepted before the callback runs.
                service.acceptAdultContent();
                callback.invoke();
                return;
            }
            case 2: {
                ChatDialogs dialogs = (ChatDialogs) this.first;
                String url = (String) this.second;
                // Here which is looked up as an action code, not a position.
                LinkItemActions actions = LinkItemActions.codeLookup.get(which);
                if (actions != null) {
                    offerType = actions == LinkItemActions.COPY ? 1 : 2;
                }
                // In the chat branch an unknown code does nothing.
                if (offerType != 1) {
                    if (offerType == 2) {
                        ContextExt.openUrl(ContextExt.instance, dialogs.context, url);
                    }
                } else {
                    dialogs.copyToClipboard(url);
                }
                return;
            }
            case 3: {
                TextCallback callback = (TextCallback) this.first;
                EditText text = (EditText) this.second;
                // The text is read at click time, so the callback gets whatever the field holds
                // then.
                callback.onText(text.getText().toString());
                return;
            }
            case 4: {
                String locale = (String) this.first;
                Fragment fragment = (Fragment) this.second;
                Activity activity = fragment.getActivity();
                // The locale is stored under server_api_locale before the app is reinitialized and
                // the splash screen is started, so startup reads the new value. The current
                // activity then finishes.
                SettingsPersisted.persisted.putString("server_api_locale", locale);
                Intent intent = new Intent(activity, SplashActivity.class);
                if (activity != null) {
                    application = activity.getApplication();
                }
                ((App) application).reinitialize();
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 5: {
                MasterBlockHandler handler = (MasterBlockHandler) this.first;
                String url = (String) this.second;
                Activity activity = handler.activity;
                ru.zentevia.presentation.fragment.profile.LinkItemActions actions = (ru.zentevia.presentation.fragment.profile.LinkItemActions) ru.zentevia.presentation.fragment.profile.LinkItemActions.codeLookup.get(which);
                if (actions != null) {
                    offerType = actions == ru.zentevia.presentation.fragment.profile.LinkItemActions.COPY ? 1 : 2;
                }
                // Unlike the chat branch, an unknown code here is reported as an unmatched branch.
                if (offerType != 1) {
                    if (offerType == 2) {
                        ContextExt.openUrl(ContextExt.instance, activity, url);
                    } else {
                        IllegalStateReporter.reportUnmatchedBranch();
                    }
                } else {
                    // Copy the link with an https scheme
                    String withoutHttp = new Regex("http://").replace(url, "");
                    String secureUrl = "https://".concat(new Regex("https://").replace(withoutHttp, ""));
                    Object systemService = activity.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("text", secureUrl));
                    // A short toast confirms the copy.
                    AppUiUtils.showShortToastRes(activity, 2131952205);
                }
                return;
            }
            case 6: {
                Map map = (Map) this.first;
                OpenModalDialogProvider provider = (OpenModalDialogProvider) this.second;
                Object data;
                // item ends up null when the map, its action entry, or that entry's id is missing,
                // and it is passed to ConvertUtils.toInt either way.
                if (map != null) {
                    data = map.get("action");
                } else {
                    data = null;
                }
                Map map3;
                if (data instanceof Map) {
                    map3 = (Map) data;
                } else {
                    map3 = null;
                }
                // The dialog is dismissed before the action is looked up and dispatched.
                dialog.dismiss();
                ActionProvider actionProvider = provider.actionProvider;
                Object item = map3 != null ? map3.get("id") : null;
                int actionId = ConvertUtils.toInt(item);
                // The provider is cast to SecureDeliveryFragmentActionProvider. When it has no
                // dispatcher for the id, nothing more happens.
                MapDispatcher providerDispatcher = ((SecureDeliveryFragmentActionProvider) actionProvider).getProvider(actionId);
                if (providerDispatcher != null) {
                    // A null map is replaced with an empty map, and the completion lambda does
                    // nothing.
                    providerDispatcher.dispatch(map == null ? MapsKt.emptyMap() : map, null, () -> Unit.INSTANCE);
                }
                return;
            }
            default: {
                // Deletion runs only when the fragment has a presenter listener. The view is set
                // to loading before the request, and two CampaignCallback instances receive the
                // outcome.
                ViewCampaignInfoFragment this$04 = (ViewCampaignInfoFragment) this.first;
                CampaignItem campaignItem = (CampaignItem) this.second;
                CampaignEditorOpener listener = this$04.getCampaignPresenterListener();
                if (listener != null) {
                    Presenter presenter = listener.getPresenter();
                    presenter.getView().setLoading(true);
                    presenter.getListModel().deleteItemFromCampaign(presenter.getCampaignId(), campaignItem.id, new CampaignCallback(presenter, 2), new CampaignCallback(presenter, 3));
                }

                return;
            }
        }
    }
}
