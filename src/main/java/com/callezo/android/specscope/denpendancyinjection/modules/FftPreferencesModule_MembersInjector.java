/*
 * Performs member injection on an FftPreferencesModule by invoking seven of its provider methods
 * with values drawn from seven Providers. For each preference call, injectMembers asks for a new
 * Activity and SharedPreferences, then gathers the graph, signal, marker and input collaborators
 * for the driver call. The static inject helpers forward straight to the module method of the same
 * name and return its result to the caller. injectMembers itself keeps none of those results.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.preferencehelper.preferences.StringPreference;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FftPreferencesModule_MembersInjector implements MembersInjector<FftPreferencesModule> {
  private final Provider<Activity> activityProvider;
  /**
   * Unqualified SharedPreferences provider whose value becomes the fftPreferences argument of all
   * six preference calls, so whichever store the caller binds here is the one those wrappers are
   * built over.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * This provider and the next four feed only the FftPreferencesDriver call in injectMembers.
   */
  private final Provider<GraphManager> graphManagerProvider;
  private final Provider<GraphViewInterface> graphViewInterfaceProvider;
  private final Provider<SignalManagerInterface> signalManagerInterfaceProvider;
  private final Provider<MarkerManagerInterface> markerManagerInterfaceProvider;
  private final Provider<InputModule.InputManager> inputManagerProvider;

  public FftPreferencesModule_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GraphManager> graphManagerProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<MarkerManagerInterface> markerManagerInterfaceProvider,
      Provider<InputModule.InputManager> inputManagerProvider) {
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.graphManagerProvider = graphManagerProvider;
    this.graphViewInterfaceProvider = graphViewInterfaceProvider;
    this.signalManagerInterfaceProvider = signalManagerInterfaceProvider;
    this.markerManagerInterfaceProvider = markerManagerInterfaceProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  /**
   * Static factory that passes the seven providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<FftPreferencesModule> create(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GraphManager> graphManagerProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<MarkerManagerInterface> markerManagerInterfaceProvider,
      Provider<InputModule.InputManager> inputManagerProvider) {
    return new FftPreferencesModule_MembersInjector(activityProvider, sharedPreferencesProvider, graphManagerProvider, graphViewInterfaceProvider, signalManagerInterfaceProvider, markerManagerInterfaceProvider, inputManagerProvider);
  }

  @Override
  public void injectMembers(FftPreferencesModule instance) {
    // Each call fetches its own Activity and SharedPreferences, so a Provider that creates objects
    // per get hands a different instance to each preference. The order is sampleRate, window,
    // binSize, sampleAveraging, frequencyAxis, showMarkers, then the driver.
    injectProvidesSampleRate(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesWindow(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesBinSize(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesSampleAveraging(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesFrequencyAxis(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesShowMarkers(instance, activityProvider.get(), sharedPreferencesProvider.get());
    // The driver call comes last and is the only one that uses the graphManager,
    // graphViewInterface, signalManagerInterface, markerManagerInterface and inputManager
    // providers. It takes no SharedPreferences.
    injectProvidesFftPreferencesDriver(instance, activityProvider.get(), graphManagerProvider.get(), graphViewInterfaceProvider.get(), signalManagerInterfaceProvider.get(), markerManagerInterfaceProvider.get(), inputManagerProvider.get());
  }

  /**
   * Forwards to providesSampleRate and returns its StringPreference without a null check, unlike
   * the proxy methods in the factories.
   */
  public static StringPreference injectProvidesSampleRate(
      FftPreferencesModule instance, Activity activity, SharedPreferences fftPreferences) {
    return instance.providesSampleRate(activity, fftPreferences);
  }

  public static StringPreference injectProvidesWindow(
      FftPreferencesModule instance, Activity activity, SharedPreferences fftPreferences) {
    return instance.providesWindow(activity, fftPreferences);
  }

  public static StringPreference injectProvidesBinSize(
      FftPreferencesModule instance, Activity activity, SharedPreferences fftPreferences) {
    return instance.providesBinSize(activity, fftPreferences);
  }

  /**
   * Returns the IntegerPreference from providesSampleAveraging, the only helper here with an
   * integer-valued preference.
   */
  public static IntegerPreference injectProvidesSampleAveraging(
      FftPreferencesModule instance, Activity activity, SharedPreferences fftPreferences) {
    return instance.providesSampleAveraging(activity, fftPreferences);
  }

  public static StringPreference injectProvidesFrequencyAxis(
      FftPreferencesModule instance, Activity activity, SharedPreferences fftPreferences) {
    return instance.providesFrequencyAxis(activity, fftPreferences);
  }

  public static BooleanPreference injectProvidesShowMarkers(
      FftPreferencesModule instance, Activity activity, SharedPreferences fftPreferences) {
    return instance.providesShowMarkers(activity, fftPreferences);
  }

  /**
   * Forwards the Activity and all five collaborators to providesFftPreferencesDriver in parameter
   * order and returns the driver that call constructs.
   */
  public static FftPreferencesDriver injectProvidesFftPreferencesDriver(
      FftPreferencesModule instance,
      Activity activity,
      GraphManager graphManager,
      GraphViewInterface graphViewInterface,
      SignalManagerInterface signalManagerInterface,
      MarkerManagerInterface markerManagerInterface,
      InputModule.InputManager inputManager) {
    return instance.providesFftPreferencesDriver(activity, graphManager, graphViewInterface, signalManagerInterface, markerManagerInterface, inputManager);
  }
}
