package drawing.layout;

/**
 * Marks a listener of the puzzle view's pieces; the puzzle screen's PuzzleCallback is one.
 */
public interface PuzzlePieceCallback {
}
