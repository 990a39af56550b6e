package com.elsatix.xinyanyuantrading.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    @JvmStatic
    fun format(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.CHINA).format(date)

    @JvmStatic
    fun formatDate(date: Date): String = format(date, "yyyy-MM-dd")

    @JvmStatic
    fun formatLongTime(millis: Long): String = format(Date(millis), "yyyy-MM-dd HH:mm:ss")

    /** Parses a "yyyy-MM" month, as the product dates are kept; null when it is not one. */
    @JvmStatic
    fun parse(s: String): Date? = try {
        SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(s)
    } catch (e: ParseException) {
        null
    }
}
