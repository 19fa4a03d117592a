/*
 * Empty interface that MainActivity's component is cast to during injection.
 */
package com.minolio.golf.ux.main;

public interface MainActivity_GeneratedInjector
{
}
