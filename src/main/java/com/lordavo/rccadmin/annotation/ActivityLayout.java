/*
 * Runtime-visible annotation for classes with two int attributes, contentViewId and toolbarTitle,
 * each -1 when left out.
 */
package com.lordavo.rccadmin.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**  
 * Activity内容根布局ID
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityLayout {
	int contentViewId() default -1;
	int toolbarTitle() default -1;//title
}
