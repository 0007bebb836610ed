/*
 * Gives Dagger an InputManager by calling the module's providesInputManager, which builds a new
 * manager tied to that module on each call.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import com.callezo.android.specscope.denpendancyinjection.modules.InputModule.InputManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public final class InputModule_ProvidesInputManagerFactory implements Factory<InputManager> {
  private final InputModule module;

  public InputModule_ProvidesInputManagerFactory(InputModule module) {
    this.module = module;
  }

  @Override
  public InputManager get() {
    // No caching: every get returns a fresh manager, and all of them read and write the same
    // module input field. A null result would throw.
    return Preconditions.checkNotNull(module.providesInputManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InputModule_ProvidesInputManagerFactory create(InputModule module) {
    return new InputModule_ProvidesInputManagerFactory(module);
  }

  // Direct form for a caller that already holds the module; same null rule.
  public static InputManager proxyProvidesInputManager(InputModule instance) {
    return Preconditions.checkNotNull(instance.providesInputManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
