package com.google.firebase.d;

import java.util.HashSet;
import java.util.Set;

/**
 * The global registrar of library versions, beside those that the component container provides.
 */
public class d {
  private static final d INSTANCE = new d();
  private final Set<e> a = new HashSet<>();

  public static d b() {
    return INSTANCE;
  }

  /** A copy of the versions registered so far. */
  public Set<e> a() {
    return new HashSet<>(a);
  }
}
