/*
 * Runs lazyLoad once both the activity is created and the fragment is marked visible, in whichever
 * order these arrive. It then clears both flags, so a later visibility change alone does not
 * reload.
 */
package com.evvalio.chfdj.base;

import android.os.Bundle;

public abstract  class LazyLoadFragment extends BaseFragment {
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        isCanLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser)  isCanLoadData();

    }

    private void isCanLoadData() {
        if (isViewInitiated && isVisibleToUser) {
            lazyLoad();
            // Clearing both flags means a repeat load needs onActivityCreated again as well; a
            // visible hint of true alone finds isViewInitiated false.
            isViewInitiated = false;
            isVisibleToUser = false;
        }
    }
    protected abstract void lazyLoad();

}
