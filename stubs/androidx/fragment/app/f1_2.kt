// Stands for the fragment library's transaction (obfuscated f1_2); TaskRunnable reads its run-on-commit actions as m.
package androidx.fragment.app

typealias f1_2 = FragmentTransaction
