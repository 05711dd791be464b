package de.renvivex.mvplib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import de.renvivex.mvplib.util.bundler.Bundler;

/**
 * Names the bundler that saves an {@link MVPIncludeToState} field whose type has no default one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MVPFieldBundler {
    Class<? extends Bundler<?>> value();
}
