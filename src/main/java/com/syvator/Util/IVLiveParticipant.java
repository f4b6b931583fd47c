package com.syvator.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView that a participant's cover is loaded into in the list.
 */
public class IVLiveParticipant extends ImageView {

    public IVLiveParticipant(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
