package com.evvalio.chfdj.utils;

import com.evvalio.chfdj.model.HomeDataBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers. The formatters are shared and not thread-safe; they are used on the main thread.
 */
public class DateUtils {

    /** Day format used for filters and the server's dates, e.g. "2024-03-15". */
    public static final SimpleDateFormat FORMATTER1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /** Month title of the calendar, e.g. "2024年03月". */
    public static final SimpleDateFormat FORMATTER_yyyy_mm = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Midnight of the first day of the month; month runs from 1 to 12. */
    public static Date getDateFromString(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getTime();
    }

    /**
     * The weekday ("周一" … "周日") of a "yyyy-MM-dd HH:mm" time; "" when the text does not have
     * that form, so a non-empty answer means it splits into a date and a time on the space.
     */
    public static String getWeekByString(String time) {
        if (time == null || time.trim().split(" ").length != 2) {
            return "";
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            format.setLenient(false);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time.trim()));
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Milliseconds of a server time ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"),
     * for ordering two times; 0 when it cannot be read.
     */
    public static long getDayString(String time) {
        if (time == null) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    /**
     * The agent home's day ranges, as "yyyy-MM-dd" start and end dates: 0 all time (empty), 1
     * today, 2 yesterday, 3 the day before yesterday.
     */
    public static List<HomeDataBean> getHomeData() {
        List<HomeDataBean> list = new ArrayList<>();
        list.add(homeData("", ""));
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 3; i++) {
            String day = FORMATTER1.format(calendar.getTime());
            list.add(homeData(day, day));
            calendar.add(Calendar.DATE, -1);
        }
        return list;
    }

    private static HomeDataBean homeData(String start, String end) {
        HomeDataBean bean = new HomeDataBean();
        bean.setStart_time(start);
        bean.setEnd_time(end);
        return bean;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
