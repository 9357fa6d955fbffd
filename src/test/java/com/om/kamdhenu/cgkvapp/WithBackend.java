package com.om.kamdhenu.cgkvapp;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.BackendStub;
import stubs.Launcher;

/** Runs each test with the backend stand-in serving a data folder that the test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithBackend {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    BackendStub server;

    @Before
    public void serve() throws Exception {
        server = Launcher.serve(data.getRoot().toPath());
        // FileProvider keeps its roots in a static cache; each Robolectric test has a new
        // external storage folder, where a device keeps one.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    /** Writes a file of the data folder (a .tsv is an endpoint's table) and returns its bytes. */
    byte[] put(String path, String content) throws IOException {
        return put(path, content.getBytes(UTF_8));
    }

    byte[] put(String path, byte[] content) throws IOException {
        File file = new File(data.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return content;
    }

    static byte[] stored(String path) throws IOException {
        return Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), path).toPath());
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lets the main looper run until the condition holds, ten seconds at most. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps each button of the screen in order and returns the activities they started. */
    static List<Class<?>> opened(Activity activity) throws ClassNotFoundException {
        List<Class<?>> started = new ArrayList<>();
        ViewGroup buttons = (ViewGroup) content(activity);
        if (!(buttons.getChildAt(0) instanceof Button)) {
            buttons = (ViewGroup) buttons.getChildAt(0);
        }
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
            started.add(Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        }
        return started;
    }

    /** Taps the screen's button at that place and waits for the file it opens. */
    static Intent download(Activity activity, int button) throws InterruptedException {
        ((ViewGroup) content(activity)).getChildAt(button).performClick();
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
