/*
 * Runtime-visible annotation with a required string value and an optional encoded flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Annotation2 {

    boolean encoded() default false;

    String value();

}
