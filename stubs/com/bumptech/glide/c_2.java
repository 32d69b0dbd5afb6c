// Stands for a merged static helper class: Material's MaterialResources, AndroidX MathUtils and kotlinx-coroutines flow fusing.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import androidx.core.math.MathUtils;
import com.google.android.material.resources.MaterialResources;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class c_2 {

    private c_2() {
    }

    /** MaterialResources.getColorStateList. */
    public static ColorStateList d0(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** MathUtils.clamp. */
    public static float j(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }

    /** FusibleFlow.fuse with its defaults as masked. */
    @SuppressWarnings("rawtypes")
    public static Flow b0(FusibleFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        return flow.fuse((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? Channel.OPTIONAL_CHANNEL : capacity,
                (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
