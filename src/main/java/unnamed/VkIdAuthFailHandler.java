/*
 * Function over a VKIDAuthFail that forwards the captured params map and suspend callback,
 * together with the failure, to SheetContentMainKt.f in mode 0 or SheetContentMainKt.g in any
 * other mode. It returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.vk.id.VKIDAuthFail;
import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentMainKt;

import java.util.Map;

public final class VkIdAuthFailHandler implements ValueFunction {
    public final int mode;
    public final Map params;
    public final Function2 callback;

    /**
     * Arguments come as map, callback, mode.
     */
    public VkIdAuthFailHandler(Map map, Function2 suspendFunction2, int i) {
        this.mode = i;
        this.params = map;
        this.callback = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function2 suspendFunction2 = this.callback;
        switch (i) {
            case 0:
                return SheetContentMainKt.f(this.params, suspendFunction2, (VKIDAuthFail) obj);
            default:
                return SheetContentMainKt.g(this.params, suspendFunction2, (VKIDAuthFail) obj);
        }
    }
}
