// Stand-in for BackgroundLibrary (com.noober.background). The library builds view backgrounds from bl_* layout
// attributes; the app's layouts use none, so inject has nothing to add here.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
