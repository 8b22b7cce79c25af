package com.evvalio.chfdj.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs work on a background thread and hands its result to the main thread.
 */
public class RxJavaUtil {

    public interface OnRxAndroidListener<T> {

        /** Runs on an io thread; must not return null. */
        T doInBackground() throws Exception;

        /** Main thread. */
        void onFinish(T result);

        /** Main thread. */
        void onError(Throwable e);
    }

    public static <T> void run(final OnRxAndroidListener<T> listener) {
        Observable.create((ObservableOnSubscribe<T>) emitter -> {
            emitter.onNext(listener.doInBackground());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinish, listener::onError);
    }
}
