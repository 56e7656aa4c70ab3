/*
 * Shows text from four Firebase Realtime Database nodes and a native ad on one screen. The root
 * children "galis" and "galitext" and the nodes "galisolid/t1" and "galisolid/t2" share this
 * activity as their value listener. onDataChange maps each snapshot's key to the matching
 * TextView. Views are found in onCreate before onStart adds the listeners. onStop removes all
 * four, so no update touches the views while the activity is stopped.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class galimain extends AppCompatActivity implements ValueEventListener {
    private final FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
    private final DatabaseReference root=firebaseDatabase.getReference();
    private final DatabaseReference databaseReference=root.child("galis");
    private final DatabaseReference databaseReference1=root.child("galitext");
    /**
     * Only the final segment reaches onDataChange as the key, so this node's children arrive as
     * "t1" and "t2". Those names must not match "galis" or "galitext".
     */
    private final DatabaseReference galisolid=firebaseDatabase.getReference("galisolid");
    private final DatabaseReference databaseReference2=galisolid.child("t1");
    private final DatabaseReference databaseReference3=galisolid.child("t2");
    TextView galis,galitext,t1,t2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galimain);
        galis=findViewById(R.id.galis);
        galitext=findViewById(R.id.galitext);
        t1 = findViewById(R.id.t1);
        t2=findViewById(R.id.t2);

        // The TemplateView is looked up only inside the load callback, so the ad is shown only
        // once loading succeeds.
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
        // Snapshots whose value is null, such as for a missing node, change nothing. Otherwise
        // exactly one branch matches, because the four keys differ: for example, "galitext"
        // updates only the galitext view.
        if (snapshot.getValue(String.class) != null) {
            String value;
            String key = snapshot.getKey();
            if (key.equals("galis")) {
                value = snapshot.getValue(String.class);
                galis.setText(value);
            }
            if (key.equals("galitext")){
                value=snapshot.getValue(String.class);
                galitext.setText(value);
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
        databaseReference.addValueEventListener(this);
        databaseReference1.addValueEventListener(this);
        databaseReference2.addValueEventListener(this);
        databaseReference3.addValueEventListener(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        databaseReference.removeEventListener(this);
        databaseReference1.removeEventListener(this);
        databaseReference2.removeEventListener(this);
        databaseReference3.removeEventListener(this);
    }
    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
