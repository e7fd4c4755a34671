/*
 * Extends DialogFragment without adding or overriding any member.
 */
package com.free.vpn.base.widget;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
