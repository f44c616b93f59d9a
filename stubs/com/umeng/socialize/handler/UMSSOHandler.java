// Stand-in for Umeng Share (com.umeng.socialize): a platform's sign-in handler.
package com.umeng.socialize.handler;

public class UMSSOHandler {
    public void release() {
    }
}
