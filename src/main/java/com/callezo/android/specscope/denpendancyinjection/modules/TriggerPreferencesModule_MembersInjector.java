/*
 * Performs method injection on a TriggerPreferencesModule by calling each of its Inject-marked
 * provider methods with values from stored providers. injectMembers runs them in a fixed order:
 * the four trigger preferences, then the driver. Every return value is discarded, so what remains
 * after injection is only whatever those module methods do as they run, such as building the
 * driver through its constructor. Static helpers allow each call to be made without an injector
 * instance.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule.InputManager;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerPreferencesModule_MembersInjector implements MembersInjector<TriggerPreferencesModule> {
  /**
   * Queried once per module method in injectMembers, not once per injection.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Unqualified SharedPreferences provider, passed where the module methods expect the
   * TriggerPreferences file, so which file arrives depends on the binding behind this provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GraphViewInterface> graphViewInterfaceProvider;

  private final Provider<SignalManagerInterface> signalManagerInterfaceProvider;

  /**
   * Supplies the InputManager handed to the driver; with the module shown, each get can produce a
   * new manager.
   */
  private final Provider<InputManager> inputManagerProvider;

  /**
   * Only stores providers; none is read until injectMembers runs.
   */
  public TriggerPreferencesModule_MembersInjector(Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<InputManager> inputManagerProvider) {
    this.activityProvider = activityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.graphViewInterfaceProvider = graphViewInterfaceProvider;
    this.signalManagerInterfaceProvider = signalManagerInterfaceProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers, not on
   * the static helpers.
   */
  public static MembersInjector<TriggerPreferencesModule> create(
      Provider<Activity> activityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<InputManager> inputManagerProvider) {
    return new TriggerPreferencesModule_MembersInjector(activityProvider, sharedPreferencesProvider, graphViewInterfaceProvider, signalManagerInterfaceProvider, inputManagerProvider);
  }

  @Override
  public void injectMembers(TriggerPreferencesModule instance) {
    // Activity and SharedPreferences are fetched again for each of the four preference calls. With
    // unscoped providers, each method may therefore see a different instance.
    injectProvidesPeakHold(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesPeakHoldTimeout(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesHoldOff(instance, activityProvider.get(), sharedPreferencesProvider.get());
    injectProvidesHoldOffTimeout(instance, activityProvider.get(), sharedPreferencesProvider.get());
    // The driver is built last, after all four preferences. The driver returned is not stored, so
    // each injectMembers call constructs a new driver that nothing here keeps.
    injectProvidesTriggerPreferencesDriver(instance, activityProvider.get(), graphViewInterfaceProvider.get(), signalManagerInterfaceProvider.get(), inputManagerProvider.get());
  }

  /**
   * Forwards straight to the module with no null check, unlike the Factory proxies, so a null from
   * the module passes through to the caller.
   */
  public static BooleanPreference injectProvidesPeakHold(TriggerPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    return instance.providesPeakHold(activity, sharedPreferences);
  }

  public static IntegerPreference injectProvidesPeakHoldTimeout(
      TriggerPreferencesModule instance, Activity activity, SharedPreferences sharedPreferences) {
    // Same plain forwarding as the peak-hold helper, using the integer timeout method.
    return instance.providesPeakHoldTimeout(activity, sharedPreferences);
  }

  public static BooleanPreference injectProvidesHoldOff(TriggerPreferencesModule instance,
      Activity activity, SharedPreferences sharedPreferences) {
    // Hold-off counterpart of the peak-hold helper; only the module method differs.
    return instance.providesHoldOff(activity, sharedPreferences);
  }

  public static IntegerPreference injectProvidesHoldOffTimeout(
      TriggerPreferencesModule instance, Activity activity, SharedPreferences sharedPreferences) {
    // Forwards to the hold-off timeout method and returns its result unchanged.
    return instance.providesHoldOffTimeout(activity, sharedPreferences);
  }

  /**
   * Builds a driver through the module with the four given dependencies and returns it; it adds no
   * checks of its own.
   */
  public static TriggerPreferencesDriver injectProvidesTriggerPreferencesDriver(
      TriggerPreferencesModule instance, Activity activity, GraphViewInterface graphViewInterface,
      SignalManagerInterface signalManagerInterface, InputManager inputManager) {
    return instance.providesTriggerPreferencesDriver(activity, graphViewInterface, signalManagerInterface, inputManager);
  }
}
