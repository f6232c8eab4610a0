package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for Firebase's component runtime: the container that the runtime hands to a factory.
 */
public interface e {

  /** Every instance of the given class that the container provides. */
  <T> Set<T> b(Class<T> type);
}
