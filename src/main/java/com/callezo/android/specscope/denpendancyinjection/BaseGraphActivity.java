/*
 * Base activity that builds and holds the per-activity Dagger component for screens that show a
 * graph. A subclass must call createActivityComponent with its GraphManager before anything calls
 * getActivityWithGraphComponent, which otherwise throws. The component depends on the
 * application-wide component taken from BaseApplication, so the application object must be of that
 * type.
 */
package com.callezo.android.specscope.denpendancyinjection;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInput;
import com.callezo.android.specscope.denpendancyinjection.components.ActivityWithGraphComponent;
import com.callezo.android.specscope.denpendancyinjection.components.ApplicationComponent;
import com.callezo.android.specscope.denpendancyinjection.components.DaggerActivityWithGraphComponent;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;

public class BaseGraphActivity extends AppCompatActivity
{
    private ActivityWithGraphComponent activityWithGraphComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    protected void createActivityComponent(GraphManager graphManager)
    {
        activityWithGraphComponent = DaggerActivityWithGraphComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .graphManagerModule(new GraphManagerModule(graphManager))
                .activityModule(new ActivityModule(this))
                .inputModule(new InputModule(new MicrophoneFFTInput(graphManager.getGraphViewInterface(), 1024)))
                .build();
    }

    private ApplicationComponent getApplicationComponent()
    {
        // Throws ClassCastException if the application object is not a BaseApplication.
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    public ActivityWithGraphComponent getActivityWithGraphComponent()
    {
        if(null == activityWithGraphComponent)
        {
            throw new RuntimeException("createActivityComponent has to be called with graph manager " +
                    "before the activity preference component can be used");
        }

        return activityWithGraphComponent;
    }
}
