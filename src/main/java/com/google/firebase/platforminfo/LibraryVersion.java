package com.google.firebase.platforminfo;

/**
 * A library's name and version, as the user agent lists them.
 */
public abstract class LibraryVersion {

  /** The library's name. */
  public abstract String getLibraryName();

  /** The library's version. */
  public abstract String getVersion();
}
