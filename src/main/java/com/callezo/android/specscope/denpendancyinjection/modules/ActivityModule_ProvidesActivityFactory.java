/*
 * Returns the Activity from an ActivityModule's providesActivity, and throws NullPointerException
 * with a message if that returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory {
  public static Activity proxyProvidesActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.providesActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
