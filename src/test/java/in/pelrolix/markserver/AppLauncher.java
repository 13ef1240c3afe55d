/*
 * Runs one launch and, when a sign-in is given, one login attempt, using StandIn to start the
 * screen, type, click and wait for the next started activity. The printer walks the decor view
 * tree depth first and prints one indented line for each visible view that has an id or some text.
 * If no screen starts within StandIn's wait, the message of the latest alert is printed instead.
 */
package in.pelrolix.markserver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Robolectric hosts it: the launcher activity through its real intent, and prints
 * the screen's views and text. With -Dmarkserver.signIn=email,user,password it then signs in on
 * that screen and prints the screen that opens. Run by the README's start command, not by the suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity activity = StandIn.launch();
        print(activity);
        String signIn = System.getProperty("markserver.signIn");
        if (signIn != null) {
            // The limit of 3 keeps any later comma inside the password. For example, "a@b,u,p,q"
            // gives the password "p,q".
            String[] fields = signIn.split(",", 3);
            StandIn.typeAndLogin(activity, fields[0], fields[1], fields[2]);
            Intent next;
            try {
                next = StandIn.nextStarted(activity);
            } catch (AssertionError e) {
                System.out.println("== no screen opened; the login screen says: "
                        + org.robolectric.Shadows.shadowOf(StandIn.alert()).getMessage());
                return;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            print(Robolectric.buildActivity(type, next).setup().get());
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view's whole subtree is skipped, children included, so only what the user could
        // see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Text wins over the hint. An empty field with no hint adds nothing and is printed
            // only if it has an id.
            text = textView.getText().length() > 0 ? " \"" + textView.getText() + "\""
                    : textView.getHint() == null ? "" : " [" + textView.getHint() + "]";
        } else if (view instanceof Toolbar) {
            text = " \"" + ((Toolbar) view).getTitle() + "\" / \"" + ((Toolbar) view).getSubtitle() + "\"";
        }
        // Containers with neither an id nor text get no line of their own, but their children are
        // still printed one indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
