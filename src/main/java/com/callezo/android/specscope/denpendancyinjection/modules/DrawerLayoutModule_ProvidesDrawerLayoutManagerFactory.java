/*
 * Produces a DrawerLayoutManager for the injector by passing the Activity from its Provider to
 * DrawerLayoutModule.providesDrawerLayoutManager. That method casts the Activity to
 * FragmentActivity and constructs a new manager, so each get returns a fresh instance, and it
 * throws ClassCastException when the provider yields a plain Activity.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;

import com.callezo.android.specscope.drawer.DrawerLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawerLayoutModule_ProvidesDrawerLayoutManagerFactory implements Factory<DrawerLayoutManager> {
  private final DrawerLayoutModule module;
  private final Provider<Activity> activityProvider;

  public DrawerLayoutModule_ProvidesDrawerLayoutManagerFactory(
      DrawerLayoutModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DrawerLayoutManager get() {
    // A null manager from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesDrawerLayoutManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DrawerLayoutModule_ProvidesDrawerLayoutManagerFactory create(
      DrawerLayoutModule module,
      Provider<Activity> activityProvider) {
    return new DrawerLayoutModule_ProvidesDrawerLayoutManagerFactory(module, activityProvider);
  }

  /**
   * Static form taking the module and Activity directly, with the same cast requirement and null
   * check.
   */
  public static DrawerLayoutManager proxyProvidesDrawerLayoutManager(
      DrawerLayoutModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(
        instance.providesDrawerLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
