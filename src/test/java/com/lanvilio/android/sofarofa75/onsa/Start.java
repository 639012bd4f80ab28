/*
 * Launches the app's launcher activity under Robolectric, lets four seconds of main-looper time
 * pass, and prints the title and every layout view that a public field of content1 owns. The
 * launcher is looked up through the package manager, so it must be content1 or the cast fails.
 */
package com.lanvilio.android.sofarofa75.onsa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android starts its launcher activity and prints what the screen shows.
// The README's start command runs it; Surefire's default run leaves it out.
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        // This is the same intent the home screen sends: MAIN plus LAUNCHER, limited to this app's
        // package.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, so $define and Initialize
        // have already run.
        content1 form = (content1) Robolectric.buildActivity(screen, launch.setClassName(launcher.activityInfo.packageName, screen.getName())).setup().get();
        // Four seconds is past the clock's 3000 ms, so both banners have loaded and are visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        System.out.println("title: " + form.getTitle());
        ViewGroup layout = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++)
        {
            View view = layout.getChildAt(i);
            // Each view is matched back to the public field whose component owns it; a view with
            // no such field is not printed. A TextView also prints its text.
            for (Field field : content1.class.getFields())
                if (field.get(form) instanceof AndroidViewComponent && ((AndroidViewComponent) field.get(form)).getView() == view)
                    System.out.println(field.getName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                        + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
        }
    }
}
