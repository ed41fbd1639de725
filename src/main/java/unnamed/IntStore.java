/*
 * Extends d41 with an int read keyed by an int, and an int write.
 */
package unnamed;

public interface IntStore extends d41 {
	public int getInt(int from);

	public void setInt(int i);
}
