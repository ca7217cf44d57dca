/*
 * Shows the entries under the database's "check" node in a list that follows the database live.
 * onCreate makes the adapter over listMovieCheck and registers the activity as value listener;
 * each onDataChange, first with the current data and then after every change, clears and refills
 * that list and notifies the adapter, and onDestroy unregisters the listener.
 */
package anime.animetv.animehdfree.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.AdapterCheckMovide;
import anime.animetv.animehdfree.object.MovieCheck;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Lists the entries of the database's "check" node; tapping one plays its url.
 */
public class CheckActivity extends AppCompatActivity implements ValueEventListener {
    DatabaseReference databaseReference;
    ArrayList<MovieCheck> listMovieCheck = new ArrayList<>();
    AdapterCheckMovide adapterCheckMovide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        RecyclerView rvMovie = findViewById(R.id.rvMovie);
        rvMovie.setLayoutManager(new LinearLayoutManager(this));
        adapterCheckMovide = new AdapterCheckMovide(this, listMovieCheck);
        rvMovie.setAdapter(adapterCheckMovide);
        databaseReference = FirebaseDatabase.getInstance().getReference().child("check");
        databaseReference.addValueEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listMovieCheck.clear();
        // Children come in the snapshot's order, which is by key when no query orders them, so
        // keys a and b list a first.
        for (DataSnapshot child : dataSnapshot.getChildren()) {
            // String.valueOf turns a missing name or url, whose getValue is null, into the text
            // "null".
            listMovieCheck.add(new MovieCheck(String.valueOf(child.child("name").getValue()),
                    String.valueOf(child.child("url").getValue())));
        }
        adapterCheckMovide.notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    protected void onDestroy() {
        // Removing the listener added in onCreate stops later changes from reaching onDataChange
        // after the activity is destroyed.
        databaseReference.removeEventListener(this);
        super.onDestroy();
    }
}
