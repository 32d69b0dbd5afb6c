// Stands for media3's session dispatch step (androidx media3 session internal): one call per connected target.
package app.mediasession;

public interface StickerSaveStep {
    void dispatch(SessionTarget target, int index);
}
