// Stand-in for MIT App Inventor, the host that loads the extensions: only the members they use.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent {
    public abstract View getView();
}
