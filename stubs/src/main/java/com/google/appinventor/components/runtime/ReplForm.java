// Stand-in for MIT App Inventor, the host that loads the extensions.
// The screen when the app runs in the companion, which keeps the project's assets on shared storage.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
