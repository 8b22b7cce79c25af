/*
 * Shows or hides the soft keyboard for an EditText through the system InputMethodManager; either
 * call does nothing if that service is unavailable.
 */
package com.evvalio.chfdj.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows or hides the soft keyboard for an input field.
 */
public class KeyboardUtils {

    public static void showSoftKeyboard(EditText editText, Context context) {
        // These calls make the field focusable, so requestFocus can succeed even if the layout
        // marked it unfocusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the field's window token; the field must be attached to a window for the
            // keyboard to close.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
