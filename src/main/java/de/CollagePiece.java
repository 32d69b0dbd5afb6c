package de;

/**
 * A piece of the collage canvas that takes the border space and the corner radius.
 */
public interface CollagePiece {
    void setSpaceAndRadius(float space, float radius);
}
