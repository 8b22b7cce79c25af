/*
 * A bottom-sheet dialog with two action labels whose texts come from the constructor, plus a close
 * button. The constructor inflates the layout, wires every click in initview, then sets the
 * content and makes the sheet's container transparent in init. Tapping either action dismisses the
 * dialog first and then calls onPhone or onImg on the listener. The listener is called without a
 * null check, so setOnViewClickListener must run before the user can tap an action.
 */
package com.evvalio.chfdj.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvalio.chfdj.BaseApplication;
import com.evvalio.chfdj.R;

public class ImagePopWindow extends BottomSheetDialog {
    private TextView pop_tv_close;
    private TextView pop_tv_photo;
    private TextView pop_tv_img;
    private RelativeLayout pop_lay_img;

    private View view;
    private Context context;
    private OnImgPoplistener poplistener;
    private String oneText;
    private String twoText;

    public ImagePopWindow(Context context, String oneText, String twoText) {
        super(context);
        this.context = context;
        this.oneText = oneText;
        this.twoText = twoText;
        // The layout is inflated from the application instance, so its views are themed by that
        // context and not by the dialog's context.
        this.view = LayoutInflater.from(BaseApplication.getInstance())
                .inflate(R.layout.pop_layout_img, null);
        // initview only searches the inflated view, so it can run before init calls
        // setContentView.
        initview();
        init();

    }

    private void init() {
        setContentView(view);
        // The lookup comes after setContentView, which puts the layout inside the bottom sheet's
        // container. Making that container transparent lets the layout's own background show.
        FrameLayout frameLayout = getDelegate().findViewById(R.id.design_bottom_sheet);
        frameLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    private void initview() {
        pop_tv_photo = view.findViewById(R.id.pop_tv_photo);
        pop_tv_img = view.findViewById(R.id.pop_tv_img);
        pop_tv_close = view.findViewById(R.id.pop_tv_close);
        pop_lay_img = view.findViewById(R.id.pop_lay_img);
        pop_tv_photo.setText(oneText);
        pop_tv_img.setText(twoText);

        // A tap on the outer layout only dismisses the dialog and fires no callback.
        pop_lay_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePopWindow.this.dismiss();
            }
        });

        pop_tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the listener acts with the
                // sheet already closing.
                ImagePopWindow.this.dismiss();
                poplistener.onPhone();
            }
        });

        pop_tv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePopWindow.this.dismiss();
                poplistener.onImg();
            }
        });

        pop_tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePopWindow.this.dismiss();
            }
        });

    }

    public void setOnViewClickListener(OnImgPoplistener listener) {
        this.poplistener = listener;
    }

    /**
     * onPhone answers the first label (oneText) and onImg answers the second (twoText).
     */
    public interface OnImgPoplistener {
        void onPhone();

        void onImg();
    }
}
