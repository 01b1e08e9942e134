package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a Context parameter (documentation only). */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ContextHint {
}
