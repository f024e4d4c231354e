// Stand-in for MIT App Inventor, the host that loads the extensions: only the members they use.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
