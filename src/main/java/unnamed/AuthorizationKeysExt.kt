// Stands in for the authorized-success key the screens import (moved from ViewHelpersExt.kt, so
// that the other view helpers do not wait on AuthorizationKeys).
package unnamed

val authorizedSuccessKey: String
    get() = AuthorizationKeys.authorizedSuccessKey
