package br.com.welsario.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * Dates written into records use "yyyy-MM-dd'T'HH:mm:ss", optionally followed by the offset as
 * ±HH:MM: both forms are read by SQLite's date functions (strftime) and by TSUtils.formatDateTime.
 */
private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
private const val VIEW_DATE_PATTERN = "dd/MM/yyyy"
private const val VIEW_DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm"
private val LOCALE = Locale("pt", "BR")

private fun Date.format(pattern: String): String = SimpleDateFormat(pattern, LOCALE).format(this)

fun Date.formatToServerDateTimeDefaults(): String = format(SERVER_PATTERN)

/** The same, called as a plain function (FamilyTwoReportFragment). */
@JvmName("formatDateToServerDateTimeDefaults")
fun formatToServerDateTimeDefaults(date: Date): String = date.formatToServerDateTimeDefaults()

fun Date.formatToViewServerDefaults(): String = format(SERVER_PATTERN)

fun Date.formatToViewDateDefaults(): String = format(VIEW_DATE_PATTERN)

fun Date.formatToViewDateTimeDefaults(): String = format(VIEW_DATE_TIME_PATTERN)

/** For example 2020-03-05T14:30:00-03:00, with the device's offset at that instant. */
fun Date.formatToServerDateTimeWithTimeZoneDefaults(): String {
    val minutes = TimeZone.getDefault().getOffset(time) / 60000
    val sign = if (minutes < 0) "-" else "+"
    return format(SERVER_PATTERN) + String.format(Locale.US, "%s%02d:%02d", sign, Math.abs(minutes) / 60, Math.abs(minutes) % 60)
}

/**
 * Reads "yyyy-MM-dd'T'HH:mm:ss" with an optional "Z" or ±HH:MM offset; without an offset the time
 * is local. Throws ParseException on other text.
 */
fun String.formatFromServerWithTimezoneToDate(): Date {
    val match = Regex("(.*?)(Z|[+-]\\d\\d:?\\d\\d)?").matchEntire(trim())!!
    val parser = SimpleDateFormat(SERVER_PATTERN, LOCALE)
    val offset = match.groupValues[2]
    if (offset.isNotEmpty()) {
        parser.timeZone = TimeZone.getTimeZone(if (offset == "Z") "UTC" else "GMT$offset")
    }
    return parser.parse(match.groupValues[1])!!
}

/** Reads the "dd/MM/yyyy" text of the date fields. Throws ParseException on other text. */
fun String.formatLocaleToDate(): Date = SimpleDateFormat(VIEW_DATE_PATTERN, LOCALE).parse(this)!!
