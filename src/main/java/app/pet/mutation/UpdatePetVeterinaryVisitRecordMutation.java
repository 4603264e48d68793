/*
 * Models the UpdatePetVeterinaryVisitRecord GraphQL mutation: a PetRecordInput given to the
 * constructor, or gathered by Builder, is placed in Variables. Variables writes that input through
 * its marshaller and exposes it as a read-only map under the key "input". The identifier, query
 * text and operation name are constants that the interface methods return unchanged, and b()
 * produces a new DataMapper on each call. DataMapper reads updateVeterinaryVisitRecord through
 * VeterinaryVisitRecordMapper into a VeterinaryVisitRecord holding __typename, id and createdAt,
 * then wraps it in Data, where the record may be null. Hash codes and string forms in both
 * response classes are computed on first use and cached.
 */
package app.pet.mutation;

import app.pet.records.PetRecordInput;
import app.pet.records.ScalarType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdatePetVeterinaryVisitRecordMutation implements d.a.a.f.f_2<UpdatePetVeterinaryVisitRecordMutation.Data, UpdatePetVeterinaryVisitRecordMutation.Data, UpdatePetVeterinaryVisitRecordMutation.Variables> {
  public static final String OPERATION_ID = "4ea7222380941450e46ed35f3b80afae8868d8f6f50e81c4c53b8d55d2b2ecbf";

  /**
   * Selects __typename, id and created_at aliased as createdAt; these three match
   * VeterinaryVisitRecord.FIELDS in order, and that class reads and writes them by index.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdatePetVeterinaryVisitRecord($input: UpdateVeterinaryVisitRecordInput!) {\n"
      + "  updateVeterinaryVisitRecord(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    createdAt: created_at\n"
      + "  }\n"
      + "}";

  /**
   * Static and shared, so name() returns one object across every instance and call.
   */
  private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {
    @Override
    public String name() {
      return "UpdatePetVeterinaryVisitRecord";
    }
  };

  private final Variables variables;

  /**
   * Variables is the only holder of the input; the mutation keeps no other per-instance state.
   */
  public UpdatePetVeterinaryVisitRecordMutation(PetRecordInput input) {
    d.a.a.f.w.g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public d.a.a.f.h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables d() {
    return variables;
  }

  /**
   * Each call creates a mapper whose only field is a VeterinaryVisitRecordMapper that keeps no
   * state, so separate instances behave the same.
   */
  @Override
  public d.a.a.f.m_2<Data> b() {
    return new Data.DataMapper();
  }

  /**
   * The parsed response type and the result type are both Data, so it is returned as is.
   */
  @Override
  public Data a(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class VeterinaryVisitRecord {
    /**
     * Positions are fixed: FIELDS[0] is __typename, FIELDS[1] is id and FIELDS[2] is createdAt,
     * whose server name is created_at and whose declared scalar is AWSDATETIME, though the value
     * stays a String.
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
      d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.a.a.f.l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Holds the String received from the response; no date parsing happens here.
     */
    final String createdAt;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Tracks whether cachedHashCode is valid, so a hash that happens to equal 0 is not recomputed.
     */
    private volatile boolean hashCodeComputed;

    public VeterinaryVisitRecord(String typename, String id,
        String createdAt) {
      d.a.a.f.w.g_2.a(typename, "__typename == null");
      this.typename = (String) typename;
      d.a.a.f.w.g_2.a(id, "id == null");
      this.id = (String) id;
      d.a.a.f.w.g_2.a(createdAt, "createdAt == null");
      this.createdAt = (String) createdAt;
    }

    public String createdAt() {
      return createdAt;
    }

    public String id() {
      return id;
    }

    public d.a.a.f.n_2 marshaller() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[1], (Object) id);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[2], (Object) createdAt);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VeterinaryVisitRecord) {
        VeterinaryVisitRecord that = (VeterinaryVisitRecord) o;
        // Calls equals on each field without null checks, relying on the constructor having been
        // given non-null values.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Combines fields in order as h = (h * 1000003) ^ fieldHash with 32-bit wraparound; if all
        // three field hashes were 0, h goes 1000003, -721379959, 583896283.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // If two threads race on the first call, each may build an equal string, and the last write
      // is kept.
      if (cachedToString == null) {
        cachedToString = "UpdateVeterinaryVisitRecord{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return cachedToString;
    }

    public static final class VeterinaryVisitRecordMapper implements d.a.a.f.m_2<VeterinaryVisitRecord> {
      @Override
      public VeterinaryVisitRecord a(d.a.a.f.o_2 reader) {
        // Reads follow FIELDS order, and the three values go directly to the constructor.
        final String typename = reader.b(FIELDS[0]);
        final String id = reader.a((d.a.a.f.l_2.c_2) FIELDS[1]);
        final String createdAt = reader.a((d.a.a.f.l_2.c_2) FIELDS[2]);
        return new VeterinaryVisitRecord(typename, id, createdAt);
      }
    }
  }

  public static class Data implements d.a.a.f.g_2.a {
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
      d.a.a.f.l_2.e("updateVeterinaryVisitRecord", "updateVeterinaryVisitRecord", new d.a.a.f.w.f_2<String, Object>(1)
        .a("input", new d.a.a.f.w.f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a()).a(), true, Collections.emptyList())
    };

    /**
     * Can be null, because the constructor stores its argument as given; equals, hashCode and the
     * marshaller test for null before use.
     */
    final VeterinaryVisitRecord veterinaryVisitRecord;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(VeterinaryVisitRecord veterinaryVisitRecord) {
      this.veterinaryVisitRecord = veterinaryVisitRecord;
    }

    @Override
    public d.a.a.f.n_2 a() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          // When no record is held, a null value is written instead of calling marshaller().
          writer.a(FIELDS[0], veterinaryVisitRecord != null ? veterinaryVisitRecord.marshaller() : null);
        }
      };
    }

    /**
     * May return null, so callers should test it before reading id() or createdAt().
     */
    public VeterinaryVisitRecord veterinaryVisitRecord() {
      return veterinaryVisitRecord;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.veterinaryVisitRecord == null) ? (that.veterinaryVisitRecord == null) : this.veterinaryVisitRecord.equals(that.veterinaryVisitRecord);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (veterinaryVisitRecord == null) ? 0 : veterinaryVisitRecord.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateVeterinaryVisitRecord=" + veterinaryVisitRecord
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements d.a.a.f.m_2<Data> {
      /**
       * Built once per DataMapper and reused across reads.
       */
      final VeterinaryVisitRecord.VeterinaryVisitRecordMapper veterinaryVisitRecordMapper = new VeterinaryVisitRecord.VeterinaryVisitRecordMapper();

      @Override
      public Data a(final d.a.a.f.o_2 reader) {
        // The callback given with FIELDS[0] delegates the nested object to the shared
        // VeterinaryVisitRecordMapper.
        final VeterinaryVisitRecord veterinaryVisitRecord = reader.a(FIELDS[0], new d.a.a.f.o_2.d_2<VeterinaryVisitRecord>() {
          @Override
          public VeterinaryVisitRecord a(d.a.a.f.o_2 reader) {
            return veterinaryVisitRecordMapper.a(reader);
          }
        });
        return new Data(veterinaryVisitRecord);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    /**
     * Insertion-ordered and transient, so Java serialization skips it; its single key "input"
     * matches the variable bound in Data.FIELDS and declared in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PetRecordInput input;

    Variables(PetRecordInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public d.a.a.f.c_2 a() {
      return new d.a.a.f.c_2() {
        @Override
        public void a(d.a.a.f.d_2 writer) {
          // Uses the input's own marshaller and the same "input" key that valueMap uses.
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // The returned view rejects changes but still reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private PetRecordInput input;

    Builder() {
    }

    /**
     * Replaces any earlier input and returns this Builder so calls can be chained.
     */
    public Builder input(PetRecordInput input) {
      this.input = input;
      return this;
    }

    /**
     * Keeps the stored input afterwards, so calling build() again yields another mutation that
     * shares the same input object.
     */
    public UpdatePetVeterinaryVisitRecordMutation build() {
      d.a.a.f.w.g_2.a(input, "input == null");
      return new UpdatePetVeterinaryVisitRecordMutation(input);
    }
  }
}
