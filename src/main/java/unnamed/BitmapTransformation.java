package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation extends com.squareup.picasso.Transformation {

	@Override
	default String key() {
		return getKey();
	}

	String getKey();

	/**
	 * getKey names the transformation; transform returns the resulting bitmap.
	 */
	Bitmap transform(Bitmap source);
}
