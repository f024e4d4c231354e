// Stand-in for MIT App Inventor, the host that loads the extensions: only the members they use.
// An arrangement: a FrameLayout made on its container's screen.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.FrameLayout;

public class HVArrangement extends AndroidViewComponent {
    private final FrameLayout frame;

    public HVArrangement(ComponentContainer container) {
        // Unlike App Inventor's, this arrangement is never added to its container.
        frame = new FrameLayout(container.$context());
    }

    @Override
    public View getView() {
        return frame;
    }
}
