/*
 * Supplies the touch listener to Dagger by asking the module's provideTouchInputListener to build
 * a SpecScopeTouchInput. The factory keeps the module and five providers, Activity, graph view,
 * signal manager, marker manager and InputManager, and resolves all of them afresh on every get.
 * The static proxy takes the same five values directly for callers that already hold them. Both
 * paths throw a NullPointerException rather than return null, as a non-nullable binding requires.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.graphuserinput.TouchInput.TouchListener;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule.InputManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public final class InputModule_ProvideTouchInputListenerFactory implements Factory<TouchListener> {
  // Module whose provideTouchInputListener builds the listener; it is set once and shared by all
  // calls.
  private final InputModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<GraphViewInterface> graphViewInterfaceProvider;

  private final Provider<SignalManagerInterface> signalManagerInterfaceProvider;

  private final Provider<MarkerManagerInterface> markerManagerInterfaceProvider;

  // InputManager source. Because providesInputManager builds a new manager per call, each listener
  // can get its own manager, while all of them still share the module's input field.
  private final Provider<InputManager> inputManagerProvider;

  // Only stores references. No provider is read here, so the dependencies may be unready until the
  // first get.
  public InputModule_ProvideTouchInputListenerFactory(InputModule module,
      Provider<Activity> activityProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<MarkerManagerInterface> markerManagerInterfaceProvider,
      Provider<InputManager> inputManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.graphViewInterfaceProvider = graphViewInterfaceProvider;
    this.signalManagerInterfaceProvider = signalManagerInterfaceProvider;
    this.markerManagerInterfaceProvider = markerManagerInterfaceProvider;
    this.inputManagerProvider = inputManagerProvider;
  }

  @Override
  public TouchListener get() {
    // Each get asks all five providers in parameter order and builds a new listener through the
    // module; nothing is cached, so two calls yield two listeners unless the caller scopes this
    // factory.
    return Preconditions.checkNotNull(module.provideTouchInputListener(activityProvider.get(), graphViewInterfaceProvider.get(), signalManagerInterfaceProvider.get(), markerManagerInterfaceProvider.get(), inputManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InputModule_ProvideTouchInputListenerFactory create(InputModule module,
      Provider<Activity> activityProvider,
      Provider<GraphViewInterface> graphViewInterfaceProvider,
      Provider<SignalManagerInterface> signalManagerInterfaceProvider,
      Provider<MarkerManagerInterface> markerManagerInterfaceProvider,
      Provider<InputManager> inputManagerProvider) {
    return new InputModule_ProvideTouchInputListenerFactory(module, activityProvider, graphViewInterfaceProvider, signalManagerInterfaceProvider, markerManagerInterfaceProvider, inputManagerProvider);
  }

  // Same construction and null check as get, without going through providers.
  public static TouchListener proxyProvideTouchInputListener(InputModule instance,
      Activity activity, GraphViewInterface graphViewInterface, SignalManagerInterface signalManagerInterface,
      MarkerManagerInterface markerManagerInterface, InputManager inputManager) {
    return Preconditions.checkNotNull(instance.provideTouchInputListener(activity, graphViewInterface, signalManagerInterface, markerManagerInterface, inputManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
