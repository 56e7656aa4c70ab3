/*
 * Displays four strings from Firebase Realtime Database and a native ad. The nodes "gbsolid/t1"
 * and "gbsolid/t2" and the root children "gbtext" and "gbs" are watched by value listeners that
 * all point at this activity. onDataChange writes each snapshot into the TextView named by its
 * key. onCreate binds the views and starts Mobile Ads initialization before requesting the ad.
 * onStart and onStop attach and detach the listeners, so changes reach the screen only while it is
 * started.
 */
package com.dorrevia.disawarguru;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class gbmain extends AppCompatActivity implements ValueEventListener {
    private final FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
    private final DatabaseReference gbsolid=firebaseDatabase.getReference("gbsolid");
    private final DatabaseReference root1=firebaseDatabase.getReference();
    /**
     * root1 and root2 both point at the root, so the two references below are root children.
     */
    private final DatabaseReference root2=firebaseDatabase.getReference();
    /**
     * onDataChange sees only the last segment of each path as the key, so these two arrive as "t1"
     * and "t2". Every watched node must end in a different name, or two nodes would write into one
     * view.
     */
    private final DatabaseReference databaseReference1=gbsolid.child("t1");
    private final DatabaseReference databaseReference2=gbsolid.child("t2");
    private final DatabaseReference databaseReference3=root1.child("gbtext");
    private final DatabaseReference databaseReference4=root2.child("gbs");
    TextView gbs,t1,t2,gbtext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gbmain);
        gbs=findViewById(R.id.gbs);
        t1=findViewById(R.id.t1);
        t2=findViewById(R.id.t2);
        gbtext=findViewById(R.id.gbtext);
        LoadBan();

        // The ad is placed only after it loads. The callback fetches the nativeads template and
        // applies the default style.
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.nativeads);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();
        AdRequest adRequest=new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }
    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // When a node is missing or its value is null, the snapshot is ignored and the view keeps
        // its text. Otherwise the key selects one view: a change under "gbsolid/t2" arrives as
        // "t2" and sets only t2.
        if (snapshot.getValue(String.class) != null) {
            String value;
            String key = snapshot.getKey();
            if (key.equals("gbs")) {
                value = snapshot.getValue(String.class);
                gbs.setText(value);
            }
            if (key.equals("t1")){
                value = snapshot.getValue(String.class);
                t1.setText(value);

            }
            if (key.equals("t2")){
                value = snapshot.getValue(String.class);
                t2.setText(value);
            }
            if (key.equals("gbtext")){
                value = snapshot.getValue(String.class);
                gbtext.setText(value);

            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are added on every start and removed in onStop.
        databaseReference1.addValueEventListener(this);
        databaseReference2.addValueEventListener(this);
        databaseReference3.addValueEventListener(this);
        databaseReference4.addValueEventListener(this);


    }
    @Override
    protected void onStop() {
        super.onStop();
        databaseReference1.removeEventListener(this);
        databaseReference2.removeEventListener(this);
        databaseReference3.removeEventListener(this);
        databaseReference4.removeEventListener(this);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
    /**
     * Starts Mobile Ads SDK initialization asynchronously. onCreate does not wait for it before
     * issuing the ad request.
     */
    public void LoadBan(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

}
