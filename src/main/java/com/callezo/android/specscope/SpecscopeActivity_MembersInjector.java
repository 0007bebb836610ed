/*
 * Sets each injected field of SpecscopeActivity from a given value, with one static method per
 * field. The methods write the activity's package-private fields directly, so they have to sit in
 * its package. None of them checks for null, and they do not depend on each other's order.
 */
package com.callezo.android.specscope;

import com.callezo.android.graph.androidgraph.GraphViewInterface;
import com.callezo.android.graph.androidgraph.MarkerManagerInterface;
import com.callezo.android.graph.androidgraph.SignalManagerInterface;
import com.callezo.android.graph.graphuserinput.TouchInput;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;
import com.callezo.android.specscope.drawer.DrawerLayoutManager;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;

public final class SpecscopeActivity_MembersInjector {
  public static void injectFftPreferencesDriver(
      SpecscopeActivity instance, FftPreferencesDriver fftPreferencesDriver) {
    instance.fftPreferencesDriver = fftPreferencesDriver;
  }

  public static void injectTriggerPreferencesDriver(
      SpecscopeActivity instance, TriggerPreferencesDriver triggerPreferencesDriver) {
    instance.triggerPreferencesDriver = triggerPreferencesDriver;
  }

  public static void injectStoragePermissionsNeverAsk(
      SpecscopeActivity instance, BooleanPreference storagePermissionsNeverAsk) {
    instance.storagePermissionsNeverAsk = storagePermissionsNeverAsk;
  }

  public static void injectPaidApplication(
      SpecscopeActivity instance, BooleanPreference paidApplication) {
    instance.paidApplication = paidApplication;
  }

  public static void injectGraphViewInterface(
      SpecscopeActivity instance, GraphViewInterface graphViewInterface) {
    instance.graphViewInterface = graphViewInterface;
  }

  public static void injectMarkerManagerInterface(
      SpecscopeActivity instance, MarkerManagerInterface markerManagerInterface) {
    instance.markerManagerInterface = markerManagerInterface;
  }

  public static void injectSignalManagerInterface(
      SpecscopeActivity instance, SignalManagerInterface signalManagerInterface) {
    instance.signalManagerInterface = signalManagerInterface;
  }

  /**
   * The listener is stored under the TouchListener interface type, so any implementation of it can
   * be injected here.
   */
  public static void injectSpecscopeTouchListener(
      SpecscopeActivity instance, TouchInput.TouchListener specscopeTouchListener) {
    instance.specscopeTouchListener = specscopeTouchListener;
  }

  public static void injectInputManager(
      SpecscopeActivity instance, InputModule.InputManager inputManager) {
    instance.inputManager = inputManager;
  }

  public static void injectDrawerLayoutManager(
      SpecscopeActivity instance, DrawerLayoutManager drawerLayoutManager) {
    instance.drawerLayoutManager = drawerLayoutManager;
  }
}
