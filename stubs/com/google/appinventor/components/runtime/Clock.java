// Stands in for App Inventor's Clock: while enabled, fires Timer on the main looper every interval.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean enabled;

    /**
     * Ignores the form, unlike App Inventor's Clock, which registers for its lifecycle events.
     */
    public Clock(Form container)
    {
        TimerEnabled(true);
    }

    public void TimerInterval(int interval)
    {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    public void TimerEnabled(boolean enabled)
    {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if (enabled)
            handler.postDelayed(this, interval);
    }

    public void run()
    {
        handler.postDelayed(this, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
