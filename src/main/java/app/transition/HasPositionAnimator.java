/*
 * Lets an object expose its PositionAnimator through one getter.
 */
package app.transition;

import animator.PositionAnimator;

public interface HasPositionAnimator {

  PositionAnimator getPositionAnimator();
}
