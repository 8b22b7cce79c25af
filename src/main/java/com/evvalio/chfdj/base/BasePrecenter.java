/*
 * Presenter contract: attachView binds a BaseView subtype and detachView releases it.
 */
package com.evvalio.chfdj.base;

/**
 * 基础presenter
 */

public interface BasePrecenter<T extends BaseView> {
    void attachView(T view);
    void detachView();
}
