/*
 * Ad listener for load failures only: it logs the error message under the tag "TAG" and then runs
 * the callback given at construction, while all other ad events keep AdListener's default
 * behavior.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailedListener extends AdListener {
    public final Function0 callback;

    public AdLoadFailedListener(Function0 onFailure) {
        this.callback = onFailure;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("TAG", "onAdFailedToLoad: " + loadAdError.getMessage());
        this.callback.invoke();
    }
}
