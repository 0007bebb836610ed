/*
 * Returns the GraphManager from a GraphManagerModule, and throws NullPointerException with a
 * message if the module returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import com.callezo.android.graph.androidgraph.GraphManager;

import dagger.internal.Preconditions;

public final class GraphManagerModule_ProvidesGraphManagerFactory {
  public static GraphManager proxyProvidesGraphManager(GraphManagerModule instance) {
    return Preconditions.checkNotNull(instance.providesGraphManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
