package unnamed;

/**
 * Function with six arguments.
 */
public interface SixArgFunction2 extends kotlin.Function
{
	/**
	 * Invoke function.
	 * @param arg1 first argument.
	 * @param arg2 second argument.
	 * @param arg3 third argument.
	 * @param arg4 fourth argument.
	 * @param arg5 fifth argument.
	 * @param arg6 sixth argument.
	 * @return The result of invocation.
	 */
	Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
