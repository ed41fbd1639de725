package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public abstract class SerializerLookup {
	/**
	 * Reflectively calls the target's own "serializer" method, which takes one AnnotationTarget
	 * per argument. Returns null if there is no such method or its result is not an
	 * AnnotationTarget.
	 */
	public static final AnnotationTarget invokeSerializer(Object target, AnnotationTarget... argumentSerializers) {
		try {
			try {
				Class[] parameterTypes;
				if (argumentSerializers.length == 0) {
					parameterTypes = new Class[0];
				} else {
					parameterTypes = new Class[argumentSerializers.length];
					for (int i = 0; i < parameterTypes.length; i++) {
						parameterTypes[i] = AnnotationTarget.class;
					}
				}
				// getDeclaredMethod looks only at the target's exact class, not at inherited
				// methods.
				Object objInvoke = target.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length)).invoke(target, Arrays.copyOf(argumentSerializers, argumentSerializers.length));
				if (objInvoke instanceof AnnotationTarget) {
					return (AnnotationTarget) objInvoke;
				}
				return null;
			} catch (NoSuchMethodException e) {
				return null;
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				if (cause == null) {
					throw e;
				}
				String message = cause.getMessage();
				if (message == null) {
					message = e.getMessage();
				}
				// Wraps the cause again, taking its message and falling back to the old wrapper's
				// message.
				throw new InvocationTargetException(cause, message);
			}
		} catch (Throwable thrown) {
			// Any failure, this new wrapper included, reaches the caller unchecked.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
