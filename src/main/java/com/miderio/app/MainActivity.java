/*
 * Android launch activity whose behavior is all inherited from Capacitor's BridgeActivity.
 */
package com.miderio.app;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds no overrides, plugins or extra setup.
 */
public class MainActivity extends BridgeActivity {

}
