package com.google.firebase.d;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

public class b implements g {
  private final String a;
  private final d b_3;

  b(Set<e> libraryVersions, d registrar) {
    this.a = a(libraryVersions);
    this.b_3 = registrar;
  }

  // Factory body used by the component registration in b()
  static g access$000(com.google.firebase.components.e container) {
    return new b(container.b(e.class), d.b());
  }

  /**
   * Joins entries as name/version with single spaces and no trailing space, e.g.
   * ("x","1"),("y","2") gives "x/1 y/2". The order follows the set's iteration, and an empty set
   * gives "".
   */
  private static String a(Set<e> libraryVersions) {
    StringBuilder userAgent = new StringBuilder();
    Iterator<e> iterator = libraryVersions.iterator();
    while (iterator.hasNext()) {
      e info = iterator.next();
      userAgent.append(info.a()).append('/').append(info.b());
      if (iterator.hasNext()) {
        userAgent.append(' ');
      }
    }
    return userAgent.toString();
  }

  public static com.google.firebase.components.b<g> b() {
    return com.google.firebase.components.b.a(g.class)
        .a(n.b(e.class))
        .a(c.a())
        .c();
  }

  @Override
  public String a() {
    // Returning early when empty avoids a trailing space after the stored string.
    if (b_3.a().isEmpty()) {
      return a;
    }
    return a + " " + a(b_3.a());
  }
}
