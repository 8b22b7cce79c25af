/*
 * Lists the four display states a page switches between: content, empty, error and loading.
 */
package com.evvalio.chfdj.base;

public enum PageState {
    NORMAL, EMPTY, ERROR, LOADING
}
