package com.google.firebase.d;

/**
 * A library's name and version, as the user agent lists them.
 */
public abstract class e {

  /** The library's name. */
  public abstract String a();

  /** The library's version. */
  public abstract String b();
}
