// Realm 2.x generator output for DetectorRecord (absent from the repo): the accessors of its
// DetectorRecordRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface DetectorRecordRealmProxyInterface {
    String realmGet$remark();
    String realmGet$userHtid();
    float realmGet$hrv();
    float realmGet$peace();
    int realmGet$br();
    int realmGet$duration();
    int realmGet$hbr();
    int realmGet$mode();
    long realmGet$id();
    long realmGet$mon_time();
    void realmSet$br(int value);
    void realmSet$duration(int value);
    void realmSet$hbr(int value);
    void realmSet$hrv(float value);
    void realmSet$id(long value);
    void realmSet$mode(int value);
    void realmSet$mon_time(long value);
    void realmSet$peace(float value);
    void realmSet$remark(String value);
    void realmSet$userHtid(String value);
}
