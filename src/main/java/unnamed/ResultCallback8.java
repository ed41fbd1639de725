/*
 * Callback that reports completion through onSuccess or onError, neither of which carries data.
 */
package unnamed;

public interface ResultCallback8 {

   abstract void onError();

   abstract void onSuccess();
}
