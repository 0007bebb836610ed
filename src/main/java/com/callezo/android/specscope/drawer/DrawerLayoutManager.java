/*
 * Runs the navigation drawer of a SpecscopeActivity: it binds the drawer views with ButterKnife,
 * briefly opens and then closes the drawer after start-up, and routes the drawer buttons either to
 * preference fragments or to signal-file actions through a SignalFileAccess. The two radio buttons
 * swap an FftPreferences or TriggerPreferences fragment in and out of the drawer_preference_list
 * container. previousCheckedId remembers which radio button was last selected, so a second tap on
 * the same button can close its fragment. The open/close file button icon is reset on removal and
 * refreshed in onActivityResult, according to whether a playback signal is present.
 */
package com.callezo.android.specscope.drawer;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callezo.android.specscope.ActivityObserver;
import com.callezo.android.specscope.R;
import com.callezo.android.specscope.SpecscopeActivity;

public class DrawerLayoutManager implements ActivityObserver, LifecycleObserver {

  /**
   * Delays are counted from construction: the drawer opens 500 ms in and closes at 2000 ms, so it
   * stays open for about 1.5 s.
   */
  private static final int DELAYED_DRAWER_OPEN_MS = 500;
  private static final int DELAYED_DRAWER_CLOSE_MS = 2000;
  @BindView(R.id.drawer_radio)
  RadioGroup drawerRadioGroup;
  /**
   * 0 means nothing has been checked yet; after clearCheck it becomes -1, which RadioGroup returns
   * when no button is checked.
   */
  private int previousCheckedId = 0;
  @BindView(R.id.drawer_layout)
  DrawerLayout drawerLayout;
  private final FragmentActivity activity;
  @BindView(R.id.open_close_file_button)
  ImageButton openCloseFileButton;
  private SignalFileAccess signalFileAccess;

  public DrawerLayoutManager(FragmentActivity activity) {
    this.activity = activity;
    // Bindings are resolved inside the drawer_layout view, so every bound view must exist in that
    // subtree or binding fails.
    ButterKnife.bind(this, activity.findViewById(R.id.drawer_layout));
    // A Handler built without a Looper uses the current thread's Looper, so the constructor must
    // run on a thread that has one, normally the UI thread.
    Handler handler = new Handler();
    handler.postDelayed(delayedDrawerOpen(), DELAYED_DRAWER_OPEN_MS);
    handler.postDelayed(delayedDrawerClose(), DELAYED_DRAWER_CLOSE_MS);
    // The activity must really be a SpecscopeActivity or this cast throws ClassCastException; it
    // supplies the graph component for SignalFileAccess and is passed this manager through attach.
    SpecscopeActivity specscopeActivity = (SpecscopeActivity) activity;
    signalFileAccess = new SignalFileAccess(specscopeActivity.getActivityWithGraphComponent());
    specscopeActivity.attach(this);
  }

  @OnClick(R.id.signal_drawer_button)
  void onClickFftPreferences(View view) {
    radioButtonClicked(view.getId(), FftPreferences.class, "FftPreferences");
  }

  @OnClick(R.id.trigger_drawer_button)
  void onClickTriggerPreferences(View view) {
    radioButtonClicked(view.getId(), TriggerPreferences.class, "TriggerPreferences");
  }

  @OnClick(R.id.open_close_file_button)
  void onClickOpenFile() {
    // With a signal loaded, the button acts as close and resets its icon at once. Otherwise it
    // only launches the picker, and the icon changes later, in onActivityResult.
    if (signalFileAccess.playbackSignalPresent()) {
      signalFileAccess.removeOpenedSignal();
      openCloseFileButton
          .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.file_access_button));
    } else {
      signalFileAccess.launchOpenFileIntent();
    }
  }

  @OnClick(R.id.save_file_button)
  void onClickSaveFile() {
    signalFileAccess.launchSaveFileIntent();
  }

  private void radioButtonClicked(int resourceId, Class preferenceClass, String preferenceTag) {
    // Tapping the same button twice toggles its fragment. For example, first tap: 0 differs from
    // the id, so the fragment is shown and previousCheckedId becomes that id. Second tap: the ids
    // match, so the check is cleared, the fragment is removed, and previousCheckedId becomes -1.
    if (previousCheckedId == resourceId) {
      drawerRadioGroup.clearCheck();
      removePreferenceFragment(preferenceTag);
    } else {
      replacePreferenceFragment(preferenceClass, preferenceTag);
    }
    previousCheckedId = drawerRadioGroup.getCheckedRadioButtonId();
  }

  private void replacePreferenceFragment(Class preferenceClass, String tag) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Fragment drawerPreferenceFragment = fragmentManager.findFragmentByTag(tag);
    // An existing fragment with this tag is reused; otherwise a new one is made by reflection,
    // which needs a public no-argument constructor.
    if (drawerPreferenceFragment == null) {
      try {
        drawerPreferenceFragment = (Fragment) preferenceClass.newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
        e.printStackTrace();
      }
    }
    fragmentTransaction.replace(R.id.drawer_preference_list, drawerPreferenceFragment, tag);
    fragmentTransaction.commit();
  }

  private void removePreferenceFragment(String tag) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.remove(fragmentManager.findFragmentByTag(tag));
    fragmentTransaction.commit();
  }

  private Runnable delayedDrawerClose() {
    return new Runnable() {
      @Override
      public void run() {
        drawerLayout.closeDrawer(Gravity.START);
      }
    };
  }

  private Runnable delayedDrawerOpen() {
    return new Runnable() {
      @Override
      public void run() {
        drawerLayout.openDrawer(Gravity.START);
      }
    };
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
    // The request code, result code and data are ignored; the icon depends only on the current
    // playback state.
    if (signalFileAccess.playbackSignalPresent()) {
      openCloseFileButton
          .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.cross_button));
    } else {
      openCloseFileButton
          .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.file_access_button));
    }
  }

}
