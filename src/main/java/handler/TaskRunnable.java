package handler;

import app.animdrawable.AnimatedDrawable;

/**
 * A small task of an owner; kind 17 redraws an animated drawable.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((AnimatedDrawable) owner).invalidateSelf();
        }
    }
}
