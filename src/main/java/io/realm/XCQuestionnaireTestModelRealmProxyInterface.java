// Realm 2.x generator output for XCQuestionnaireTestModel (absent from the repo): the accessors of its
// XCQuestionnaireTestModelRealmProxy, which stays out of the build (PLAN.md section 3).
package io.realm;

public interface XCQuestionnaireTestModelRealmProxyInterface {
    String realmGet$evaluation_cover();
    String realmGet$evaluation_guide_text();
    String realmGet$evaluation_image();
    String realmGet$evaluation_intro();
    String realmGet$evaluation_theme();
    String realmGet$evaluation_title();
    int realmGet$evaluation_id();
    void realmSet$evaluation_cover(String value);
    void realmSet$evaluation_guide_text(String value);
    void realmSet$evaluation_id(int value);
    void realmSet$evaluation_image(String value);
    void realmSet$evaluation_intro(String value);
    void realmSet$evaluation_theme(String value);
    void realmSet$evaluation_title(String value);
}
