// Stand-in for Butterknife 7's @Bind (a view id on a field), so that the other-version classes that
// carry it compile beside Butterknife 10. Nothing reads it: those classes are not joined to the program.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
