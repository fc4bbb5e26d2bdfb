package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so route metadata can be read through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {

    /** GET / POST / PUT / DELETE / HEAD / OPTIONS / ... */
    String method();

    /** 相对路径，默认为空 */
    String path() default "";

    /** 是否需要 body，默认 false */
    boolean hasBody() default false;
}
