/*
 * Adapts an untyped result to a String callback. A String is passed through, and null or any other
 * type becomes the empty string; both kinds behave the same way.
 */
package unnamed;

public final class StringResultCallback implements ResultCallback4 {
    public final ValueFunction callback;
    public final int kind;

    public StringResultCallback(ValueFunction valueFunction, int i) {
        this.kind = i;
        this.callback = valueFunction;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                String str = null;
                if (obj instanceof String) {
                    str = (String) obj;
                }
                ValueFunction valueFunction = this.callback;
                // Example: a result of Integer 5 is not a String, so the callback receives an
                // empty string rather than null.
                if (str == null) {
                    str = "";
                }
                valueFunction.invoke(str);
                return;
            default:
                String str2 = null;
                if (obj instanceof String) {
                    str2 = (String) obj;
                }
                ValueFunction valueFunction2 = this.callback;
                if (str2 == null) {
                    str2 = "";
                }
                valueFunction2.invoke(str2);
                return;
        }
    }
}
