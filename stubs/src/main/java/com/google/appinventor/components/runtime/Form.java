// Stand-in for MIT App Inventor, the host that loads the extensions: only the members they use.
// The screen: an Activity that holds its components.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }
}
