// Stand-in for LeanCloud's feedback SDK (com.avos.avoscloud.feedback): there is no LeanCloud service here, so
// the agent opens and sends nothing.
package com.avos.avoscloud.feedback;

import android.content.Context;

public class FeedbackAgent {
    public FeedbackAgent(Context context) {
    }

    /** Whether LeanCloud's feedback screen asks for a contact; there is no such screen here. */
    public void isContactEnabled(boolean enabled) {
    }
}
