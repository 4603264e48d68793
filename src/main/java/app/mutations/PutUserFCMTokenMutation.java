/*
 * Describes the GraphQL mutation "PutUserFCMToken", which submits a MobileSession as $input and
 * reads back the putToken object's __typename and boolean status. Construction, directly or
 * through Builder, checks the session and stores it in Variables. Variables serves the session as
 * an unmodifiable map and writes it through a c_2 callback. On the response side, DataMapper reads
 * putToken with a PutTokenMapper into Data, and the marshallers write the same fields back using
 * the shared $responseFields indexes.
 */
package app.mutations;

import app.diagnostics.MobileSession;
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

public final class PutUserFCMTokenMutation implements f_2 {
  private static final h_2 OPERATION = new h_2() {
    @Override public String name() {
      return "PutUserFCMToken";
    }
  };

  private final Variables variables;

  public PutUserFCMTokenMutation(MobileSession input) {
    // The session is checked through g_2.a with "input == null" here, so Builder.build and direct
    // construction behave the same.
    g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override public String a() {
    return "4ecd24fa9f940494ef49c3095b19d45b3de7fb39de0459d941a59133ed2d2782";
  }

  @Override public String c() {
    return "mutation PutUserFCMToken($input: PutTokenInput!) {\n"
        + "  putToken(input: $input) {\n"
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
    // Casting rejects anything that is not Data with ClassCastException. The method returns the
    // argument it received, unchanged by passThrough.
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
      // Links the putToken field's "input" argument to the query's $input variable, through a map
      // holding kind "Variable" and variableName "input".
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      $responseFields = new l_2[] {
        l_2.e("putToken", "putToken", arguments.a(), true, Collections.emptyList())
      };
    }

    final PutToken putToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * putToken is stored unchecked and may be null, which the marshaller, equals and hashCode each
     * handle.
     */
    public Data(PutToken putToken) {
      this.putToken = putToken;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a($responseFields[0], putToken != null ? putToken.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.putToken == null) ? (that.putToken == null) : this.putToken.equals(that.putToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is memoized through volatile fields. With putToken null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (putToken == null) ? 0 : putToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "putToken=" + putToken
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m_2<Data> {
      final PutToken.PutTokenMapper putTokenFieldMapper = new PutToken.PutTokenMapper();

      @Override
      public Data a(o_2 reader) {
        // The reader passes the putToken sub-reader into this callback, and the reused
        // PutTokenMapper builds the PutToken from it.
        final PutToken putToken = reader.a($responseFields[0], new o_2.d_2<PutToken>() {
          @Override
          public PutToken a(o_2 reader) {
            return putTokenFieldMapper.a(reader);
          }
        });
        return new Data(putToken);
      }
    }
  }

  public static class PutToken {
    /**
     * Position matters: [0] is __typename and [1] is status in both marshaller() and
     * PutTokenMapper.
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

    public PutToken(String __typename, boolean status) {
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PutToken) {
        PutToken that = (PutToken) o;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two PutTokens with equal
        // __typename but different status hash differently.
        h ^= Boolean.valueOf(status).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PutToken{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    public static final class PutTokenMapper implements m_2<PutToken> {
      @Override
      public PutToken a(o_2 reader) {
        final String __typename = reader.b($responseFields[0]);
        // reader.c yields status as a primitive boolean, so PutToken never holds a null status.
        final boolean status = reader.c($responseFields[1]);
        return new PutToken(__typename, status);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final MobileSession input;

    Variables(MobileSession input) {
      this.input = input;
      // Insertion order of the transient LinkedHashMap is kept, and b() exposes it through an
      // unmodifiable view.
      valueMap.put("input", input);
    }

    @Override public c_2 a() {
      return new c_2() {
        @Override public void a(d_2 writer) {
          // input.a() is written under "input", whereas the map from b() holds the MobileSession
          // object itself.
          writer.a("input", input.a());
        }
      };
    }

    @Override public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private MobileSession input;

    Builder() {
    }

    public Builder input(MobileSession input) {
      this.input = input;
      return this;
    }

    public PutUserFCMTokenMutation build() {
      // Builder leaves input null until input(...) sets it, and g_2.a receives it before the
      // constructor's own check.
      g_2.a(input, "input == null");
      return new PutUserFCMTokenMutation(input);
    }
  }
}
