/*
 * Sets the three @Inject fields of SignalFileAccess (the activity, the input manager and the
 * signal manager) from providers held since construction. injectMembers pulls one value from each
 * provider in turn and writes it through a static setter. SignalFileAccess can only use these
 * fields after injection has run, and its constructor calls inject on its component before it
 * casts the activity.
 */
package com.callezo.android.specscope.drawer;

import android.app.Activity;

import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignalFileAccess_MembersInjector implements MembersInjector<SignalFileAccess> {
  private final Provider<Activity> activityProvider;

  private final Provider<InputModule.InputManager> inputManagerProvider;

  private final Provider<SignalManagerInterface> signalManagerInterfaceProvider;

  public SignalFileAccess_MembersInjector(
      Provider<Activity> activityProvider,
      Provider<InputModule.InputManager> inputManagerProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider) {
    // Keeps the providers without calling them; nothing is resolved until injectMembers.
    this.activityProvider = activityProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.signalManagerInterfaceProvider = signalManagerInterfaceProvider;
  }

  public static MembersInjector<SignalFileAccess> create(
      Provider<Activity> activityProvider,
      Provider<InputModule.InputManager> inputManagerProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider) {
    return new SignalFileAccess_MembersInjector(
        activityProvider, inputManagerProvider, signalManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(SignalFileAccess instance) {
    // The activity field must already be set when the SignalFileAccess constructor casts it to
    // SpecscopeActivity. All three fields are set before injectMembers returns.
    injectActivity(instance, activityProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
    injectSignalManagerInterface(instance, signalManagerInterfaceProvider.get());
  }

  public static void injectActivity(
      SignalFileAccess instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectInputManager(
      SignalFileAccess instance, InputModule.InputManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectSignalManagerInterface(
      SignalFileAccess instance,
      SignalManagerInterface signalManagerInterface) {
    instance.signalManagerInterface = signalManagerInterface;
  }
}
