/*
 * Checks calendar permissions and writes one event with one reminder through the calendar content
 * provider. addEvent takes the first calendar row the query returns, inserts the event there, and
 * then attaches the reminder to the new event's id. It reports every failure as false rather than
 * throwing.
 */
package calendar;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import app.config3.NamedRange;

/**
 * Puts a page's schedule into the device calendar (first calendar found), with a reminder at the
 * start time.
 */
public class CalendarHelper {

    /**
     * Both read and write permission must be granted. addEvent does not check them itself.
     */
    public static boolean isAvailable(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean addEvent(Context context, NamedRange range) {
        if (context == null || range == null) {
            return false;
        }
        // Stays -1 when no calendar row exists or the query throws, and addEvent then returns
        // false.
        long calendarId = -1;
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (calendarId < 0) {
            return false;
        }
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, range.label);
            // Start and end are stored as given; the provider reads them as epoch milliseconds.
            event.put(CalendarContract.Events.DTSTART, range.startTime);
            event.put(CalendarContract.Events.DTEND, range.endTime);
            // Marks the event as having the reminder that is added below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            android.net.Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (uri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the returned URI; for example, a URI
            // ending in /42 gives 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
            // Zero minutes makes the alert fire at the event's start time.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            // The reminder insert's result is not checked, so true means the event itself was
            // created.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
