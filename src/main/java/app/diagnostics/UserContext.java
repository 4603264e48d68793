/*
 * Wraps a single user id built through the nested Builder, whose build() first passes it with a
 * message to g_2.a. a() returns a c_2 that writes the id to a d_2 writer under the key user_id.
 */
package app.diagnostics;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class UserContext implements e_2 {
  private final String userId;

  UserContext(String userId) {
    this.userId = userId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("user_id", userId);
      }
    };
  }

  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public UserContext build() {
      g_2.a(userId, "user_id == null");
      return new UserContext(userId);
    }
  }
}
