/*
 * Fills the profile header (avatar, name, last-visit line, location and shop link) from an
 * EntityProfile and handles taps on it. Tapping the avatar passes the big avatar URL to the
 * Listener, the shop link opens a menu to open or copy it, and the edit icon opens an add-photo
 * dialog on the user's own profile. The avatarBig field is shared state: build sets it, upload and
 * delete responses rewrite it, and it decides whether the photo dialog offers open and delete
 * entries. Photo results come back through onActivityResult, which uploads the image and pushes
 * the new URL to the stored user, the drawer bus event and an optional callback. build must run
 * before taps do anything, because it attaches the click listener.
 */
package ru.zentevia.fragment.profile.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Callback;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.drawer.AccountTypes;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.profile.LinkItemActions;
import ru.zentevia.fragment.profile.ProfileEditingFragment;
import ru.zentevia.fragment.profile.ProfileFragment;
import ru.zentevia.fragment.profile.UploadProfileAvatar;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.profile.AvatarBlockReason;
import ru.zentevia.server.entities.profile.EntityProfile;
import ru.zentevia.server.entities.profile.EntityProfileAvatarDelete;
import ru.zentevia.server.entities.profile.ImageInfo;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.utils.addphoto.AddPhotoManager;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.imageloader.PhotoUtils;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class MasterBlockHandler implements MasterBlockHandlerCallback {

    /**
     * Scheme prefixes stripped from the shop link for display and used to rebuild it on copy; they
     * are given to replaceAll as regex patterns, and they hold no special regex characters.
     */
    static final String HTTPS = "https://";
    static final String HTTP = "http://";

    private final Listener listener;
    private final Activity owner;
    private final ImageView avatar;
    private final TextView userName;
    private final TextView lastVisit;
    private final View locationContainer;
    private final View avatarEditButton;
    private final TextView masterShopLink;
    private final Button editProfile;
    private final View progress;
    private ProfileFragment mProfileFragment;
    /**
     * Big avatar URL used when the avatar is opened; null or empty means there is no avatar to
     * open or delete.
     */
    @Nullable
    private String avatarBig;

    private AddPhotoManager addPhotoManager;
    /**
     * Built on the first usable photo result and reused for every later one.
     */
    private UploadProfileAvatar mUploadProfileAvatar;
    /**
     * Last photo URI picked or created, kept between results.
     */
    private Uri uri;

    /**
     * A result is handled when it carries data or was not cancelled, so a cancelled result with no
     * data is ignored. With no data the URI comes from the getUri hook and onImageFileCreated is
     * told with null; otherwise AddPhotoManager decodes the URI from the intent. A null URI stops
     * here without uploading.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data,
                                 ProfileUiHandler.OnAvatarChangedListener callback) {
        if (data != null || resultCode != Activity.RESULT_CANCELED) {
            if (data == null) {
                uri = getUri();
                onImageFileCreated(null);
            } else {
                uri = addPhotoManager.onDataReceived(requestCode, resultCode, data);
            }

            if (uri == null) {
                return;
            }

            // Request code 0 is passed to the uploader as a camera capture.
            final boolean fromCamera = requestCode == 0;

            // The uploader is built only once, so its onResponse keeps the callback from the first
            // call; callbacks passed on later calls are not used.
            if (mUploadProfileAvatar == null) {
                mUploadProfileAvatar = new UploadProfileAvatar(mProfileFragment) {
                    @Override
                    public void onResponse(String avatar) {
                        // After an upload the new URL becomes avatarBig, is shown, is sent to the
                        // callback, is saved for the user and is announced so the drawer refreshes
                        // its avatar.
                        MasterBlockHandler.this.avatarBig = avatar;
                        MasterBlockHandler.this.displayAvatar(avatar);
                        if (callback != null) {
                            callback.onChanged(avatar);
                        }
                        User.saveAvatar(avatar);
                        RxBus.INSTANCE.publish("DRAWER_HANDLER_UPDATE_AVATAR");
                    }
                };
            }
            mUploadProfileAvatar.uploadAvatar(uri, fromCamera);
        }
    }

    /**
     * The View argument holds the header views and shadows the owner field, which is set to the
     * fragment's activity instead; every view lookup below uses the View.
     */
    public MasterBlockHandler(ProfileFragment fragment, View owner, Listener listener) {
        mProfileFragment = fragment;
        this.owner = fragment.getActivity();
        this.listener = listener;

        avatar = owner.findViewById(R.id.work_user_avatar);
        userName = owner.findViewById(R.id.user_name_profile);
        lastVisit = owner.findViewById(R.id.user_address_profile);
        locationContainer = owner.findViewById(R.id.location_container);
        avatarEditButton = owner.findViewById(R.id.avatar_edit_icon_container);
        masterShopLink = owner.findViewById(R.id.link_profile);
        editProfile = owner.findViewById(R.id.edit_profile);
        progress = owner.findViewById(R.id.progress);

        // Устанавливаем кнопку "Редактировать профиль" только в том случае, если это наш профиль
        if (mProfileFragment.getArguments() == null || !mProfileFragment.getArguments().containsKey("user_id")) {
            editProfile.setVisibility(View.VISIBLE);
            editProfile.setOnClickListener(v -> {
                if (mProfileFragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) mProfileFragment.getActivity()).openFragmentForce(new ProfileEditingFragment());
                } else {
                    // Opening the editor needs MainActivity; any other host throws when the button
                    // is tapped.
                    throw new RuntimeException("Activity must be MainActivity");
                }
            });
        }

        // Photo dialog that adds open and delete entries while an avatar exists and routes their
        // action codes back to this handler.
        addPhotoManager = new AddPhotoManager(fragment) {
            @Override
            public List<AddPhotoManager.AddPhotoDialogItemList> createItems() {
                List<AddPhotoManager.AddPhotoDialogItemList> items = super.createItems();
                if (!TextUtils.isEmpty(MasterBlockHandler.this.avatarBig)) {
                    // 4 - open the avatar, 3 - delete it
                    items.add(0, createDialogItem(R.string.open, 4));
                    // Open goes first and delete just before the last item: base items [A, B, C]
                    // become [Open, A, B, C] and then [Open, A, B, Delete, C].
                    items.add(items.size() - 1, createDialogItem(R.string.delete, 3));
                }
                return items;
            }

            @Override
            public void onImageFileCreated(Uri imageUri) {
                super.onImageFileCreated(imageUri);
                // Forwards to this handler's hook so a subclass can react to the created image
                // file.
                MasterBlockHandler.this.onImageFileCreated(imageUri);
            }

            @Override
            public void detectAction(int actionType) {
                switch (actionType) {
                    case 3:
                        MasterBlockHandler.this.deleteAvatar();
                        break;
                    case 4:
                        MasterBlockHandler.this.proceedAvatarClick();
                        break;
                    // Any other code keeps the base AddPhotoManager behaviour.
                    default:
                        super.detectAction(actionType);
                        break;
                }
            }
        };
    }

    /**
     * Hook giving the URI to upload when a result has no data; it returns null here, so such
     * results stop in onActivityResult unless a subclass overrides it.
     */
    public Uri getUri() {
        return null;
    }

    /**
     * Hook called when an image file is created; empty here so that subclasses can fill it.
     */
    public void onImageFileCreated(Uri uri) {

    }

    /**
     * Hides the avatar while loading, then on every path shows it again and hides the progress
     * view. A blank URL, counting whitespace-only, goes straight to the placeholder. Otherwise the
     * image loads with no_photo_big_box while loading and on failure, and an error then swaps in
     * the placeholder. The URL must not be null because trim is called on it.
     */
    private void displayAvatar(String avatarUrl) {
        avatar.setVisibility(View.INVISIBLE);
        if (avatarUrl.trim().isEmpty()) {
            avatar.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            avatar.setImageResource(R.drawable.work_image_placeholder);
        } else {
            PhotoUtils.displayImage(avatar, R.drawable.no_photo_big_box, R.drawable.no_photo_big_box, avatarUrl, new Callback() {
                @Override
                public void onSuccess() {
                    avatar.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    avatar.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    avatar.setImageResource(R.drawable.work_image_placeholder);
                }
            });
        }
    }

    /**
     * Asks for confirmation first; only the positive answer sends the delete request.
     */
    private void deleteAvatar() {
        DialogUtils.INSTANCE.showConfirmationMessage(mProfileFragment.getContext(), R.string.delete_profile_photo_question,
                (dialog, which) -> requestToDeleteAvatar(), null);
    }

    /**
     * Shows a progress dialog, which is dismissed on both success and error. On success avatarBig
     * is cleared, so the photo dialog stops offering open and delete, the no_avatar image is
     * shown, an empty avatar is stored for the user and the drawer is told to refresh. On error
     * the avatar is left as it was.
     */
    private void requestToDeleteAvatar() {
        ProgressDialog progressDialog = DialogUtils.INSTANCE.showProgressMessage(mProfileFragment.getContext());
        ServerApi.request(new Bundle(), new OnServerApiResponseListener<EntityProfileAvatarDelete>(mProfileFragment) {
            @Override
            public void onResponse(EntityProfileAvatarDelete data, ResponseType type) {
                MasterBlockHandler.this.avatarBig = null;
                MasterBlockHandler.this.avatar.setImageResource(R.drawable.no_avatar);
                User.saveAvatar("");
                RxBus.INSTANCE.publish("DRAWER_HANDLER_UPDATE_AVATAR");
                progressDialog.dismiss();
            }

            @Override
            public void onError(ServerApiException exception, String errorText) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Fills every header view from the profile and attaches the shared click listener.
     */
    @Override
    public void build(EntityProfile profile) {
        String avatarSmallUrl = profile.getAvatarBig();
        String bigAvatarUrl = profile.getAvatarBig();

        // When the avatar is blocked and the block reason has content, its 150 and 300 images
        // replace the small and big URLs. Each is replaced only when it has a non-empty URL;
        // otherwise the profile's own URL stays.
        if (profile.getBlockFields() != null && profile.getBlockFields().hasAvatarBlocked()) {
            AvatarBlockReason avatarBlockReason = profile.getBlockFields().getAvatarBlockReason();

            if (avatarBlockReason.hasBlockContent()) {
                ImageInfo avatarImageX150 = avatarBlockReason.getBlockContent().getX150();
                if (avatarImageX150 != null && !TextUtils.isEmpty(avatarImageX150.getUrl())) {
                    avatarSmallUrl = avatarImageX150.getUrl();
                }

                ImageInfo avatarImageX300 = avatarBlockReason.getBlockContent().getX300();
                if (avatarImageX300 != null && !TextUtils.isEmpty(avatarImageX300.getUrl())) {
                    bigAvatarUrl = avatarImageX300.getUrl();
                }
            }
        }

        displayAvatar(avatarSmallUrl);
        // Stored for opening the avatar and for deciding what the photo dialog offers.
        avatarBig = bigAvatarUrl;
        userName.setText(profile.getName());

        if (!TextUtils.isEmpty(profile.getLastVisit())) {
            String lastVisitString = profile.getLastVisit();
            // Only the exact value w picks the female wording; null, empty or any other value uses
            // the male one.
            boolean isWoman = profile.getSex() != null && !profile.getSex().isEmpty() && profile.getSex().equals("w");
            String visitText = owner.getString(isWoman ? R.string.sex_w_last_visit : R.string.sex_m_last_visit, lastVisitString);
            lastVisit.setText(visitText);
            lastVisit.setVisibility(View.VISIBLE);
        } else {
            lastVisit.setVisibility(View.GONE);
        }

        // On the user's own profile the last-visit text is replaced by the online label.
        if (mProfileFragment.isCurrentUserProfile()) {
            lastVisit.setText(R.string.chat_online_label);
        }

        // The location row is shown only when both country and city are present: country Russia
        // with city Moscow gives Russia, Moscow. Otherwise its visibility is not changed here.
        if (!TextUtils.isEmpty(profile.getCountry()) && !TextUtils.isEmpty(profile.getCity())) {
            locationContainer.setVisibility(View.VISIBLE);
            ((TextView) locationContainer.findViewById(R.id.location_text))
                    .setText(profile.getCountry() + ", " + profile.getCity());
        }

        if (profile.getAccountType() == AccountTypes.SELLER.getValue()) {
            String linkShop = profile.getLink().replaceAll(HTTP, "");
            linkShop = linkShop.replaceAll(HTTPS, "");
            masterShopLink.setText(linkShop);
        }

        // The listeners are attached here, so the header views react to taps only after the first
        // build.
        avatar.setOnClickListener(clickListener);
        avatarEditButton.setOnClickListener(clickListener);
        masterShopLink.setOnClickListener(clickListener);
    }

    /**
     * Passes the big avatar URL to the Listener and does nothing when there is no avatar.
     */
    private void proceedAvatarClick() {
        if (TextUtils.isEmpty(avatarBig)) {
            return;
        }
        listener.onAvatarClick(avatarBig);
    }

    /**
     * Shows a cancelable list titled with the link as displayed, with one item per LinkItemActions
     * entry in index order; the chosen index and that link go to proceedLinkClick.
     */
    @Override
    public void proceedMasterShopLinkClick() {
        String shopLink = masterShopLink.getText().toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setCancelable(true);
        builder.setTitle(shopLink);

        String[] menuItems = new String[LinkItemActions.getMenuItems().length];
        for (int i = 0; i < LinkItemActions.getMenuItems().length; i++) {
            menuItems[i] = owner.getString(LinkItemActions.getItemByIndex(i).getTitleId());
        }

        builder.setItems(menuItems, (dialog, which) -> proceedLinkClick(which, shopLink)).show().setCanceledOnTouchOutside(true);
    }

    private void proceedLinkClick(int position, @NonNull String link) {
        LinkItemActions action = LinkItemActions.getItemByIndex(position);
        switch (action) {
            case OPEN_TO_BROWSER:
                ContextExtKt.openLinkInBrowser(owner, link);
                break;
            case COPY:
                String linkShop = link.replaceAll(HTTP, "");
                linkShop = HTTPS + linkShop.replaceAll(HTTPS, "");
                putTextInClipboard(linkShop);

                break;
            default:
                break;
        }
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a short toast.
     */
    private void putTextInClipboard(String copyText) {
        ClipboardManager clipboard = (ClipboardManager) owner.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", copyText);
        clipboard.setPrimaryClip(clip);
        ContextExtKt.toastShort(owner, R.string.copied);
    }

    /**
     * Shared by the avatar, edit icon and shop link views. The avatar branch returns early, and
     * the edit icon opens the photo dialog only on the user's own profile.
     */
    private final View.OnClickListener clickListener = clickedView -> {
        if (clickedView.getId() == R.id.work_user_avatar) {
            proceedAvatarClick();
            return;
        }
        if (clickedView.getId() == R.id.link_profile) {
            proceedMasterShopLinkClick();
        }
        if (clickedView.getId() == R.id.avatar_edit_icon_container && mProfileFragment.isCurrentUserProfile()) {
            addPhotoManager.buildDialog();
        }
    };

    /**
     * Receives the big avatar URL when the avatar is opened.
     */
    public interface Listener {
        void onAvatarClick(String avatarBig);
    }
}
