// Stands in for App Inventor's AndroidViewComponent: a component shown as a view in its form's layout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component
{
    protected final View view;

    protected AndroidViewComponent(Form container, View view)
    {
        this.view = view;
        container.layout.addView(view);
    }

    public View getView()
    {
        return view;
    }

    public void Visible(boolean visible)
    {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // -2 fill parent, -1 automatic, else pixels.
    public void Width(int width)
    {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // App Inventor codes percent widths as -1000 and below; here they become negative pixel
        // widths.
        params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
            : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        view.setLayoutParams(params);
    }
}
