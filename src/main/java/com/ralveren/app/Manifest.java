/*
 * Exposes the app's custom JPush message permission name as a compile-time string constant.
 */
package com.ralveren.app;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.ralveren.app.permission.JPUSH_MESSAGE";
  }
}
