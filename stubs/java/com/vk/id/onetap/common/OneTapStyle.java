// Stands in for VK ID's OneTapStyle (the sign-in button's look), which a decompiled dispatcher in
// unnamed/SwitchLambda5 casts to. Sign-in is not rebuilt: a plain type.
package com.vk.id.onetap.common;

public class OneTapStyle {
}
