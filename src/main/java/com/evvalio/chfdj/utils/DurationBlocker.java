package com.evvalio.chfdj.utils;

import android.os.SystemClock;

/**
 * Blocks an action for a set time after the last saved moment.
 */
public class DurationBlocker {

    private final long duration;
    private long lastTime;

    /** @param duration milliseconds during which block() answers true after saveLastTime() */
    public DurationBlocker(int duration) {
        this.duration = duration;
    }

    public void saveLastTime() {
        lastTime = SystemClock.elapsedRealtime();
    }

    public boolean block() {
        return lastTime != 0 && SystemClock.elapsedRealtime() - lastTime < duration;
    }
}
