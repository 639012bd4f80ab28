/*
 * Checks the screen under Robolectric: build order and properties, the clock-driven ad loading,
 * item and back clicks, dispatchEvent's filtering and error toasts, and the procedures called
 * through the frame. Each test gets a fresh activity taken through setup. Time passes only when
 * run idles the main looper, so the clock's delayed tick and posted ad loads fire only inside run.
 */
package com.lanvilio.android.sofarofa75.onsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class content1Test
{
    /**
     * The form is built for each test, and setup runs onCreate, so $define and Initialize are done
     * before any test body starts.
     */
    private final content1 form = Robolectric.buildActivity(content1.class).setup().get();

    private static void run(long millis)
    {
        // Runs every main-looper task due within millis of fake time, including the clock's tick
        // and the banners' posted AdLoaded; run(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int visibility(AndroidViewComponent component)
    {
        return component.getView().getVisibility();
    }

    @Test
    public void startBuildsTheScreenInOrder()
    {
        assertEquals("Contents", form.getTitle().toString());
        LinearLayout layout = (LinearLayout) form.Label1.getView().getParent();
        // AlignHorizontal(3) must come out as centre; the mask drops the vertical gravity bits.
        assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        AndroidViewComponent[] order = {form.AdMob_Banner2, form.Label1, form.Button12, form.Label2, form.Button1, form.Button2,
            form.Button3, form.Button4, form.Button5, form.Button6, form.Button7, form.Button8, form.AdMob_Banner1};
        // Clock1 has no view, so fourteen components give thirteen children.
        assertEquals(order.length, layout.getChildCount());
        for (int i = 0; i < order.length; i++)
        {
            assertSame(order[i].getView(), layout.getChildAt(i));
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, order[i].getView().getLayoutParams().width);
        }
        assertEquals(View.GONE, visibility(form.AdMob_Banner1));
        assertEquals(View.GONE, visibility(form.AdMob_Banner2));
        assertEquals("Choose an item", form.Label1.Text());
        assertEquals("Back", form.Button12.Text());
        assertEquals("Item 8", form.Button8.Text());
        // getTextSize returns pixels, so 18 matches here only at a scale of one pixel per sp.
        assertEquals(18f, ((TextView) form.Label2.getView()).getTextSize(), 0.01);
        assertSame(form.Clock1, form.lookupInFormEnvironment(Symbol.valueOf("Clock1")));
    }

    @Test
    public void initializeStartsTheClock()
    {
        // Starting the activity takes a few of the interval's 3000 ms.
        run(2900);
        assertEquals(View.GONE, visibility(form.AdMob_Banner1));
        // The tick at 3000 ms makes Clock1$Timer load the ad, and the posted AdLoaded runs in the
        // same idle period.
        run(100);
        assertEquals(View.VISIBLE, visibility(form.AdMob_Banner1));
    }

    @Test
    public void timerStopsTheClockAndLoadsBothAds()
    {
        run(3000);
        assertEquals(View.VISIBLE, visibility(form.AdMob_Banner1));
        assertEquals(View.VISIBLE, visibility(form.AdMob_Banner2));
        form.AdMob_Banner1.Visible(false);
        // Ten more seconds bring no second tick, because Clock1$Timer stopped the clock, so the
        // banner hidden by hand stays hidden.
        run(10000);
        assertEquals(View.GONE, visibility(form.AdMob_Banner1));
    }

    @Test
    public void eachLoadedBannerShowsItself()
    {
        // The ad loads directly, without the clock. Only AdMob_Banner2's handler accepts it, so
        // the other banner stays hidden.
        form.AdMob_Banner2.LoadAd();
        run(0);
        assertEquals(View.VISIBLE, visibility(form.AdMob_Banner2));
        assertEquals(View.GONE, visibility(form.AdMob_Banner1));
        form.AdMob_Banner1.LoadAd();
        run(0);
        assertEquals(View.VISIBLE, visibility(form.AdMob_Banner1));
    }

    @Test
    public void anItemShowsItsOwnText()
    {
        // performClick fires the view's listener, which reaches Button3$Click through
        // EventDispatcher.
        form.Button3.getView().performClick();
        run(0);
        assertEquals("Item 3", form.Label2.Text());
        form.Button7.getView().performClick();
        run(0);
        assertEquals("Item 7", form.Label2.Text());
    }

    @Test
    public void backClosesTheScreen()
    {
        form.Button12.getView().performClick();
        run(0);
        assertTrue(form.isFinishing());
    }

    @Test
    public void eventsReachOnlyTheBoundComponentAndErrorsReachTheUser()
    {
        // Button9 is not bound, so the event is refused.
        assertFalse(form.dispatchEvent(form.Button1, "Button9", "Click", new Object[0]));
        // Button1 is bound, but to a different object than Button2, so this is refused too and
        // Label2 stays empty.
        assertFalse(form.dispatchEvent(form.Button2, "Button1", "Click", new Object[0]));
        assertEquals("", form.Label2.Text());
        assertTrue(form.dispatchEvent(form.Button1, "Button1", "Click", new Object[0]));
        assertEquals("Item 1", form.Label2.Text());

        // With Label2 null, Button1$Click throws. dispatchEvent catches the exception and toasts
        // its message, which the test expects to name Label2.
        form.Label2 = null;
        form.Button1.getView().performClick();
        run(0);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Label2"));
    }

    @Test
    public void proceduresWorkThroughTheFrame() throws Throwable
    {
        Symbol name = Symbol.valueOf("answer");
        // An unbound name looks up as FALSE, or as the given default when a second argument is
        // passed.
        assertEquals(Boolean.FALSE, content1.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("none", content1.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
        assertEquals(Boolean.FALSE, content1.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        content1.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
        assertEquals(42, content1.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(42, content1.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
        assertEquals(Boolean.TRUE, content1.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        content1.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(name, 7);
        assertEquals(7, form.globalVarEnvironment.get(name));
        assertSame(content1.Button1$Click, content1.lookup$Mnhandler.applyN("Button1", "Click"));

        // The test expects a String in place of a Symbol to raise WrongType, with the procedure's
        // name in the message.
        WrongType refused = assertThrows(WrongType.class, () -> content1.lookup$Mnin$Mnform$Mnenvironment.applyN("answer"));
        assertTrue(refused.getMessage().contains("lookup-in-form-environment"));
        assertThrows(WrongType.class, () -> content1.add$Mnto$Mnform$Mnenvironment.applyN("answer", 1));
    }
}
