// Stand-in for the support library's @Size annotation, which this build does not take from Google's repository.
package android.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface Size {
   long min() default Long.MIN_VALUE;

   long max() default Long.MAX_VALUE;
}
