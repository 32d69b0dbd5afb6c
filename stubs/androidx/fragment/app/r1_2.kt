// Stands for a fragment-library class (obfuscated r1_2) that TaskRunnable imports but never uses.
package androidx.fragment.app

class r1_2
