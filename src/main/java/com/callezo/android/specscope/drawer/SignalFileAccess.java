package com.callezo.android.specscope.drawer;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.callezo.android.graph.androidgraph.SignalBufferInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.specscope.ActivityObserver;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.denpendancyinjection.components.ActivityWithGraphComponent;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;
import com.callezo.android.specscope.signalpersistance.SignalBufferXml;
import com.callezo.android.specscope.signalpersistance.XmlAccess;

import java.io.FileNotFoundException;

import javax.inject.Inject;

/**
 * A class which packages the necessary functionality required to access the file storage
 * framework, and to import or export signal buffer files
 */
public class SignalFileAccess implements ActivityObserver {

    private static final String TAG = SignalFileAccess.class.getName();

    private static final String DEFAULT_FILE_NAME = "signalExport";

    private static final String MIME_TYPE = "text/xml";

    /**
     * The two request codes must differ, because onActivityResult tells an open result from a save
     * result only by this value.
     */
    private static final int READ_REQUEST_CODE = 42;
    private static final int CREATE_REQUEST_CODE = 43;

    @Inject
    Activity activity;

    @Inject
    InputModule.InputManager inputManager;

    @Inject
    SignalManagerInterface signalManagerInterface;

    /**
     * Constructor
     *
     * @param activityWithGraphComponent Stores references to the existing objects which
     *                                   fulfill the dependencies for this class
     *                                   <p>
     *                                   Using Dagger 2 injection for this. This class needs to access the activity as that is needed
     *                                   to access the storage framework. This class needs access to the imported signal to be able
     *                                   to write data to a file and it also needs to import the signal from the file as well which
     *                                   is why it needs the signalManager reference
     */
    SignalFileAccess(final ActivityWithGraphComponent activityWithGraphComponent) {
        // Injection has to come first: activity stays null until inject runs, and the cast on the
        // next line would fail before it.
        activityWithGraphComponent.inject(this);
        ((SpecscopeActivity) activity).attach(this);
    }

    /**
     * Launch the file selection page using the storage framework
     */
    void launchOpenFileIntent() {
        ((SpecscopeActivity) activity).openSignalFromFile(READ_REQUEST_CODE, MIME_TYPE);
    }

    /**
     * Launch the file selection to save a file using the storage framework
     */
    void launchSaveFileIntent() {
        ((SpecscopeActivity) activity).saveSignalToFile(CREATE_REQUEST_CODE, MIME_TYPE, DEFAULT_FILE_NAME);
    }

    /**
     * Remove the signal in the playback signal buffer and graph.
     */
    void removeOpenedSignal() {
        // The playback signal is found by the resource id R.integer.playback, the same id used
        // when it is added and when its presence is checked.
        signalManagerInterface.removeSignal(activity.getResources().getInteger(R.integer.playback));
    }

    /**
     * Is there a playback buffer already present?
     *
     * @return True if there is otherwise false
     */
    boolean playbackSignalPresent() {
        return signalManagerInterface.hasSignal(activity.getResources().getInteger(R.integer.playback));
    }

    /*
     * Called by the activity with the result of the file open or file save interface, so one
     * function handles both the reading and writing of files
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        // A cancelled picker can return no data; in that case nothing happens and no message is
        // shown.
        if (resultData != null) {

            final Uri uri = resultData.getData();

            // Results with any other request code, or a result code other than RESULT_OK, are
            // ignored.
            if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

                // Open the file passed in to (hopefully) fill the buffer and display the signal
                openSignalFile(uri);
            } else if (requestCode == CREATE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

                // Write the data to a file with the name passed back
                try {
                    writeFileContent(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorReadingFile("File could not be saved please try another location");
                }
            }
        }
    }

    /**
     * Open the signal file located at the URI passed in.
     *
     * @param uri The identifier of the signal file to open through the storage framework
     */
    private void openSignalFile(final Uri uri) {

        XmlAccess<SignalBufferXml> xmlFile = new XmlAccess<>(SignalBufferXml.class);
        try {
            // If the stream cannot be opened, the FileNotFoundException is caught below. A null
            // result from the reader is treated as a malformed file.
            SignalBufferXml xmlObject = xmlFile.readXmlFromFile(activity.getContentResolver().openInputStream(uri));

            if (xmlObject != null) {
                // The version is checked before any axis parameters are read, so a file from
                // another version is rejected without touching its contents.
                if (xmlObject.getFileVersion().equals(SignalBufferXml.FILE_VERSION)) {

                    Log.i(TAG, "Opening file " + uri.getPath());
                    // The file's axis maximum is doubled to get its sample rate, for example 22050
                    // gives 44100.
                    float sampleRate = xmlObject.getAxisParameters().getAxisParameters().getMaximumValue() * 2.0f;
                    // A file is loaded only when its rate equals the current input rate exactly.
                    // Otherwise the user is asked to change the rate first, and no playback signal
                    // is added.
                    if (sampleRate == inputManager.getInputInterface().getSampleRate()) {
                        // Create the new signal to store this data in
                        SignalBufferInterface signalBufferPlayback = signalManagerInterface.addSignal(activity.getResources().getInteger(R.integer.playback), xmlObject.getBuffer().length,
                                xmlObject.getAxisParameters().getAxisParameters(), ContextCompat.getColor(activity.getBaseContext(), R.color.playback_signal));

                        // Update the buffer to show in the graph
                        signalBufferPlayback.bufferUpdate(xmlObject.getBuffer());
                    } else {
                        // The cast to int affects only the message text, not the comparison above.
                        errorReadingFile("Sample rate of file selected was " + (int) sampleRate + ". Please set the sample rate and reopen");
                    }
                } else {
                    errorReadingFile("File Version " + xmlObject.getFileVersion() + " does not match expected 1.0");
                }
            } else {
                errorReadingFile("File Malformed please try another file");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            errorReadingFile("File could not be opened please try another file");
        }
    }

    /**
     * Save the current input data to the file selected by the user and passed back
     */
    private void writeFileContent(final Uri uri) throws Exception {

        // Get a reference to the signal buffer so that its parameters can be persisted to the file
        SignalBufferInterface signalBuffer = signalManagerInterface.getSignalBufferInterface(activity.getResources().getInteger(R.integer.microphone_input));

        // The saved data comes from the microphone input buffer, not from the playback buffer.
        ContentResolver resolver = activity.getContentResolver();
        XmlAccess<SignalBufferXml> xmlFile = new XmlAccess<>(SignalBufferXml.class);
        //noinspection ConstantConditions
        xmlFile.writeXmlToFile(resolver.openOutputStream(uri), new SignalBufferXml(signalBuffer));
    }

    private void errorReadingFile(String message) {
        // The message is shown on the graph view. If that view is absent, the message is only
        // logged.
        final View rootView = activity.findViewById(R.id.graph_view);
        if (rootView != null) {
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show();
        }
        Log.i(TAG, message);
    }
}
