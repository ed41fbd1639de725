/*
 * Dialog listener whose kind field selects one action on an untyped target, casting target to the
 * type that kind expects; a mismatched pair throws ClassCastException on click. The actions
 * include toggling a switch, copying the stored last crash text to the clipboard, closing
 * selection modes, and running a callback. Others route to a profile or chat by the pressed index,
 * open app-detail or notification settings, leave a photo grid, or pop the back stack. Kinds 0 and
 * 7 dismiss the dialog themselves; the others leave it to the dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zentevia.MainActivity;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.utils.PermissionAwareRunner;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.debug.DebugFragment;
import ru.zentevia.presentation.fragment.favorites.journal.removal.ObjectFavoriteRemoveHandler;
import ru.zentevia.presentation.fragment.favorites.works.removal.WorkFavoriteRemoveHandler;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;
import ru.zentevia.presentation.fragment.shop.draft.DraftHandler;
import ru.zentevia.presentation.fragment.shop.edit.photogrid.PhotoGridFragment;
import ru.zentevia.presentation.fragment.shop.shop.removal.ShopRemoveHandler;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.AdvancedServicesView;
import ru.zentevia.presentation.fragment.trades.listeners.OpenProfileActionsListener;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Inverts the switch's current state, so a checked switch becomes unchecked, then
                // closes the dialog.
                SwitchMaterial switchView = ((AdvancedServicesView) target).switchView;
                switchView.setChecked(!switchView.isChecked());
                dialog.dismiss();
                return;
            case 1:
                DebugFragment.Companion companion = DebugFragment.Companion;
                // Copies the persisted last_crash string, or empty text when none is stored, under
                // the clip label crash, then shows a toast from a string resource.
                Object systemService = ((DebugFragment) target).requireContext().getSystemService("clipboard");

                ((ClipboardManager) systemService).setPrimaryClip(

                        ClipData.newPlainText(

                                "crash",

                                SettingsPersisted.persisted.getString("last_crash", "")

                        )

                );


                ToastUtils toastUtils = ToastUtils.instance;
                Context context =
                        ((DebugFragment) target).requireContext();
                int duration = 14;

                ToastUtils.showDefault(toastUtils, context,

                        ((DebugFragment) target).getString(2131952205), duration);

                return;

            case 2:
                ((DraftHandler) target).clearSelection();
                return;

            // Kinds 3 and 4 both simply run the target as a no-argument function.
            case 3:

                ((Function0) target).invoke();

                return;

            case 4:

                ((Function0) target).invoke();

                return;

            case 5:
                ((ObjectFavoriteRemoveHandler) target).finishSelection();
                return;

            case 6:
                OpenProfileActionsListener.Companion companion2 = OpenProfileActionsListener.Companion;
                MainActivity mainActivity =
                        ((OpenProfileActionsListener) target).activity;

                // which is the index of the pressed list item or button: 0 opens the profile
                // screen built from getProfileArgs. Any other value, including the negative
                // constants Android uses for dialog buttons, opens chat with getChatArgs.
                if (which == 0) {

                    mainActivity.addFragment(

                            ProfileFragment.newInstance(((OpenProfileActionsListener) target).getProfileArgs())

                    );
                } else {
                    Bundle bundle = ((OpenProfileActionsListener) target).getChatArgs();


                    mainActivity.addFragment(

                            ChatFragment.Companion.newInstance(bundle)

                    );
                }
                return;

            case 7:

                PermissionAwareRunner.Companion companion3 = PermissionAwareRunner.Companion;
                // The intent's data is a package: URI whose package name is taken from the target
                // only when it is an AppCompatActivity. The target is always cast to Context to
                // start the activity, so it must be one.
                Intent action = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                AppCompatActivity appCompatActivity =
                        target instanceof AppCompatActivity ? (AppCompatActivity) target : null;

                Uri fromParts = Uri.fromParts("package",

                        appCompatActivity != null ? appCompatActivity.getPackageName() : null, null);


                action.setData(fromParts);

                ((Context) target).startActivity(action, null);

                dialog.dismiss();
                return;

            case 8:

                ((PhotoGridFragment) target).setHasPhotos(false);

                // getActivity returns null when the fragment is not attached, and then only the
                // has-photos flag change takes effect.
                FragmentActivity activity = ((PhotoGridFragment) target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;

            // Case 9 (its only builder, PurchaseClickListener, is built by nothing) moved to DialogClickListener3LibInternals.java.
            case 10:

                // Opens the system notification settings of this app
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intent intent = new Intent();
                // From API 26 the package goes in the standard EXTRA_APP_PACKAGE extra; older
                // releases get the app_package and app_uid extras instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE",
                            settingsFragment.requireContext().getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", settingsFragment.requireContext().getPackageName());
                    intent.putExtra("app_uid", settingsFragment.requireContext().getApplicationInfo().uid);
                }
                settingsFragment.startActivity(intent);
                return;

            case 11:

                ((ShopRemoveHandler) target).exitSelectionMode();
                return;

            case 12:
                ((WorkFavoriteRemoveHandler) target).finishSelection();
                return;

            default:

                // The default kind pops the host's back stack only when the fragment is added, has
                // arguments and has KEY_POP_BACK_STACK set to true. getArguments is checked first
                // so that requireArguments cannot throw.
                WorkPageFragment workPageFragment = (WorkPageFragment) target;
                if (workPageFragment.isAdded() && workPageFragment.getArguments() != null
                        && workPageFragment.requireArguments().getBoolean(WorkPageFragment.KEY_POP_BACK_STACK, false)) {
                    FragmentActivity hostActivity = workPageFragment.getMainActivity();
                    hostActivity.getSupportFragmentManager().popBackStack();
                }
        }
    }
}
