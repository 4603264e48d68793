/*
 * Describes the GraphQL mutation "DisableUserFCMToken", which sends a UserContext as $input and
 * reads back the disableToken object's __typename and boolean status. Builder or the constructor
 * wraps the context in Variables, which offers it as a read-only map and as a writer callback
 * under the key "input". For the response, b() supplies a DataMapper that reads the disableToken
 * field with a DisableTokenMapper into Data. marshaller() and Data.a() write those values back
 * using the same $responseFields entries. Callers reach the result through modelDisableToken() and
 * getStatus().
 */
package app.mutations;

import app.diagnostics.UserContext;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.f_2;
import d.a.a.f.h_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;
import d.a.a.f.w.g_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DisableUserFCMTokenMutation implements f_2 {
  private static final h_2 OPERATION = new h_2() {
    @Override public String name() {
      return "DisableUserFCMToken";
    }
  };

  private final Variables variables;

  public DisableUserFCMTokenMutation(UserContext input) {
    // Both creation paths run this g_2.a check with the message "input == null" before Variables
    // captures the context.
    g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override public String a() {
    return "eac9e26b8fba8f0537ce376fe1601f4856f53d66dac84e8694c83094b5cac920";
  }

  @Override public String c() {
    return "mutation DisableUserFCMToken($input: DisableTokenInput!) {\n"
        + "  disableToken(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}";
  }

  @Override public Variables d() {
    return variables;
  }

  @Override public m_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override public h_2 name() {
    return OPERATION;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Untyped entry point: casts the response data and passes it through. */
  @Override public Object a(d.a.a.f.g_2.a data) {
    // Any non-Data argument fails the cast with ClassCastException. The returned object is the
    // argument itself, since passThrough does not replace it.
    Data typedData = (Data) data;
    passThrough(typedData);
    return typedData;
  }

  public Data passThrough(Data data) {
    return data;
  }

  public static class Data implements d.a.a.f.g_2.a {
    static final l_2[] $responseFields;

    static {
      // The disableToken argument "input" is a map with kind "Variable" and variableName "input",
      // matching the $input variable in the query text.
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      $responseFields = new l_2[] {
        l_2.e("disableToken", "disableToken", arguments.a(), true, Collections.emptyList())
      };
    }

    final DisableToken disableToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No check here, so disableToken may be null: the marshaller writes null, equals matches two
     * nulls, and hashCode uses 0 for it.
     */
    public Data(DisableToken disableToken) {
      this.disableToken = disableToken;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a($responseFields[0], disableToken != null ? disableToken.marshaller() : null);
        }
      };
    }

    /**
     * May return null when the response carried no disableToken, so check before calling
     * getStatus().
     */
    public DisableToken modelDisableToken() {
      return disableToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.disableToken == null) ? (that.disableToken == null) : this.disableToken.equals(that.disableToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The volatile write of $hashCode precedes the flag, so
      // concurrent callers either recompute the same value or read the stored one.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (disableToken == null) ? 0 : disableToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "disableToken=" + disableToken
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m_2<Data> {
      final DisableToken.DisableTokenMapper disableTokenFieldMapper = new DisableToken.DisableTokenMapper();

      @Override
      public Data a(o_2 reader) {
        // The nested callback lets the reader hand over the disableToken object's sub-reader,
        // which the reused DisableTokenMapper turns into a DisableToken.
        final DisableToken disableToken = reader.a($responseFields[0], new o_2.d_2<DisableToken>() {
          @Override
          public DisableToken a(o_2 reader) {
            return disableTokenFieldMapper.a(reader);
          }
        });
        return new Data(disableToken);
      }
    }
  }

  public static class DisableToken {
    /**
     * The marshaller and mapper use index [0] for __typename and [1] for status, so reordering
     * this array breaks both.
     */
    static final l_2[] $responseFields = {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.a("status", "status", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename passes through g_2.a. status is a primitive and so cannot be null.
     */
    public DisableToken(String __typename, boolean status) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.status = status;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], status);
        }
      };
    }

    public boolean getStatus() {
      return this.status;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisableToken) {
        DisableToken that = (DisableToken) o;
        return this.__typename.equals(that.__typename)
         && this.status == that.status;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so h = ((1000003 ^
        // __typename.hashCode()) * 1000003) ^ 1231 when status is true, with int overflow
        // wrapping.
        h ^= Boolean.valueOf(status).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DisableToken{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    public static final class DisableTokenMapper implements m_2<DisableToken> {
      @Override
      public DisableToken a(o_2 reader) {
        final String __typename = reader.b($responseFields[0]);
        // reader.c supplies the value as a primitive boolean for status.
        final boolean status = reader.c($responseFields[1]);
        return new DisableToken(__typename, status);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UserContext input;

    Variables(UserContext input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Override public c_2 a() {
      return new c_2() {
        @Override public void a(d_2 writer) {
          // The writer receives input.a() rather than the UserContext object, which b() exposes
          // directly.
          writer.a("input", input.a());
        }
      };
    }

    @Override public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private UserContext input;

    Builder() {
    }

    public Builder input(UserContext input) {
      this.input = input;
      return this;
    }

    public DisableUserFCMTokenMutation build() {
      // input stays null until input(...) is called, and g_2.a is given it here before the
      // constructor checks it again.
      g_2.a(input, "input == null");
      return new DisableUserFCMTokenMutation(input);
    }
  }
}
