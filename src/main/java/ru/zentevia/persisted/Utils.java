package ru.zentevia.persisted;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Объект вспомогательных методов для работы с данными в приложении
 */

public final class Utils {

	/**
	 * Метод хеширования строки при помощи алгоритма MD5
	 *
	 * @param text - Строка, которую нужно захешировать
	 */

	public static String md5(String text) {
		try {
			MessageDigest instance = MessageDigest.getInstance("MD5");
			Charset charset = Charset.forName("UTF-8");
			// UTF-8 is used so the same text always yields the same bytes, whatever the platform
			// default charset.
			byte[] bytes = text.getBytes(charset);

			instance.update(bytes, 0, bytes.length);

			// Signum 1 keeps the number non-negative. %032x pads it to 32 hex digits, so a digest
			// starting with byte 0x0f keeps its leading "0f".
			BigInteger digest = new BigInteger(1, instance.digest());
			Object[] args = new Object[]{digest};

			return String.format("%1$032x", Arrays.copyOf(args, 1));
		} catch (Exception e) {
			// On failure the result is the decimal String.hashCode, not a 32-character hex string.
			return String.valueOf(text.hashCode());
		}
	}
}
