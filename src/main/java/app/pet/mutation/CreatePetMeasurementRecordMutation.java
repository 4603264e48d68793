/*
 * Defines a GraphQL mutation that sends one PetValueRecord to create a measurement record and
 * parses the reply into immutable objects. The constructor or the builder supplies the input,
 * which lives only in CreateMeasurementRecordVariables; that class exposes it as a read-only map
 * and writes it under the key input. c() gives the query text, and b() gives
 * CreateMeasurementRecordDataMapper, which reads the createMeasurementRecord field and delegates
 * the nested object to CreateMeasurementRecordMapper. That mapper reads __typename, id and
 * createdAt by FIELDS index, and the marshallers write the same fields in the same order. Both
 * result classes compute toString and hashCode lazily and keep them in volatile fields.
 */
package app.pet.mutation;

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
import app.pet.records.PetValueRecord;
import app.pet.records.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreatePetMeasurementRecordMutation implements f_2<CreatePetMeasurementRecordMutation.CreateMeasurementRecordData, CreatePetMeasurementRecordMutation.CreateMeasurementRecordData, CreatePetMeasurementRecordMutation.CreateMeasurementRecordVariables> {
  /**
   * One static instance serves every mutation object; its name equals the operation name in the
   * query text.
   */
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "CreatePetMeasurementRecord";
    }
  };

  /**
   * Set once in the constructor and returned as-is by d(); the mutation keeps no other
   * per-instance data.
   */
  private final CreatePetMeasurementRecordMutation.CreateMeasurementRecordVariables variables;

  public CreatePetMeasurementRecordMutation(PetValueRecord input) {
    // g_2.a receives the input and a message naming it before the variables object exists.
    g_2.a(input, "input == null");
    variables = new CreatePetMeasurementRecordMutation.CreateMeasurementRecordVariables(input);
  }

  @Override
  public String a() {
    // Returned verbatim; it is a literal, unrelated at run time to the text c() returns, and
    // differs from the other mutations' constants.
    return "2d11c4fe3105e75b98b76f709f702e2a6cd01ea5264db5668cd28117594fe778";
  }

  @Override
  public String c() {
    // The single required variable $input is typed CreateMeasurementRecordInput, and created_at is
    // aliased to createdAt; the FIELDS entries below use these same names.
    return "mutation CreatePetMeasurementRecord($input: CreateMeasurementRecordInput!) {\n"
        + "  createMeasurementRecord(input: $input) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    createdAt: created_at\n"
        + "  }\n"
        + "}";
  }

  @Override
  public CreatePetMeasurementRecordMutation.CreateMeasurementRecordVariables d()
  {
    return variables;
  }

  @Override
  public CreatePetMeasurementRecordMutation.CreateMeasurementRecordData a(CreatePetMeasurementRecordMutation.CreateMeasurementRecordData data) {
    return data;
  }

  @Override
  public m_2<CreateMeasurementRecordData> b() {
    // Each call builds a fresh mapper, whose only state is its nested field mapper.
    return new CreateMeasurementRecordData.CreateMeasurementRecordDataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static CreateMeasurementRecordBuilder builder() {
    return new CreateMeasurementRecordBuilder();
  }

  /**
   * Collects the input before construction; repeated setInput calls overwrite each other, and the
   * input is first checked in build().
   */
  public static final class CreateMeasurementRecordBuilder {
    private PetValueRecord input;

    CreateMeasurementRecordBuilder() {
    }

    public CreatePetMeasurementRecordMutation.CreateMeasurementRecordBuilder setInput(PetValueRecord input) {
      this.input = input;
      return this;
    }

    public CreatePetMeasurementRecordMutation build() {
      // Same g_2.a call and message as the constructor, made before the constructor runs.
      g_2.a(input, "input == null");
      return new CreatePetMeasurementRecordMutation(input);
    }
  }

  public static final class CreateMeasurementRecordVariables extends d.a.a.f.g_2.b_2 {
    /**
     * Filled once with the single key input and kept in insertion order; transient excludes it
     * from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PetValueRecord input;

    CreateMeasurementRecordVariables(PetValueRecord input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view: callers cannot change the variables, but the view tracks
      // valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Uses the key input, matching valueMap and the $input variable in the query; input.a()
          // provides what is written.
          writer.a("input", input.a());
        }
      };
    }
  }

  public static class CreateMeasurementRecordData implements d.a.a.f.g_2.a {
    /**
     * A one-element array set up in the static block; the mapper and the marshaller both use index
     * 0.
     */
    static final l_2[] FIELDS;

    static {
      // Builds the argument description for createMeasurementRecord: under key input it places
      // kind Variable and variableName input, matching createMeasurementRecord(input: $input) in
      // the query.
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      FIELDS = new l_2[] {
          l_2.e("createMeasurementRecord", "createMeasurementRecord", arguments.a(), true, Collections.emptyList())
      };
    }

    /**
     * Nullable: the constructor stores it without a check, and the marshaller, equals and hashCode
     * all guard for null.
     */
    final CreatePetMeasurementRecordMutation.CreateMeasurementRecord createMeasurementRecord;

    /**
     * Filled on the first toString call; a race may fill it twice, but each thread produces the
     * same string from the same final field.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Stored after cachedHashCode, so once another thread reads this volatile flag as true it also
     * reads the finished hash.
     */
    private volatile boolean hashCodeComputed;

    public CreateMeasurementRecordData(CreatePetMeasurementRecordMutation.CreateMeasurementRecord createMeasurementRecord) {
      this.createMeasurementRecord = createMeasurementRecord;
    }

    public CreatePetMeasurementRecordMutation.CreateMeasurementRecord getCreateMeasurementRecord() {
      return this.createMeasurementRecord;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // When the record is null a null marshaller is written in its place.
          writer.a(FIELDS[0], createMeasurementRecord != null ? createMeasurementRecord.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "createMeasurementRecord=" + createMeasurementRecord
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePetMeasurementRecordMutation.CreateMeasurementRecordData) {
        CreatePetMeasurementRecordMutation.CreateMeasurementRecordData that = (CreatePetMeasurementRecordMutation.CreateMeasurementRecordData) o;
        // Null equals null here; when this side is set, the nested record's equals makes the
        // decision.
        return ((this.createMeasurementRecord == null) ? (that.createMeasurementRecord == null) : this.createMeasurementRecord.equals(that.createMeasurementRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Traced: a null record gives h = 1 * 1000003 = 1000003, unchanged by XOR with 0.
        int h = 1;
        h *= 1000003;
        h ^= (createMeasurementRecord == null) ? 0 : createMeasurementRecord.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreateMeasurementRecordDataMapper implements m_2<CreatePetMeasurementRecordMutation.CreateMeasurementRecordData> {
      /**
       * One nested mapper per data mapper, reused across reads.
       */
      final CreatePetMeasurementRecordMutation.CreateMeasurementRecord.CreateMeasurementRecordMapper createMeasurementRecordFieldMapper = new CreatePetMeasurementRecordMutation.CreateMeasurementRecord.CreateMeasurementRecordMapper();

      @Override
      public CreatePetMeasurementRecordMutation.CreateMeasurementRecordData a(o_2 reader) {
        // The nested object is read through a callback that delegates to the field mapper; the
        // result of reader.a goes directly into the constructor, null included.
        final CreatePetMeasurementRecordMutation.CreateMeasurementRecord createMeasurementRecord = reader.a(FIELDS[0], new o_2.d_2<CreatePetMeasurementRecordMutation.CreateMeasurementRecord>() {
          @Override
          public CreatePetMeasurementRecordMutation.CreateMeasurementRecord a(o_2 reader) {
            return createMeasurementRecordFieldMapper.a(reader);
          }
        });
        return new CreatePetMeasurementRecordMutation.CreateMeasurementRecordData(createMeasurementRecord);
      }
    }
  }

  public static class CreateMeasurementRecord {
    /**
     * Index order is a contract: the marshaller and the mapper both address entries 0 to 2, and
     * entries 1 and 2 are cast to l_2.c_2, so they must remain the l_2.a entries with a
     * ScalarType. Entry 2 maps response name createdAt to schema field created_at, mirroring the
     * query alias.
     */
    static final l_2[] FIELDS = new l_2[] {
        l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String createdAt;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Arguments pass through g_2.a one at a time, each with its own message, and are stored in the
     * order typename, id, createdAt.
     */
    public CreateMeasurementRecord(String typename, String id, String createdAt) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      g_2.a(id, "id == null");
      this.id = id;
      g_2.a(createdAt, "createdAt == null");
      this.createdAt = createdAt;
    }

    public String getId() {
      return this.id;
    }

    public String getCreatedAt() {
      return this.createdAt;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          // The casts select the overload that takes an l_2.c_2 and an Object for id and
          // createdAt; typename goes through the plain overload.
          writer.a((l_2.c_2) FIELDS[1], (Object) id);
          writer.a((l_2.c_2) FIELDS[2], (Object) createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateMeasurementRecord{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "createdAt=" + createdAt
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePetMeasurementRecordMutation.CreateMeasurementRecord) {
        CreatePetMeasurementRecordMutation.CreateMeasurementRecord that = (CreatePetMeasurementRecordMutation.CreateMeasurementRecord) o;
        // Compares typename, id and createdAt, so a differing __typename alone makes two records
        // unequal.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For each field: multiply by 1000003, then XOR in that field's hash; overflow wraps as
        // Java specifies, keeping the result the same for equal records.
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

    public static final class CreateMeasurementRecordMapper implements m_2<CreatePetMeasurementRecordMutation.CreateMeasurementRecord> {
      @Override
      public CreatePetMeasurementRecordMutation.CreateMeasurementRecord a(o_2 reader) {
        // reader.b handles the plain __typename entry, and reader.a the cast id and createdAt
        // entries, matching how the marshaller writes them.
        final String __typename = reader.b(FIELDS[0]);
        final String id = reader.a((l_2.c_2) FIELDS[1]);
        final String createdAt = reader.a((l_2.c_2) FIELDS[2]);
        return new CreatePetMeasurementRecordMutation.CreateMeasurementRecord(__typename, id, createdAt);
      }
    }
  }
}
