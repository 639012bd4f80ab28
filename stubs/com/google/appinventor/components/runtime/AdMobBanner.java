// A plain stand-in for App Inventor's AdMob banner and the ad service behind it, not rebuilt:
// an empty view whose LoadAd fires AdLoaded on the main looper, with no network and no real ad.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMobBanner extends AndroidViewComponent
{
    public AdMobBanner(Form container)
    {
        super(container, new View(container));
    }

    public void LoadAd()
    {
        // Loading never fails here, unlike the real banner.
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AdLoaded"));
    }
}
