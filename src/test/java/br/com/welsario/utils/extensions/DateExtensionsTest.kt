/*
 * Checks the Date and String extensions for server and screen dates, using SQLite's strftime under
 * Robolectric to confirm that SQLite can read the server strings.
 */
package br.com.welsario.utils.extensions

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateExtensionsTest {

    /**
     * Runs strftime on an in-memory database; SQLite gives null when it cannot read the value.
     */
    private fun strftime(format: String, value: String): String? {
        val db = SQLiteDatabase.create(null)
        db.rawQuery("SELECT strftime(?, ?)", arrayOf(format, value)).use {
            it.moveToFirst()
            return it.getString(0)
        }
    }

    @Test
    fun serverDatesAreReadBySqliteAndReadBack() {
        val original = TimeZone.getDefault()
        // The expected strings hold only in a -03:00 zone, so the default is fixed for the check
        // and restored afterwards, since it is shared by the whole test run.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        try {
            checkServerDates()
        } finally {
            TimeZone.setDefault(original)
        }
    }

    private fun checkServerDates() {
        val date = Calendar.getInstance().apply { clear(); set(2020, Calendar.MARCH, 5, 14, 30, 0) }.time

        val withZone = date.formatToServerDateTimeWithTimeZoneDefaults()
        assertEquals("2020-03-05T14:30:00-03:00", withZone)
        // SQLite turns the offset into UTC: 14:30 at -03:00 becomes 17:30.
        assertEquals("2020-03-05 17:30:00", strftime("%Y-%m-%d %H:%M:%S", withZone))
        assertEquals(date, withZone.formatFromServerWithTimezoneToDate())
        // The same instant written in UTC with Z parses to the same Date.
        assertEquals(date, "2020-03-05T17:30:00Z".formatFromServerWithTimezoneToDate())

        val plain = date.formatToServerDateTimeDefaults()
        assertEquals("2020-03-05T14:30:00", plain)
        assertEquals("03", strftime("%m", plain))
        // The same parser reads a string without a zone as local time, giving back the date.
        assertEquals(date, plain.formatFromServerWithTimezoneToDate())
    }

    @Test
    fun viewDatesRoundTrip() {
        val date = "05/03/1990".formatLocaleToDate()
        assertEquals("05/03/1990", date.formatToViewDateDefaults())
        // The date parsed from dd/MM/yyyy has no time part, so it shows as 00:00.
        assertEquals("05/03/1990 00:00", date.formatToViewDateTimeDefaults())
    }
}
