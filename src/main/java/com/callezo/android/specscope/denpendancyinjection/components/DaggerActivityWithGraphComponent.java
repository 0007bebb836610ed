/*
 * Supplies SpecscopeActivity, the FftPreferences and TriggerPreferences screens, the two
 * preference recall classes and SignalFileAccess with their dependencies, taken from six Dagger
 * modules. A caller gets a Builder, sets the required modules and the application component, then
 * calls build, which copies the module references into a new component. Each public inject method
 * passes its target to a private method that sets the fields one at a time through that class's
 * members injector. No provided value is stored here: every getter calls the module's provider
 * method again on each request, so separate injections obtain their values through separate module
 * calls.
 */
package com.callezo.android.specscope.denpendancyinjection.components;

import android.content.SharedPreferences;

import com.callezo.android.graph.graphuserinput.TouchInput;
import com.callezo.android.preferencehelper.preferences.BooleanPreference;
import com.callezo.android.preferencehelper.preferences.IntegerPreference;
import com.callezo.android.preferencehelper.preferences.StringPreference;
import com.callezo.android.specscope.SpecscopeActivity;
import com.callezo.android.specscope.SpecscopeActivity_MembersInjector;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule_ProvidesActivityFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule_ProvidesPaidApplicationFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule_ProvidesSharedPreferencesFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.ActivityModule_ProvidesStoragePermissionGrantedFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.DrawerLayoutModule;
import com.callezo.android.specscope.denpendancyinjection.modules.DrawerLayoutModule_ProvidesDrawerLayoutManagerFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvideFftSharedPreferencesFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesBinSizeFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesFftPreferencesDriverFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesFrequencyAxisFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesSampleAveragingFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesSampleRateFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesShowMarkersFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.FftPreferencesModule_ProvidesWindowFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule_ProvidesGraphManagerFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule_ProvidesGraphViewFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule_ProvidesMarkerManagerInterfaceFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.GraphManagerModule_ProvidesSignalManagerInterfaceFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule_ProvideTouchInputListenerFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.InputModule_ProvidesInputManagerFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule_ProvideTriggerSharedPreferencesFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule_ProvidesHoldOffFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule_ProvidesHoldOffTimeoutFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule_ProvidesPeakHoldFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule_ProvidesPeakHoldTimeoutFactory;
import com.callezo.android.specscope.denpendancyinjection.modules.TriggerPreferencesModule_ProvidesTriggerPreferencesDriverFactory;
import com.callezo.android.specscope.drawer.DrawerLayoutManager;
import com.callezo.android.specscope.drawer.FftPreferences;
import com.callezo.android.specscope.drawer.FftPreferences_MembersInjector;
import com.callezo.android.specscope.drawer.SignalFileAccess;
import com.callezo.android.specscope.drawer.SignalFileAccess_MembersInjector;
import com.callezo.android.specscope.drawer.TriggerPreferences;
import com.callezo.android.specscope.drawer.TriggerPreferences_MembersInjector;
import com.callezo.android.specscope.preferences.FftPreferencesDriver;
import com.callezo.android.specscope.preferences.FftPreferencesRecall;
import com.callezo.android.specscope.preferences.FftPreferencesRecall_MembersInjector;
import com.callezo.android.specscope.preferences.TriggerPreferencesDriver;
import com.callezo.android.specscope.preferences.TriggerPreferencesRecall;
import com.callezo.android.specscope.preferences.TriggerPreferencesRecall_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component implementation whose only mutable state is the six module references that initialize
 * copies from the builder; the getters read those references on every call.
 */
public final class DaggerActivityWithGraphComponent implements ActivityWithGraphComponent {
  /**
   * Module references, each assigned once in initialize and never reassigned, so later builder
   * setter calls do not affect an already built component.
   */
  private FftPreferencesModule fftPreferencesModule;

  private ActivityModule activityModule;

  private GraphManagerModule graphManagerModule;

  private InputModule inputModule;

  private TriggerPreferencesModule triggerPreferencesModule;

  private DrawerLayoutModule drawerLayoutModule;

  /**
   * Private, so Builder.build is the only path that creates a component, and it runs only after
   * the required modules have passed its null checks.
   */
  private DaggerActivityWithGraphComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FftPreferencesDriver getFftPreferencesDriver() {
    // Builds the FFT driver from the activity, graph manager, graph view, signal manager, marker
    // manager and input manager, each fetched by its own module call. It is called once per
    // injection of SpecscopeActivity, FftPreferences or FftPreferencesRecall, so injecting all
    // three asks the module three times.
    return FftPreferencesModule_ProvidesFftPreferencesDriverFactory.proxyProvidesFftPreferencesDriver(
        fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        GraphManagerModule_ProvidesGraphManagerFactory.proxyProvidesGraphManager(graphManagerModule),
        GraphManagerModule_ProvidesGraphViewFactory.proxyProvidesGraphView(graphManagerModule),
        GraphManagerModule_ProvidesSignalManagerInterfaceFactory.proxyProvidesSignalManagerInterface(
            graphManagerModule),
        GraphManagerModule_ProvidesMarkerManagerInterfaceFactory.proxyProvidesMarkerManagerInterface(
            graphManagerModule),
        InputModule_ProvidesInputManagerFactory.proxyProvidesInputManager(inputModule));
  }

  @SuppressWarnings("unchecked")
  private TriggerPreferencesDriver getTriggerPreferencesDriver() {
    // Same pattern as the FFT driver, but it needs only the activity, graph view, signal manager
    // and input manager, with no graph manager or marker manager.
    return TriggerPreferencesModule_ProvidesTriggerPreferencesDriverFactory.proxyProvidesTriggerPreferencesDriver(
        triggerPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        GraphManagerModule_ProvidesGraphViewFactory.proxyProvidesGraphView(graphManagerModule),
        GraphManagerModule_ProvidesSignalManagerInterfaceFactory.proxyProvidesSignalManagerInterface(
            graphManagerModule),
        InputModule_ProvidesInputManagerFactory.proxyProvidesInputManager(inputModule));
  }

  @SuppressWarnings("unchecked")
  private SharedPreferences getSharedPreferences() {
    // Activity-level preferences, derived from the provided activity; the storage-permission and
    // paid-application preferences both read from this source, not from the FFT or trigger
    // preferences.
    return ActivityModule_ProvidesSharedPreferencesFactory.proxyProvidesSharedPreferences(
        activityModule, ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule));
  }

  @SuppressWarnings("unchecked")
  private BooleanPreference getStoragePermissionGrantedPreference() {
    // Calls getSharedPreferences again instead of reusing an earlier result, so this preference
    // and the paid-application one each trigger their own module call.
    return ActivityModule_ProvidesStoragePermissionGrantedFactory.proxyProvidesStoragePermissionGranted(
        activityModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreference getPaidApplicationPreference() {
    // Takes the same inputs as the storage-permission preference, but passes them to a different
    // module method.
    return ActivityModule_ProvidesPaidApplicationFactory.proxyProvidesPaidApplication(activityModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private TouchInput.TouchListener getTouchListener() {
    // The touch listener takes the same views, managers and input manager as the FFT driver, minus
    // the graph manager; each argument comes from a fresh module call.
    return InputModule_ProvideTouchInputListenerFactory.proxyProvideTouchInputListener(inputModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        GraphManagerModule_ProvidesGraphViewFactory.proxyProvidesGraphView(graphManagerModule),
        GraphManagerModule_ProvidesSignalManagerInterfaceFactory.proxyProvidesSignalManagerInterface(
            graphManagerModule),
        GraphManagerModule_ProvidesMarkerManagerInterfaceFactory.proxyProvidesMarkerManagerInterface(
            graphManagerModule),
        InputModule_ProvidesInputManagerFactory.proxyProvidesInputManager(inputModule));
  }

  @SuppressWarnings("unchecked")
  private DrawerLayoutManager getDrawerLayoutManager() {
    // Needs only the activity; the drawer module is always present because build creates a default
    // one when none was set.
    return DrawerLayoutModule_ProvidesDrawerLayoutManagerFactory.proxyProvidesDrawerLayoutManager(
        drawerLayoutModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule));
  }

  @SuppressWarnings("unchecked")
  private SharedPreferences getFftSharedPreferences() {
    // Preferences used by the six FFT preference getters below. It is a separate source from
    // getSharedPreferences, and each getter calls this method on its own.
    return FftPreferencesModule_ProvideFftSharedPreferencesFactory.proxyProvideFftSharedPreferences(
        fftPreferencesModule, ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule));
  }

  @SuppressWarnings("unchecked")
  private StringPreference getSampleRatePreference() {
    // Sample rate, window, bin size and frequency axis come back as StringPreference, sample
    // averaging as IntegerPreference and show markers as BooleanPreference. All six follow the
    // same pattern: module, activity, FFT shared preferences.
    return FftPreferencesModule_ProvidesSampleRateFactory.proxyProvidesSampleRate(fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getFftSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private StringPreference getWindowPreference() {
    return FftPreferencesModule_ProvidesWindowFactory.proxyProvidesWindow(fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getFftSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private StringPreference getBinSizePreference() {
    return FftPreferencesModule_ProvidesBinSizeFactory.proxyProvidesBinSize(fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getFftSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private IntegerPreference getSampleAveragingPreference() {
    // The integer-typed preference in the FFT group. Its wiring is otherwise identical to the
    // string-typed getters around it.
    return FftPreferencesModule_ProvidesSampleAveragingFactory.proxyProvidesSampleAveraging(fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getFftSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private StringPreference getFrequencyAxisPreference() {
    return FftPreferencesModule_ProvidesFrequencyAxisFactory.proxyProvidesFrequencyAxis(fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getFftSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreference getShowMarkersPreference() {
    return FftPreferencesModule_ProvidesShowMarkersFactory.proxyProvidesShowMarkers(fftPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getFftSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private SharedPreferences getTriggerSharedPreferences() {
    // Trigger preferences come from the trigger module, not from the activity module, and back the
    // four peak-hold and hold-off getters.
    return TriggerPreferencesModule_ProvideTriggerSharedPreferencesFactory.proxyProvideTriggerSharedPreferences(
        triggerPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule));
  }

  @SuppressWarnings("unchecked")
  private BooleanPreference getPeakHoldPreference() {
    // Peak hold and hold off are BooleanPreference switches; their timeouts, in the two getters
    // after each, are IntegerPreference values. Every one calls getTriggerSharedPreferences
    // afresh.
    return TriggerPreferencesModule_ProvidesPeakHoldFactory.proxyProvidesPeakHold(triggerPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getTriggerSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private IntegerPreference getPeakHoldTimeoutPreference() {
    return TriggerPreferencesModule_ProvidesPeakHoldTimeoutFactory.proxyProvidesPeakHoldTimeout(triggerPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getTriggerSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private BooleanPreference getHoldOffPreference() {
    return TriggerPreferencesModule_ProvidesHoldOffFactory.proxyProvidesHoldOff(triggerPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getTriggerSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private IntegerPreference getHoldOffTimeoutPreference() {
    return TriggerPreferencesModule_ProvidesHoldOffTimeoutFactory.proxyProvidesHoldOffTimeout(triggerPreferencesModule,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule),
        getTriggerSharedPreferences());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies references only. The builder's applicationComponent is checked in build, but it is
    // not copied into any field here.
    this.fftPreferencesModule = builder.fftPreferencesModule;
    this.activityModule = builder.activityModule;
    this.graphManagerModule = builder.graphManagerModule;
    this.inputModule = builder.inputModule;
    this.triggerPreferencesModule = builder.triggerPreferencesModule;
    this.drawerLayoutModule = builder.drawerLayoutModule;
  }

  @Override
  public void inject(SpecscopeActivity activity) {
    // Delegates to the private injector; its return value is ignored because the caller already
    // holds the instance.
    injectSpecscopeActivity(activity);
  }

  @Override
  public void inject(FftPreferences fragment) {
    injectFftPreferences(fragment);
  }

  @Override
  public void inject(FftPreferencesRecall fftPreferencesRecall) {
    injectFftPreferencesRecall(fftPreferencesRecall);
  }

  @Override
  public void inject(FftPreferencesRecall.FftPreferencesRecaller fftPreferencesRecaller) {
  }

  @Override
  public void inject(TriggerPreferences triggerPreferences) {
    injectTriggerPreferences(triggerPreferences);
  }

  @Override
  public void inject(TriggerPreferencesRecall triggerPreferencesRecall) {
    injectTriggerPreferencesRecall(triggerPreferencesRecall);
  }

  @Override
  public void inject(SignalFileAccess signalFileAccess) {
    injectSignalFileAccess(signalFileAccess);
  }

  @SuppressWarnings("unchecked")
  private SpecscopeActivity injectSpecscopeActivity(SpecscopeActivity instance) {
    // Fields are set in this order. Each call gets its own value: the graph view, signal manager
    // and marker manager are requested here and again inside getFftPreferencesDriver,
    // getTriggerPreferencesDriver and getTouchListener.
    SpecscopeActivity_MembersInjector.injectFftPreferencesDriver(instance, getFftPreferencesDriver());
    SpecscopeActivity_MembersInjector.injectTriggerPreferencesDriver(instance, getTriggerPreferencesDriver());
    // Receives the storage-permission preference built from the activity-level shared preferences.
    SpecscopeActivity_MembersInjector.injectStoragePermissionsNeverAsk(instance, getStoragePermissionGrantedPreference());
    SpecscopeActivity_MembersInjector.injectPaidApplication(instance, getPaidApplicationPreference());
    // The graph view, marker manager and signal manager are injected directly from the graph
    // manager module, not through a local getter.
    SpecscopeActivity_MembersInjector.injectGraphViewInterface(instance,
        GraphManagerModule_ProvidesGraphViewFactory.proxyProvidesGraphView(graphManagerModule));
    SpecscopeActivity_MembersInjector.injectMarkerManagerInterface(instance,
        GraphManagerModule_ProvidesMarkerManagerInterfaceFactory.proxyProvidesMarkerManagerInterface(graphManagerModule));
    SpecscopeActivity_MembersInjector.injectSignalManagerInterface(instance,
        GraphManagerModule_ProvidesSignalManagerInterfaceFactory.proxyProvidesSignalManagerInterface(graphManagerModule));
    // Unlike the directly provided managers, the touch listener is assembled through
    // getTouchListener from five module-provided objects.
    SpecscopeActivity_MembersInjector.injectSpecscopeTouchListener(instance, getTouchListener());
    SpecscopeActivity_MembersInjector.injectInputManager(instance,
        InputModule_ProvidesInputManagerFactory.proxyProvidesInputManager(inputModule));
    // Set last; its only input is the activity.
    SpecscopeActivity_MembersInjector.injectDrawerLayoutManager(instance, getDrawerLayoutManager());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FftPreferences injectFftPreferences(FftPreferences instance) {
    // Receives the FFT driver plus six preference objects, each built on its own call to
    // getFftSharedPreferences.
    FftPreferences_MembersInjector.injectFftPreferencesDriver(instance, getFftPreferencesDriver());
    FftPreferences_MembersInjector.injectSampleRatePreference(instance, getSampleRatePreference());
    FftPreferences_MembersInjector.injectWindowPreference(instance, getWindowPreference());
    FftPreferences_MembersInjector.injectBinSizePreference(instance, getBinSizePreference());
    FftPreferences_MembersInjector.injectSampleAveragingPreference(instance, getSampleAveragingPreference());
    FftPreferences_MembersInjector.injectFrequencyAxisScalePreference(instance, getFrequencyAxisPreference());
    FftPreferences_MembersInjector.injectShowMarkersPreference(instance, getShowMarkersPreference());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FftPreferencesRecall injectFftPreferencesRecall(FftPreferencesRecall instance) {
    // Gets the same driver and six preferences as FftPreferences, but also receives the activity,
    // set second here.
    FftPreferencesRecall_MembersInjector.injectFftPreferencesDriver(instance, getFftPreferencesDriver());
    FftPreferencesRecall_MembersInjector.injectActivity(instance,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule));
    FftPreferencesRecall_MembersInjector.injectSampleRatePreference(instance, getSampleRatePreference());
    FftPreferencesRecall_MembersInjector.injectWindowPreference(instance, getWindowPreference());
    FftPreferencesRecall_MembersInjector.injectBinSizePreference(instance, getBinSizePreference());
    FftPreferencesRecall_MembersInjector.injectSampleAveragingPreference(instance, getSampleAveragingPreference());
    FftPreferencesRecall_MembersInjector.injectFrequencyAxisScalePreference(instance, getFrequencyAxisPreference());
    FftPreferencesRecall_MembersInjector.injectShowMarkersPreference(instance, getShowMarkersPreference());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TriggerPreferences injectTriggerPreferences(TriggerPreferences instance) {
    // The trigger screen gets the driver and four preferences: two enable switches, each followed
    // by its timeout.
    TriggerPreferences_MembersInjector.injectTriggerPreferencesDriver(instance, getTriggerPreferencesDriver());
    TriggerPreferences_MembersInjector.injectPeakHoldEnabledPreference(instance, getPeakHoldPreference());
    TriggerPreferences_MembersInjector.injectPeakHoldTimeoutPreference(instance, getPeakHoldTimeoutPreference());
    TriggerPreferences_MembersInjector.injectHoldOffEnabledPreference(instance, getHoldOffPreference());
    TriggerPreferences_MembersInjector.injectHoldOffTimeoutPreference(instance, getHoldOffTimeoutPreference());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TriggerPreferencesRecall injectTriggerPreferencesRecall(
      TriggerPreferencesRecall instance) {
    // Same five values as TriggerPreferences, fetched again through separate calls, so the two
    // objects never receive values from a shared call.
    TriggerPreferencesRecall_MembersInjector.injectTriggerPreferencesDriver(instance, getTriggerPreferencesDriver());
    TriggerPreferencesRecall_MembersInjector.injectPeakHoldEnabledPreference(instance, getPeakHoldPreference());
    TriggerPreferencesRecall_MembersInjector.injectPeakHoldTimeoutPreference(instance, getPeakHoldTimeoutPreference());
    TriggerPreferencesRecall_MembersInjector.injectHoldOffEnabledPreference(instance, getHoldOffPreference());
    TriggerPreferencesRecall_MembersInjector.injectHoldOffTimeoutPreference(instance, getHoldOffTimeoutPreference());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private SignalFileAccess injectSignalFileAccess(SignalFileAccess instance) {
    // Needs only the activity, the input manager and the signal manager; no preference or graph
    // view is set on this class.
    SignalFileAccess_MembersInjector.injectActivity(instance,
        ActivityModule_ProvidesActivityFactory.proxyProvidesActivity(activityModule));
    SignalFileAccess_MembersInjector.injectInputManager(instance,
        InputModule_ProvidesInputManagerFactory.proxyProvidesInputManager(inputModule));
    SignalFileAccess_MembersInjector.injectSignalManagerInterface(instance,
        GraphManagerModule_ProvidesSignalManagerInterfaceFactory.proxyProvidesSignalManagerInterface(graphManagerModule));
    return instance;
  }

  /**
   * Collects modules before a component exists. Setters may be called in any order and more than
   * once, and the last non-null value wins.
   */
  public static final class Builder {
    private FftPreferencesModule fftPreferencesModule;

    private ActivityModule activityModule;

    private GraphManagerModule graphManagerModule;

    private InputModule inputModule;

    private TriggerPreferencesModule triggerPreferencesModule;

    private DrawerLayoutModule drawerLayoutModule;

    /**
     * Required by build, which fails without it, even though initialize does not carry it into the
     * component.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ActivityWithGraphComponent build() {
      // The activity, graph manager and input modules have no defaults, so build throws
      // IllegalStateException naming the first missing one, checked in that order.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (graphManagerModule == null) {
        throw new IllegalStateException(GraphManagerModule.class.getCanonicalName() + " must be set");
      }
      if (inputModule == null) {
        throw new IllegalStateException(InputModule.class.getCanonicalName() + " must be set");
      }
      // These three modules have no-argument constructors, so a missing one is replaced by a
      // default instance. The assignment writes to the builder's own field, which a later build
      // call will reuse.
      if (fftPreferencesModule == null) {
        this.fftPreferencesModule = new FftPreferencesModule();
      }
      if (triggerPreferencesModule == null) {
        this.triggerPreferencesModule = new TriggerPreferencesModule();
      }
      if (drawerLayoutModule == null) {
        this.drawerLayoutModule = new DrawerLayoutModule();
      }
      // Checked after the defaults above are filled in. If this throws, the builder already holds
      // the default FFT, trigger and drawer modules.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each successful build returns a new component, and components built from the same builder
      // share its module instances.
      return new DaggerActivityWithGraphComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here instead of at build time. Returns this so calls can be chained.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder inputModule(InputModule inputModule) {
      this.inputModule = Preconditions.checkNotNull(inputModule);
      return this;
    }

    public Builder fftPreferencesModule(FftPreferencesModule fftPreferencesModule) {
      this.fftPreferencesModule = Preconditions.checkNotNull(fftPreferencesModule);
      return this;
    }

    public Builder triggerPreferencesModule(TriggerPreferencesModule triggerPreferencesModule) {
      this.triggerPreferencesModule = Preconditions.checkNotNull(triggerPreferencesModule);
      return this;
    }

    public Builder graphManagerModule(GraphManagerModule graphManagerModule) {
      this.graphManagerModule = Preconditions.checkNotNull(graphManagerModule);
      return this;
    }

    public Builder drawerLayoutModule(DrawerLayoutModule drawerLayoutModule) {
      this.drawerLayoutModule = Preconditions.checkNotNull(drawerLayoutModule);
      return this;
    }

    /**
     * Stores the component with the same null check as the module setters; build refuses to run
     * until this has been called with a non-null value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
