// Stand-in for com.zenvevel.obfuscated.error.RawInvalidModelUrlException (the 3D-model viewer core that
// com.zenvevel.framework wraps; not served here): an error of the viewer's services.
package com.zenvevel.obfuscated.error;

public class RawInvalidModelUrlException extends Exception {
    private final int code;

    public RawInvalidModelUrlException() {
        this("Invalid model URL", 0);
    }

    public RawInvalidModelUrlException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
