/*
 * Toggles the important flag of one contact when its star icon is tapped. onClick picks the
 * opposite of the current flag and sends it to the server as the important property. Only after
 * the server succeeds are the contact model, the star image and the content description updated.
 * An error leaves all three unchanged.
 */
package ru.zentevia.fragment.contacts.search.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.types.ContactProperty;
import ru.zentevia.server.entities.contact.settings.EntityUpdateContactSettingsData;
import ru.zentevia.server.entities.contacts.EntityContact;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class OnChangeImportantListener implements View.OnClickListener {

    private Fragment fragment;
    private EntityContact contact;
    /**
     * Holds only the most recent call, which cancel() stops.
     */
    private PrepareCall mChangeImportantCall;

    public OnChangeImportantListener(Fragment fragment, EntityContact contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    private void changeImportant(ImageView view, final int value) {
        mChangeImportantCall = ServerApi.request(createBundle(contact.getcId(), value),
                new OnServerApiResponseListener<EntityUpdateContactSettingsData>(fragment) {
                    @Override
                    public void onResponse(EntityUpdateContactSettingsData entityUpdateContactSettingsData, ResponseType responseType) {
                        // The model is updated first, so the next tap toggles from the value the
                        // server confirmed.
                        contact.setImportant(value);
                        // Value 1 shows the filled star and 0 shows the empty one, matching the
                        // flag just stored.
                        view.setImageResource(value == 1 ? R.drawable.star_blank_full: R.drawable.star_blank);
                        changeContentDescriptionForTest(value, view);
                    }

                    @Override
                    public void onError(ServerApiException exception, String errorMessage) {

                    }
                });
    }

    private void changeContentDescriptionForTest(int value, ImageView view) {
        // The content description follows the star state, using checked or unchecked text.
        view.setContentDescription(fragment.getString(value == 1? R.string.contacts_important_star_checked
                : R.string.contacts_important_star_unchecked));
    }

    private Bundle createBundle(long cId, int value) {
        Bundle bundle = new Bundle();
        bundle.putString("c_id", String.valueOf(cId));
        bundle.putInt("value", value);
        bundle.putString("property", ContactProperty.IMPORTANT.getValue());
        return bundle;
    }

    @Override
    public void onClick(View v) {
        // An important contact is sent 0, and any other contact is sent 1.
        int value = !contact.isImportant() ? 1: 0;
        // The cast assumes this listener is attached to an ImageView.
        changeImportant((ImageView) v, value);
    }

    public void cancel() {
        if (mChangeImportantCall != null) {
            mChangeImportantCall.cancel();
        }
    }
}
