/*
 * Shows a full-screen calendar for picking one day and reports the day as a string in
 * DateUtils.FORMATTER1 format. The range starts 14 days before a fixed DateUtils date and ends at
 * the midnight after the selected day. Tapping a day reports it and closes the dialog; the all
 * button reports a cleared value, submit reports the current one, and reset only rebuilds the
 * calendar. dateSel and selDate hold the choice, while calendarMax, set in initView, is reused by
 * the all and reset buttons. The dialog is built and shown in the constructor, and show(), hide()
 * and isShow() let callers reuse it.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.addapp.hotelcalendar.CalendarPickerView;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.model.TempModel;
import com.evvalio.chfdj.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelUserHomeDialog {
    private AlertDialog dlg;
    private Window window;
    private OnSelTimeClickListener onSelTimeClickListener;
    private RelativeLayout rl_parent;
    private ImageView imgClose;
    private CalendarPickerView calendarView;
    private List<TempModel> lists = new ArrayList<>();

    private TextView tvSubmit, tvReset, tv_all;
    private Date dateSel;
    /**
     * Text form of the chosen day; the all and reset buttons clear it.
     */
    private String selDate;
    /**
     * Upper bound of the calendar range, used by every init call in this class.
     */
    Calendar calendarMax;
    List<Date> selectDates = new ArrayList<>();
    /**
     * Handed to the calendar before the first setup and before the all button's rebuild; reset
     * does not pass it again.
     */
    List<String> orderDates = new ArrayList<>();
    private Context mContext;

    public SelUserHomeDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_user_home);
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        calendarView = window.findViewById(R.id.calendar_view);

        rl_parent = window.findViewById(R.id.rl_parent);
        imgClose = window.findViewById(R.id.imgClose);
        tvSubmit = window.findViewById(R.id.tvSubmit);
        tvReset = window.findViewById(R.id.tvReset);
        tv_all = window.findViewById(R.id.tv_all);

        try {
            // selDate has not been assigned when the constructor calls initView, so dateSel starts
            // as the current time.
            if (TextUtils.isEmpty(selDate)) {
                dateSel = new Date();
                selDate = DateUtils.FORMATTER1.format(dateSel);
            } else {
                try {
                    // This branch expects selDate in yyyy-MM-dd form and reformats it with
                    // FORMATTER1; a parse failure is only logged.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    dateSel = sdf.parse(selDate);
                    selDate = DateUtils.FORMATTER1.format(dateSel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // calendarMax becomes midnight of the next day. A selection at 15:30 on day D gives
            // 00:00:00 on day D+1, so the whole selected day lies inside the range.
            calendarMax = Calendar.getInstance();
            calendarMax.setTime(dateSel);
            calendarMax.set(Calendar.HOUR_OF_DAY, 0);
            calendarMax.set(Calendar.MINUTE, 0);
            calendarMax.set(Calendar.SECOND, 0);
            calendarMax.add(Calendar.DATE, 1);
            Date date = DateUtils.getDateFromString(2024, 3);
            Calendar calendarFirst = Calendar.getInstance();
            calendarFirst.setTime(date);
            // The first visible day is 14 days before the date DateUtils returns for these fixed
            // arguments.
            calendarFirst.add(Calendar.DATE, -14);
            calendarView.setOrderDates(orderDates);
            calendarView.init(calendarFirst.getTime(), calendarMax.getTime(), DateUtils.FORMATTER_yyyy_mm)
                    .inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(dateSel);
            calendarView.setCellClickInterceptor(new CalendarPickerView.CellClickInterceptor() {
                @Override
                public boolean onCellClicked(Date date) {
                    // Tapping a day selects it, reports the new selDate and closes the dialog at
                    // once, so submit is not needed for a picked day.
                    dateSel = date;
                    selDate = DateUtils.FORMATTER1.format(date);
                    calendarView.selectDate(date);
                    if (onSelTimeClickListener != null) {
                        onSelTimeClickListener.onConfirmClick(selDate);
                    }
                    hide();
                    return true;
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all button clears selDate, rebuilds the calendar with today selected, then
                // reports the empty selDate and closes.
                selDate = "";
                Date date = new Date();
                Date date2 = DateUtils.getDateFromString(2024, 3);
                Calendar calendarFirst = Calendar.getInstance();
                calendarFirst.setTime(date2);
                calendarFirst.add(Calendar.DATE, -14);
                calendarView.setOrderDates(orderDates);

                calendarView.init(calendarFirst.getTime(), calendarMax.getTime(), DateUtils.FORMATTER_yyyy_mm)
                        .inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(date);

                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(selDate);
                }
                hide();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears selDate and rebuilds the range from 14 days before now with no day
                // selected; the dialog stays open and no listener is called.
                selDate = "";
                Date date = new Date();
                date = new Date(System.currentTimeMillis());
                Calendar calendarFirst = Calendar.getInstance();
                calendarFirst.setTime(date);
                calendarFirst.add(Calendar.DATE, -14);

                calendarView.init(calendarFirst.getTime(), calendarMax.getTime(), DateUtils.FORMATTER_yyyy_mm)
                        .inMode(CalendarPickerView.SelectionMode.SINGLE);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit closes first, then reports selDate as it stands, which is empty after a
                // reset.
                hide();
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(selDate);
                }
            }
        });
    }


    /**
     * dismiss() keeps the instance, so show() can reopen it with the calendar as last set.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }

    public boolean isShow(){
        if(dlg!=null){
            return dlg.isShowing();
        }
        return false;
    }

    public void show(){
        if(dlg!=null){
            dlg.show();
        }
    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }


    public interface OnSelTimeClickListener {
        void onConfirmClick(String selTime);

    }

}
