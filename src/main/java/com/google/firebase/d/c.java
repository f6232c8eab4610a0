package com.google.firebase.d;

import com.google.firebase.components.e;
import com.google.firebase.components.h;

/**
 * The factory that the component from {@link b#b()} hands to the component runtime.
 */
final class c implements h<g> {
  private static final c INSTANCE = new c();

  static h<g> a() {
    return INSTANCE;
  }

  @Override
  public g a(e container) {
    return b.access$000(container);
  }
}
