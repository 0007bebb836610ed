/*
 * Returns the Application from an ApplicationModule, and throws NullPointerException with a
 * message if the module returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationsFactory {
  public static Application proxyProvidesApplications(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesApplications(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
