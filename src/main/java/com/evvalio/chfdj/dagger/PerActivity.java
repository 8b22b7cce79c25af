package com.evvalio.chfdj.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @desc 将该注解作为activity级别的依赖注入
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
