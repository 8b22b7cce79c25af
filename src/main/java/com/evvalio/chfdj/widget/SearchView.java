/*
 * Keeps a clear icon at the right end of a one-line search box while the box holds text. A text
 * watcher adds or removes the icon after each change. The touch handler treats a finger lift over
 * the icon's width, measured in from the right padding edge, as a tap on the icon and empties the
 * box.
 */
package com.evvalio.chfdj.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Single-line keyword box with the keyboard's search action. While it holds text a clear icon
 * shows at its right end; tapping the icon empties the box.
 */
public class SearchView extends AppCompatEditText {
    private Drawable clearDrawable;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        // setCompoundDrawables draws each drawable with its own bounds, so the icon needs explicit
        // bounds. Here it is an 18dp square, 54px at density 3.
        clearDrawable.setBounds(0, 0, size, size);
        // The super constructor has already applied any text from the layout before the watcher
        // exists, so this first call sets the icon for that text.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Only slot 2, the right-hand drawable, changes; the left, top and bottom drawables are
        // passed back as they were.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap zone begins one icon width inside the right padding edge. With width 600, right
        // padding 30 and a 54px icon, a lift at x ≥ 516 clears the text. The zone applies only
        // while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
