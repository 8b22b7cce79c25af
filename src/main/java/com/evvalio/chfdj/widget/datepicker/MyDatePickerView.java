package com.evvalio.chfdj.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evvalio.chfdj.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Inline date picker: scrolling columns for year, month, day and (optionally) hour and minute,
 * limited to the range given to setCustomDatePicker. Every time the user settles a column the
 * ResultHandler gets the picked moment as "yyyy-MM-dd HH:mm".
 */
public class MyDatePickerView extends LinearLayout {
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Calendar fields of the columns, in column order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private PickerView[] columns = new PickerView[FIELDS.length];
    private ResultHandler handler;
    private Calendar startTime;
    private Calendar endTime;
    private Calendar selectedTime;

    public MyDatePickerView(Context context) {
        this(context, null);
    }

    public MyDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            final int column = i;
            columns[i] = new PickerView(context, UNITS[i]);
            columns[i].setOnSelectListener(new PickerView.OnSelectListener() {
                @Override
                public void onSelect(String text) {
                    int value = Integer.parseInt(text);
                    setField(FIELDS[column], FIELDS[column] == Calendar.MONTH ? value - 1 : value);
                    refreshColumns(column + 1);
                    if (handler != null) {
                        handler.handle(FORMAT.format(selectedTime.getTime()));
                    }
                }
            });
            addView(columns[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * title is not shown by this inline picker. startDate and endDate ("yyyy-MM-dd HH:mm" or
     * "yyyy-MM-dd") bound the choice.
     */
    public void setCustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        startTime = Calendar.getInstance();
        startTime.setTime(parse(startDate, new Date()));
        endTime = Calendar.getInstance();
        endTime.setTime(parse(endDate, startTime.getTime()));
        selectedTime = (Calendar) startTime.clone();
    }

    /**
     * false hides the hour and minute columns.
     */
    public void showSpecificTime(boolean show) {
        columns[3].setVisibility(show ? View.VISIBLE : View.GONE);
        columns[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * true lets a column wrap from its last value to its first.
     */
    public void setIsLoop(boolean isLoop) {
        for (PickerView column : columns) {
            column.setCanLoop(isLoop);
        }
    }

    /**
     * Scrolls the columns to time; an empty or unreadable time shows today. The moment is kept
     * inside the range.
     */
    public void show(String time) {
        if (startTime == null) {
            return;
        }
        Date date = parse(time, new Date());
        if (date.before(startTime.getTime())) {
            date = startTime.getTime();
        } else if (date.after(endTime.getTime())) {
            date = endTime.getTime();
        }
        selectedTime.setTime(date);
        selectedTime.set(Calendar.SECOND, 0);
        selectedTime.set(Calendar.MILLISECOND, 0);
        refreshColumns(0);
    }

    private static Date parse(String time, Date fallback) {
        if (TextUtils.isEmpty(time)) {
            return fallback;
        }
        try {
            return FORMAT.parse(time);
        } catch (ParseException e) {
            try {
                return DAY_FORMAT.parse(time);
            } catch (ParseException e2) {
                return fallback;
            }
        }
    }

    /**
     * Rebuilds the values of the columns from the given one on: each column offers the values that
     * stay inside the range under the columns to its left, and a value out of that set is moved to
     * its nearest end.
     */
    private void refreshColumns(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= selectedTime.get(FIELDS[j]) == startTime.get(FIELDS[j]);
                atEnd &= selectedTime.get(FIELDS[j]) == endTime.get(FIELDS[j]);
            }
            int min = atStart ? startTime.get(field) : selectedTime.getActualMinimum(field);
            int max = atEnd ? endTime.get(field) : selectedTime.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, selectedTime.get(field)));
            setField(field, value);
            int offset = field == Calendar.MONTH ? 1 : 0;
            List<String> data = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                data.add(String.format(Locale.CHINA, field == Calendar.YEAR ? "%d" : "%02d", v + offset));
            }
            columns[i].setData(data, value - min);
        }
    }

    /**
     * Sets one field and keeps the day inside the new month (31 March to February gives the 28th
     * or 29th instead of rolling into March).
     */
    private void setField(int field, int value) {
        int day = selectedTime.get(Calendar.DAY_OF_MONTH);
        selectedTime.set(Calendar.DAY_OF_MONTH, 1);
        selectedTime.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selectedTime.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * One column: a vertical wheel of strings that the user drags; when the finger lifts, the
     * string in the middle is the selected one and is reported to the listener.
     */
    static class PickerView extends View {
        private List<String> data = new ArrayList<>();
        private int selected;
        private boolean canLoop = true;
        private float moveLen;
        private float lastY;
        private float itemHeight;
        private String unit;
        private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private OnSelectListener onSelectListener;

        PickerView(Context context, String unit) {
            super(context);
            this.unit = unit;
            float density = context.getResources().getDisplayMetrics().density;
            itemHeight = 40 * density;
            selectedPaint.setTextAlign(Paint.Align.CENTER);
            selectedPaint.setTextSize(17 * density);
            selectedPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
            normalPaint.setTextAlign(Paint.Align.CENTER);
            normalPaint.setTextSize(14 * density);
            normalPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        }

        void setData(List<String> data, int selected) {
            this.data = data;
            this.selected = selected;
            moveLen = 0;
            invalidate();
        }

        void setCanLoop(boolean canLoop) {
            this.canLoop = canLoop;
        }

        void setOnSelectListener(OnSelectListener onSelectListener) {
            this.onSelectListener = onSelectListener;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (data.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveLen += event.getY() - lastY;
                    lastY = event.getY();
                    // Dragging down by half a row shows the previous value, up the next one.
                    while (moveLen > itemHeight / 2 && (canLoop || selected > 0)) {
                        selected = (selected - 1 + data.size()) % data.size();
                        moveLen -= itemHeight;
                    }
                    while (moveLen < -itemHeight / 2 && (canLoop || selected < data.size() - 1)) {
                        selected = (selected + 1) % data.size();
                        moveLen += itemHeight;
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    moveLen = 0;
                    invalidate();
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(data.get(selected));
                    }
                    break;
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (data.isEmpty()) {
                return;
            }
            float centerY = getHeight() / 2f;
            for (int k = -3; k <= 3; k++) {
                int index = selected + k;
                if (canLoop) {
                    index = ((index % data.size()) + data.size()) % data.size();
                } else if (index < 0 || index >= data.size()) {
                    continue;
                }
                Paint paint = k == 0 ? selectedPaint : normalPaint;
                float y = centerY + k * itemHeight + moveLen;
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(data.get(index) + unit, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
            }
        }

        interface OnSelectListener {
            void onSelect(String text);
        }
    }
}
