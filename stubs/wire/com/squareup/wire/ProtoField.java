/*
 * Stand-in for ProtoField of the Wire 1.x runtime flavour whose Message has a copy constructor (no
 * registry serves it): marks a message field with its protobuf tag, type and label.
 */
package com.squareup.wire;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProtoField {
    int tag();

    Message.Datatype type() default Message.Datatype.MESSAGE;

    Message.Label label() default Message.Label.OPTIONAL;

    boolean deprecated() default false;
}
