/*
 * The seekbar's progress is the value minus android:min, both limits read from the XML attributes
 * at construction. Dragging only rewrites the summary text; the value is stored, persisted and set
 * as summary when the finger lifts. On first attach the persisted value or the XML default goes
 * through setValue.
 */
package com.melrazo.seekbarpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callezo.android.specscope.R;

/**
 * An integer setting chosen on a seekbar between android:min and android:max; it stores an int
 */
public class SeekBarPreferenceCompat extends Preference {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private final int minimum;
    private final int maximum;
    private int value;

    public SeekBarPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Missing attributes default to 0 and 100.
        minimum = attrs.getAttributeIntValue(ANDROID_NAMESPACE, "min", 0);
        maximum = attrs.getAttributeIntValue(ANDROID_NAMESPACE, "max", 100);
        setWidgetLayoutResource(R.layout.seekbar_preference_widget);
    }

    public void setValue(int value) {
        this.value = value;
        persistInt(value);
        setSummary(String.valueOf(value));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // An XML default that isn't set falls back to the minimum.
        return a.getInt(index, minimum);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setValue(restorePersistedValue ? getPersistedInt(value) : (Integer) defaultValue);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        SeekBar seekBar = (SeekBar) holder.findViewById(R.id.seekbar_preference_seekbar);
        final TextView summary = (TextView) holder.findViewById(android.R.id.summary);
        // The listener is detached first so setMax and setProgress below don't reach a listener
        // left from an earlier bind.
        seekBar.setOnSeekBarChangeListener(null);
        // With min 10 and max 50 the bar runs 0..40, and a value of 25 shows as progress 15.
        seekBar.setMax(maximum - minimum);
        seekBar.setProgress(value - minimum);
        seekBar.setEnabled(isEnabled());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The summary's view alone: setSummary would rebind the row, and its thumb, mid-drag
                    summary.setText(String.valueOf(progress + minimum));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setValue(seekBar.getProgress() + minimum);
            }
        });
    }
}
