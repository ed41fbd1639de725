// Stand-in for com.vk.id.AccessToken (VK ID SDK, not served here): the token a successful
// sign-in would give. The stand-in signs no one in, so none is ever made by it.
package com.vk.id

class AccessToken(val token: String)
