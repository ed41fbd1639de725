/*
 * Collects bitmap size helpers, hardware-config checks and the step that feeds platform autofill
 * values into Compose autofill nodes. getAllocationSize and getBitmapSizeInBytes compute the same
 * result the same way. Both size methods refuse recycled bitmaps and fall back to a per-pixel
 * estimate when the platform byte count throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.SparseArray;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.autofill.AndroidAutofill;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.autofill.AutofillTree;

import kotlin.NotImplementedError;
import kotlin.Unit;

public abstract class BitmapUtils {
    public static final int getAllocationSize(Bitmap bitmap) {
        // A recycled bitmap has released its pixel memory, so an IllegalStateException naming its
        // size and config is thrown instead of a number.
        if (bitmap.isRecycled()) {
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message.toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Estimate: pixels times 1 for ALPHA_8, 2 for RGB_565 or ARGB_4444, 8 for the
            // FragmentCreator2.getRgbaF16Config() config on API 26+, else 4; a 100 x 50 RGB_565
            // bitmap gives 5000 * 2 = 10000.
            int width = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            return width * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT < 26 || config != FragmentCreator2.getRgbaF16Config()) ? 4 : 8);
        }
    }

    public static final int getBitmapSizeInBytes(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig();
            throw new IllegalStateException(message.toString());
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Same estimate as in getAllocationSize.
            int width = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            return width * (config == Bitmap.Config.ALPHA_8 ? 1 : (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) ? 2 : (Build.VERSION.SDK_INT < 26 || config != FragmentCreator2.getRgbaF16Config()) ? 4 : 8);
        }
    }

    public static final boolean isHardwareBitmapConfig(Bitmap.Config config) {
        // The API check runs first, so FragmentCreator2.getHardwareConfig() is only consulted on
        // API 26 and above.
        return Build.VERSION.SDK_INT >= 26 && config == FragmentCreator2.getHardwareConfig();
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == FragmentCreator2.getHardwareConfig();
    }

    public static final void fillAutofillValues(AndroidAutofill androidAutofill, SparseArray sparseArray) {
        // With no nodes in the autofill tree there is nothing to fill, so the values are not read.
        if (androidAutofill.b.a.isEmpty()) {
            return;
        }
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            int key = sparseArray.keyAt(i);
            // Entries must be AutofillValue instances, or the cast throws ClassCastException.
            AutofillValue autofillValue = (AutofillValue) sparseArray.get(key);
            if (autofillValue.isText()) {
                AutofillTree autofillTree = androidAutofill.b;
                String text = autofillValue.getTextValue().toString();
                // A key with no node, or a node whose ValueFunction is null, is skipped.
                AutofillNode node = (AutofillNode) autofillTree.a.get(key);
                if (node != null) {
                    ValueFunction onFill = node.c;
                    if (onFill != null) {
                        onFill.invoke(text);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            } else {
                // Date, list and toggle values throw NotImplementedError, which stops the loop so
                // later entries are not filled; other non-text kinds are ignored.
                if (autofillValue.isDate()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
                }
                if (autofillValue.isList()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
                }
                if (autofillValue.isToggle()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                }
            }
        }
    }
}
