package drawing.layout;

/**
 * Told when a piece of the puzzle view has been picked, so the piece tools can show.
 */
public interface PuzzleReadyCallback {
    void onPuzzleReady();
}
