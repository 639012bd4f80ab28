// Stands in for App Inventor's Label: a text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent
{
    public Label(Form container)
    {
        this(container, new TextView(container));
    }

    Label(Form container, TextView view)
    {
        super(container, view);
    }

    public String Text()
    {
        return ((TextView) view).getText().toString();
    }

    public void Text(String text)
    {
        ((TextView) view).setText(text);
    }

    public void FontSize(float size)
    {
        ((TextView) view).setTextSize(size);
    }
}
