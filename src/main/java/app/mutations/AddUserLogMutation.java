/*
 * Describes the GraphQL mutation "AddUserLog", which sends a DiagnosticReport as the $input
 * variable and reads back the __typename and createdAt of the appLogs object. A caller builds it
 * through Builder or the constructor, and both wrap the report in Variables. Variables exposes the
 * report both as a read-only map and as a writer callback. Responses go the other way: b() hands
 * out a DataMapper, which reads the appLogs field through an AppLogsMapper into Data. The
 * marshallers write the same fields back, in the order of the $responseFields arrays.
 */
package app.mutations;

import app.pet.records.ScalarType;
import app.diagnostics.DiagnosticReport;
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

public final class AddUserLogMutation implements f_2 {
  private static final h_2 OPERATION = new h_2() {
    @Override public String name() {
      return "AddUserLog";
    }
  };

  private final Variables variables;

  public AddUserLogMutation(DiagnosticReport input) {
    // The report goes through the same g_2.a check, with the message "input == null", whether it
    // arrives through Builder.build or a direct constructor call.
    g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override public String a() {
    return "d1bee402e3177362cc51f1916362a73fe20fb2b734b605683d7d61a3792f743d";
  }

  /**
   * The alias createdAt: created_at in this text is why AppLogs declares the response name
   * "createdAt" over the field name "created_at".
   */
  @Override public String c() {
    return "mutation AddUserLog($input: AppLogsInput!) {\n"
        + "  appLogs(input: $input) {\n"
        + "    __typename\n"
        + "    createdAt: created_at\n"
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

  /** Untyped entry point: casts the response data and passes it through. */
  @Override public Object a(d.a.a.f.g_2.a data) {
    // The cast throws ClassCastException for any other g_2.a implementation. passThrough returns
    // its argument unchanged, so the caller gets back the same object.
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
      // The argument map for appLogs maps "input" to a map with kind "Variable" and variableName
      // "input", which ties the field's argument to the $input variable declared in the query
      // text.
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      $responseFields = new l_2[] {
        l_2.e("appLogs", "appLogs", arguments.a(), true, Collections.emptyList())
      };
    }

    final AppLogs appLogs;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * appLogs is not checked, so it may be null. The marshaller then writes null, and equals and
     * hashCode treat null as an ordinary value.
     */
    public Data(AppLogs appLogs) {
      this.appLogs = appLogs;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a($responseFields[0], appLogs != null ? appLogs.marshaller() : null);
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
        return ((this.appLogs == null) ? (that.appLogs == null) : this.appLogs.equals(that.appLogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached. $hashCode is written before the volatile flag, so a
      // thread that sees the flag set also sees the hash, and a race only makes two threads
      // compute the same value. For a null appLogs, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (appLogs == null) ? 0 : appLogs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "appLogs=" + appLogs
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements m_2<Data> {
      final AppLogs.AppLogsMapper appLogsFieldMapper = new AppLogs.AppLogsMapper();

      @Override
      public Data a(o_2 reader) {
        // The callback receives the sub-reader for the appLogs object and hands it to the
        // AppLogsMapper, which this DataMapper creates once and reuses.
        final AppLogs appLogs = reader.a($responseFields[0], new o_2.d_2<AppLogs>() {
          @Override
          public AppLogs a(o_2 reader) {
            return appLogsFieldMapper.a(reader);
          }
        });
        return new Data(appLogs);
      }
    }
  }

  public static class AppLogs {
    /**
     * Index order is load-bearing: the marshaller and AppLogsMapper address __typename as [0] and
     * createdAt as [1]. Entry [1] is cast to l_2.c_2 because it is declared through l_2.a with
     * ScalarType.AWSDATETIME.
     */
    static final l_2[] $responseFields = {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
    };

    final String __typename;

    final String createdAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AppLogs(String __typename, String createdAt) {
      g_2.a(__typename, "__typename == null");
      this.__typename = __typename;
      g_2.a(createdAt, "createdAt == null");
      this.createdAt = createdAt;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a($responseFields[0], __typename);
          writer.a((l_2.c_2) $responseFields[1], (Object) createdAt);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AppLogs) {
        AppLogs that = (AppLogs) o;
        return this.__typename.equals(that.__typename)
         && this.createdAt.equals(that.createdAt);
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
        h ^= createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AppLogs{"
          + "__typename=" + __typename + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    public static final class AppLogsMapper implements m_2<AppLogs> {
      @Override
      public AppLogs a(o_2 reader) {
        final String __typename = reader.b($responseFields[0]);
        // The custom scalar comes back as Object and is cast to String, so any other value type
        // throws ClassCastException here.
        final String createdAt = (String) reader.a((l_2.c_2) $responseFields[1]);
        return new AppLogs(__typename, createdAt);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DiagnosticReport input;

    Variables(DiagnosticReport input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Override public c_2 a() {
      return new c_2() {
        @Override public void a(d_2 writer) {
          // The writer is given whatever input.a() returns, while b() exposes the report object
          // itself.
          writer.a("input", input.a());
        }
      };
    }

    @Override public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private DiagnosticReport input;

    Builder() {
    }

    public Builder input(DiagnosticReport input) {
      this.input = input;
      return this;
    }

    public AddUserLogMutation build() {
      // Checks input through g_2.a before construction, and the constructor repeats the check.
      g_2.a(input, "input == null");
      return new AddUserLogMutation(input);
    }
  }
}
