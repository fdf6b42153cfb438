// Stand-in for the Unity Ads SDK's UnityAds: only the states an ad can finish in.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }
}
