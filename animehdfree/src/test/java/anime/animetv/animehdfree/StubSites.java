/*
 * Shared helper for the app's Robolectric tests. start runs a StubServer over the stubs/site
 * folder once per JVM and, on every call, repoints the Constant URLs and the database property at
 * it. waitFor pumps the main looper until a condition holds. setup holds AsyncTask work queued
 * during activity setup. fragment and clickRow reach into screens without relying on layout.
 */
package anime.animetv.animehdfree;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import anime.animetv.animehdfree.common.Constant;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubsite.StubServer;

/**
 * Starts the stub sites (stubs/site) once and points the app's URLs and database at them, and
 * waits for the app's background loads.
 */
public final class StubSites {
    private static StubServer server;

    public static StubServer start() throws IOException {
        // The server sits in a static field, so later tests reuse the first one. The URLs below
        // are reassigned on every call, so a test that changed them leaves the next test pointing
        // at the stub sites again.
        if (server == null) {
            server = StubServer.start(new File("../stubs/site"));
        }
        Constant.KEY_ROOT_URL = server.url("nineanime/");
        Constant.KEY_ROOT_URL1 = server.url("anime1/");
        Constant.KEY_ROOT_URL_LATEST = server.url("anime1/latest/animes");
        Constant.KEY_ROOT_URL_RANKING = server.url("anime1/ongoing/");
        Constant.KEY_ROOT_URL_POPULAR = server.url("anime1/content/popular/");
        Constant.KEY_ROOT_URL_CATEGORY = server.url("anime1/content/genre/");
        Constant.KEY_ROOT_URL_SEARCH = server.url("anime1/content/search/");
        // The database address is set as a system property rather than through Constant, and it
        // points at db.json on the same server.
        System.setProperty("firebase.database.url", server.url("db.json"));
        // ButterKnife's click debouncing is static: a click left pending by an earlier test
        // would swallow the next one.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before the deadline, so one that turns true on the last pass
        // still succeeds. waitFor(() -> true) only idles the main looper once.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets results that background work posted to the main thread land before
            // the condition is read.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Sets the activity up, holding the app's page loads until its views are laid out: the stub
     * sites answer sooner than Robolectric lays a screen out.
     */
    public static <T extends Activity> ActivityController<T> setup(ActivityController<T> controller) {
        // SERIAL_EXECUTOR runs one task at a time, so this task blocked on the latch keeps every
        // AsyncTask queued behind it waiting until countDown.
        final CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        try {
            return controller.setup();
        } finally {
            // This is in finally so that a setup which throws still frees the executor; otherwise
            // every later serial AsyncTask in the JVM would wait forever.
            hold.countDown();
        }
    }

    /** The activity's fragment of that class. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first match in the manager's order, so with two fragments of one class only
        // the first is found.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Binds the row at position as the list would and clicks its view with the given id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void clickRow(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound instead of using a laid-out child, so the click
        // works even for rows the list has not laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Lets viewId name either the row's root view or a view inside it.
        View view = holder.itemView.getId() == viewId ? holder.itemView : holder.itemView.findViewById(viewId);
        view.performClick();
    }
}
