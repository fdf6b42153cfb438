package us.TorraVo.AndroidToIOS;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// last screen of the app: tells the user that the transfer is complete
public class CompletedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e);
    }
}
