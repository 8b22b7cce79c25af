/*
 * Supplies the Activity given to its constructor as the @PerActivity Activity binding for
 * ActivityComponent.
 */
package com.evvalio.chfdj.dagger;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity mActivity;
    public ActivityModule(Activity activity){
        this.mActivity=activity;
    }

    @PerActivity
    @Provides
    public Activity providesActivity(){
        return this.mActivity;
    }
}
