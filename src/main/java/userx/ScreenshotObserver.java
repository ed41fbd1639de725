/*
 * Built from a content resolver and a ScreenshotListener; keeps no fields.
 */
package userx;

import android.content.ContentResolver;

import unnamed.ScreenshotListener;

public class ScreenshotObserver {

    public ScreenshotObserver(ContentResolver contentResolver, ScreenshotListener listener) {
    }
}
