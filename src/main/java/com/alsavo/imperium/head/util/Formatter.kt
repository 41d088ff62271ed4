/*
 * Turns numbers, distances in metres and durations in seconds into display strings. The decimal
 * separator is forced to '.' whatever the locale. The unit and suffix language is chosen per call
 * from LocaleHelper.locale.language.
 */
package com.alsavo.imperium.head.util

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object Formatter {
    /**
     * Built in init with the same pattern and symbols as decimalFormat; the functions below use
     * only decimalFormat.
     */
    val distanceFormat: DecimalFormat

    init {
        val decimalSymbol = DecimalFormatSymbols(LocaleHelper.locale)
        decimalSymbol.decimalSeparator = '.'
        decimalSymbol.groupingSeparator = ' '
        // The pattern keeps at most one fractional digit and has no grouping, so the space
        // separator is never printed. For example, 1234.56 becomes "1234.6".
        distanceFormat = DecimalFormat("#########.#", decimalSymbol)
    }

    val decimalFormat = DecimalFormat("#########.#", DecimalFormatSymbols(LocaleHelper.locale)
        .apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        })

    /**
     * A null value gives an empty string, not "0".
     */
    fun format(d: Double?): String =
        if (d != null) decimalFormat.format(d) else ""

    /**
     * Metres are divided by 1000 to give kilometres, for example 2500 gives "2.5 km" and 12345
     * gives "12.3 km". A null distance gives "~ km".
     */
    fun formatDistanceAndUnit(distance: Int?): String {
        val unit = when (LocaleHelper.locale.language) {
            "ru", "uk" -> "км"
            else -> "km"
        }

        return if (distance != null)
            "${decimalFormat.format(distance / 1000.0)} $unit" else "~ $unit"
    }

    fun formatDistance(distance: Int?): String =
        if (distance != null) decimalFormat.format(distance) else "~"

    /**
     * Measures the period backwards from now, with null treated as 0. Zero fields are left out and
     * seconds are never printed. For example, 3700 seconds gives "1h 1m".
     */
    fun formatPeriod(seconds: Int?): String {
        val now = DateTime.now()
        val period = Period(now.minusSeconds(seconds ?: 0), now)

        return when (LocaleHelper.locale.language) {
            "ru", "uk" ->
                PeriodFormatterBuilder()
                    .appendYears().appendSuffix("г ")
                    .appendMonths().appendSuffix("м ")
                    .appendWeeks().appendSuffix("н ")
                    .appendDays().appendSuffix("д ")
                    .appendHours().appendSuffix("ч ")
                    .appendMinutes().appendSuffix("м").printZeroNever().toFormatter().print(period)
            else ->
                PeriodFormatterBuilder()
                    .appendYears().appendSuffix("y ")
                    .appendMonths().appendSuffix("m ")
                    .appendWeeks().appendSuffix("w ")
                    .appendDays().appendSuffix("d ")
                    .appendHours().appendSuffix("h ")
                    .appendMinutes().appendSuffix("m").printZeroNever().toFormatter().print(period)
        }
    }

}
