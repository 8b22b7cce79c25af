/*
 * View contract a presenter drives: page state, a progress dialog and messages.
 */
package com.evvalio.chfdj.base;

/**
 * 基础view
 */

public interface BaseView<T> {
    void setPageState(PageState state);

    void showProgressDialog();

    void hideProgressDialog();

    void showMessage(String erroString);

}
