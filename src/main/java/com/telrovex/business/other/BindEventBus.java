/*
 * Marker annotation for classes, kept at runtime so its presence can be checked through
 * reflection.
 */
package com.telrovex.business.other;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)//这个注解是应用在类上面的
@Retention(RetentionPolicy.RUNTIME)//运行时候生效
public @interface BindEventBus {
}
