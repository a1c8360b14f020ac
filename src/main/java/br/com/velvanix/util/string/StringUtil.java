/*
 * True for null, empty or whitespace-only text, trimming before testing emptiness.
 */
package br.com.velvanix.util.string;

public class StringUtil {

	public static boolean isBlanck(String value) {
		return value == null || value.trim().isEmpty();
	}
}
