/*
 * Formats Joda date-times with fixed patterns in the locale from LocaleHelper, and parses strings
 * by trying several UTC formats. The locale is read on every call, so a change to
 * LocaleHelper.locale affects the next formatted string.
 */
package com.alsavo.imperium.head.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * Takes the field values in UTC, so the wall-clock time is UTC and not the device zone.
 */
fun DateTime.toLocalDateTime2() = LocalDateTime(this, DateTimeZone.UTC)

fun LocalDateTime.toDateString(): String =
    toString(DateTimeFormat.forPattern("dd MMMM yyyy").withLocale(LocaleHelper.locale))

fun LocalDateTime.toTimeString(): String =
    toString(DateTimeFormat.forPattern("HH:mm").withLocale(LocaleHelper.locale))

fun LocalDateTime.toDateTimeString(): String =
    toString(DateTimeFormat.forPattern("HH:mm dd MMMM yyyy").withLocale(LocaleHelper.locale))

fun LocalDateTime.toDateTimeString3(): String =
    toString(DateTimeFormat.forPattern("HH:mm dd.MM.yyyy").withLocale(LocaleHelper.locale))

fun DateTime.toDayString(): String =
    toString(DateTimeFormat.forPattern("dd").withLocale(LocaleHelper.locale))

/**
 * Prints the offset of this DateTime's own zone, with seconds but no milliseconds.
 */
fun DateTime.toISOString(): String = toString(ISODateTimeFormat.dateTimeNoMillis())

/**
 * The formats are tried in list order and the first one that parses wins. An exception from one
 * format moves on to the next, and null is returned only after all four fail. For example,
 * "12:30:00" matches only the last format and gives 12:30 on 1970-01-01 UTC.
 */
fun String?.parseDateTime(): DateTime? {
    val formatList = arrayListOf(
        ISODateTimeFormat.dateTimeNoMillis().withZoneUTC(),
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC(),
        DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC(),
        DateTimeFormat.forPattern("HH:mm:ss").withZoneUTC()
    )
    formatList.forEach {
        try {
            return DateTime.parse(this, it)
        } catch (e: Throwable) {
            // try the next format
        }
    }
    return null
}
