/*
 * BaseHandler variant that is given a Throwable when something fails.
 */
package unnamed;

public interface ErrorHandler extends BaseHandler
{
    void onError(final Throwable p0);
}
