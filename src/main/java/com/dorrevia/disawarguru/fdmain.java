/*
 * Fills one screen with text from Firebase Realtime Database and shows a native ad. The root
 * children "fds" and "date" and the nodes "fdsolid/t1" and "fdsolid/t2" each get a value listener,
 * and all four listeners point at this activity. onDataChange picks the target TextView from the
 * snapshot's key. Views are bound in onCreate, which runs before onStart registers the listeners.
 * Listeners are removed in onStop, so updates reach the views only while the activity is started.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class fdmain extends AppCompatActivity implements ValueEventListener {
    private final FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
    private final DatabaseReference root=firebaseDatabase.getReference();
    private final DatabaseReference databaseReference=root.child("fds");
    private final DatabaseReference fdsolid=firebaseDatabase.getReference("fdsolid");
    /**
     * Keys are matched by their last segment only, so "fdsolid/t1" arrives as "t1". A new
     * reference here needs a key that differs from the others and its own branch in onDataChange.
     */
    private final DatabaseReference databaseReference1=root.child("date");
    private final DatabaseReference databaseReference2=fdsolid.child("t1");
    private final DatabaseReference databaseReference3=fdsolid.child("t2");
    TextView fds,date,t1,t2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdmain);
        fds=findViewById(R.id.fds);
        date=findViewById(R.id.date);
        t1 = findViewById(R.id.t1);
        t2=findViewById(R.id.t2);

        // Starts SDK initialization with no completion callback, so the ad request below does not
        // wait for it.
        MobileAds.initialize(this);
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.nativeads);
                        template.setStyles(styles);
                        // Runs only after an ad has loaded, and puts it into the template laid out
                        // as nativeads using default styling.
                        template.setNativeAd(nativeAd);

                    }
                })
                .build();
        AdRequest adRequest=new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        // A null value, as for a node that does not exist, skips every branch and leaves the
        // current text as it is. For example, a snapshot keyed "date" with a string value sets
        // only the date view.
        if (snapshot.getValue(String.class) != null) {
            String value;
            String key = snapshot.getKey();
            if (key.equals("fds")) {
                value = snapshot.getValue(String.class);
                fds.setText(value);
            }
            if (key.equals("date")){
                value=snapshot.getValue(String.class);
                date.setText(value);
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
        // Each onStart adds the listeners that onStop removes.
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
