package com.google.firebase.d;

import javax.annotation.Nonnull;

/**
 * Holds a library name and version; both are required, so the getters below never return null.
 */
final class a extends e {
  private final String a;
  private final String b;

  a(String libraryName, String version) {
    // Each argument is checked before its field is set, so a null throws before anything is
    // stored.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.a = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.b = version;
  }

  @Override
  @Nonnull
  public String a() {
    return a;
  }

  @Override
  @Nonnull
  public String b() {
    return b;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof e) {
      e that = (e) o;
      return this.a.equals(that.a())
          && this.b.equals(that.b());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies then xors each field, with int overflow wrapping; it uses the same two strings
    // that equals compares.
    h *= 1000003;
    h ^= a.hashCode();
    h *= 1000003;
    h ^= b.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + a + ", "
        + "version=" + b
        + "}";
  }

}
