/*
 * Posts a text and a link to Odnoklassniki after an authorization round trip over RxBus. The
 * handler reuses the SDK singleton or creates it from app resources, then subscribes to
 * OK_SHARE_CALLBACK_RESULT. bindToSocialNetwork stores the text and link and publishes an auth
 * request; when a true result arrives on the bus, performPosting sends the stored values as a JSON
 * attachment.
 */
package ru.zentevia.fragment.settings;

import android.app.Activity;

import com.google.gson.Gson;

import ru.zentevia.R;
import ru.zentevia.fragment.main.SocialsHandler;
import ru.zentevia.fragment.settings.model.EntityOkAttachment;
import ru.zentevia.fragment.settings.model.EntityOkMedia;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.ok.android.sdk.Odnoklassniki;

public class OkShareHandler {
    public static final String OK_SHARE_CALLBACK_RESULT = OkShareHandler.class.getCanonicalName() + ".OK_SHARE_CALLBACK_RESULT";
    private String[] SCOPE = new String[]{
            "PUBLISH_TO_STREAM"
    };
    private Odnoklassniki ok;
    private Activity owner;
    private RxBusSession rxBusSession = new RxBusSession();
    /**
     * Null until bindToSocialNetwork runs; a successful result that arrives earlier posts null
     * values.
     */
    private String shareText;
    private String shareLink;

    public OkShareHandler(Activity activity) {
        owner = activity;

        init();
    }

    private void init() {
        if (Odnoklassniki.hasInstance()) {
            ok = Odnoklassniki.getInstance();
        } else {
            ok = Odnoklassniki.createInstance(owner, owner.getString(R.string.ok_app_id), owner.getString(R.string.ok_public_key));
        }

        // The payload must be a Boolean, since anything else throws ClassCastException in the
        // cast; a false result posts nothing.
        rxBusSession.listen(OK_SHARE_CALLBACK_RESULT, shared -> {
            receiveShareAuthAndPerformPosting(Boolean.class.cast(shared));
        });
    }

    private void receiveShareAuthAndPerformPosting(boolean okAuthSuccessful) {
        if (okAuthSuccessful) {
            performPosting(shareText, shareLink);
        }
    }

    public void bindToSocialNetwork(String shareText, String shareLink) {
        this.shareText = shareText;
        this.shareLink = shareLink;

        RxBus.INSTANCE.publish(SocialsHandler.OK_AUTH_REQUEST, "ok_share");
    }

    private void performPosting(String shareText, String shareLink) {
        // The attachment holds two media items in order, a text item and then a link item,
        // serialized with Gson into the JSON string the SDK posting call takes.
        EntityOkAttachment attachment = new EntityOkAttachment();
        EntityOkMedia item = new EntityOkMedia();
        item.setType("text");
        item.setText(shareText);
        attachment.appendMedia(item);

        item = new EntityOkMedia();
        item.setType("link");
        item.setUrl(shareLink);
        attachment.appendMedia(item);

        String jsonAttachment = new Gson().toJson(attachment, EntityOkAttachment.class);
        ok.performPosting(owner, jsonAttachment, false, null);
    }
}
