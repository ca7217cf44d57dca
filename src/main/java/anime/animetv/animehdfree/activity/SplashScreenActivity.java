/*
 * Shows a full-screen splash, then reads a remote configuration from Firebase Realtime Database
 * and routes the user onward. onCreate registers this activity as a value listener on the database
 * root and on the "check" child, but only when CommonUtils reports a network connection; otherwise
 * nothing is registered and the screen stays. onDataChange copies links and ad unit ids into
 * static Constant fields. It then either prompts for an update or starts MainActivity or
 * CheckActivity, depending on "updateapp" and "screendemo". onDestroy removes both listeners.
 */
package anime.animetv.animehdfree.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.common.CommonUtils;
import anime.animetv.animehdfree.common.Constant;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashScreenActivity extends AppCompatActivity implements ValueEventListener {
    DatabaseReference databaseReference, databaseReferenceBanner, databaseReferenceInter;
    FirebaseDatabase firebaseDatabase;
    String check = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        if (CommonUtils.networkConnected(this)) {
            firebaseDatabase = FirebaseDatabase.getInstance();
            // Value listeners fire once with the current data and again after each change while
            // registered, so onDataChange can run several times. The root listener delivers the
            // whole tree; the "check" listener delivers a snapshot keyed "check", which
            // onDataChange ignores.
            firebaseDatabase.getReference().addValueEventListener(this);
            databaseReference = firebaseDatabase.getReference().child("check");
            databaseReference.addValueEventListener(this);
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Only the root snapshot (null key) carries the configuration
        if (dataSnapshot.getKey() != null) {
        } else {
            DataSnapshot dsLinkFB = dataSnapshot.child("linkfacebook");
            // Every child read below must exist, since a missing child makes getValue() return
            // null and the toString() call then throws.
            Constant.LINKFACEBOOK = dsLinkFB.getValue().toString();
            Log.e("kiemtra LINKFACEBOOK", Constant.LINKFACEBOOK);
            DataSnapshot dsLinkStore = dataSnapshot.child("linkstore");
            Constant.LINKSTORE = dsLinkStore.getValue().toString();
            Log.e("kiemtra LINKSTORE", Constant.LINKSTORE);
            DataSnapshot dsPageFbId = dataSnapshot.child("pagefacebookid");
            Constant.FBPAGEID = dsPageFbId.getValue().toString();
            Log.e("kiemtra FBPAGEID", Constant.FBPAGEID);
            // Ad unit ids, the update link, the app value and the routing flag are read from the
            // "ver4" node rather than from the root.
            DataSnapshot dataVer4 = dataSnapshot.child("ver4");
            DataSnapshot dsIdAdmobBanner = dataVer4.child("idadmobbanner");
            Constant.IDBANNER = dsIdAdmobBanner.getValue().toString();
            Log.e("kiemtra bannet", Constant.IDBANNER);
            DataSnapshot dsIdAdmobInterstitial = dataVer4.child("idadmobinterstitial");
            Constant.IDINTERSTI = dsIdAdmobInterstitial.getValue().toString();
            Log.e("kiemtra bannet", Constant.IDINTERSTI);
            DataSnapshot dsIdAdmobNative = dataVer4.child("idadmobnative");
            Constant.IDNATIVE = dsIdAdmobNative.getValue().toString();
            Log.e("kiemtra bannet", Constant.IDNATIVE);
            // Declared final so the dialog's click listener can read it later, when a button is
            // pressed.
            final DataSnapshot dataUpdateApp = dataVer4.child("updateapp");
            Log.e("datap",dataUpdateApp.getValue().toString());
            DataSnapshot appAds= dataVer4.child("app");
            Constant.APP_ADS=appAds.getValue().toString();
            // Any updateapp value other than "0" shows the prompt, and that same value is opened
            // as the update link. "Ok" opens the link; "Cancel" continues to MainActivity.
            if(!dataUpdateApp.getValue().toString().equals("0")){
                CommonUtils.showOkCancelDialog(SplashScreenActivity.this, "Please update app", "Ok", "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SplashScreenActivity.this.startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
                        finish();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(dataUpdateApp.getValue().toString()));
                        startActivity(intent1);
                        finish();
                    }
                });
            }else {
                // With no update pending, "screendemo" picks the next screen: "0" goes to
                // MainActivity, any other value to CheckActivity.
                DataSnapshot dsShowDemo = dataVer4.child("screendemo");
                if (dsShowDemo.getValue().toString().equals("0")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    // finish() after each start takes the splash off the back stack, so Back does
                    // not return here.
                    finish();
                } else {
                    Intent intent = new Intent(this, CheckActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * A cancelled read is ignored: nothing is navigated and the splash screen stays.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    protected void onDestroy() {
        // databaseReference is non-null only when onCreate registered the listeners, and
        // firebaseDatabase is set in that same branch, so both removals run only after
        // registration.
        if (databaseReference != null) {
            firebaseDatabase.getReference().removeEventListener(this);
            databaseReference.removeEventListener(this);
        }
        super.onDestroy();
    }
}
