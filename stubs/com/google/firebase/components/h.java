package com.google.firebase.components;

/**
 * Stand-in for Firebase's component runtime: the factory that builds a component's instance from
 * the container.
 */
public interface h<T> {

  T a(e container);
}
