package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's component runtime: a component, what it depends on, and the factory
 * that the runtime calls with its container.
 */
public final class b<T> {
  final List<n> dependencies;
  private final h<T> factory;

  private b(List<n> dependencies, h<T> factory) {
    this.dependencies = dependencies;
    this.factory = factory;
  }

  public static <T> a<T> a(Class<T> type) {
    return new a<>();
  }

  /** The factory, for the runtime to call. */
  public h<T> b() {
    return factory;
  }

  public static final class a<T> {
    private final List<n> dependencies = new ArrayList<>();
    private h<T> factory;

    public a<T> a(n dependency) {
      dependencies.add(dependency);
      return this;
    }

    public a<T> a(h<T> factory) {
      this.factory = factory;
      return this;
    }

    public b<T> c() {
      return new b<>(dependencies, factory);
    }
  }
}
