// Stand-in for com.google.android.gms.ads.AdActivity in this build: no real ad service, never started.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
