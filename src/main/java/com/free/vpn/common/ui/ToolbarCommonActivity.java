package com.free.vpn.common.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens. The theme's action bar is the toolbar and shows the title given to
 * setTitle; being a FragmentActivity, a screen can host dialog fragments.
 */
public class ToolbarCommonActivity extends FragmentActivity {
}
