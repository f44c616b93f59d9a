// Stand-in for MobTech SMSSDK (cn.smssdk): the listener the SDK reports its events to.
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
