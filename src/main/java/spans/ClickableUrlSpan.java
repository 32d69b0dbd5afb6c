package spans;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Clickable text that opens the link of the URL span it replaces in a browser.
 */
public final class ClickableUrlSpan extends ClickableSpan {
    private final Activity activity;
    private final URLSpan urlSpan;

    public ClickableUrlSpan(Activity activity, URLSpan urlSpan) {
        this.activity = activity;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.getURL())));
    }
}
