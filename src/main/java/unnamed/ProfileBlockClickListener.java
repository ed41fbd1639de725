/*
 * Handles clicks in a profile's master block, choosing the action by the integer fixed at
 * construction. Action 0 branches on the clicked view's id. The avatar passes on a non-empty
 * avatar URL, the description opens a dialog of link actions titled with its text, and the
 * progress bar opens the photo source dialog on one's own profile. Any other value opens profile
 * editing through MainActivity.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.utils.addphoto.AddPhotoManager;
import ru.zentevia.presentation.fragment.profile.LinkItemActions;
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment;
import ru.zentevia.presentation.fragment.profile.handler.MasterBlockHandler;

public final class ProfileBlockClickListener implements View.OnClickListener {
    public final int actionId;
    public final MasterBlockHandler handler;

    public ProfileBlockClickListener(MasterBlockHandler masterBlockHandler, int i) {
        this.actionId = i;
        this.handler = masterBlockHandler;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        MasterBlockHandler masterBlockHandler = this.handler;
        switch (i) {
            case 0:
                int i2 = MasterBlockHandler.placeholderCode;
                // Throws NullPointerException on a null view before any id check.
                view.getClass();
                if (view.getId() == R.id.image_avatar) {
                    if (!TextUtils.isEmpty(masterBlockHandler.avatarUrl)) {
                        ProfileRouter infoCallback = masterBlockHandler.avatarOwner;
                        // The avatar owner must be a MultiplexedCallback2 whose target is an
                        // AnalyticsEventSink; the URL goes to its setUserId.
                        String avatarUrl = masterBlockHandler.avatarUrl;
                        ((AnalyticsEventSink) ((MultiplexedCallback2) infoCallback).target).setUserId(avatarUrl);
                    }
                } else {
                    if (view.getId() == R.id.text_user_description) {
                        String title = masterBlockHandler.detailView.getText().toString();
                        Context context;
                        // requireNonNull throws if the handler has no activity. The same context
                        // then supplies the item strings.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(Objects.requireNonNull(context = masterBlockHandler.activity));
                        builder.setCancelable(true);
                        builder.setTitle(title);
                        Integer[] numArr = LinkItemActions.titleResIds;
                        String[] strArr = new String[numArr.length];
                        int length = numArr.length;
                        // Indexes 0 to titleResIds.length - 1 are looked up in codeLookup, not
                        // read from titleResIds. For example, three ids need codes 0, 1 and 2
                        // present, or the lookup gives null and reading titleRes throws.
                        for (int i3 = 0; i3 < length; i3++) {
                            strArr[i3] = context.getString(((LinkItemActions) LinkItemActions.codeLookup.get(Integer.valueOf(i3))).titleRes);
                        }
                        // An item click goes to ClickHandler with code 5, the handler and the
                        // title text.
                        builder.setItems((CharSequence[]) strArr, new ClickHandler(5, masterBlockHandler, title));
                        builder.show().setCanceledOnTouchOutside(true);
                    }
                    // This is a separate check, but one view has one id, so at most one of these
                    // branches runs. A null photo manager does nothing.
                    if (view.getId() == R.id.progress_bar && masterBlockHandler.fragment.isOwnProfile()) {
                        AddPhotoManager addPhotoManager = masterBlockHandler.photoManager;
                        if (addPhotoManager != null) {
                            addPhotoManager.showSourceDialog();
                        }
                    }
                }
                break;
            default:
                Fragment fragment = masterBlockHandler.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                if (fragment.requireActivity() instanceof MainActivity) {
                    FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                    fragmentActivityRequireActivity.getClass();
                    ((MainActivity) fragmentActivityRequireActivity).addFragment(new ProfileEditingFragment());
                    break;
                } else {
                    // Passes the message to GenericHelper.thr_runtime when the activity is some
                    // other type.
                    GenericHelper.thr_runtime("Activity must be MainActivity");
                    break;
                }
        }
    }
}
