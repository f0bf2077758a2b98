/*
 * Builds one packet that sets the device clock from the six date and time fields passed to the
 * constructor. getSend works out how many whole seconds have passed since construction. If at
 * least one has, it adds them through a Calendar so the time sent is not stale. Otherwise it
 * encodes the fields exactly as given. getReceive returns null and definedPriority returns HIGH.
 */
package com.pritezo.fitcloud.sdk.v2.operation;

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation;
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Sends the time to the device, adding the seconds elapsed since this operation was created.
 */
public final class SetTimeOperation extends FcAbsResponseOperation<Unit> {

    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final int hourOfDay;
    public final int minuteOfHour;
    public final int secondOfMinute;
    /**
     * Taken once in the constructor, this is the baseline that getSend measures elapsed time
     * against.
     */
    public final long createdAtMillis;
    /**
     * Used only to format the before and after values in the log lines.
     */
    @NotNull
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * month goes to Calendar.MONTH in the shifted path and to encodeTime directly in the unshifted
     * path, so both paths agree only when it uses Calendar's zero-based numbering.
     */
    public SetTimeOperation(int year, int month, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minuteOfHour;
        this.secondOfMinute = secondOfMinute;
        this.createdAtMillis = System.currentTimeMillis();
    }

    @Override
    public @NotNull FcPriority definedPriority() {
        return FcPriority.Companion.getHIGH();
    }

    @Override
    public @Nullable FcProtocolPacket getReceive() {
        return null;
    }

    @Override
    public @NotNull FcProtocolPacket getSend() {
        byte[] data;
        // Integer division drops partial seconds: 1999 ms gives 1 second, and anything under 1000
        // ms gives 0, which takes the unshifted branch.
        int seconds = (int) ((System.currentTimeMillis() - createdAtMillis) / 1000);
        if (seconds > 0) {
            // Calendar.getInstance uses the default time zone. Fields that are not set, such as
            // milliseconds, keep the current value, but they are never encoded.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minuteOfHour);
            calendar.set(Calendar.SECOND, secondOfMinute);

            Timber.tag("SetTime").i("src:%s", dateFormat.format(calendar.getTime()));
            // A lenient Calendar carries overflow into the higher fields: 23:59:50 plus 15 seconds
            // becomes 00:00:05 on the next day, with month and year rolling over as needed.
            calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) + seconds);
            Timber.tag("SetTime").i("dst:%s", dateFormat.format(calendar.getTime()));

            data = AssistInfoParser.encodeTime(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND));
        } else {
            // Reached when no whole second has passed, or when the clock has moved backwards so
            // the difference is negative.
            data = AssistInfoParser.encodeTime(
                    year,
                    month,
                    dayOfMonth,
                    hourOfDay,
                    minuteOfHour,
                    secondOfMinute);
        }

        return new FcProtocolPacket(
                (byte) 2,
                (byte) 1,
                data);
    }
}
