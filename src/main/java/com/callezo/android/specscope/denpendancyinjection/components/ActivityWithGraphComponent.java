/*
 * Per-activity Dagger component that joins the application component with activity, input, FFT and
 * trigger preference, graph manager and drawer layout modules. BaseGraphActivity builds it,
 * supplying GraphManagerModule, ActivityModule and InputModule instances it creates. Each inject
 * method fills the injected members of one of the listed types.
 */
package com.callezo.android.specscope.denpendancyinjection.components;

import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule;
import com.callezo.android.specscope.denpendancyinjection.modules.DrawerLayoutModule;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule;
import com.callezo.android.specscope.denpendancyinjection.scopes.PerActivity;
import com.callezo.android.specscope.drawer.FftPreferences;
import com.callezo.android.specscope.drawer.SignalFileAccess;
import com.callezo.android.specscope.drawer.TriggerPreferences;
import com.callezo.android.specscope.preferences.FftPreferencesRecall;
import com.callezo.android.specscope.preferences.TriggerPreferencesRecall;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        ActivityModule.class, InputModule.class, FftPreferencesModule.class, TriggerPreferencesModule.class,
        GraphManagerModule.class, DrawerLayoutModule.class })
public interface ActivityWithGraphComponent
{
    void inject(SpecscopeActivity activity);

    void inject(FftPreferences fftPreferences);

    void inject(SignalFileAccess signalFileAccess);

    void inject(TriggerPreferences triggerPreferences);

    // The nested recaller and its enclosing FftPreferencesRecall have separate inject methods, so
    // each must be injected on its own.
    void inject(FftPreferencesRecall.FftPreferencesRecaller fftPreferencesRecaller);

    void inject(FftPreferencesRecall fftPreferencesRecall);

    void inject(TriggerPreferencesRecall triggerPreferencesRecall);
}
