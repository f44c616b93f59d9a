// Realm 2.x generator output for SidebarModel (absent from the repo): the accessors of its
// SidebarModelRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface SidebarModelRealmProxyInterface {
    String realmGet$sidebar_cover();
    String realmGet$sidebar_url();
    int realmGet$have_func();
    int realmGet$is_dynamic();
    int realmGet$sidebar_func_id();
    int realmGet$sidebar_func_type();
    int realmGet$sidebar_id();
    int realmGet$sidebar_type();
    void realmSet$have_func(int value);
    void realmSet$is_dynamic(int value);
    void realmSet$sidebar_cover(String value);
    void realmSet$sidebar_func_id(int value);
    void realmSet$sidebar_func_type(int value);
    void realmSet$sidebar_id(int value);
    void realmSet$sidebar_type(int value);
    void realmSet$sidebar_url(String value);
}
