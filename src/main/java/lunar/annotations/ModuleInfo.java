/*
 * Defines a class-level annotation carrying descriptive metadata, where only value must be given
 * and every other element falls back to a default.
 */
package lunar.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the annotation readable through reflection, while the target restricts
 * it to type declarations.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE})
public @interface ModuleInfo {
    // The only element without a default, so every use must supply it.
    public String value();

    public String name() default "";

    public String description() default "";

    public String category() default "";

    public boolean hidden() default false;

    public boolean enabledByDefault() default false;

    public boolean experimental() default false;

    public String author() default "";

    public String version() default "";

    public String url() default "";

    public String icon() default "";

    public String language() default "java";

    public String tooltip() default "";

    public boolean deprecated() default false;

    public String group() default "";

    public String keywords() default "";
}
