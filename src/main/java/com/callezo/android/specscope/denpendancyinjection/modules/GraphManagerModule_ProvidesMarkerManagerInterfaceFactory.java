/*
 * Returns the MarkerManagerInterface from a GraphManagerModule's provider, and throws
 * NullPointerException with a message if that returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import com.callezo.android.graph.androidgraph.MarkerManagerInterface;

import dagger.internal.Preconditions;

public final class GraphManagerModule_ProvidesMarkerManagerInterfaceFactory {
  public static MarkerManagerInterface proxyProvidesMarkerManagerInterface(GraphManagerModule instance) {
    return Preconditions.checkNotNull(instance.providesMarkerManagerInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
