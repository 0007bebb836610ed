package com.callezo.android.specscope.denpendancyinjection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dependent components need to know the scope of the components they depend on, so we need to define
 * the scope
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
