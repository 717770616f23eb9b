/*
 * Stand-in for BubbleSeekBar of the BubbleSeekBar library (com.xw.repo), which no package registry
 * serves. The app only declares a field of this type, so it is a plain SeekBar that layouts can
 * also inflate.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
