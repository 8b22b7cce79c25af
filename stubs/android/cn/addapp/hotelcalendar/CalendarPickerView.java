// Stand-in for the hotel calendar's CalendarPickerView (cn.addapp.hotelcalendar): a vertical list
// of the months between init's bounds, each a titled 7-column grid of days. A day inside the
// bounds can be tapped: the tap goes to the CellClickInterceptor first, and unless it consumes
// the tap the day becomes the single selected day. Days given to setOrderDates are coloured.
package cn.addapp.hotelcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarPickerView extends ListView {
    private static final int COLOR_SELECTED = 0xFFFF7A1C;
    private static final int COLOR_TEXT = 0xFF262626;
    private static final int COLOR_DISABLED = 0xFFBFBFBF;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final List<Calendar> months = new ArrayList<>();
    private final List<String> orderDates = new ArrayList<>();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final MonthAdapter adapter = new MonthAdapter();
    private Date minDate;
    private Date maxDate;
    private DateFormat monthNameFormat;
    private Date selectedDate;
    private CellClickInterceptor cellClickInterceptor;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    /**
     * Shows the days from minDate (inclusive) to maxDate (exclusive), titling each month with
     * monthNameFormat, and clears the selection.
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        if (!minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        this.minDate = dayStart(minDate).getTime();
        this.maxDate = maxDate;
        this.monthNameFormat = monthNameFormat;
        selectedDate = null;
        months.clear();
        Calendar month = dayStart(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = dayStart(new Date(maxDate.getTime() - 1));
        while (!month.after(last)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    /**
     * Days (yyyy-MM-dd) that are shown marked.
     */
    public void setOrderDates(List<String> dates) {
        orderDates.clear();
        if (dates != null) {
            orderDates.addAll(dates);
        }
        adapter.notifyDataSetChanged();
    }

    public void setCellClickInterceptor(CellClickInterceptor cellClickInterceptor) {
        this.cellClickInterceptor = cellClickInterceptor;
    }

    /**
     * Selects the day of date and scrolls to its month; a day outside the bounds is ignored and
     * false returned.
     */
    public boolean selectDate(Date date) {
        if (date == null || !isSelectable(date)) {
            return false;
        }
        selectedDate = date;
        adapter.notifyDataSetChanged();
        Calendar day = dayStart(date);
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR) && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                // Scrolled after the first layout, which would otherwise put the list back at its top.
                final int position = i;
                post(() -> setSelection(position));
                break;
            }
        }
        return true;
    }

    private boolean isSelectable(Date date) {
        Date day = dayStart(date).getTime();
        return minDate != null && !day.before(minDate) && day.before(maxDate);
    }

    private static Calendar dayStart(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(COLOR_TEXT);
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1));
        return tv;
    }

    private View monthView(Calendar month) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(monthNameFormat.format(month.getTime()));
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(COLOR_TEXT);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        title.setPadding(0, padding, 0, padding);
        layout.addView(title);
        LinearLayout header = new LinearLayout(getContext());
        for (String weekDay : WEEK_DAYS) {
            header.addView(cell(weekDay));
        }
        layout.addView(header);

        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        String selected = selectedDate == null ? null : dayFormat.format(selectedDate);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                layout.addView(row);
            }
            if (i < offset) {
                row.addView(cell(""));
                continue;
            }
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, i - offset + 1);
            final Date date = day.getTime();
            String key = dayFormat.format(date);
            TextView tv = cell(String.valueOf(i - offset + 1));
            if (!isSelectable(date)) {
                tv.setTextColor(COLOR_DISABLED);
            } else {
                if (key.equals(selected)) {
                    tv.setBackgroundColor(COLOR_SELECTED);
                    tv.setTextColor(Color.WHITE);
                } else if (orderDates.contains(key)) {
                    tv.setTextColor(COLOR_SELECTED);
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cellClickInterceptor != null && cellClickInterceptor.onCellClicked(date)) {
                            return;
                        }
                        selectDate(date);
                    }
                });
            }
            row.addView(tv);
        }
        // Pads the last week so its days keep the column width.
        while (row != null && row.getChildCount() < 7) {
            row.addView(cell(""));
        }
        return layout;
    }

    public enum SelectionMode {
        SINGLE
    }

    public interface CellClickInterceptor {
        /**
         * Returns true when the tap is handled and the calendar should not select the day.
         */
        boolean onCellClicked(Date date);
    }

    public class FluentInitializer {

        /**
         * Only single selection is offered.
         */
        public FluentInitializer inMode(SelectionMode mode) {
            // The mode argument is ignored in this stub, which always keeps at most one selected
            // day; the library's initializer stores the mode it is given and the calendar then
            // selects days by that mode.
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            selectDate(date);
            return this;
        }
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return monthView(months.get(position));
        }
    }
}
