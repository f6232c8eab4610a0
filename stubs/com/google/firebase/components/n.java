package com.google.firebase.components;

/**
 * Stand-in for Firebase's component runtime: a component's dependency on the set of a class's
 * instances.
 */
public final class n {
  final Class<?> a;

  private n(Class<?> type) {
    this.a = type;
  }

  public static n b(Class<?> type) {
    return new n(type);
  }
}
