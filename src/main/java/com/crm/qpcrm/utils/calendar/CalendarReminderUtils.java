/*
 * Puts a reminder into the system calendar through CalendarContract. addCalendarEvent first checks
 * the read and write calendar permissions. It then gets a calendar id from getCalendarId, which
 * returns the first calendar the app may write to or creates a local one. Next it inserts a
 * ten-minute event with an alarm, and last a reminder row tied to that event's id. Each step that
 * fails ends the call silently, and nothing is reported to the caller.
 */
package com.crm.qpcrm.utils.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v4.content.ContextCompat;

import java.util.TimeZone;

/**
 * Adds an event with an alert to the system calendar. Without the calendar permissions it does
 * nothing, because one entry point opens the create screen without asking for them.
 */
public class CalendarReminderUtils {
    private static final String ACCOUNT_NAME = "crm";
    private static final String CALENDAR_NAME = "日程提醒";
    // 事件时长10分钟
    private static final long EVENT_DURATION = 10 * 60 * 1000;

    /**
     * @param reminderTime 事件开始时间（已减去提醒时间）
     * @param previousDate 提前几天提醒，0为开始时提醒
     */
    public static void addCalendarEvent(Context context, String title, String description,
                                        long reminderTime, int previousDate) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        // A negative id means no calendar was found or created.
        long calendarId = getCalendarId(resolver);
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, reminderTime);
        // The end time is reminderTime + 10 minutes, so the event always lasts the fixed
        // EVENT_DURATION.
        event.put(CalendarContract.Events.DTEND, reminderTime + EVENT_DURATION);
        // The Events provider requires a time zone on insert, so the device default is used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's row id is read from the end of the URI returned by insert.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Days are turned into minutes before the start. For example, previousDate 1 gives 1440,
        // and 0 alerts at the start.
        reminder.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    // 第一个可写的日历；没有时新建一个本地日历账户。失败返回-1
    private static long getCalendarId(ContentResolver resolver) {
        // Only calendars with contributor access or higher are returned, because lower levels
        // can't take new events.
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed on every path.
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        // Reached when the query gave no cursor or no rows: a local calendar is created under
        // ACCOUNT_NAME.
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // The Calendars table accepts inserts only from a sync adapter, so the URI marks the
        // caller as one and names the same local account as the values.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri calendarUri = resolver.insert(uri, values);
        // parseId takes the new calendar's id from the returned URI; -1 stands for a failed
        // insert.
        return calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
    }
}
