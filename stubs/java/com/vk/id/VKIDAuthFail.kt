// Stand-in for com.vk.id.VKIDAuthFail (VK ID SDK, not served here): why a sign-in failed.
package com.vk.id

sealed class VKIDAuthFail(val description: String) {
    /** The VK ID service can't be reached from this build. */
    class FailedApiCall(description: String) : VKIDAuthFail(description)
}
