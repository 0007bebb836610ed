/*
 * Supplies a TriggerPreferencesDriver to Dagger by calling providesTriggerPreferencesDriver on the
 * held TriggerPreferencesModule with four inputs: an Activity, a GraphViewInterface, a
 * SignalManagerInterface and an InputModule.InputManager, each taken from its own provider. The
 * constructor only stores the module and providers; no provider is read until get() runs. Every
 * get() reads all four providers again and makes a new module call, keeping nothing between calls.
 * A null driver from the module is turned into a NullPointerException with the message shown.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerPreferencesModule_ProvidesTriggerPreferencesDriverFactory implements Factory<TriggerPreferencesDriver> {
  private final TriggerPreferencesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<GraphViewInterface> graphViewInterfaceProvider;

  private final Provider<SignalManagerInterface> signalManagerInterfaceProvider;

  /**
   * InputManager is a type nested in InputModule, so this factory also depends on that module's
   * types.
   */
  private final Provider<InputModule.InputManager> inputManagerProvider;

  public TriggerPreferencesModule_ProvidesTriggerPreferencesDriverFactory(
      TriggerPreferencesModule module, Provider<Activity> activityProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<InputModule.InputManager> inputManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.graphViewInterfaceProvider = graphViewInterfaceProvider;
    this.signalManagerInterfaceProvider = signalManagerInterfaceProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  @Override
  public TriggerPreferencesDriver get() {
    // The four providers are read left to right in the module method's parameter order; if any
    // provider throws, the module is not called. A null result fails the check instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.providesTriggerPreferencesDriver(activityProvider.get(), graphViewInterfaceProvider.get(), signalManagerInterfaceProvider.get(), inputManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; it stores the arguments unchanged.
   */
  public static TriggerPreferencesModule_ProvidesTriggerPreferencesDriverFactory create(
      TriggerPreferencesModule module, Provider<Activity> activityProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<InputModule.InputManager> inputManagerProvider) {
    return new TriggerPreferencesModule_ProvidesTriggerPreferencesDriverFactory(module, activityProvider, graphViewInterfaceProvider, signalManagerInterfaceProvider, inputManagerProvider);
  }

  /**
   * Calls the module with caller-supplied arguments and no providers. The rule that a null result
   * throws NullPointerException is the same as in get().
   */
  public static TriggerPreferencesDriver proxyProvidesTriggerPreferencesDriver(
      TriggerPreferencesModule instance, Activity activity,
      GraphViewInterface graphViewInterface, SignalManagerInterface signalManagerInterface,
      InputModule.InputManager inputManager) {
    return Preconditions.checkNotNull(
        instance.providesTriggerPreferencesDriver(activity, graphViewInterface, signalManagerInterface, inputManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
