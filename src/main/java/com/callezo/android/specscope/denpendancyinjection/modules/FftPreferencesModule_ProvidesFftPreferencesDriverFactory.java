/*
 * Produces an FftPreferencesDriver for the injector by calling
 * FftPreferencesModule.providesFftPreferencesDriver with six arguments, each fetched from its own
 * Provider at the moment get runs. The module method constructs a new driver every time, so each
 * get returns a distinct instance that shares whatever Activity and collaborators the providers
 * hand out. create builds the factory without calling the constructor directly, and proxy gives
 * the same checked result without any Providers.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;

import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FftPreferencesModule_ProvidesFftPreferencesDriverFactory implements Factory<FftPreferencesDriver> {
  private final FftPreferencesModule module;
  /**
   * This factory holds the Activity provider, the four graph-related providers and
   * inputManagerProvider. There is no SharedPreferences provider, because the driver provider
   * method takes none.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<GraphManager> graphManagerProvider;
  private final Provider<GraphViewInterface> graphViewInterfaceProvider;
  private final Provider<SignalManagerInterface> signalManagerInterfaceProvider;
  private final Provider<MarkerManagerInterface> markerManagerInterfaceProvider;
  private final Provider<InputModule.InputManager> inputManagerProvider;

  public FftPreferencesModule_ProvidesFftPreferencesDriverFactory(
      FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<GraphManager> graphManagerProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<MarkerManagerInterface> markerManagerInterfaceProvider,
      Provider<InputModule.InputManager> inputManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.graphManagerProvider = graphManagerProvider;
    this.graphViewInterfaceProvider = graphViewInterfaceProvider;
    this.signalManagerInterfaceProvider = signalManagerInterfaceProvider;
    this.markerManagerInterfaceProvider = markerManagerInterfaceProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  @Override
  public FftPreferencesDriver get() {
    // Arguments are evaluated left to right, Activity first and InputManager last, so a provider
    // that throws stops the later ones from being asked. A null driver is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesFftPreferencesDriver(activityProvider.get(), graphManagerProvider.get(), graphViewInterfaceProvider.get(), signalManagerInterfaceProvider.get(), markerManagerInterfaceProvider.get(), inputManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes the arguments to the constructor unchanged. The module must come first and the
   * providers in this order, because the constructor assigns its fields by position.
   */
  public static FftPreferencesModule_ProvidesFftPreferencesDriverFactory create(
      FftPreferencesModule module,
      Provider<Activity> activityProvider,
      Provider<GraphManager> graphManagerProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<MarkerManagerInterface> markerManagerInterfaceProvider,
      Provider<InputModule.InputManager> inputManagerProvider) {
    return new FftPreferencesModule_ProvidesFftPreferencesDriverFactory(module, activityProvider, graphManagerProvider, graphViewInterfaceProvider, signalManagerInterfaceProvider, markerManagerInterfaceProvider, inputManagerProvider);
  }

  /**
   * Calls the module directly with caller-supplied arguments and applies the same null check as
   * get.
   */
  public static FftPreferencesDriver proxyProvidesFftPreferencesDriver(
      FftPreferencesModule instance,
      Activity activity,
      GraphManager graphManager,
      GraphViewInterface graphViewInterface,
      SignalManagerInterface signalManagerInterface,
      MarkerManagerInterface markerManagerInterface,
      InputModule.InputManager inputManager) {
    return Preconditions.checkNotNull(
        instance.providesFftPreferencesDriver(activity, graphManager, graphViewInterface, signalManagerInterface, markerManagerInterface, inputManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
