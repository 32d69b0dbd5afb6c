// Stands for kotlinx.coroutines.flow.SharingConfig (kept private by kotlinx-coroutines): the upstream flow, buffer and context a shared flow starts with.
package t1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class r_2 {
    public final Flow b;
    public final int c;
    public final BufferOverflow e;
    public final CoroutineContext d;

    public r_2(Flow upstream, int extraBufferCapacity, BufferOverflow onBufferOverflow, CoroutineContext context) {
        this.b = upstream;
        this.c = extraBufferCapacity;
        this.e = onBufferOverflow;
        this.d = context;
    }
}
