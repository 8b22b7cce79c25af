/*
 * Full-screen dialog for picking a date range, with a start field and an end field that share one
 * embedded MyDatePickerView. clickIndex records which field is active, and each picker result is
 * written, date part only, into that field. Construction shows the dialog and selects the start
 * field, and tapping a field sets up the picker again and moves the highlight. OK checks that both
 * dates are set and in order, then passes the two yyyy-MM-dd strings to the listener without
 * closing the dialog; the close icon or hide() closes it.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.utils.RDZLog;
import com.evvalio.chfdj.widget.datepicker.MyDatePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HomeSelDateDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private RelativeLayout rl_parent;
    private ImageView imgClose;
    private TextView tv_ok, tvStartTime, tvEndTime;
    private View view1, view2;
    private MyDatePickerView myPickerView;
    /**
     * 0 while the start field is active and 1 for the end field; the picker callbacks read it to
     * choose which field to fill.
     */
    private int clickIndex = 0;
    private OnCheckClickListener onCheckClickListener;

    public HomeSelDateDialog(Context context) {
        this.mContext = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_home_sel_date);   //设置窗口里的布局
        // Makes the window cover the whole screen instead of wrapping the layout.
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);

        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tvStartTime = (TextView) window.findViewById(R.id.tvStartTime);
        tvEndTime = (TextView) window.findViewById(R.id.tvEndTime);
        view1 = (View) window.findViewById(R.id.view1);
        view2 = (View) window.findViewById(R.id.view2);
        myPickerView = (MyDatePickerView) window.findViewById(R.id.myPickerView);

        myPickerView.showSpecificTime(false);

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartTime();
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickIndex = 1;
                // Used when no start date is chosen yet. Once a start exists, a start text of the
                // form yyyy-MM-dd becomes yyyy-MM-dd 00:00. The value is passed to the picker
                // ahead of the fixed far-future value, and the picker also opens on it.
                String endTimeStr = "2020-01-01 00:00";
               if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                   endTimeStr = tvStartTime.getText().toString() + " 00:00";
               }
                // Swaps the highlight: the end underline and text take the main color, and the
                // start ones turn grey and dark.
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_bfbfbf));
                view2.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                tvStartTime.setTextColor(mContext.getResources().getColor(R.color.color_262626));
                tvEndTime.setTextColor(mContext.getResources().getColor(R.color.main_color));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                String now = sdf.format(new Date());
                // The picker is set up again on every tap, with a handler that still checks
                // clickIndex.
                myPickerView.setCustomDatePicker(mContext, "", new MyDatePickerView.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        RDZLog.i("选择时间 2222：" + time);
                        if (clickIndex == 0) {
                            // Keeps only the text before the first space, so a yyyy-MM-dd HH:mm
                            // result is stored as yyyy-MM-dd.
                            tvStartTime.setText(time.split(" ")[0]);
                        } else {
                            tvEndTime.setText(time.split(" ")[0]);
                        }
                    }
                }, endTimeStr, "2100-01-01 00:00");

                myPickerView.showSpecificTime(false); // 不显示时和分
                myPickerView.setIsLoop(false); // 不允许循环滚动
                myPickerView.show(endTimeStr);
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start is checked before end, so with both fields empty only the start message
                // appears.
                if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                // Both texts are parsed with the same pattern. Equal dates pass, and only a start
                // later than the end is rejected.
                long startTime = string2Millis(tvStartTime.getText().toString(), "yyyy-MM-dd");
                long endTime = string2Millis(tvEndTime.getText().toString(), "yyyy-MM-dd");
                if (startTime > endTime){
                    Toast.makeText(mContext, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                } catch (Exception e) {
                    // A parse failure only prints the stack trace, and control then falls through
                    // to the listener call below.
                    e.printStackTrace();
                }

                // The dialog stays open here; the caller decides whether to call hide.
                if (onCheckClickListener != null) {
                    onCheckClickListener.onTimeClick(tvStartTime.getText().toString(),tvEndTime.getText().toString());
                }
            }
        });

        // An empty click listener makes the root view clickable, so taps on the background are
        // consumed by it.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Starts with the start field selected and the picker bound to it.
        setStartTime();
    }

    private void setStartTime() {
        //选中起始时间
        clickIndex = 0;
        // Highlights the start field the same way the end handler highlights the end field. The
        // picker gets the fixed default range and opens on the current start text, which is empty
        // on the first call.
        view1.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
        view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_bfbfbf));
        tvStartTime.setTextColor(mContext.getResources().getColor(R.color.main_color));
        tvEndTime.setTextColor(mContext.getResources().getColor(R.color.color_262626));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        myPickerView.setCustomDatePicker(mContext, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                RDZLog.i("选择时间 111：" + time);
                if (clickIndex == 0) {
                    tvStartTime.setText(time.split(" ")[0]);
                } else {
                    tvEndTime.setText(time.split(" ")[0]);
                }
            }
        }, "2020-01-01 00:00", "2100-01-01 00:00");

        myPickerView.showSpecificTime(false); // 不显示时和分
        myPickerView.setIsLoop(false); // 不允许循环滚动
        myPickerView.show(tvStartTime.getText().toString());
    }

    /**
     * 将字符串转为时间戳
     */
    public long string2Millis(String time, String dateFormat) throws Exception {
        // Parses with the given pattern in the default locale and time zone, and the Calendar step
        // returns the same value as the parsed Date's getTime. A string that does not match the
        // pattern makes parse throw, which the caller catches.
        Calendar cd = Calendar.getInstance();
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(dateFormat);//自定义格式
        cd.setTime(sdf.parse(time));
        return cd.getTimeInMillis();
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    public void hide() {
        if (dlg != null) {
            // dismiss, hide and cancel are all called, and cancel also notifies any cancel
            // listener set on dlg.
            dlg.dismiss();
            dlg.hide();
            dlg.cancel();
        }
    }

    public boolean isShow() {
        if (dlg != null && dlg.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public interface OnCheckClickListener {
        public void onTimeClick(String startTime , String endTime);
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }
}
