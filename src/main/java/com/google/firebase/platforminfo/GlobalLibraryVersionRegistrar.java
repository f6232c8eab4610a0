package com.google.firebase.platforminfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The global registrar of library versions, beside those that the component container provides.
 */
public class GlobalLibraryVersionRegistrar {
  private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
  private final Set<LibraryVersion> infos = new HashSet<>();

  public static GlobalLibraryVersionRegistrar getInstance() {
    return INSTANCE;
  }

  /** A copy of the versions registered so far. */
  public Set<LibraryVersion> getRegisteredVersions() {
    return new HashSet<>(infos);
  }
}
