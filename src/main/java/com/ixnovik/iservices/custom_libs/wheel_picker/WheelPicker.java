/*
 * Maps a list onto NumberPicker's integer range: values run from 0 to the last index, and each
 * value shows its item's string, so the picker's value is the item's index. A value change looks
 * up the item at the new index and passes the item and the index to the listener. The cyclic flag
 * is reapplied whenever the data is replaced.
 */
package com.ixnovik.iservices.custom_libs.wheel_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel over a list of items (shown with toString()), built on the framework NumberPicker.
 * Positions are 0-based indexes into the data.
 */
public class WheelPicker extends NumberPicker {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List<?> data = new ArrayList<>();
    private boolean cyclic = true;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        super(context);
        init();
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheel is scrolled and not typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null)
                    listener.onItemSelected(WheelPicker.this, data.get(newVal), newVal);
            }
        });
    }

    public void setData(List<?> data) {
        // The current position is read before the data changes and clamped to the new last index:
        // at 7 with five new items it becomes 4, and an empty list gives 0.
        int position = Math.min(getCurrentItemPosition(), Math.max(0, data.size() - 1));
        this.data = data;
        // An empty list still gets one blank label, so the range 0 to 0 stays valid.
        String[] labels = new String[Math.max(1, data.size())];
        for (int i = 0; i < data.size(); i++)
            labels[i] = String.valueOf(data.get(i));
        if (data.isEmpty())
            labels[0] = "";
        // The old labels are cleared before the range changes, so while the range is being resized
        // the picker never holds a label array shorter than its range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(position);
        setWrapSelectorWheel(cyclic);
    }

    public List getData() {
        return data;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
