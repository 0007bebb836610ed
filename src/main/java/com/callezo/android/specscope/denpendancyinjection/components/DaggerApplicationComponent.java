/*
 * Implements ApplicationComponent by asking the ApplicationModule it was built with for the
 * Application. The Builder needs a module before build. A null module makes applicationModule
 * throw, and build throws IllegalStateException if no module was set, so a built component always
 * holds a module.
 */
package com.callezo.android.specscope.denpendancyinjection.components;

import android.app.Application;

import com.callezo.android.specscope.denpendancyinjection.modules.ApplicationModule;
import com.callezo.android.specscope.denpendancyinjection.modules.ApplicationModule_ProvidesApplicationsFactory;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {
    this.applicationModule = builder.applicationModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Application getApplication() {
    // Each call asks the module again, and nothing is cached here.
    return ApplicationModule_ProvidesApplicationsFactory.proxyProvidesApplications(applicationModule);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
