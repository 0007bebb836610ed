/*
 * Holds the current Input and exposes an InputManager that can swap it at run time, along with the
 * touch listener binding that receives that manager. A swap moves the old input's listeners onto
 * the new one, and also its FFT listener when both inputs are microphone FFT inputs. It then
 * initialises the new input and restarts it only if the old one was running. The input field is
 * shared between the module and every InputManager it creates. Each providesInputManager call
 * builds a new manager, so the synchronized lock is held per manager, not per module.
 */
package com.callezo.android.specscope.denpendancyinjection.modules;

import android.app.Activity;
import android.util.SparseArray;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.graphbufferinput.Input;
import com.callezo.android.graph.graphbufferinput.InputFftListener;
import com.callezo.android.graph.graphbufferinput.InputInterface;
import com.callezo.android.graph.graphbufferinput.InputListener;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInput;
import com.callezo.android.graph.graphbufferinput.MicrophoneFFTInputInterface;
import com.callezo.android.graph.graphuserinput.TouchInput;
import com.callezo.android.specscope.SpecScopeTouchInput;

import dagger.Module;
import dagger.Provides;

@Module
public class InputModule {

    public InputModule(Input input) {
        this.input = input;
    }

    /**
     * Current input, seeded by the constructor. If it starts as null, the first setInput only
     * stores the new input, without initialising or starting it.
     */
    private Input input;

    @Provides
    InputManager providesInputManager() {
        return new InputManager();
    }

    @Provides
    TouchInput.TouchListener provideTouchInputListener(
            Activity activity,
            GraphViewInterface graphViewInterface,
            SignalManagerInterface signalManagerInterface,
            MarkerManagerInterface markerManagerInterface,
            InputManager inputManager) {
        return new SpecScopeTouchInput(activity, graphViewInterface, signalManagerInterface, markerManagerInterface, inputManager);
    }

    public class InputManager {
        InputManager () {
        }

        /**
         * With an existing input, the order is: record whether it was running, stop it, collect
         * its listeners and FFT listener, destroy it, then give those listeners to the new input
         * before initialise and start run on it.
         */
        public synchronized void setInput(Input input) {
            if (InputModule.this.input != null) {
                boolean inputWasRunning = InputModule.this.input.isRunning();
                InputModule.this.input.stop();
                SparseArray<InputListener> listeners = InputModule.this.input.getInputListeners();
                InputFftListener fftListener = null;
                if (InputModule.this.input instanceof MicrophoneFFTInput) {
                    // The check is against the concrete MicrophoneFFTInput class, but the cast is
                    // to its interface. An old input of any other type leaves fftListener null.
                    fftListener = ((MicrophoneFFTInputInterface) InputModule.this.input).getInputFftListener();
                }
                InputModule.this.input.destroy();

                final int size = listeners.size();
                for (int i = 0; i < size; ++i) {
                    // Only listener values are passed on; the SparseArray keys from the old input
                    // are left for the new input's addInputListener to decide.
                    input.addInputListener(listeners.valueAt(i));
                }

                // The FFT listener carries over only when both the old and the new input are
                // MicrophoneFFTInput; otherwise it is dropped.
                if (fftListener != null && (input instanceof MicrophoneFFTInput)) {
                    ((MicrophoneFFTInput) input).setInputFftListener(fftListener);
                }

                // Every swap initialises the new input, but it is started only if the old one was
                // running, so a stopped input stays stopped after a swap.
                input.initialise();
                if (inputWasRunning) {
                    input.start();
                }

            }

            // This line is also reached when no input existed before; in that case the new input
            // is stored without being initialised or started here.
            InputModule.this.input = input;

        }

        /**
         * Returns the current input as its interface type; holding the same lock as setInput means
         * a caller on this manager never sees a swap half done.
         */
        public synchronized InputInterface getInputInterface() {
            return InputModule.this.input;
        }
    }
}
