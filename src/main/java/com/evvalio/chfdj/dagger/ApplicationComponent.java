package com.evvalio.chfdj.dagger;

import dagger.Component;

import javax.inject.Singleton;

/**
 * @desc 全局Component
 */

@Singleton
@Component(modules = AppModule.class)
public interface ApplicationComponent {

    /*添加子Component*/
    ActivityComponent plus(ActivityModule module);
}
