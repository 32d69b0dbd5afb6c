package app.puzzle;

/**
 * The screen that takes the layout picked in a PuzzleAdapter; the puzzle screen is one.
 */
public interface PuzzleSelectionListener {
}
