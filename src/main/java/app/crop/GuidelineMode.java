/*
 * Three guideline display modes, each carrying a fixed int value.
 */
package app.crop;

public enum GuidelineMode {
   SHOW_ALWAYS(1),
   SHOW_ON_TOUCH(2),
   NOT_SHOW(3);
   public final int value;

   GuidelineMode(int value) {
      this.value = value;
   }
}
