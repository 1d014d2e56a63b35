// Plain stand-in for the ad SDK: it shows no ad and only logs that one would start.
package com.JDOIcRcZ.aCPXYNMs106960;

import android.content.Context;
import android.util.Log;

public class Airpush {

    private final Context context;

    public Airpush(Context context) {
        this.context = context;
    }

    public void startSmartWallAd() {
        Log.i("Airpush", "A smart wall ad would start for " + context.getPackageName());
    }
}
