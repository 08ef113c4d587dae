/*
 * Android activity that runs entirely on Capacitor's BridgeActivity behavior, adding nothing.
 */
package app.uncanny.game;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
