/*
 * Shows four feed-content checkboxes filled in from the fragment arguments; on save it sends their
 * states to the server and closes. Each setting travels as a 0/1 int under the same key ("items",
 * "topics", "gallery", "events") in the incoming arguments and in the request bundle. onCreateView
 * inflates and binds the views, and onActivityCreated styles the window. A tap on save disables
 * the button, shows the progress overlay and starts the request. Success publishes a bus event and
 * then closes; an error only closes. The pending call is stored so onDestroy can cancel it.
 */
package ru.zentevia.fragment.settings.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.feed.settings.EntityUpdateFeedSettingsData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.common.rxBus.RxBus;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class FeedSettingsDialog extends DialogFragment implements View.OnClickListener {

    // Bus
    public static final String FEED_SETTINGS_CHANGED_AUTOBUS_KEY = "feed_settings_changed_autobus_key";

    // GUI layout
    private View root;
    private View progress;
    private CheckBox items, topics, gallery, events;

    // Network
    private PrepareCall mFeedSettingsCall;

    /**
     * The caller passes the current settings as 0/1 ints under the four keys; a key that is
     * missing reads as unchecked.
     */
    public static FeedSettingsDialog newInstance(Fragment target, Bundle args) {
        FeedSettingsDialog fragment = new FeedSettingsDialog();
        fragment.setTargetFragment(target, 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs before super.onActivityCreated, which attaches the inflated view to the
        // dialog; a feature requested after that point would fail.
        new DialogParams(getDialog()).set();

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.dialog_feed_settings, container, false);

        setDismissCrossListener(root);

        init(root);

        return root;
    }

    private void init(View root) {
        progress = root.findViewById(R.id.progress_panel);
        items = (CheckBox) root.findViewById(R.id.items_checkbox);
        topics = (CheckBox) root.findViewById(R.id.topics_checkbox);
        gallery = (CheckBox) root.findViewById(R.id.gallery_checkbox);
        events = (CheckBox) root.findViewById(R.id.events_checkbox);

        progress.setBackgroundResource(R.color.transparent_white);
        progress.setVisibility(View.GONE);

        // Only the value 1 checks a box. A missing key defaults to 0, and any other value, such as
        // 2, also leaves the box unchecked.
        items.setChecked(getArguments().getInt("items", 0) == 1);
        topics.setChecked(getArguments().getInt("topics", 0) == 1);
        gallery.setChecked(getArguments().getInt("gallery", 0) == 1);
        events.setChecked(getArguments().getInt("events", 0) == 1);
    }

    /**
     * Both the close cross and the save button call this fragment's onClick, which tells them
     * apart by view id.
     */
    public void setDismissCrossListener(View view) {
        view.findViewById(R.id.feed_settings_close_cross).setOnClickListener(this);
        view.findViewById(R.id.save_feed_settings).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feed_settings_close_cross: {
                closeDialog();
            }
            break;

            case R.id.save_feed_settings: {
                showProgress();
                updateFeedSettings();
            }
            break;
        }
    }

    public void showProgress() {
        // Disabling save keeps a second tap from starting another request while one is still
        // pending.
        root.findViewById(R.id.save_feed_settings).setEnabled(false);
        progress.setVisibility(View.VISIBLE);
    }

    private void updateFeedSettings() {
        // The returned call is stored so onDestroy can cancel it if the dialog goes away before
        // the server answers.
        mFeedSettingsCall = ServerApi.request(getBundle(), new OnServerApiResponseListener<EntityUpdateFeedSettingsData>(this) {
            @Override
            public void onResponse(final EntityUpdateFeedSettingsData data, ResponseType responseType) {
                notifyFeedSettingsChanged();
                closeDialog();
            }

            @Override
            public void onError(ServerApiException exception, String message) {
                // A failure closes the dialog without publishing, so nothing is told that the
                // settings changed.
                closeDialog();
            }
        });
    }

    private void notifyFeedSettingsChanged() {
        RxBus.INSTANCE.publish(FEED_SETTINGS_CHANGED_AUTOBUS_KEY);
    }

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Checked states go out as 1 or 0 under the same keys init read, so a save with no changes
        // sends back the values the dialog received.
        bundle.putInt("items", items.isChecked() ? 1 : 0);
        bundle.putInt("topics", topics.isChecked() ? 1 : 0);
        bundle.putInt("gallery", gallery.isChecked() ? 1 : 0);
        bundle.putInt("events", events.isChecked() ? 1 : 0);

        return bundle;
    }

    private void closeDialog() {
        // Simulating back cancels and dismisses the dialog, because DialogParams made it
        // cancelable.
        getDialog().onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored call is still null if save was never pressed.
        CallUtils.cancel(mFeedSettingsCall);
    }

}
