/*
 * Builds a map of string parameters that describe the app, device, screen, network and session,
 * and starts a one-time background setup on first use. initState is shared by all instances: 0
 * means not started, 1 means started, and 2 means the background task has finished storing a
 * token. At start the token is read from shared preferences, then recomputed on a worker thread
 * and written back. The map includes the token under AFP only when it is non-null at the moment
 * a() runs. An exception thrown while starting, or one from the task when it is waited on, resets
 * the state to 0 so that a later call can start again.
 */
package com.facebook.ads.internal.f;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.AdSettings;
import com.facebook.ads.internal.e;
import com.facebook.ads.internal.util.p;
import com.facebook.ads.internal.util.u;
import com.facebook.ads.internal.util.y;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public class h {
    /**
     * compareAndSet(0, 1) lets only one caller start the setup. Every other caller returns at
     * once, even while the state is 1 and the token is not yet ready.
     */
    private static final AtomicInteger initState = new AtomicInteger(0);

    private static String token = null;
    /**
     * Created once when the class loads. Its d field is reported as ROOTED.
     */
    private static final p.a rootCheck = p.a();

    private final Context context;

    /**
     * When blocking is true this waits for the background task; when false it returns right after
     * submitting the task.
     */
    private static void initialize(final Context context, boolean blocking) {
        if (!initState.compareAndSet(0, 1)) {
            return;
        }

        try {
            g.a();
            j.a(context);

            final SharedPreferences sharedPrefs = context.getSharedPreferences(
                    "FBAdPrefs",
                    Context.MODE_PRIVATE);

            // Gives a() the last saved token before the worker finishes. This is null on a first
            // run.
            token = sharedPrefs.getString("AFP", null);

            // The task replaces the token, saves it with apply (which writes asynchronously), and
            // only after that sets the state to 2.
            final FutureTask<Boolean> task = new FutureTask<>(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    token = u.a(
                            context,
                            context.getPackageName());
                    sharedPrefs.edit().putString("AFP", token).apply();
                    initState.set(2);
                    return true;
                }
            });

            // A new executor is created for each start and shut down once its task has run.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.submit(task);
            // shutdown lets the submitted task finish but accepts no new ones, so the worker
            // thread ends once the task is done.
            executorService.shutdown();

            if (blocking) {
                // get rethrows a task failure as ExecutionException, which the catch below turns
                // into a reset to 0.
                task.get();
            }
        } catch (Exception e) {
            // Without this reset, every later call would see 1 and never try to start again.
            initState.set(0);
        }
    }

    /**
     * initializeCollection is passed on as blocking, so true makes the constructor wait for the
     * token task on the calling thread.
     */
    public h(Context context, boolean initializeCollection) {
        this.context = context;
        initialize(context, initializeCollection);
    }

    public Map<String, String> a() {
        // Calling initialize here retries a start that was reset to 0. Once the state is 1 or 2,
        // the call returns at once.
        initialize(context, false);

        final Map<String, String> params = new HashMap<>();
        // app info
        params.put("SDK", "android");
        params.put("SDK_VERSION", "4.25.0");
        params.put("LOCALE", Locale.getDefault().toString());
        // screen size in density-independent units
        final float density = context.getResources().getDisplayMetrics().density;
        final int width = context.getResources().getDisplayMetrics().widthPixels;
        final int height = context.getResources().getDisplayMetrics().heightPixels;
        params.put("DENSITY", String.valueOf(density));
        // Pixels are divided by density and truncated. For example, 1080 pixels at density 2.625
        // gives 411.43, which is reported as 411.
        params.put("SCREEN_WIDTH", String.valueOf((int) (width / density)));
        params.put("SCREEN_HEIGHT", String.valueOf((int) (height / density)));

        // app and system info
        params.put("ATTRIBUTION_ID", j.n);
        params.put("ID_SOURCE", j.q);
        params.put("OS", "Android");
        params.put("OSVERS", j.a);
        params.put("BUNDLE", j.d);
        params.put("APPNAME", j.e);
        params.put("APPVERS", j.f);
        params.put("APPBUILD", String.valueOf(j.g));
        params.put("CARRIER", j.i);
        params.put("MAKE", j.b);
        params.put("MODEL", j.c);
        params.put("ROOTED", String.valueOf(rootCheck.d));
        params.put("INSTALLER", j.h);
        params.put(
                "SDK_CAPABILITY",
                e.b());

        // connectivity
        params.put(
                "NETWORK_TYPE",
                String.valueOf(y.c(context).g));

        //other
        params.put("SESSION_TIME", com.facebook.ads.internal.util.g.a(g.b()));
        params.put("SESSION_ID", g.c());
        // Read once into a local so the null check and put see the same value while the background
        // task may write token.
        String afpToken = token;
        // When no token is known yet, the AFP key is left out rather than stored with a null
        // value.
        if (afpToken != null) {
            params.put("AFP", afpToken);
        }
        params.put("UNITY", String.valueOf(
                com.facebook.ads.internal.util.g.a(context)));

        String mediationService = AdSettings.getMediationService();
        // The key is left out when no mediation service has been set.
        if (mediationService != null) {
            params.put("MEDIATION_SERVICE", mediationService);
        }

        return params;
    }
}
