package com.zenvitor.xcuilibrary.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a close listener and two values that subclasses fill from their
 * arguments.
 */
public class BaseDialogFragment extends DialogFragment {

    public interface CloseListener {
        void onClose();
    }

    protected CloseListener closeListener;
    protected boolean dismissed;
    protected int style;

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
