/*
 * Dialog for typing a price. The field goes through CashierInputFilter, the soft keyboard is asked
 * to show when the window opens, and OK passes the text to OnTextSendListener once it is non-empty
 * and has no leading zero. The dialog closes itself when the keyboard goes away, which it detects
 * by comparing the root view height with the visible frame on each layout change. mLastDiff
 * carries the previous measurement between passes, and dismiss resets it. A separate link toggles
 * the message text between three lines and all lines.
 */
package com.evvalio.chfdj.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.evvalio.chfdj.R;
import com.evvalio.chfdj.utils.CashierInputFilter;

public class InputTextMsgDialog extends AppCompatDialog {
    private EditText messageTextView;
    private TextView tMsg, tvMore, tv_ok;
    private TextView tv_cancel;
    private LinearLayout llMore;
    private OnTextSendListener mOnTextSendListener;
    private Context mContext;
    /**
     * The last root height minus the visible bottom, which is positive while the keyboard covers
     * part of the window and 0 after dismiss.
     */
    private int mLastDiff = 0;
    private InputMethodManager imm;
    /**
     * Whether tMsg is currently expanded to all lines.
     */
    private boolean isShow = false;

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mContext = context;
        // Sets the window animation before the content and layout are applied.
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);
        messageTextView = findViewById(R.id.edt_num);
        tMsg = findViewById(R.id.tMsg);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        tvMore = findViewById(R.id.tvMore);
        llMore = findViewById(R.id.llMore);
        LinearLayout mRootView = findViewById(R.id.tv_dialog_lay);
        messageTextView.setEnabled(true);
        messageTextView.setFocusable(true);
        messageTextView.setFocusableInTouchMode(true);
        messageTextView.requestFocus();

        InputFilter[] filters = {new CashierInputFilter()};
        messageTextView.setFilters(filters);

        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Send or an Enter key-down count as a submit. This path closes the keyboard
                // and the dialog when the field has text, but it does not check for a leading zero
                // or call the listener. It consumes the action even when the field is empty.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {


                    if (messageTextView.getText().length() > 0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "请输入价格", Toast.LENGTH_LONG).show();
                    }

                    return true;
                } else if (actionId == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return false;
                }
                return false;
            }
        });

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between showing every line of tMsg and clamping it to three, and changes
                // the link text to match.
                if (!isShow) {
                    isShow = true;
                    tvMore.setText("收起");
                    tMsg.setMaxLines(Integer.MAX_VALUE);
                } else {
                    isShow = false;
                    tvMore.setText("展开全部");
                    tMsg.setMaxLines(3);
                }
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        mRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                // r will be populated with the coordinates of your view that area still visible.
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // Example: with a root view 2000 px high and a visible frame ending at 1200, the
                // difference is 800 while the keyboard is up. When the keyboard closes, the frame
                // reaches the bottom and the difference drops to 0, and because the last value was
                // positive the dialog dismisses. The mLastDiff check prevents closing on passes
                // where the keyboard was never up.
                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
                if (heightDiff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = heightDiff;
            }
        });

        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the keyboard; the layout listener then sees the height difference
                // vanish and dismisses the dialog.
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            }
        });
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only the first event of a held back key dismisses, and returning false leaves
                // the key to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }

                return false;
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run on the trimmed text, but the listener receives the untrimmed
                // field contents.
                String txt = messageTextView.getText().toString().trim();

                if (TextUtils.isEmpty(txt)) {
                    Toast.makeText(mContext, "请输入价格", Toast.LENGTH_LONG).show();
                    return;
                }
                // Any leading zero is rejected, so 0.5 fails just like 05.
                if (txt.startsWith("0")) {
                    Toast.makeText(mContext, "价格不能以0开头", Toast.LENGTH_LONG).show();
                    return;
                }

                // Dismissed before the listener runs, which also resets mLastDiff.
                dismiss();

                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(messageTextView.getText().toString());
                }
            }
        });

    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        // Asks for the soft keyboard to show when the window takes focus, and the
        // close-on-keyboard-hide check depends on that.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting mLastDiff makes the next show start clean. A stale positive value would make
        // the first layout pass, before the keyboard is up, look like a keyboard closing and
        // dismiss the dialog at once.
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnTextSendListener {
        public void onTextSend(String msg);
    }
}
