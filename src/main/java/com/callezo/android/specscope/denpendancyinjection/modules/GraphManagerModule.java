/*
 * Exposes one GraphManager and the sub-interfaces it hands out as Dagger bindings. The manager
 * comes in through the constructor, so every provider method reads from the same instance. Each
 * sub-interface is fetched from it when Dagger asks, not stored in the module.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import com.callezo.android.graph.androidgraph.AverageFrequencyManagerInterface;
import com.callezo.android.graph.androidgraph.BackgroundManagerInterface;
import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;

import dagger.Module;
import dagger.Provides;

@Module
public class GraphManagerModule {

    /**
     * Single source for every binding here; it is set by whoever builds the module and is never
     * reassigned.
     */
    private final GraphManager graphManager;

    public GraphManagerModule(GraphManager graphManager) {
        this.graphManager = graphManager;
    }

    @Provides
    GraphManager providesGraphManager() {
        return graphManager;
    }

    @Provides
    GraphViewInterface providesGraphView() {
        // Returns whatever the manager holds at call time; whether repeated calls give the same
        // object depends on GraphManager.
        return graphManager.getGraphViewInterface();
    }

    @Provides
    SignalManagerInterface providesSignalManagerInterface() {
        return graphManager.getSignalManagerInterface();
    }

    @Provides
    MarkerManagerInterface providesMarkerManagerInterface() {
        return graphManager.getMarkerManagerInterface();
    }

    @Provides
    AverageFrequencyManagerInterface providesAverageFrequencyManagerInterface() {
        // Unlike its neighbours, this getter's name drops the Interface suffix, but its result is
        // still bound as AverageFrequencyManagerInterface.
        return graphManager.getAverageFrequencyManager();
    }

    @Provides
    BackgroundManagerInterface providesBackgroundManagerInterface() {
        return graphManager.getBackgroundManagerInterface();
    }
}
