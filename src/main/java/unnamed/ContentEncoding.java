/*
 * Runtime-retained annotation naming an encoding, "binary" unless one is given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentEncoding {
    String encoding() default "binary";
}
