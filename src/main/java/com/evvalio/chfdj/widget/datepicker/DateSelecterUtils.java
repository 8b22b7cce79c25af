package com.evvalio.chfdj.widget.datepicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog for picking a day (year, month, day), opened on construction. It starts at the
 * date shown in textView (any text around the date is ignored) or today. With isFuture the choice
 * runs from today on (e.g. a certificate's expiry), otherwise up to today. Confirm hands the day
 * as "yyyy-MM-dd" to the DatePickerReturn; cancel just closes.
 */
public class DateSelecterUtils {
    private AlertDialog dlg;
    private DatePickerReturn datePickerReturn;
    /**
     * Last moment the picker reported, "yyyy-MM-dd HH:mm".
     */
    private String selTime;

    public DateSelecterUtils(Activity activity, TextView textView, boolean isFuture) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = sdf.format(calendar.getTime()) + " 00:00";
        calendar.add(Calendar.YEAR, isFuture ? 50 : -100);
        String startDate = isFuture ? today : sdf.format(calendar.getTime()) + " 00:00";
        String endDate = isFuture ? sdf.format(calendar.getTime()) + " 00:00" : today;

        // Picks "yyyy-MM-dd" out of texts such as "至   2030-01-01".
        selTime = today;
        String text = textView.getText().toString().replaceAll("[^0-9-]", "");
        if (text.matches("\\d{4}-\\d{2}-\\d{2}")) {
            selTime = text + " 00:00";
        }
        // The strings sort like the moments they stand for.
        if (selTime.compareTo(startDate) < 0) {
            selTime = startDate;
        } else if (selTime.compareTo(endDate) > 0) {
            selTime = endDate;
        }

        dlg = new AlertDialog.Builder(activity, R.style.mydialog).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.dialog_date_selecter);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        MyDatePickerView pickerView = window.findViewById(R.id.datePickerView);
        pickerView.setCustomDatePicker(activity, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                selTime = time;
            }
        }, startDate, endDate);
        pickerView.showSpecificTime(false);
        pickerView.setIsLoop(false);
        pickerView.show(selTime);

        window.findViewById(R.id.tvDateCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        window.findViewById(R.id.tvDateSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                if (datePickerReturn != null) {
                    datePickerReturn.getDatePickerReturn(selTime.split(" ")[0]);
                }
            }
        });
    }

    public void setDatePickerReturn(DatePickerReturn datePickerReturn) {
        this.datePickerReturn = datePickerReturn;
    }

    public interface DatePickerReturn {
        void getDatePickerReturn(String time);
    }
}
