// Stand-in for the Unity Ads SDK's ShowAdPlacementContent: a video ad; no ad service is reachable here,
// so showing it does nothing.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    @Override
    public String getType() {
        return "SHOW_AD";
    }

    public void show(Activity activity, IShowAdListener listener) {
    }
}
