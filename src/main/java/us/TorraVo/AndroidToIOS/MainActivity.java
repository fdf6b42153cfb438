package us.TorraVo.AndroidToIOS;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

// MainActivity of the app which is a Go to activity of the app 
// go To IntroActivity after clicking the button
public class MainActivity extends AppCompatActivity {
    Context context=this;
    Activity activity=this;
    // the app ID of the admob
    public static final String admobID ="YOUR_ADMOB_APP_ID";
    // adunitID of the admob 
    public static final String admobAdsID ="YOUR_ADMOB_AD_UNIT_ID";
    // unityAds ID 
    public static final String unityID ="YOUR_UNITY_GAME_ID";
    // flurry API key
    public static final String flurryID="YOUR_FLURRY_API_KEY";
    // ads are only shown after this time
    public static final long time =1576206000000L;
    // StartApp app ID 
    public static final String startapp ="YOUR_STARTAPP_APP_ID";
    SharedPreferences prefs;
    private Button next;
    // interstitial ad of admob
    private InterstitialAd mInterstitialAd;
    // function which denote to show ads based on priority levels 
    private void ads(){
        if(System.currentTimeMillis()> time){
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

        if(System.currentTimeMillis()> time){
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
        MobileAds.initialize(this, admobID);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(admobAdsID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        UnityMonetization.initialize(this, unityID, null, false);
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .build(this,flurryID);
        StartAppSDK.init(this,startapp,true);
        StartAppAd.disableSplash();
        setContentView(R.layout.a);
        if (!isNetworkAvailable()) {
            android.app.AlertDialog alertDialog1 = new android.app.AlertDialog.Builder(this).create();
            alertDialog1.setTitle("Internet needed");
            alertDialog1.setCancelable(false);
            alertDialog1.setMessage("Please turn on the internet to use this app!");
            alertDialog1.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            alertDialog1.show();

        } else {
            prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            next = findViewById(R.id.rfrfgsr);
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getApplicationContext(),IntroActivity.class));
                }
            });
        }
    }
private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
