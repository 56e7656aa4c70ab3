/*
 * Shows one screen of text read live from Firebase Realtime Database, with a native ad below it.
 * Four value listeners, all pointing at this activity, watch "dssolid/t1", "dssolid/t2" and the
 * root children "dssfi" and "dstextfi". onDataChange sends each snapshot to its TextView by the
 * snapshot's key. onCreate binds the views before onStart attaches the listeners, so every
 * callback finds its view already set. Mobile Ads initialization starts just before the native ad
 * request.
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

public class dsmain extends AppCompatActivity implements ValueEventListener {
    private final FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
    private final DatabaseReference dssolid=firebaseDatabase.getReference("dssolid");
    private final DatabaseReference root1=firebaseDatabase.getReference();
    /**
     * root1 and root2 both point at the root, so "dssfi" and "dstextfi" are plain root children.
     */
    private final DatabaseReference root2=firebaseDatabase.getReference();

    /**
     * onDataChange only sees the last path segment as the key, so "dssolid/t1" arrives as "t1".
     * The four last segments must stay distinct, because a clash would route two nodes into the
     * same view.
     */
    private final DatabaseReference databaseReference1=dssolid.child("t1");
    private final DatabaseReference databaseReference2=dssolid.child("t2");
    private final DatabaseReference databaseReference3=root1.child("dssfi");
    private final DatabaseReference databaseReference4=root2.child("dstextfi");

    TextView dstextfi,dssfi,t1,t2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsmain);
        dstextfi = findViewById(R.id.dstextfi);
        dssfi = findViewById(R.id.dssfi);
        t1=findViewById(R.id.t1);
        t2=findViewById(R.id.t2);
        LoadBan();

        // The ad appears only after loading succeeds. The callback then looks up the TemplateView
        // and fills it using the default template style.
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
        // A missing node or a null value gives null here, and in that case the view keeps its
        // previous text. Because the four keys differ, only one branch runs for each snapshot: a
        // change at "dstextfi" updates only dstextfi.
        if (snapshot.getValue(String.class) != null) {
            String value;
            String key = snapshot.getKey();
            if (key.equals("dssfi")) {
                value = snapshot.getValue(String.class);
                dssfi.setText(value);
            }
            if (key.equals("dstextfi")){
                value=snapshot.getValue(String.class);
                dstextfi.setText(value);
            }
            if (key.equals("t1")){
                value=snapshot.getValue(String.class);
                t1.setText(value);
            }
            if (key.equals("t2")){
                value=snapshot.getValue(String.class);
                t2.setText(value);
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
     * Starts Mobile Ads SDK initialization without waiting for it to finish. The ad request in
     * onCreate is issued straight after this call.
     */
    public void LoadBan(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
