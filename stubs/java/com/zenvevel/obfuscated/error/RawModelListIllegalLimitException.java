// Stand-in for com.zenvevel.obfuscated.error.RawModelListIllegalLimitException (the 3D-model viewer core that
// com.zenvevel.framework wraps; not served here): an error of the viewer's services.
package com.zenvevel.obfuscated.error;

public class RawModelListIllegalLimitException extends Exception {
    private final int code;

    public RawModelListIllegalLimitException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
