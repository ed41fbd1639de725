// Stand-in for the Pinterest PinIt SDK (com.pinterest.pinit, not served here). The pin is offered
// to the Pinterest app through a share intent; when no installed app takes it, nothing opens.
package com.pinterest.pinit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class PinIt {
    private static String partnerId;
    private String url;
    private String imageUrl;
    private String description;

    public static void setPartnerId(String id) {
        partnerId = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void doPinIt(Context context) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[] {description, url, imageUrl}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage("com.pinterest")
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing takes the pin
        }
    }
}
