package us.TorraVo.AndroidToIOS;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.Random;

public class ConnectActivity extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    ProgressDialog progress;
    Handler handler = new Handler();
    Context context = this;
    SharedPreferences prefs;
    Activity activity = this;
    private Button next;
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
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        progress.dismiss();
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MobileAds.initialize(this, MainActivity.admobID);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(MainActivity.admobAdsID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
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
        setContentView(R.layout.c);
        prefs = getSharedPreferences(getPackageName(),MODE_PRIVATE);
        progress = new ProgressDialog(this);
        progress.setMessage("Connecting");
        progress.setIndeterminate(true);
        progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                handler.removeCallbacksAndMessages(null);
            }
        });

        next = findViewById(R.id.edeed);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!prefs.getBoolean("rated", false)){
                    if(new Random().nextBoolean()){
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                        alertDialog.setTitle("Request");
                        alertDialog.setCancelable(false);
                        alertDialog.setMessage("Please rate our tool");
                        alertDialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ads();
                            }
                        });

                        alertDialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                                    context.startActivity(intent);
                                }catch(Exception e){
                                    ads();
                                }

                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putBoolean("rated",true);
                                editor.commit();
                            }
                        });

                        alertDialog.show();
                    }else {
                        if(System.currentTimeMillis()>MainActivity.time){
                            openProgress();
                        }
                    }
                }else{
                    if(System.currentTimeMillis()>MainActivity.time){
                        openProgress();
                    }
                }
            }
        });

    }
    private void openProgress(){
        progress.show();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                progress.dismiss();
                startActivity(new Intent(getApplicationContext(),TransferActivity.class));
            }
        }, 10000);
    }
}
