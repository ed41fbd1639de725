/*
 * Extends Kotlin's KCallable and Function with flags for external, infix, inline, operator and
 * suspend.
 */
package unnamed;

public interface FunctionModifiers extends kotlin.reflect.KCallable, kotlin.Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
