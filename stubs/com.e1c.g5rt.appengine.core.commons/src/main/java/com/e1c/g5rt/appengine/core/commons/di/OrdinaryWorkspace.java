// Stands in for the host platform.
package com.e1c.g5rt.appengine.core.commons.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the services of an ordinary (non-system) workspace.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface OrdinaryWorkspace {
}
