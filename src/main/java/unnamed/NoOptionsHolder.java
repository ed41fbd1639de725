/*
 * Shares a single Play services NoOptions instance as an interface constant.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public interface NoOptionsHolder {
    Api.ApiOptions.NoOptions NO_OPTIONS = new Api.ApiOptions.NoOptions(null);
}
