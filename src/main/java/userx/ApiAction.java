/*
 * Names the three API jobs that ApiTaskRunnable dispatches on.
 */
package userx;

public enum ApiAction {
    REQUEST_CONFIGS,
    UPLOAD_SESSION,
    UPLOAD_ICON
}
