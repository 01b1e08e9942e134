package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that carries an ad request's state (documentation only). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface AdRequestHint {
}
