package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ImageVectorHolder2 {

	/**
	 * Starts null, and being public and non-final, any caller can replace it.
	 */
	public static ImageVector cachedVector;
}
