// Stand-in for Google's ads SDK, which is not served here: a plain View the layout inflates.
// It fetches and shows no banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Not a ViewGroup, unlike the SDK's.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
