package app.anim;

/**
 * Steps of a value animation: start, each frame with the fraction done (0 to 1), end.
 */
public interface AnimationCallback {
    void onAnimationStart();

    void onAnimationUpdate(float fraction);

    void onAnimationEnd();
}
