// Stands for the app's animated drawable under its obfuscated name (s3.w_2); TaskRunnable branch 17 runs its redraw step (AnimatedDrawable passes itself).
package s3

typealias w_2 = app.animdrawable.AnimatedDrawable
