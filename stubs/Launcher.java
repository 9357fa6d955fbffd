/*
 * Stand-in for the device's launcher: the Android host here is Robolectric. It serves a data
 * folder through BackendStub, points the JVM's proxy at it, trusts its certificate as a device
 * would a CA that its user installed, starts the manifest's MAIN/LAUNCHER activity, lets the
 * splash run its 3 s and opens the activity that the splash started.
 *
 * Run: mvn test -Dtest=Launcher   (prints what the opened screen shows)
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Serves data on a free loopback port and sends every http and https request of the JVM there. */
    public static BackendStub serve(Path data) throws Exception {
        BackendStub server = new BackendStub(0, data);
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("backend-stub", server.certificate);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return server;
    }

    /** Starts the launcher activity, waits out the splash and opens what it started. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(main);
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity that an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        BackendStub server = serve(Path.of("stubs/data"));
        try {
            Activity shown = launch();
            System.out.println("Screen: " + shown.getClass().getSimpleName() + " - " + shown.getTitle());
            print(shown.getWindow().getDecorView().findViewById(android.R.id.content));
        } finally {
            server.stop();
        }
    }

    static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
