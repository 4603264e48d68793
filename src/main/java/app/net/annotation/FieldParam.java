/*
 * Runtime-retained parameter annotation with an optional name value and an encoding string that
 * defaults to "binary".
 */
package app.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface FieldParam {
    String value() default "";

    String encoding() default "binary";
}
