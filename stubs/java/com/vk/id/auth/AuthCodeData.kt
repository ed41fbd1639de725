// Stand-in for com.vk.id.auth.AuthCodeData (VK ID SDK, not served here): the auth code and the
// device id of the first sign-in step.
package com.vk.id.auth

class AuthCodeData(val code: String, val deviceId: String)
