/*
 * Annotation holding a required tag and an encoding defaulting to DEFAULT.
 */
package unnamed;

public @interface ProtoNumber {
    f08 intEncoding() default f08.DEFAULT;

    int tag();
}
