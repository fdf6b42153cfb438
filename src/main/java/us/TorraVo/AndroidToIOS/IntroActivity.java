package us.TorraVo.AndroidToIOS;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class IntroActivity extends AppCompatActivity {
    // activity used to show StartApp ads
    Activity activity = this;
    private Button next;
    private InterstitialAd mInterstitialAd;
    
    // show the first ad that is available
    private void ads(){
        if(System.currentTimeMillis()>MainActivity.time){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else if(UnityMonetization.isReady("video")){
                PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
                if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ShowAdPlacementContent show = (ShowAdPlacementContent) placementContent;
                    show.show(this, null);
                }
            }else {
                StartAppAd.showAd(activity);
            }
        }
    }
    @Override
    public void onBackPressed() {

        if(System.currentTimeMillis()>MainActivity.time){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        finish();

                    }
                });
                mInterstitialAd.show();
            } else if(UnityMonetization.isReady("video")){
                PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
                if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
                    ShowAdPlacementContent show = (ShowAdPlacementContent) placementContent;
                    show.show(this, new IShowAdListener() {
                        @Override
                        public void onAdStarted(String s) {

                        }

                        @Override
                        public void onAdFinished(String s, UnityAds.FinishState finishState) {
                            finish();
                        }
                    });
                } else {
                    super.onBackPressed();
                }
            }else {
                StartAppAd.onBackPressed(this);
                super.onBackPressed();
            }
        }

    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MobileAds.initialize(this, MainActivity.admobID);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(MainActivity.admobAdsID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        UnityMonetization.initialize(this, MainActivity.unityID, null, false);
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .build(this,MainActivity.flurryID);
        StartAppSDK.init(this,MainActivity.startapp,true);
        StartAppAd.disableSplash();
        setContentView(R.layout.b);
        next = findViewById(R.id.aewwe);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(),ConnectActivity.class));
            }
        });
    }
}
