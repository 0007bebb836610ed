/*
 * Returns the GraphViewInterface from a GraphManagerModule, and throws NullPointerException with a
 * message if the module returns null.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import com.callezo.android.graph.androidgraph.GraphViewInterface;

import dagger.internal.Preconditions;

public final class GraphManagerModule_ProvidesGraphViewFactory {
  public static GraphViewInterface proxyProvidesGraphView(GraphManagerModule instance) {
    return Preconditions.checkNotNull(instance.providesGraphView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
