package us.TorraVo.AndroidToIOS;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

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

public class TransferActivity extends AppCompatActivity {
    ProgressDialog progress;
    Handler handler = new Handler();
    private InterstitialAd mInterstitialAd;
    Context context = this;
    private Button next;
    CheckBox checkBoxOne,checkBoxTwo,checkBoxThree,checkBoxFour,checkBoxFive,checkBoxSix,checkBoxSeven;
    Activity activity = this;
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
        setContentView(R.layout.d);
        progress = new ProgressDialog(this);
        progress.setMessage("Transfering");
        progress.setIndeterminate(true);
        next = findViewById(R.id.ssdfsdf);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProgress();
                ads();

            }
        });
        checkBoxOne = findViewById(R.id.bhvbdt);
        checkBoxTwo = findViewById(R.id.yhyhy);
        checkBoxThree = findViewById(R.id.yhyyhd);
        checkBoxFour = findViewById(R.id.sefe);
        checkBoxSix = findViewById(R.id.uyhyhh);
        checkBoxSeven = findViewById(R.id.tte);
        checkBoxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ads();
            }
        });

        checkBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ads();
            }
        });

        checkBoxThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ads();
            }
        });

        checkBoxFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ads();
            }
        });

        checkBoxSix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ads();
            }
        });

        checkBoxSeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ads();
            }
        });
    }
    private void openProgress(){
        progress.setCancelable(false);
        progress.show();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                progress.dismiss();
                Toast.makeText(context, "Completed", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getApplicationContext(),CompletedActivity.class));
            }
        }, 60000);
    }
}
