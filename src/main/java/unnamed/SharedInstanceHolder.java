/*
 * Holds a single userx.j, obtained once from userx.j.a() at class load.
 */
package unnamed;

public abstract class SharedInstanceHolder
{
    public static final userx.j sharedInstance = userx.j.a();

}
