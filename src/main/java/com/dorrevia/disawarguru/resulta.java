/*
 * Shows four text values read from the Firebase Realtime Database next to a native ad. The
 * activity registers itself as one shared value listener on four child nodes of the database root
 * while it is started. Each callback is routed to its TextView by the snapshot's key. onCreate
 * binds the views and requests the ad, which fills the template view asynchronously once loaded.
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

public class resulta extends AppCompatActivity implements ValueEventListener {
    TextView fdresult, gbresult, galiresult, dsresult;
    private final FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    private final DatabaseReference root = firebaseDatabase.getReference();
    /**
     * Each child name here must match a key compared in onDataChange, or that node's updates reach
     * no view.
     */
    private final DatabaseReference databaseReference = root.child("fdupdate");
    private final DatabaseReference databaseReference1 = root.child("gbupdate");
    private final DatabaseReference databaseReference2 = root.child("galiupdate");
    private final DatabaseReference databaseReference3 = root.child("dsupdate");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resulta);
        fdresult = findViewById(R.id.fdresult);
        gbresult = findViewById(R.id.gbresult);
        galiresult = findViewById(R.id.galiresult);
        dsresult = findViewById(R.id.dsresult);

        //Native Ads
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        // The template is looked up inside the callback, which runs after onCreate
                        // has set the layout, so the view already exists.
                        TemplateView template = findViewById(R.id.nativeads);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);

                    }
                }).build();
        // Loading is asynchronous; onNativeAdLoaded fires later, and if no ad loads the template
        // is simply never filled.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {

        // getValue returns null when the node is absent or deleted, so the views keep their last
        // text instead of being cleared.
        if (snapshot.getValue(String.class) != null) {
            // Because one listener serves four references, the key is the only way to tell them
            // apart. For example, a snapshot of "gbupdate" holding "42" sets gbresult to "42".
            String key = snapshot.getKey();

            if (key.equals("fdupdate")){
                String fd = snapshot.getValue(String.class);
                fdresult.setText(fd);
            }
            if (key.equals("gbupdate")){
                String gb = snapshot.getValue(String.class);
                gbresult.setText(gb);
            }
            if (key.equals("galiupdate")){
                String gali = snapshot.getValue(String.class);
                galiresult.setText(gali);
            }
            if (key.equals("dsupdate")){
                String ds = snapshot.getValue(String.class);
                dsresult.setText(ds);
            }
        }
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Firebase reports each node's current value right after registration and again on every
        // change, so the views fill as soon as the screen starts.
        databaseReference.addValueEventListener(this);
        databaseReference1.addValueEventListener(this);
        databaseReference2.addValueEventListener(this);
        databaseReference3.addValueEventListener(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Removing the same listener from all four references in onStop pairs with onStart.
        // Without it, every restart would register it again and duplicate callbacks.
        databaseReference.removeEventListener(this);
        databaseReference1.removeEventListener(this);
        databaseReference2.removeEventListener(this);
        databaseReference3.removeEventListener(this);
    }
}
