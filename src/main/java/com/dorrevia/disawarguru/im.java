/*
 * Shows the single string stored at the root child "ims" of Firebase Realtime Database, with a
 * native ad. onStart registers this activity as the value listener on that node and onStop removes
 * it. onDataChange copies the value into the TextView that onCreate bound earlier, so the text
 * follows changes made in the database while the screen is started.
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

public class im extends AppCompatActivity implements ValueEventListener {
    private final FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
    private final DatabaseReference root=firebaseDatabase.getReference();
    /**
     * Adding another watched node needs a reference here, an add/remove pair in onStart/onStop and
     * a key branch in onDataChange.
     */
    private final DatabaseReference databaseReference=root.child("ims");
    TextView ims;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        ims=findViewById(R.id.ims);

        // The TemplateView is filled only inside the load callback, so nothing is placed until an
        // ad has loaded.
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
        // A null value, as for a missing "ims" node, leaves the view's text as it was. The key
        // check passes only for snapshots from "ims", the one node this activity watches.
        if (snapshot.getValue(String.class) != null) {
            String value;
            String key = snapshot.getKey();
            if (key.equals("ims")) {
                value = snapshot.getValue(String.class);
                ims.setText(value);
            }
         }

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart adds the listener to "ims" that onStop removes.
        databaseReference.addValueEventListener(this);

    }
    @Override
    protected void onStop() {
        // Stopping the updates here means the view is not changed while the activity is in the
        // background. Because onStart registers the listener again, its first callback restores
        // the current text.
        super.onStop();
        databaseReference.removeEventListener(this);
    }
    @Override
    public void onCancelled(@NonNull DatabaseError error) {

    }
}
