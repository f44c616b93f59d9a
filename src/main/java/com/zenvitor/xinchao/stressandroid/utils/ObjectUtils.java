package com.zenvitor.xinchao.stressandroid.utils;

public class ObjectUtils {
	/**
	 * Throws, so even a reflective call cannot create an instance.
	 */
	private ObjectUtils() {
		/* cannot be instantiated */
		throw new AssertionError();
	}


	/**
	 * 设置空安全相等.
	 * 
	 * <p>
	 * {@link #isEquals}(a, b)
	 * </p>
	 * 
	 * 
	 * @return <ul>
	 *         <li>if both are null, return true</li>
	 *         <li>return actual.{@link Object#equals(Object)}</li>
	 *         </ul>
	 */
	public static boolean isEquals(Object actual, Object expected) {
		// Same reference, including both null, is true at once. Otherwise actual's equals decides.
		return actual == expected || (actual == null ? expected == null
				: actual.equals(expected));
	}
}
