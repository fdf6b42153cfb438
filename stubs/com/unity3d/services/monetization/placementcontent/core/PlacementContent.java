// Stand-in for the Unity Ads SDK's PlacementContent: what a placement holds, named by its type.
package com.unity3d.services.monetization.placementcontent.core;

public abstract class PlacementContent {
    public abstract String getType();
}
