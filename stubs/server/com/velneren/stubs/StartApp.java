// The start, the host's part of a run: starts the tracking server stand-in on a free port, points
// AppParam.BaseUrl at it and runs the launcher, LoginActivity, in Robolectric (the Android host),
// signing in with the given user and password. Each activity that the app starts is started in
// turn; the screen it comes to rest on is printed.
// Run: mvn -B test -Dtest=StartApp -Dmygps.user=alice -Dmygps.password=pw1
package com.velneren.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.velneren.android.mygps.LoginActivity;
import com.velneren.android.mygps.R;
import com.velneren.constant.AppParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TrackingServer server = TrackingServer.start(0, Paths.get("stubs/server/trackingserver.txt"));
        AppParam.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
        try {
            Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.username_edit)).setText(System.getProperty("mygps.user", ""));
            ((EditText) activity.findViewById(R.id.password_edit)).setText(System.getProperty("mygps.password", ""));
            activity.findViewById(R.id.button_login).performClick();
            Intent next;
            while ((next = settle(activity)) != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\n");
            print(activity.getWindow().getDecorView(), screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                screen.append("Dialog: ").append(shadowOf((AlertDialog) dialog).getMessage()).append("\n");
            }
            System.out.print(screen);
        } finally {
            server.stop();
        }
    }

    // Runs the main looper until the app's progress dialog is gone; returns the activity it starts.
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!(dialog instanceof ProgressDialog && dialog.isShowing())) {
                break;
            }
            Thread.sleep(10);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void print(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // as the screen shows it: a password as dots
            CharSequence shown = text.getTransformationMethod() == null ? text.getText()
                    : text.getTransformationMethod().getTransformation(text.getText(), text);
            screen.append("  ").append(shown).append("\n");
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), screen);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
