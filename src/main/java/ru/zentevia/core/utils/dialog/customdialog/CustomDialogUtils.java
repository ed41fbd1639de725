/*
 * Builds and immediately shows a Material alert dialog from the dialog_custom_message layout, with
 * an optional title, description, remote image and up to three standard buttons, and returns it.
 * When button data is supplied, each entry's text inside the title becomes a clickable span that
 * runs that button's action. The $default variant fills omitted arguments from a bitmask before
 * delegating. A separate check decides, from persisted user settings, whether to post an event
 * asking for the notification dialog.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.view.PicassoImageView;

import unnamed.AppHelpers;
import unnamed.DismissingClickListener;
import unnamed.OnClickAction;
import unnamed.ValueFunction;

public final class CustomDialogUtils {
    /**
     * Single shared instance; every method here is static, so the instance only serves as the
     * receiver argument of showCustomMessage$default.
     */
    public static final CustomDialogUtils instance = new CustomDialogUtils();

    private CustomDialogUtils() {
    }

    // Default button action: does nothing with the dialog it receives.
    private static final ValueFunction NO_OP_ACTION = dialog -> kotlin.Unit.INSTANCE;

    // Requests the notification dialog for a logged-in user when notifications are off (or the dialog was asked for),
    // but not within 30 days of the last push settings prompt.
    public static void checkIsNeedToShowNotificationDialogAfterAddingToFavourite() {
        // A missing setting counts as notifications enabled, and a missing flag counts as not
        // requested, so a fresh install alone does not trigger the dialog.
        boolean notificationsEnabled = UserPersisted.persisted.getBoolean("phone_settings_app_notifications", true);
        boolean showDialogFlag = UserPersisted.persisted.getBoolean("is_show_notification_dialog", false);
        boolean isUserLoggedIn = UserPersisted.isUserLoggedIn();
        boolean cooldownPassed = true;
        // The cooldown applies only once a prompt time has been stored; 0 means never shown.
        if (UserPersisted.persisted.getLong("last_show_push_settings_modal", 0L) > 0) {
            // 86400000 ms is one day, and integer division truncates, so 29.9 days gives 29 and
            // still blocks, while exactly 30 days passes.
            if (((int) ((System.currentTimeMillis() - UserPersisted.persisted.getLong("last_show_push_settings_modal", 0L)) / 86400000)) < 30) {
                cooldownPassed = false;
            }
        }
        if ((!notificationsEnabled || showDialogFlag) && isUserLoggedIn && cooldownPassed) {
            // Only the event string is posted on the bus; whatever subscribes to it shows the
            // dialog.
            RxBus.subject.onNext("NAVIGATION_EVENT_SHOW_NOTIFICATION_DIALOG");
        }
    }

    /**
     * Every String argument and buttonsData must be non-null because their length or emptiness is
     * read directly; an empty string hides the matching title, description, image or button.
     * Gravity values are passed straight to setGravity, and image sizes are in dp.
     */
    public static AlertDialog showCustomMessage(int titleGravity, int descriptionGravity, int imageHeight, int imageWidth, ValueFunction positiveButtonAction, ValueFunction neutralButtonAction, ValueFunction negativeButtonAction, Context context, Float titleTextSize, Float descriptionTextSize, String title, String description, String imageUrl, String positiveButtonText, String neutralButtonText, String negativeButtonText, List buttonsData, boolean isNotCancelable, boolean positiveButtonOption) {
        MaterialAlertDialogBuilder MaterialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        // Inflated without a parent, so the root's layout params are ignored until the view is
        // attached as the dialog content.
        View view = LayoutInflater.from(context).inflate(ru.zentevia.R.layout.dialog_custom_message, (ViewGroup) null);
        final PicassoImageView picassoImageView = (PicassoImageView) view.findViewById(ru.zentevia.R.id.dialog_custom_image);
        final TextView titleView = (TextView) view.findViewById(ru.zentevia.R.id.dialog_custom_title);
        final TextView descriptionView = (TextView) view.findViewById(ru.zentevia.R.id.dialog_custom_description);
        final ImageButton imageButton = (ImageButton) view.findViewById(ru.zentevia.R.id.dialog_custom_close_button);
        final LinearLayout linearLayout = (LinearLayout) view.findViewById(ru.zentevia.R.id.dialog_custom_message_2);
        // The close button starts hidden, even though it gets a click listener after the dialog is
        // created.
        if (imageButton != null) {
            imageButton.setVisibility(View.GONE);
        }
        if (isNotCancelable) {
            MaterialAlertDialogBuilder.setCancelable(false);
        }
        // With no buttons, the content gets 24dp of bottom padding; otherwise the bottom padding
        // is 0 and the button bar follows directly.
        if (positiveButtonText.length() == 0 && negativeButtonText.length() == 0 && neutralButtonText.length() == 0) {
            if (linearLayout != null) {
                linearLayout.setPadding(AppHelpers.dpToPx(32), AppHelpers.dpToPx(16), AppHelpers.dpToPx(32), AppHelpers.dpToPx(24));
            }
        } else {
            if (linearLayout != null) {
                linearLayout.setPadding(AppHelpers.dpToPx(32), AppHelpers.dpToPx(16), AppHelpers.dpToPx(32), AppHelpers.dpToPx(0));
            }
            if (positiveButtonText.length() > 0) {
                // The positive listener receives the full argument set, unlike the neutral and
                // negative ones, which get only the cancel flag, their action and a trailing 0 or
                // 1.
                MaterialAlertDialogBuilder.setPositiveButton(positiveButtonText, new PositiveButtonListener(titleGravity, descriptionGravity, imageHeight, imageWidth, positiveButtonAction, neutralButtonAction, negativeButtonAction, context, titleTextSize, descriptionTextSize, title, description, imageUrl, positiveButtonText, neutralButtonText, negativeButtonText, buttonsData, isNotCancelable, positiveButtonOption));
            }
            if (neutralButtonText.length() > 0) {
                MaterialAlertDialogBuilder.setNeutralButton(neutralButtonText, new DismissingClickListener(isNotCancelable, neutralButtonAction, 0));
            }
            if (negativeButtonText.length() > 0) {
                MaterialAlertDialogBuilder.setNegativeButton(negativeButtonText, new DismissingClickListener(isNotCancelable, negativeButtonAction, 1));
            }
        }
        // The dialog must exist before the close-button listener and the title spans are built,
        // because both keep a reference to it.
        AlertDialog dialog = MaterialAlertDialogBuilder.create();
        if (imageButton != null) {
            imageButton.setOnClickListener(new OnClickAction(1, isNotCancelable, dialog));
        }
        dialog.setView(view);
        // 1 is Window.FEATURE_NO_TITLE, which hides the platform title bar; it has to be requested
        // before show().
        dialog.requestWindowFeature(1);
        if (titleTextSize != null && titleView != null) {
            titleView.setTextSize(titleTextSize.floatValue());
        }
        if (descriptionTextSize != null && descriptionView != null) {
            descriptionView.setTextSize(descriptionTextSize.floatValue());
        }
        if (title.length() > 0) {
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
            // With button data, the title is kept as plain text so spans can be laid over it;
            // without it, the title is parsed as HTML.
            if (!buttonsData.isEmpty()) {
                SpannableString valueOf = new SpannableString(title);
                Iterator it = buttonsData.iterator();
                while (it.hasNext()) {
                    CustomModalButtonData customModalButtonData = (CustomModalButtonData) it.next();
                    String text = customModalButtonData.getText();
                    // Each button's text is located in the title and turned into an orange
                    // clickable span bound to that button's data and to this dialog.
                    StringUtils.setClickableSpannable(valueOf, text, context.getColor(ru.zentevia.R.color.color_orange), new CustomDialogUtils$showCustomMessage$8$1(isNotCancelable, dialog, context, customModalButtonData));
                }
                if (titleView != null) {
                    titleView.setText(valueOf);
                }
                if (titleView != null) {
                    // LinkMovementMethod is what lets the TextView route touches to the
                    // ClickableSpans; without it, the spans render but never fire.
                    titleView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (Build.VERSION.SDK_INT >= 24) {
                if (titleView != null) {
                    titleView.setText(Html.fromHtml(title, 0));
                }
            } else if (titleView != null) {
                titleView.setText(Html.fromHtml(title));
            }
            if (titleView != null) {
                titleView.setGravity(titleGravity);
            }
        } else if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
        if (description.length() > 0) {
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
            }
            if (descriptionView != null) {
                descriptionView.setText(description);
            }
            if (descriptionView != null) {
                descriptionView.setGravity(descriptionGravity);
            }
        } else if (descriptionView != null) {
            descriptionView.setVisibility(View.GONE);
        }
        if (imageUrl.length() > 0) {
            if (picassoImageView != null) {
                picassoImageView.setVisibility(View.VISIBLE);
            }
            // A nonzero height uses both the given height and the given width; for example 120 and
            // 200 become dpToPx(120) by dpToPx(200). A width of 0 would give a zero-width image.
            if (imageHeight != 0) {
                ViewGroup.LayoutParams layoutParams = picassoImageView != null ? picassoImageView.getLayoutParams() : null;
                if (layoutParams != null) {
                    layoutParams.height = AppHelpers.dpToPx(imageHeight);
                }
                ViewGroup.LayoutParams layoutParams2 = picassoImageView != null ? picassoImageView.getLayoutParams() : null;
                if (layoutParams2 != null) {
                    layoutParams2.width = AppHelpers.dpToPx(imageWidth);
                }
            } else {
                // With no height given, the image falls back to a 64dp square. The params are
                // edited in place before show(), so the first layout picks them up.
                ViewGroup.LayoutParams layoutParams3 = picassoImageView != null ? picassoImageView.getLayoutParams() : null;
                if (layoutParams3 != null) {
                    layoutParams3.height = AppHelpers.dpToPx(64);
                }
                ViewGroup.LayoutParams layoutParams4 = picassoImageView != null ? picassoImageView.getLayoutParams() : null;
                if (layoutParams4 != null) {
                    layoutParams4.width = AppHelpers.dpToPx(64);
                }
            }
            if (picassoImageView != null) {
                picassoImageView.loadImage(imageUrl);
            }
        } else if (picassoImageView != null) {
            picassoImageView.setVisibility(View.GONE);
        }
        // The standard buttons exist in the window only after show(), so the lookups below must
        // follow it. button1, button2 and button3 are the positive, negative and neutral buttons.
        dialog.show();
        Window window = dialog.getWindow();
        Button positiveButton = (Button) (window != null ? window.findViewById(android.R.id.button1) : null);
        Window window2 = dialog.getWindow();
        Button cancelButton = (Button) (window2 != null ? window2.findViewById(android.R.id.button2) : null);
        Window window3 = dialog.getWindow();
        Button neutralButton = (Button) (window3 != null ? window3.findViewById(android.R.id.button3) : null);
        // All three buttons are tinted orange regardless of which ones were configured.
        positiveButton.setTextColor(dialog.getContext().getColor(ru.zentevia.R.color.color_orange));
        cancelButton.setTextColor(dialog.getContext().getColor(ru.zentevia.R.color.color_orange));
        neutralButton.setTextColor(dialog.getContext().getColor(ru.zentevia.R.color.color_orange));
        return dialog;
    }

    /**
     * Each set bit in mask means the caller omitted that argument, and the default below is used
     * instead; for example, mask 24 (8|16) gives an empty button list and an empty description.
     * Title, title gravity and positive text have no default here, and the created dialog is not
     * returned.
     */
    public static void showCustomMessage$default(CustomDialogUtils customDialogUtils, Context context, String title, int titleGravity, List buttonsData, String description, int descriptionGravity, String imageUrl, int imageHeight, int imageWidth, String positiveButtonText, ValueFunction positiveButtonAction, String neutralButtonText, ValueFunction neutralButtonAction, String negativeButtonText, ValueFunction negativeButtonAction, Float titleTextSize, Float descriptionTextSize, boolean isNotCancelable, boolean positiveButtonOption, int mask) {
        List resolvedButtonsData = (mask & 8) != 0 ? EmptyList.INSTANCE : buttonsData;
        String resolvedDescription = (mask & 16) != 0 ? "" : description;
        // 17 is Gravity.CENTER.
        int resolvedDescriptionGravity = (mask & 32) != 0 ? 17 : descriptionGravity;
        String resolvedImageUrl = (mask & 64) != 0 ? "" : imageUrl;
        int resolvedImageHeight = (mask & 256) != 0 ? 0 : imageHeight;
        int resolvedImageWidth = (mask & 512) != 0 ? 0 : imageWidth;
        ValueFunction resolvedPositiveAction = (mask & 2048) != 0 ? NO_OP_ACTION : positiveButtonAction;
        String resolvedNeutralText = (mask & 4096) != 0 ? "" : neutralButtonText;
        ValueFunction resolvedNeutralAction = (mask & 8192) != 0 ? NO_OP_ACTION : neutralButtonAction;
        String resolvedNegativeText = (mask & 16384) != 0 ? "" : negativeButtonText;
        ValueFunction resolvedNegativeAction = (mask & 32768) != 0 ? NO_OP_ACTION : negativeButtonAction;
        Float resolvedTitleTextSize = (mask & 65536) != 0 ? null : titleTextSize;
        Float resolvedDescriptionTextSize = (mask & 131072) != 0 ? null : descriptionTextSize;
        // By default the dialog is cancelable, and the positive-button option defaults to true.
        boolean resolvedNotCancelable = (mask & 524288) != 0 ? false : isNotCancelable;
        boolean resolvedPositiveButtonOption = (mask & 1048576) != 0 ? true : positiveButtonOption;
        showCustomMessage(titleGravity, resolvedDescriptionGravity, resolvedImageHeight, resolvedImageWidth, resolvedPositiveAction, resolvedNeutralAction, resolvedNegativeAction, context, resolvedTitleTextSize, resolvedDescriptionTextSize, title, resolvedDescription, resolvedImageUrl, positiveButtonText, resolvedNeutralText, resolvedNegativeText, resolvedButtonsData, resolvedNotCancelable, resolvedPositiveButtonOption);
    }
}
