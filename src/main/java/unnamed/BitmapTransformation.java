package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {

	String getKey();

	/**
	 * getKey names the transformation; transform returns the resulting bitmap.
	 */
	Bitmap transform(Bitmap source);
}
