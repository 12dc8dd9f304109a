/*
 * Builds a dialog with ten wheels for choosing a start and an end date-time, preset to now and to
 * now plus rangeHours. The constructor finds the wheels and buttons, styles the wheels, and then
 * initData fills each wheel pair from the shared startTime and endTime calendars. Year and month
 * listeners write their new value back into those calendars and call setupDays, so each day wheel
 * matches its month's length. On confirm, ConfirmClickListener reads the wheel labels rather than
 * the calendars.
 */
package com.lordavo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lordavo.rccadmin.R;
import com.lordavo.rccadmin.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerDialog {

    private Context context;
    private Dialog dialog;
    /**
     * These wheels are package-visible so that the listener classes can read the adapters and
     * current items.
     */
    WheelView startYear, startMonth, startDay, startHour, startMinute;
    WheelView endYear, endMonth, endDay, endHour, endMinute;
    private Button cancelButton, confirmButton;

    /**
     * Set once in the constructor. It receives either the two timestamp strings or a cancel
     * notice.
     */
    DateTimeCallback callback;

    private int rangeHours;
    /**
     * These calendars are changed in place by the year and month listeners. Only their year, month
     * and day feed setupDays, and hours and minutes are used once, in initData.
     */
    Calendar startTime, endTime;

    public DateTimePickerDialog(Context context, DateTimeCallback callback, int rangeHours) {
        this.context = context;
        this.rangeHours = rangeHours;
        dialog = new Dialog(context, R.style.Dialog);
        View view = View.inflate(context, R.layout.dialog_date_picket_range, null);

        startYear = (WheelView) view.findViewById(R.id.yearStart);
        startMonth = (WheelView) view.findViewById(R.id.monthStart);
        startDay = (WheelView) view.findViewById(R.id.dayStart);
        startHour = (WheelView) view.findViewById(R.id.hourStart);
        startMinute = (WheelView) view.findViewById(R.id.minuteStart);

        endYear = (WheelView) view.findViewById(R.id.yearEnd);
        endMonth = (WheelView) view.findViewById(R.id.monthEnd);
        endDay = (WheelView) view.findViewById(R.id.dayEnd);
        endHour = (WheelView) view.findViewById(R.id.hourEnd);
        endMinute = (WheelView) view.findViewById(R.id.minuteEnd);

        cancelButton = (Button) view.findViewById(R.id.cancel_btn);
        confirmButton = (Button) view.findViewById(R.id.confirm_btn);

        dialog.setContentView(view);
        // With cancelable set to false, neither the back key nor an outside touch closes the
        // dialog, so it closes through its two buttons or a caller's dismiss.
        dialog.setCancelable(false);
        // The callback must be assigned before initData wires the buttons to listeners that read
        // it.
        this.callback = callback;
        applyTheme(context);
        initData();
    }

    /**
     * Fills both month wheels with the twelve labels for months 1 to 12 and moves each wheel to
     * its calendar's month. Calendar.MONTH is zero-based, which is why 1 is added. For example, a
     * start in March gives currentMonth 3, which selects index 2.
     */
    private void setupMonths(Calendar start, Calendar end) {
        List<String> months = new ArrayList<>();
        int currentMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        for (int i = 0; i < 12; i++) {
            months.add(String.format(context.getString(R.string.date_format), i + 1));
            if (currentMonth == i + 1) {
                this.startMonth.setCurrentItem(i);
            }
            if (endMonth == i + 1) {
                this.endMonth.setCurrentItem(i);
            }
        }
        this.startMonth.setAdapter(new ArrayWheelAdapter<>(months));
        this.endMonth.setAdapter(new ArrayWheelAdapter<>(months));
        this.startMonth.setOnItemSelectedListener(new StartMonthListener(this));
        this.endMonth.setOnItemSelectedListener(new EndMonthListener(this));
    }

    /**
     * Both calendars start at the current time, and endTime is then moved forward by rangeHours.
     * That move can roll it into the next day, month or year. For example, 22:30 with rangeHours 4
     * gives an end of 02:30 on the following day.
     */
    private void initData() {

        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        endTime.add(Calendar.HOUR_OF_DAY, rangeHours);


        // setupDays reads the calendars rather than the year or month wheels, so its result
        // depends only on startTime and endTime.
        setupYears(startTime, endTime);
        setupMonths(startTime, endTime);
        setupDays(startTime, endTime);

        setupHours(startTime.get(Calendar.HOUR_OF_DAY), endTime.get(Calendar.HOUR_OF_DAY));
        setupMinutes(startTime.get(Calendar.MINUTE), endTime.get(Calendar.MINUTE));

        cancelButton.setOnClickListener(new CancelClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

    }


    /**
     * Gives every wheel the same centre text colour and makes every wheel cyclic. On a cyclic
     * wheel, scrolling past the last item continues from the first.
     */
    private void applyTheme(Context context) {
        startYear.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        startMonth.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        startDay.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        startHour.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        startMinute.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));

        endYear.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        endMonth.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        endDay.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        endHour.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));
        endMinute.setTextColorCenter(ContextCompat.getColor(context, R.color.bg_header));

        startYear.setCyclic(true);
        startMonth.setCyclic(true);
        startDay.setCyclic(true);
        startHour.setCyclic(true);
        startMinute.setCyclic(true);

        endYear.setCyclic(true);
        endMonth.setCyclic(true);
        endDay.setCyclic(true);
        endHour.setCyclic(true);
        endMinute.setCyclic(true);
    }

    /**
     * Builds the labels for minutes 0 to 59 and uses that one list for both minute wheels. Each
     * wheel selects the index equal to the minute it was given.
     */
    private void setupMinutes(int startMinute, int endMinute) {
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format(context.getString(R.string.date_format), i));
            if (startMinute == i) {
                this.startMinute.setCurrentItem(i);
            }
            if (endMinute == i) {
                this.endMinute.setCurrentItem(i);
            }
        }
        this.startMinute.setAdapter(new ArrayWheelAdapter<>(minutes));
        this.endMinute.setAdapter(new ArrayWheelAdapter<>(minutes));
        this.startMinute.setOnItemSelectedListener(new StartMinuteListener(this));
        this.endMinute.setOnItemSelectedListener(new EndMinuteListener(this));
    }

    /**
     * Each year wheel holds ten years, from five before its calendar's year to four after it, and
     * starts at index 5, which is that year. For example, 2024 gives 2019 through 2028 with 2024
     * selected.
     */
    private void setupYears(Calendar startTime, Calendar endTime) {
        List<String> years = new ArrayList<>();
        for (int i = -5; i < 5; i++) {
            years.add(String.valueOf(startTime.get(Calendar.YEAR) + i));
        }
        startYear.setAdapter(new ArrayWheelAdapter<>(years));
        startYear.setCurrentItem(years.size() / 2);
        startYear.setOnItemSelectedListener(new StartYearListener(this));

        // The same list object is cleared and refilled for the end wheel instead of a new list
        // being made.
        years.clear();
        for (int i = -5; i < 5; i++) {
            years.add(String.valueOf(endTime.get(Calendar.YEAR) + i));
        }
        endYear.setAdapter(new ArrayWheelAdapter<>(years));
        endYear.setCurrentItem(years.size() / 2);
        endYear.setOnItemSelectedListener(new EndYearListener(this));
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Rebuilds both day wheels with one label per day of each calendar's month, using the count
     * from DateUtils.getMonthDays, and selects the calendar's day of the month. It runs from
     * initData and again from each year or month listener, so both wheels are rebuilt even when
     * only one side changed. For example, a count of 30 gives labels for days 1 to 30.
     */
    void setupDays(Calendar startTime, Calendar endTime) {
        List<String> startDays = new ArrayList<>();
        List<String> endDays = new ArrayList<>();
        int startMaxDays = DateUtils.getMonthDays(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH) + 1);
        int endMaxDays = DateUtils.getMonthDays(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH) + 1);
        int startDay = startTime.get(Calendar.DAY_OF_MONTH);
        int endDay = endTime.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < startMaxDays; i++) {
            startDays.add(String.format(context.getString(R.string.date_format), i + 1));
            // If the calendar's day falls outside 1 to startMaxDays, this loop selects no item.
            if (startDay == i + 1) {
                this.startDay.setCurrentItem(i);
            }
        }
        this.startDay.setAdapter(new ArrayWheelAdapter<>(startDays));
        this.startDay.setOnItemSelectedListener(new StartDayListener(this));

        for (int i = 0; i < endMaxDays; i++) {
            endDays.add(String.format(context.getString(R.string.date_format), i + 1));
            if (endDay == i + 1) {
                this.endDay.setCurrentItem(i);
            }
        }
        this.endDay.setAdapter(new ArrayWheelAdapter<>(endDays));
        this.endDay.setOnItemSelectedListener(new EndDayListener(this));
    }

    /**
     * Builds the labels for hours 0 to 23, shared by both hour wheels. Each wheel selects the
     * index equal to the HOUR_OF_DAY value it was given.
     */
    private void setupHours(int startHour, int endHour) {
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(context.getString(R.string.date_format), i));
            if (startHour == i) {
                this.startHour.setCurrentItem(i);
            }
            if (endHour == i) {
                this.endHour.setCurrentItem(i);
            }
        }
        this.startHour.setAdapter(new ArrayWheelAdapter<>(hours));
        this.endHour.setAdapter(new ArrayWheelAdapter<>(hours));
        this.startHour.setOnItemSelectedListener(new StartHourListener(this));
        this.endHour.setOnItemSelectedListener(new EndHourListener(this));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The caller implements this interface. onDateTimeSelected receives the two strings built by
     * ConfirmClickListener, and onPickerCancel follows the cancel button closing the dialog.
     */
    public interface DateTimeCallback {
        void onDateTimeSelected(String start, String end);

        void onPickerCancel();
    }

}
