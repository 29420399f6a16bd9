// Stand-in for the HTTP client library's request annotations (http): marks a method whose FormField
// arguments are sent form-encoded in the request body.
package http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FormBody {
}
