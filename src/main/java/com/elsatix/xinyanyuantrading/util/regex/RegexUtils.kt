/*
 * Matches a mobile number as 1 followed by exactly ten digits, so 13800000001 passes and 12345 or
 * null fails.
 */
package com.elsatix.xinyanyuantrading.util.regex

object RegexUtils {
    private const val REGEX_MOBILE_SIMPLE = "^1\\d{10}$"

    @JvmStatic
    fun isMobileSimple(input: CharSequence?): Boolean = input != null && input.matches(Regex(REGEX_MOBILE_SIMPLE))
}
