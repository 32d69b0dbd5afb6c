package app.crop;

/**
 * How the crop frame is shaped: FREE lets it take any ratio, CUSTOM keeps the ratio the dialog
 * sets.
 */
public enum CropMode {
   FREE,
   CUSTOM
}
