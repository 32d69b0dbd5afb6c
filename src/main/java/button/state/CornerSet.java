/*
 * Immutable holder for the four corner treatments of a shape, with a shared zero-size corner
 * constant.
 */
package button.state;

import shape.CornerSize;
import shape.CornerTreatment;

public final class CornerSet {
    public static final CornerSize ZERO_CORNER = new CornerSize(0.0f);
    public final CornerTreatment topLeft;
    public final CornerTreatment topRight;
    public final CornerTreatment bottomLeft;
    public final CornerTreatment bottomRight;

    /**
     * The parameter order is topLeft, bottomRight, topRight, bottomLeft, which differs from the
     * field order. Callers must pass arguments in this order.
     */
    public CornerSet(CornerTreatment topLeft, CornerTreatment bottomRight, CornerTreatment topRight, CornerTreatment bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
