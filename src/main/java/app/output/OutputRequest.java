package app.output;

/**
 * A request for the editor's output image.
 */
public class OutputRequest {
}
