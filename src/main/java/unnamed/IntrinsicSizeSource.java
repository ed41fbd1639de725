/*
 * Layout child contract that exposes a layout id and its min and max intrinsic width and height
 * for a given size.
 */
package unnamed;

public interface IntrinsicSizeSource {
	Object getLayoutId();

	int maxIntrinsicHeight(int size);

	int maxIntrinsicWidth(int size);

	int minIntrinsicHeight(int size);

	int minIntrinsicWidth(int size);
}
