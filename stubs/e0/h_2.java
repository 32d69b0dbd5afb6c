// Stands for androidx.core.content.ContextCompat (getDrawable, getColor).
package e0;

import androidx.core.content.ContextCompat;

public class h_2 extends ContextCompat {
}
