/*
 * Lets an object expose its GalleryController through one getter.
 */
package app.transition;

import control.GalleryController;

public interface HasController {

  GalleryController getController();
}
