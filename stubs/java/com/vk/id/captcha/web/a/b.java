// Stands in for VK ID's internal captcha web class (shrunk name a.b), whose static click handler
// b(b, View) the else case of the decompiled dispatcher unnamed/ClickRouter calls. Sign-in is not
// rebuilt: the click does nothing.
package com.vk.id.captcha.web.a;

import android.view.View;

public final class b {
    public static void b(b target, View v) {
    }
}
