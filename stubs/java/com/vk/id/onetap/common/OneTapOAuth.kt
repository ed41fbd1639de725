// Stand-in for com.vk.id.onetap.common.OneTapOAuth (VK ID SDK, not served here): the other
// services OneTap can sign in with.
package com.vk.id.onetap.common

enum class OneTapOAuth { MAIL, OK }
