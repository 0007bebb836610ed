/*
 * Hosts the spectrum screen. onCreate sets the layout, builds the activity's injection component
 * around the graph view and injects the fields. It then adds the microphone signal to the graph,
 * wires the input to it, restores the FFT and trigger settings and routes touches on the graph to
 * the injected listener. The microphone input is started in onResume and stopped in onPause.
 * Results of the document pickers started by openSignalFromFile and saveSignalToFile come back
 * through onActivityResult, which passes each one to every attached ActivityObserver.
 */
package com.callezo.android.specscope;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.callezo.android.graph.androidgraph.AxisScale.AxisParameters;
import com.callezo.android.graph.androidgraph.GraphManager;
import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.Scale;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.graphbufferinput.Input;
import com.callezo.android.graph.graphbufferinput.InputInterface;
import com.callezo.android.graph.graphuserinput.TouchInput;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.specscope.denpendancyinjection.BaseGraphActivity;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;
import com.callezo.android.specscope.drawer.DrawerLayoutManager;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;
import com.callezo.android.specscope.preferences.FftPreferencesRecall;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;
import com.callezo.android.specscope.preferences.TriggerPreferencesRecall;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The spectrum screen: the graph with the microphone's spectrum and the drawer of settings
 */
public class SpecscopeActivity extends BaseGraphActivity {

    /**
     * The injected fields stay null until inject(this) runs in onCreate, so nothing may use them
     * before that call.
     */
    @Inject
    FftPreferencesDriver fftPreferencesDriver;
    @Inject
    TriggerPreferencesDriver triggerPreferencesDriver;
    @Inject
    @Named("storagePermissionsNeverAsk")
    BooleanPreference storagePermissionsNeverAsk;
    @Inject
    @Named("paidApplication")
    BooleanPreference paidApplication;
    @Inject
    GraphViewInterface graphViewInterface;
    @Inject
    MarkerManagerInterface markerManagerInterface;
    @Inject
    SignalManagerInterface signalManagerInterface;
    @Inject
    TouchInput.TouchListener specscopeTouchListener;
    @Inject
    InputModule.InputManager inputManager;
    @Inject
    DrawerLayoutManager drawerLayoutManager;

    /**
     * attach does not check for duplicates, so an observer attached twice is told of each result
     * twice; observers are never removed.
     */
    private final List<ActivityObserver> activityObservers = new ArrayList<>();
    /**
     * Null until setIncorrectSampleRateSnackBar is first called, so callers of the getter must
     * allow for null.
     */
    private Snackbar incorrectSampleRateSnackBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before findViewById can return the graph view used on the
        // next lines.
        setContentView(R.layout.activity_specscope);

        GraphManager graphManager = (GraphManager) findViewById(R.id.graph_view);
        // The component is built from the graph manager, so it can only be created once the layout
        // exists, and it must come before injection.
        createActivityComponent(graphManager);
        getActivityWithGraphComponent().inject(this);

        // The microphone's spectrum runs from 0 Hz to half the sample rate
        InputInterface input = inputManager.getInputInterface();
        // addSignal returns the listener that the input then feeds. The X axis runs from 0 to half
        // the sample rate, for example 0 to 22050 Hz at 44100 Hz.
        input.addInputListener(signalManagerInterface.addSignal(
                getResources().getInteger(R.integer.microphone_input),
                input.getBufferSize(),
                new AxisParameters(0, input.getSampleRate() / 2, Scale.linear),
                ContextCompat.getColor(this, R.color.microphone_signal)));

        // Settings are recalled only after injection and after the microphone signal exists.
        FftPreferencesRecall.FftPreferencesRecaller.recall(getActivityWithGraphComponent());
        TriggerPreferencesRecall.TriggerPreferencesRecaller.recall(getActivityWithGraphComponent());

        // Touches on the graph go through TouchInput to the injected listener, which receives the
        // pinches and drags.
        graphManager.setOnTouchListener(new TouchInput(specscopeTouchListener));
    }

    @Override
    protected void onResume() {
        // The input is started after super.onResume, and in onPause it is stopped before
        // super.onPause.
        super.onResume();
        ((Input) inputManager.getInputInterface()).start();
    }

    @Override
    protected void onPause() {
        ((Input) inputManager.getInputInterface()).stop();
        super.onPause();
    }

    public void attach(ActivityObserver activityObserver) {
        // Observers must be attached before the result they wait for arrives, or that result is
        // not passed to them.
        activityObservers.add(activityObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Each observer gets every result and must check requestCode itself to pick out its own.
        for (ActivityObserver activityObserver : activityObservers) {
            activityObserver.onActivityResult(requestCode, resultCode, resultData);
        }
    }

    /**
     * Lets the user pick a file to open through the storage framework
     */
    public void openSignalFromFile(int requestCode, String mimeType) {
        // The picked document comes back in onActivityResult under the given requestCode and is
        // handed on to the observers.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Lets the user pick where to save a file through the storage framework
     */
    public void saveSignalToFile(int requestCode, String mimeType, String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        // EXTRA_TITLE only suggests the file name, and the user may change it in the picker.
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        startActivityForResult(intent, requestCode);
    }

    public Snackbar getIncorrectSampleRateSnackBar() {
        return incorrectSampleRateSnackBar;
    }

    /**
     * Keeps the message about a sample rate that can't be used, and shows it
     */
    public void setIncorrectSampleRateSnackBar(Snackbar incorrectSampleRateSnackBar) {
        this.incorrectSampleRateSnackBar = incorrectSampleRateSnackBar;
        // The snackbar is shown as soon as it is stored, and the getter returns this last one.
        incorrectSampleRateSnackBar.show();
    }
}
