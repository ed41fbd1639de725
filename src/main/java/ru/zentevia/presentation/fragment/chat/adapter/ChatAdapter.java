/*
 * Feeds a RecyclerView with chat messages plus one trailing footer row, which is a progress row
 * while loading is set and an end row otherwise. getItemViewType packs the sender kind and two
 * flags, one for a link preview and one for attached images, into a single int. onCreateViewHolder
 * unpacks that int to pick the layout, and inflateItem uses the flags to append the link and image
 * includes once per holder. onBindViewHolder then fills the three message holder kinds, handing
 * most of the work to ChatItemBuilder. The constructor wires the action mode, item handler,
 * multi-action handler and builder to the given fragment, and the builder's callbacks open links,
 * photos and purchase pages through MainActivity.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.opengraph.OpenGraph;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.networking.entities.messages.get.EntityMessage;
import ru.zentevia.core.networking.entities.messages.get.EntityMessages;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.imageLoader.PhotoUtils;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.chat.Chat;
import ru.zentevia.presentation.fragment.chat.ChatFragment;
import ru.zentevia.presentation.fragment.chat.ChatItemHandler;
import ru.zentevia.presentation.fragment.chat.MultiActionsHandler;
import ru.zentevia.presentation.view.OpenGraphHolder;
import ru.zentevia.presentation.view.PicassoImageView;
import ru.zentevia.presentation.view.TouchableTextView;
import ru.zentevia.presentation.view.mosaic.MosaicImagesView;

import unnamed.ActionModeCallback;
import unnamed.ChatCallbacks;
import unnamed.ChatCallbacks2;
import unnamed.ChatItemCallbacks;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.domain.entity.settings.ActivatePersonalLoyaltyDiscountDataEntity;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler3;
import com.squareup.picasso.Callback;
import unnamed.MultiActionsListener;
import unnamed.MultiplexedCallback;
import unnamed.OpenGraphListener;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer when loading is false. Message types are at least 4 (typeMe 1
     * shifted left twice), so neither -1 nor the progress type 0 can clash with a message row.
     */
    public final int typeNone = -1;
    /**
     * Sender kinds before shifting. A message from another user gets typeUnread when unread and
     * typeUser otherwise.
     */
    public final int typeMe = 1;
    public final int typeUnread = 2;
    public final int typeUser = 3;
    /**
     * Chooses the footer's view type: 0, the progress row, when true, and typeNone, the end row,
     * when false.
     */
    public boolean loading;
    /**
     * Backs every row but the last: position i shows messages.get(i). Entries are removed here
     * when the item handler reports a deletion.
     */
    public final ArrayList<EntityMessage> messages = new ArrayList<>();
    public final Activity activity;
    public final ChatCallbacks chatCallbacks;
    /**
     * Shared with the item builder and read by the avatar click listeners set during binding.
     */
    public final ChatItemActionMode actionMode;
    public final ChatItemHandler itemHandler;
    public final MultiActionsHandler multiActionsHandler;
    public final ChatItemBuilder itemBuilder;
    /**
     * Taken from the activity at construction and used to inflate the end footer row.
     */
    public final LayoutInflater inflater;

    /**
     * Starts PhotoViewerActivity on the given picture list at the given position, with the
     * exist_download extra set to true.
     */
    public static void openPhotoViewer(MainActivity activity, ArrayList<String> pictures, int position) {
        Intent photoViewerInt = new Intent(activity, PhotoViewerActivity.class);
        photoViewerInt.putStringArrayListExtra("pictures", pictures);
        photoViewerInt.putExtra("position", position);
        photoViewerInt.putExtra("exist_download", true);
        activity.startActivity(photoViewerInt);
    }

    /**
     * Inflates a message layout without attaching it. Then, based on the two low bits of type, it
     * appends the hidden link include and the images include to the row's content layout. Because
     * this runs once per holder, the image click listeners are wired here and not on each bind.
     */
    public final View inflateItem(final int layout, final ViewGroup parent, final int type) {
        final LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View itemView = layoutInflater.inflate(layout, parent, false);
        // typeNone is -1, whose bits are all ones, and 0 is the progress row, so both are excluded
        // before the flags are read. Example: 11 (unread with link and images) gives 11 & 1 = 1
        // for images and (11 >> 1) & 1 = 1 for the link.
        final boolean hasImages = type != 0 && type != typeNone && ((type & 1) == 1);
        final boolean link = type != 0 && type != typeNone && ((type >> 1 & 1) == 1);

        if (link) {
            final LinearLayout content = itemView.findViewById(R.id.content);
            // Appended after the content layout's existing children and before the images include,
            // so the preview precedes any images. It starts GONE.
            final View link_include = layoutInflater.inflate(R.layout.layout_chat_item_link, content, false);
            link_include.setVisibility(View.GONE);
            content.addView(link_include);
        }
        if (hasImages) {
            final LinearLayout content = itemView.findViewById(R.id.content);
            final View images_include = layoutInflater.inflate(R.layout.layout_chat_item_images, content, false);
            final MosaicImagesView attached = images_include.findViewById(R.id.images);
            // Both listeners are given the view they are set on and this adapter.
            attached.setOnImageClickListener(new MultiplexedCallback(1, attached, this));
            final PicassoImageView photoView = images_include.findViewById(R.id.photo);
            photoView.setOnClickListener(new ClickDispatcher2(11, photoView, this));
            content.addView(images_include);
        }
        return itemView;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows a single progress or end row.
        return messages.size() + 1;
    }

    // Bits above the lowest two hold the sender kind; bit 1 marks a link preview, bit 0 attached images.
    @Override
    public int getItemViewType(int position) {
        int type;
        // Positions 0 to size - 1 are messages; position size is the footer.
        if (position <= messages.size() - 1) {
            EntityMessage message = messages.get(position);
            // Own messages are always typeMe, even when unread; the unread check applies only to
            // other users' messages.
            if (message.getSenderId() == UserPersisted.getUserId()) type = typeMe;
            else if (message.isUnread()) type = typeUnread;
            else type = typeUser;
            // Example: another user's read message with a link and no images. 3 shifts to 6,
            // adding 1 gives 7, shifting gives 14, and no image bit is added. onCreateViewHolder
            // then computes 14 >> 2 = 3, typeUser.
            type <<= 1;
            // Only the holder's url decides the link bit.
            if (message.getOpenGraphHolder().url != null)
                type += 1;
            type <<= 1;
            // A null or empty image list leaves bit 0 clear.
            if (message.getAttachedImages() != null && message.getAttachedImages().size() > 0)
                type += 1;
            return type;
        } else {
            return loading ? 0 : typeNone;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by the class onCreateViewHolder chose from the view type.
        // Progress and end footer holders match no branch, so nothing is bound for them.
        if (holder instanceof ViewHolderMe) {
            EntityMessage message = messages.get(position);
            ViewHolderMe me = (ViewHolderMe) holder;

            LinearLayout localContent = me.contentLayout;
            TouchableTextView localMessageText = me.messageText;

            // Stored on every bind, so the message carries the position of the row that now shows
            // it.
            message.setPosition(me.getAbsoluteAdapterPosition());

            me.dateView.setText(message.getDate());

            // Preview and images are bound before the text. imagesView and photoView may be null
            // and are passed on unchecked.
            ChatItemBuilder.Companion.bindOpenGraph(message, me);
            itemBuilder.bindImages(message, me.imagesView, me.photoView);
            ImageView statusImage = me.readStatusIcon;
            // The builder was given this adapter's activity.
            Context context = activity;
            // && binds before ||. The filled checkbox shows when the message is both unread and
            // mine, or when isOtherUnread is true; every other case gets the outline icon.
            if (message.isUnread() && message.isMyMessage() || message.isOtherUnread()) {
                statusImage.setImageResource(R.drawable.ic_checkbox_marked);
                statusImage.setContentDescription(context.getString(R.string.description_message_unreaded));
            } else {
                statusImage.setImageResource(R.drawable.ic_checkbox_marked_outline);
                statusImage.setContentDescription(context.getString(R.string.description_message_readed));
            }

            // The views handed to these two calls differ per layout: titleView2 and statusView
            // here, but statusView and nameView in the other two branches.
            itemBuilder.bindImageCount(me.titleView2, message);
            itemBuilder.bindPurchase(me.statusView, me.purchaseIcon, message);

            String text = message.getText();
            // getClass() throws NullPointerException when text is null, so a message without text
            // fails here before any text is bound.
            text.getClass();

            itemBuilder.setMessageText(message, localContent, localMessageText, text);
            itemBuilder.bindSelectable(localContent, localMessageText, message);

            // Only the ViewHolderUser branch passes true as the last argument; this branch and the
            // unread one pass false.
            itemBuilder.applyLinkColors(me, message, false);

            localMessageText.setContentDescription(activity.getResources().getString(R.string.description_message_sender_me));
            return;
        }
        if (holder instanceof ViewHolderUser) {
            EntityMessage message = messages.get(position);
            ViewHolderUser user = (ViewHolderUser) holder;

            LinearLayout localContent = user.contentLayout;
            ImageView localAvatar = user.avatar;
            TouchableTextView localMessageText = user.messageText;

            message.setPosition(user.getAbsoluteAdapterPosition());

            // The avatar comes from the conversation contact held by the builder. Until that data
            // is set, no avatar load is started for this row.
            EntityMessages entityMessages = itemBuilder.getMessages();
            if (entityMessages != null) {
                PhotoUtils.loadCircleImage(localAvatar, R.dimen.chat_avatar_size, R.drawable.no_avatar, R.drawable.no_avatar, entityMessages.getContact().getAvatar());
            }
            user.dateView.setText(message.getDate());

            ChatItemBuilder.Companion.bindOpenGraph(message, user);
            itemBuilder.bindImages(message, user.imagesView, user.photoView);
            // Set on every bind, replacing the listener this recycled view had before.
            localAvatar.setOnClickListener(v -> {
                // A tap opens the profile only when nothing is selected; during a selection the
                // tap is left to selection handling.
                if (!actionMode.hasSelection()) {
                    actionMode.getSelectionListener().fragment().openProfile();
                }
            });
            itemBuilder.bindImageCount(user.statusView, message);
            itemBuilder.bindPurchase(user.nameView, user.purchaseIcon, message);

            String text = message.getText();
            text.getClass();

            itemBuilder.setMessageText(message, localContent, localMessageText, text);
            itemBuilder.bindSelectable(localContent, localMessageText, message);

            // The only branch passing true here.
            itemBuilder.applyLinkColors(user, message, true);

            localMessageText.setContentDescription(activity.getResources().getString(R.string.description_message_sender_user));
            return;
        }
        // Same steps as the read-user branch, but using the unread layout's views and its own
        // content description.
        if (holder instanceof ViewHolderUserUnread) {
            EntityMessage message = messages.get(position);
            ViewHolderUserUnread unread = (ViewHolderUserUnread) holder;

            LinearLayout localContent = unread.contentLayout;
            ImageView localAvatar = unread.avatar;
            TouchableTextView localMessageText = unread.messageText;

            message.setPosition(unread.getAbsoluteAdapterPosition());

            EntityMessages entityMessages = itemBuilder.getMessages();
            if (entityMessages != null) {
                PhotoUtils.loadCircleImage(localAvatar, R.dimen.chat_avatar_size, R.drawable.no_avatar, R.drawable.no_avatar, entityMessages.getContact().getAvatar());
            }
            unread.dateView.setText(message.getDate());

            ChatItemBuilder.Companion.bindOpenGraph(message, unread);
            itemBuilder.bindImages(message, unread.imagesView, unread.photoView);
            localAvatar.setOnClickListener(v -> {
                // A tap opens the profile only when nothing is selected; during a selection the
                // tap is left to selection handling.
                if (!actionMode.hasSelection()) {
                    actionMode.getSelectionListener().fragment().openProfile();
                }
            });
            itemBuilder.bindImageCount(unread.statusView, message);
            itemBuilder.bindPurchase(unread.nameView, unread.purchaseIcon, message);

            String text = message.getText();
            text.getClass();

            itemBuilder.setMessageText(message, localContent, localMessageText, text);
            itemBuilder.bindSelectable(localContent, localMessageText, message);

            itemBuilder.applyLinkColors(unread, message, false);

            localMessageText.setContentDescription(activity.getResources().getString(R.string.description_message_sender_user_unread));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null check on parent: getClass() throws NullPointerException for null.
        parent.getClass();
        int baseType = viewType;
        // Drops the two flag bits to get the sender kind; 0 and -1 carry no flags and are compared
        // unshifted. Example: 5 (own message with images) becomes 1, typeMe, while inflateItem
        // still receives the full 5 so that it adds the images include.
        if (viewType != 0 && viewType != typeNone) baseType = viewType >> 2;
        if (baseType == typeMe) return new ViewHolderMe(inflateItem(R.layout.list_item_chat_me, parent, viewType));
        else if (baseType == typeUser)
            return new ViewHolderUser(inflateItem(R.layout.list_item_chat_user, parent, viewType));
        else if (baseType == typeUnread)
            return new ViewHolderUserUnread(inflateItem(R.layout.list_item_chat_unread, parent, viewType));
        else if (baseType == 0) {
            View progressView = activity.getLayoutInflater().inflate(R.layout.list_item_progress, parent, false);
            return new ViewHolderProgress(Objects.requireNonNull(progressView));
        } else {
            View bottomEndView = inflater.inflate(R.layout.list_item_bottom_end, parent, false);
            return new ViewHolderBottomEnd(Objects.requireNonNull(bottomEndView));
        }
    }

    /**
     * Base holder for message rows that can show a link preview. It receives Open Graph results as
     * an OpenGraphListener and fills the preview views, each of which may be absent.
     */
    public static class LinkViewHolder extends RecyclerView.ViewHolder implements OpenGraphListener {

        public final View rootView;
        public TextView titleView;
        public TextView descriptionView;
        public TextView urlView;
        public ImageView imageView;
        public ImageView shortcutIcon;
        public View actionsView;

        public OpenGraphHolder openGraphHolder;
        /**
         * When true, the next successful load fades the preview in and then clears the flag, so
         * the fade runs at most once until the flag is set again.
         */
        public boolean animateOnShow;

        public LinkViewHolder(View itemView) {
            super(itemView);
            // When no view with id root exists, the other preview fields stay null and both
            // callbacks leave the views alone.
            View root = itemView.findViewById(R.id.root);
            rootView = root != null ? root : null;
            if (rootView != null) {
                View titleView_ = itemView.findViewById(R.id.title);
                titleView = titleView_ != null ? (TextView) titleView_ : null;
                View descriptionView_ = itemView.findViewById(R.id.description);
                descriptionView = descriptionView_ != null ? (TextView) descriptionView_ : null;
                View urlView_ = itemView.findViewById(R.id.url);
                urlView = urlView_ != null ? (TextView) urlView_ : null;
                View imageView_ = itemView.findViewById(R.id.image);
                imageView = imageView_ != null ? (ImageView) imageView_ : null;
                View  actionsView_ = itemView.findViewById(R.id.link_actions);
                actionsView = actionsView_ != null ? actionsView_ : null;
                View icon_ = itemView.findViewById(R.id.shortcut_icon);
                shortcutIcon = icon_ != null ? (ImageView) icon_ : null;
            }
        }

        @Override
        public final void onOpenGraphLoaded(OpenGraph openGraph, String textCurrentLink, String url) {
            // Both strings must be non-null; getClass() throws NullPointerException otherwise.
            textCurrentLink.getClass();
            url.getClass();
            if (rootView == null) return;
            if (animateOnShow) {
                // Fades from fully transparent to opaque over 250 ms with a decelerating curve.
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.setDuration(250L);
                rootView.setVisibility(View.VISIBLE);
                rootView.startAnimation(animation);
                animateOnShow = false;
            } else {
                rootView.setVisibility(View.VISIBLE);
            }
            // The description may hold HTML and is rendered through Html.fromHtml. Without one,
            // the description view is hidden.
            String description = openGraph.getContent("description");
            if (description != null) {
                if (descriptionView != null) descriptionView.setText(Html.fromHtml(description));
                if (descriptionView != null) descriptionView.setVisibility(View.VISIBLE);
            } else {
                if (descriptionView != null) descriptionView.setVisibility(View.GONE);
            }

            if (titleView != null) titleView.setText(textCurrentLink);
            if (urlView != null) urlView.setText(url);
            // Hidden up front, so the shortcut icon appears only when the fallback load below
            // succeeds.
            if (shortcutIcon != null) shortcutIcon.setVisibility(View.GONE);

            // The image tag is preferred; the shortcut_icon tag is tried only when image is null
            // or empty.
            String imageUrl = openGraph.getContent("image");
            ImageView image = imageView;
            View rootView = itemView;
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl.getClass();
                if (!StringsKt.startsWith(imageUrl, "http", false)) {
                    imageUrl = "http://" + imageUrl;
                }
                rootView.getContext();
                RequestCreator creator = Picasso.get().load(imageUrl);
                // Loaded as a square of chat_link_image_size per side and center-cropped.
                // Visibility then follows the load result in the callback.
                creator.resizeDimen(R.dimen.chat_link_image_size, R.dimen.chat_link_image_size);
                creator.centerCrop();
                creator.into(image, new Callback() {

                    @Override
                    public void onSuccess() {
                        if (imageView != null) imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.getClass();
                        if (imageView != null) imageView.setVisibility(View.GONE);
                    }

                });
            } else {
                if (imageView != null) imageView.setVisibility(View.GONE);
                imageUrl = openGraph.getContent("shortcut_icon");
                if (!TextUtils.isEmpty(imageUrl)) {
                    rootView.getContext();
                    ImageView shortcutIcon_ = shortcutIcon;
                    // Loaded at its own size; the icon is shown on success and hidden on error.
                    Picasso.get().load(imageUrl).into(shortcutIcon_, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (shortcutIcon != null) shortcutIcon.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            e.getClass();
                            if (shortcutIcon != null) shortcutIcon.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }

        @Override
        public final void onRequestFailed() {
            // A failed request hides the whole preview.
            if (rootView != null) rootView.setVisibility(View.GONE);
        }
    }

    /**
     * All three arguments must be non-null. Action mode and progress changes act on this fragment
     * and its chat.
     */
    public ChatAdapter(Activity activity, ChatFragment fragment, ChatCallbacks chatCallbacks) {
        activity.getClass();
        fragment.getClass();
        chatCallbacks.getClass();

        this.activity = activity;
        this.chatCallbacks = chatCallbacks;
        LayoutInflater inflater = activity.getLayoutInflater();
        inflater.getClass();
        this.inflater = inflater;
        // The callback hands out the constructor's fragment. When action mode ends, it clears the
        // attachments flag, rebuilds a prepared menu, resumes last-seen updates, hides the
        // keyboard and resets the toolbar subtitle, in that order.
        actionMode = new ChatItemActionMode(activity, new ActionModeCallback() {
            @Override
            public ChatFragment fragment() {
                return fragment;
            }

            @Override
            public void onActionModeFinished() {
                ChatFragment fragment = fragment();
                fragment.attachmentsShown = false;
                if (fragment.menuHandler != null &&
                        fragment.menuHandler.menuPrepared) {
                    // The menu is rebuilt only when it was prepared. menuPrepared is reset first,
                    // so a second finish does not rebuild it again.
                    fragment.menuHandler.menuPrepared = false;
                    Menu menu = fragment.menuHandler.menu;
                    menu.getClass();
                    menu.clear();
                    fragment.menuHandler.inflateExtraMenu();
                }
                if (fragment.lastSeenHandler != null)
                    fragment.lastSeenHandler.isActive = true;
                fragment.hideKeyboard();
                MainActivity activity = fragment.mainActivity;
                // The subtitle is reset only while the fragment still holds its MainActivity.
                if (activity != null) {
                    activity.setToolbarSubtitle(fragment.resolveTitle(activity));
                }
            }
        });
        // Marking a message as unread or spam redraws every row, and errors are ignored.
        itemHandler = new ChatItemHandler(fragment, new ChatItemHandler.ChatItemHandlerListener() {
            @Override
            public void onMarkedAsUnread(EntityMessage message) {
                notifyDataSetChanged();
            }

            @Override
            public void onMarkedAsSpam(EntityMessage message) {
                notifyDataSetChanged();
            }

            @Override
            public void onDeleted(EntityMessage message) {
                // ArrayList.remove(Object) removes the first equal entry, shifting the rows after
                // it. If the message is not in the list, nothing is removed but the redraw still
                // runs.
                messages.remove(message);
                notifyDataSetChanged();
            }

            @Override
            public void onError() {
            }
        });
        multiActionsHandler = new MultiActionsHandler(activity, new MultiActionsListener() {
        });
        // Set after the handler is built, so its constructor cannot reach this adapter.
        multiActionsHandler.adapter = this;
        // Gets the same action mode and fragment. The callbacks below cast activity to
        // MainActivity, so any other Activity makes them throw ClassCastException.
        itemBuilder = new ChatItemBuilder(activity, fragment, actionMode, new ChatItemCallbacks() {
            @Override
            public void onProgressChanged(boolean progress) {
                Chat chat = fragment.chat;
                // The progress layout and its bar are shown or hidden together.
                chat.progressViewLayout.setVisibility(progress ? View.VISIBLE : View.GONE);
                chat.progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onDeleteMessageClicked(EntityMessage message) {
                itemHandler.onDeleteMessageClicked(message);
            }

            @Override
            public void openLink(String url) {
                ((MainActivity) activity).openLinkFragment(url, false, false);
            }

            @Override
            public void openImages(EntityMessage message) {
                // The viewer starts at the first picture, with downloading enabled.
                openPhotoViewer((MainActivity) activity, message.getImages(), 0);
            }

            @Override
            public void openPurchase(EntityMessage message) {
                // The buyer opens the purchase page; anyone else opens the sale page. c_id is
                // taken from the conversation contact when the messages are loaded.
                EntityMessages entityMessages = itemBuilder.getMessages();
                Bundle bundle = new Bundle();
                bundle.putLong("purchase_id", message.getPurchaseId());
                bundle.putString("purchase_title", message.getPurchaseTitle());
                if (message.getBuyerId() == UserPersisted.getUserId()) {
                    if (entityMessages != null && entityMessages.getContact() != null) {
                        bundle.putLong("c_id", entityMessages.getContact().getcId());
                    }
                    ((MainActivity) activity).showFragment(PurchaseFragment.newInstance(bundle));
                } else {
                    // A missing contact is handled differently by the two branches: the buyer's
                    // bundle then has no c_id at all, while the seller's gets -1.
                    long cId = entityMessages != null && entityMessages.getContact() != null
                            ? entityMessages.getContact().getcId() : -1L;
                    bundle.putLong("c_id", cId);
                    ((MainActivity) activity).showFragment(SaleFragment.newInstance(bundle));
                }
            }

            @Override
            public void onLoyaltyLinkActivated(boolean activated) {
                // Only failures are reported here.
                if (!activated) {
                    ToastUtils.showShort(activity, activity.getString(R.string.error));
                }
            }

            @Override
            public void openMasterFragment(Fragment masterFragment, ActivatePersonalLoyaltyDiscountDataEntity data) {
                if (masterFragment != null) {
                    ((MainActivity) activity).addFragment(masterFragment);
                }
                // data must be non-null. Its description is toasted whenever non-empty, whether or
                // not a fragment was added.
                if (data.description != null && !data.description.isEmpty()) {
                    ToastUtils.showShort(activity, data.description);
                }
            }
        });
    }
}
