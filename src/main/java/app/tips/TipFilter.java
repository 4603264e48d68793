/*
 * Builds the input object for a tip query and writes it field by field when the library invokes
 * the c_2 returned by a(). tip_type is required and checked in build. next_token and limit are
 * written only when their b_2 flag b is set.
 */
package app.tips;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

/**
 * Query input selecting tips by type, with an optional next token and limit.
 */
public final class TipFilter implements e_2 {
  private final TipType tipType;
  private final b_2<String> nextToken;
  private final b_2<Integer> limit;

  TipFilter(TipType tipType, b_2<String> nextToken, b_2<Integer> limit) {
    this.tipType = tipType;
    this.nextToken = nextToken;
    this.limit = limit;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override public c_2 a() {
    return new c_2() {
      @Override public void a(d_2 writer) {
        // The enum constant's name is written unchanged, so TipType.water becomes "water".
        writer.a("tip_type", tipType.name());
        if (nextToken.b) {
          writer.a("next_token", nextToken.a);
        }
        if (limit.b) {
          writer.a("limit", limit.a);
        }
      }
    };
  }

  public static final class Builder  {
    private TipType tipType;

    private b_2<String> nextToken = b_2.a();

    private b_2<Integer> limit = b_2.a();

    Builder() {
    }

    /**
     * Sets the optional 'limit' field.
     */
    public Builder limit(Integer limit) {
      // Wrapping with b_2.a(limit) replaces the empty default, so a() then writes "limit".
      this.limit = b_2.a(limit);
      return this;
    }


    public Builder tipType(TipType tipType) {
      this.tipType = tipType;
      return this;
    }

    public TipFilter build() {
      g_2.a(tipType, "tip_type == null");
      return new TipFilter(tipType, nextToken, limit);
    }
  }
}
