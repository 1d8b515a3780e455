/*
 * Builds a new bottom dialog on every show call, with NumberPicker wheels created in code. The
 * setters' flags are read by show, so set them before calling it. show reads the date text through
 * DateUtils.parseDate and falls back to the start time when the text is unreadable or out of
 * bounds. A shared listener keeps the day wheel's maximum in step with the year and month wheels.
 * Confirm rebuilds a time from the wheel values, clamps it into the bounds, dismisses and passes
 * it to the listener; destroy closes the dialog and drops it.
 */
package com.by.discount.ui.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.by.discount.R;

import java.util.Calendar;

/**
 * A bottom dialog with wheels for year, month and day (and hour and minute when precise time is
 * on), limited to a start and end time; confirm hands the chosen time to the listener.
 */
public class DatePickerDialog {
    private final Context context;
    private final DateSelectListener listener;
    /**
     * Bounds in epoch milliseconds. The year wheel runs from the start year to the end year, and a
     * confirmed time is clamped between them.
     */
    private final long startTime;
    private final long endTime;
    private boolean cancelable = true;
    /**
     * Off by default, so only the three date wheels are built and a confirmed time falls at 00:00.
     * When on, the text is parsed with hours and minutes and two more wheels appear.
     */
    private boolean canShowPreciseTime;
    /**
     * Passed to every wheel's setWrapSelectorWheel; when true, scrolling past 12 on the month
     * wheel comes back to 1.
     */
    private boolean scrollLoop = true;
    private boolean canShowAnim = true;
    private Dialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    /**
     * Both stay null unless precise time was on when show built the wheels.
     */
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    public DatePickerDialog(Context context, DateSelectListener listener, long startTime, long endTime) {
        this.context = context;
        this.listener = listener;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * Shows the wheels set to the date text given (or the start time if it cannot be read).
     */
    public void show(String dateText) {
        long time = DateUtils.parseDate(dateText, canShowPreciseTime);
        // parseDate returns -1 for unreadable text, which is below any start time at or after the
        // epoch, so both cases land on startTime.
        if (time < startTime || time > endTime) {
            time = startTime;
        }
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(time);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button("取消");
        TextView confirm = button("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        LinearLayout wheels = new LinearLayout(context);
        // The year wheel spans only the years of the bounds, but the month wheel always spans 1 to
        // 12, so a date outside the bounds can be dialled in; confirm clamps it.
        yearPicker = wheel(wheels, start.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR));
        monthPicker = wheel(wheels, 1, 12, selected.get(Calendar.MONTH) + 1);
        // The first day range comes from the selected month, e.g. 29 for February 2024.
        dayPicker = wheel(wheels, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (canShowPreciseTime) {
            hourPicker = wheel(wheels, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
            minutePicker = wheel(wheels, 0, 59, selected.get(Calendar.MINUTE));
        }
        // One listener serves both the year and month wheels, since a change to either can alter
        // the number of days.
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                // Day 1 stops the lenient calendar from rolling over. If today is the 31st and
                // February is picked, day 31 would move into March and report 31 days.
                c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                // NumberPicker clamps its current value to the new maximum, so day 31 becomes 30
                // when April is chosen.
                dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        yearPicker.setOnValueChangedListener(monthChange);
        monthPicker.setOnValueChangedListener(monthChange);
        root.addView(wheels);

        dialog = new Dialog(context, R.style.Dialog_TransparentNoTitle);
        dialog.setCancelable(cancelable);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height, docked to the bottom by the gravity above.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (canShowAnim) {
                window.setWindowAnimations(R.style.dialog_anim_style);
            }
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // clear() zeroes seconds and milliseconds, which the set call below leaves alone;
            // without it the current clock's seconds would end up in the result.
            c.clear();
            c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                    canShowPreciseTime ? hourPicker.getValue() : 0, canShowPreciseTime ? minutePicker.getValue() : 0);
            // Clamp into the bounds. With a start of 2020.03.15 00:00 and a picked date of
            // 2020.01.10, the listener gets the start time itself.
            long chosen = Math.max(startTime, Math.min(endTime, c.getTimeInMillis()));
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelected(chosen);
            }
        });
        dialog.show();
    }

    /**
     * Leaves the dialog alone if show never ran or it is already closed; the reference is dropped
     * either way.
     */
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The value is clamped into [min, max] before it is set, e.g. 0 on a 1..12 wheel becomes
        // 1.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(scrollLoop);
        // Keeps the wheel's inner text field from taking focus, so a tap scrolls or selects
        // instead of opening the number for typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives each wheel an equal share of the row: thirds for the date
        // alone, fifths with the time.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView button(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#232322"));
        // setTextSize without a unit takes scaled pixels, so the size follows the user's font
        // setting.
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels: at density 3.0 this is 36 px on every side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public interface DateSelectListener {
        /**
         * Receives the confirmed time in epoch milliseconds, already clamped to the bounds.
         */
        void onTimeSelected(long time);
    }
}
