/*
 * Returns the SignalManagerInterface from a GraphManagerModule's provider, and throws
 * NullPointerException with a message if that returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import com.callezo.android.graph.androidgraph.SignalManagerInterface;

import dagger.internal.Preconditions;

public final class GraphManagerModule_ProvidesSignalManagerInterfaceFactory {
  public static SignalManagerInterface proxyProvidesSignalManagerInterface(GraphManagerModule instance) {
    return Preconditions.checkNotNull(instance.providesSignalManagerInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
