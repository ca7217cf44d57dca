/*
 * Splash screen that, when the network is up, reads remote settings from Firebase Realtime
 * Database into static Constant fields and then picks the next screen. The activity listens on
 * both the root and the "check" child, but onDataChange acts only on the root snapshot. Once link
 * and ad unit settings are copied, a non-"0" updateapp value shows an update dialog. Otherwise
 * screendemo chooses between MainActivity and CheckActivity. Listeners are removed in onDestroy.
 */
package anime.animetv.animefree.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import anime.animetv.animefree.R;
import anime.animetv.animefree.common.CommonUtils;
import anime.animetv.animefree.common.Constant;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashScreenActivity extends AppCompatActivity implements ValueEventListener {

    FirebaseDatabase firebaseDatabase;
    DatabaseReference databaseReference;

    DatabaseReference databaseReferenceBanner;
    DatabaseReference databaseReferenceInter;
    String check = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        // With no network, no listener is added and this activity starts no other screen.
        if (CommonUtils.networkConnected(this)) {
            firebaseDatabase = FirebaseDatabase.getInstance();
            // Listening on the root delivers the whole tree in one snapshot whose key is null,
            // which onDataChange uses to tell it apart.
            firebaseDatabase.getReference().addValueEventListener(this);
            databaseReference = firebaseDatabase.getReference().child("check");
            databaseReference.addValueEventListener(this);
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Snapshots from the "check" listener have key "check" and are skipped. Value listeners
        // fire again on each remote change while registered, so this block can run more than once.
        if (dataSnapshot.getKey() == null) {
            DataSnapshot dsLinkFB = dataSnapshot.child("linkfacebook");
            Constant.LINKFACEBOOK = dsLinkFB.getValue().toString();
            Log.e("kiemtra LINKFACEBOOK", Constant.LINKFACEBOOK);

            DataSnapshot dsLinkStore = dataSnapshot.child("linkstore");
            Constant.LINKSTORE = dsLinkStore.getValue().toString();
            Log.e("kiemtra LINKSTORE", Constant.LINKSTORE);

            DataSnapshot dsPageFbId = dataSnapshot.child("pagefacebookid");
            Constant.FBPAGEID = dsPageFbId.getValue().toString();
            Log.e("kiemtra FBPAGEID", Constant.FBPAGEID);

            //check version

            final DataSnapshot dataVer4 = dataSnapshot.child("ver4");
            DataSnapshot dsIdAdmobBanner = dataVer4.child("idadmobbanner");
            // PlayMovieActivity reads these statics when it creates its ads, so they must be set
            // before that screen opens.
            Constant.IDBANNER = dsIdAdmobBanner.getValue().toString();
            Log.e("kiemtra bannet", Constant.IDBANNER);

            DataSnapshot dsIdAdmobInterstitial = dataVer4.child("idadmobinterstitial");
            Constant.IDINTERSTI = dsIdAdmobInterstitial.getValue().toString();
            Log.e("kiemtra bannet", Constant.IDINTERSTI);


            DataSnapshot dsIdAdmobNative = dataVer4.child("idadmobnative");
            Constant.IDNATIVE = dsIdAdmobNative.getValue().toString();
            Log.e("kiemtra bannet", Constant.IDNATIVE);





            final DataSnapshot dataUpdateApp = dataVer4.child("updateapp");
            Log.e("datap", dataUpdateApp.getValue().toString());

            DataSnapshot appAds = dataVer4.child("app");
            Constant.APP_ADS = appAds.getValue().toString();

            // "0" means no update. Any other value is treated as the URI that the update choice
            // opens.
            if (!dataUpdateApp.getValue().toString().equals("0")) {
                // The first listener ("Cancel") continues to MainActivity and the second ("Ok")
                // opens the update URI. Both finish the splash so back does not return here.
                CommonUtils.showOkCancelDialog(this, "Please update app", "Ok", "Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                        dataUpdateApp.getValue().toString()));
                                startActivity(intent);
                                finish();
                            }
                        });
            } else {
                // A screendemo value of "0" goes to MainActivity; any other value goes to
                // CheckActivity. Either way the splash finishes.
                if (dataVer4.child("screendemo").getValue().toString().equals("0")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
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
     * Cancellation is ignored, so the splash stays open with no navigation.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    protected void onDestroy() {
        // databaseReference is set only in the network branch, so null means neither listener was
        // ever added. The two removals mirror the two registrations in onCreate.
        if (databaseReference != null) {
            firebaseDatabase.getReference().removeEventListener(this);
            databaseReference.removeEventListener(this);
        }
        super.onDestroy();
    }
}
