/*
 * Describes the PutFCMToken GraphQL mutation, which sends one DeviceTokenInput as the required
 * $input variable to putDevice and reads back its __typename and boolean status. The input must be
 * supplied at construction, directly or through Builder, and is kept in Variables, which writes it
 * under the key input and also exposes it as a read-only map. Data.FIELDS ties the putDevice field
 * to that variable by name. Data.Mapper hands the nested object to PutDevice.Mapper, and the
 * marshallers write the same fields back in the same order, while Data and PutDevice cache
 * toString and hashCode.
 */
package app.graphql;

import app.graphql.input.DeviceTokenInput;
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

public final class PutFcmTokenMutation implements f_2 {
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "PutFCMToken";
    }
  };

  /**
   * The variables are created once in the constructor and returned by d(), so every call sees the
   * same input.
   */
  private final Variables variables;

  public PutFcmTokenMutation(DeviceTokenInput input) {
    g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String c() {
    return "mutation PutFCMToken($input: PutDeviceInput!) {\n"
        + "  putDevice(input: $input) {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}";
  }

  @Override
  public String a() {
    return "9c58f24a39e7e35566280387943a20a508fac593f3865a6cb4987583e860d66a";
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  /**
   * The cast throws ClassCastException for any other implementation; wrapData is an identity step,
   * so the same object comes back.
   */
  @Override
  public Object a(d.a.a.f.g_2.a data) {
    Data result = (Data) data;
    wrapData(result);
    return result;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables d() {
    return variables;
  }

  @Override
  public m_2<Data> b() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DeviceTokenInput input;

    Builder() {
    }

    public Builder input(DeviceTokenInput input) {
      this.input = input;
      return this;
    }

    /**
     * input stays null until input(...) is called, so this check runs on the builder's value
     * before the constructor checks the same value again.
     */
    public PutFcmTokenMutation build() {
      g_2.a(input, "input == null");
      return new PutFcmTokenMutation(input);
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    private final DeviceTokenInput input;

    /**
     * This insertion-ordered map holds the single input entry; transient keeps it out of Java
     * serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(DeviceTokenInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public d.a.a.f.c_2 a() {
      return new d.a.a.f.c_2() {
        @Override
        public void a(d.a.a.f.d_2 writer) {
          // Writing delegates to DeviceTokenInput's own writer, which emits mobile_token and
          // device_os as the fields of this input object.
          writer.a("input", input.a());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // b() returns a read-only view, not a copy, so callers cannot change entries but read the
      // same map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements d.a.a.f.g_2.a {
    static final l_2[] FIELDS;

    static {
      // Both builders are sized to their entry counts, 1 and 2. inputVariable marks the argument
      // as a reference to the variable named input rather than a literal value, matching
      // putDevice(input: $input) in c(), so renaming the variable in the query text means changing
      // variableName here too.
      l_2[] fields = new l_2[1];
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      fields[0] = l_2.e("putDevice", "putDevice", arguments.a(), true, Collections.emptyList());
      FIELDS = fields;
    }

    final PutDevice putDevice;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(PutDevice putDevice) {
      this.putDevice = putDevice;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // A null putDevice is written as null instead of calling marshaller() on it.
          writer.a(FIELDS[0], putDevice != null ? putDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "putDevice=" + putDevice
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.putDevice == null) ? (that.putDevice == null) : this.putDevice.equals(that.putDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with putDevice null, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (putDevice == null) ? 0 : putDevice.hashCode();
        // The hash is stored before the volatile flag, so a thread that sees the flag true also
        // sees this value rather than the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements m_2<Data> {
      final PutDevice.Mapper putDeviceMapper = new PutDevice.Mapper();

      @Override
      public Data a(o_2 reader) {
        // The callback reuses the one PutDevice.Mapper field instead of creating a mapper on each
        // read.
        final PutDevice putDevice = reader.a(Data.FIELDS[0], new o_2.d_2<PutDevice>() {
          @Override
          public PutDevice a(o_2 reader) {
            return putDeviceMapper.a(reader);
          }
        });
        return new Data(putDevice);
      }
    }
  }

  public static class PutDevice {
    static final l_2[] FIELDS = new l_2[] {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.a("status", "status", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean status;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public PutDevice(String typename, boolean status) {
      // typename is checked here because equals and hashCode dereference it with no guard.
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      this.status = status;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], status);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PutDevice{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PutDevice) {
        PutDevice that = (PutDevice) o;
        return (this.typename.equals(that.typename))
         && (this.status == that.status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two objects that differ only
        // in status get different hashes.
        h ^= Boolean.valueOf(status).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements m_2<PutDevice> {
      @Override
      public PutDevice a(o_2 reader) {
        // Fields are read as __typename then status, the order of FIELDS; reader.c yields status
        // as a primitive boolean.
        final String typename = reader.b(PutDevice.FIELDS[0]);
        final boolean status = reader.c(FIELDS[1]);
        return new PutDevice(typename, status);
      }
    }
  }
}
