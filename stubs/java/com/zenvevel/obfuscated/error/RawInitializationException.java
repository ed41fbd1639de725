// Stand-in for com.zenvevel.obfuscated.error.RawInitializationException (the 3D-model viewer core that
// com.zenvevel.framework wraps; not served here): an error of the viewer's services.
package com.zenvevel.obfuscated.error;

public class RawInitializationException extends Exception {
    private final int code;

    public RawInitializationException() {
        this("The viewer services are not initialized", 0);
    }

    public RawInitializationException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
