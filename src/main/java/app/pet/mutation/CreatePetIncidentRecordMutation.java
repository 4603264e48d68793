/*
 * Defines a GraphQL mutation that sends one PetActionRecord to create an incident record and turns
 * the reply into immutable Java objects. Callers build it with the constructor or the builder, and
 * the input is kept only inside CreateIncidentRecordVariables, which exposes it as a map and
 * writes it under the key input. c() supplies the query text and b() supplies a mapper.
 * CreateIncidentRecordDataMapper reads the createIncidentRecord field and hands the nested read to
 * CreateIncidentRecordMapper, which reads __typename, id and createdAt in FIELDS order. Each
 * result object can write itself back through a marshaller in that same order, and caches its
 * toString and hashCode after first use.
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
import app.pet.records.PetActionRecord;
import app.pet.records.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreatePetIncidentRecordMutation implements f_2<CreatePetIncidentRecordMutation.CreateIncidentRecordData, CreatePetIncidentRecordMutation.CreateIncidentRecordData, CreatePetIncidentRecordMutation.CreateIncidentRecordVariables> {
  /**
   * Shared by every instance, so name() returns the same object on each call; its string matches
   * the operation name written in the query text of c().
   */
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "CreatePetIncidentRecord";
    }
  };

  /**
   * The mutation's only instance state; it is built once in the constructor and handed out
   * unchanged by d().
   */
  private final CreatePetIncidentRecordMutation.CreateIncidentRecordVariables variables;

  public CreatePetIncidentRecordMutation(PetActionRecord input) {
    // The input goes through g_2.a with a message naming it before any field is assigned.
    g_2.a(input, "input == null");
    variables = new CreatePetIncidentRecordMutation.CreateIncidentRecordVariables(input);
  }

  @Override
  public String a() {
    // A literal constant, not computed from c() at run time; each mutation in this package returns
    // a different one.
    return "555d774e72c8165181182fe562a00176f21b19804857c85437e7ad10e7f1511d";
  }

  @Override
  public String c() {
    // Declares one required variable $input of type CreateIncidentRecordInput and aliases
    // created_at to createdAt; the FIELDS arrays below repeat these field names and this alias.
    return "mutation CreatePetIncidentRecord($input: CreateIncidentRecordInput!) {\n"
        + "  createIncidentRecord(input: $input) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    createdAt: created_at\n"
        + "  }\n"
        + "}";
  }

  @Override
  public CreatePetIncidentRecordMutation.CreateIncidentRecordVariables d()
  {
    return variables;
  }

  @Override
  public CreatePetIncidentRecordMutation.CreateIncidentRecordData a(CreatePetIncidentRecordMutation.CreateIncidentRecordData data) {
    return data;
  }

  @Override
  public m_2<CreateIncidentRecordData> b() {
    // A new mapper is made on each call; its only state is a nested mapper, so separate instances
    // behave alike.
    return new CreateIncidentRecordData.CreateIncidentRecordDataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static CreateIncidentRecordBuilder builder() {
    return new CreateIncidentRecordBuilder();
  }

  /**
   * Lets callers set the input in steps; setInput may be called more than once and the last value
   * wins, and nothing is checked until build().
   */
  public static final class CreateIncidentRecordBuilder {
    private PetActionRecord input;

    CreateIncidentRecordBuilder() {
    }

    public CreatePetIncidentRecordMutation.CreateIncidentRecordBuilder setInput(PetActionRecord input) {
      this.input = input;
      return this;
    }

    public CreatePetIncidentRecordMutation build() {
      // Repeats the same g_2.a call and message that the constructor makes, before constructing.
      g_2.a(input, "input == null");
      return new CreatePetIncidentRecordMutation(input);
    }
  }

  public static final class CreateIncidentRecordVariables extends d.a.a.f.g_2.b_2 {
    /**
     * Insertion-ordered and filled only in the constructor, with the single key input; transient
     * keeps it out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PetActionRecord input;

    CreateIncidentRecordVariables(PetActionRecord input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, so they cannot add or remove variables, though the view
      // still reflects valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Writes under the same key input that valueMap uses and that the query declares as
          // $input; the written value comes from input.a().
          writer.a("input", input.a());
        }
      };
    }
  }

  public static class CreateIncidentRecordData implements d.a.a.f.g_2.a {
    /**
     * Holds one entry, built in the static block below; the data mapper and the marshaller both
     * index it at 0.
     */
    static final l_2[] FIELDS;

    static {
      // The argument description nests kind Variable and variableName input under the key input,
      // mirroring createIncidentRecord(input: $input) in the query text.
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      FIELDS = new l_2[] {
          l_2.e("createIncidentRecord", "createIncidentRecord", arguments.a(), true, Collections.emptyList())
      };
    }

    /**
     * May be null: the constructor does not check it, and the marshaller, equals and hashCode each
     * handle the null case.
     */
    final CreatePetIncidentRecordMutation.CreateIncidentRecord createIncidentRecord;

    /**
     * Built on the first toString call; two threads racing here may both build it, but they build
     * the same string from the same final field.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode is stored, so a thread that sees this volatile flag as true
     * also sees the stored hash.
     */
    private volatile boolean hashCodeComputed;

    public CreateIncidentRecordData(CreatePetIncidentRecordMutation.CreateIncidentRecord createIncidentRecord) {
      this.createIncidentRecord = createIncidentRecord;
    }

    public CreatePetIncidentRecordMutation.CreateIncidentRecord getCreateIncidentRecord() {
      return this.createIncidentRecord;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // A null record is written with a null marshaller rather than dereferenced.
          writer.a(FIELDS[0], createIncidentRecord != null ? createIncidentRecord.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "createIncidentRecord=" + createIncidentRecord
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePetIncidentRecordMutation.CreateIncidentRecordData) {
        CreatePetIncidentRecordMutation.CreateIncidentRecordData that = (CreatePetIncidentRecordMutation.CreateIncidentRecordData) o;
        // Two null records count as equal; otherwise the nested record's equals decides.
        return ((this.createIncidentRecord == null) ? (that.createIncidentRecord == null) : this.createIncidentRecord.equals(that.createIncidentRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked value: with a null record, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createIncidentRecord == null) ? 0 : createIncidentRecord.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreateIncidentRecordDataMapper implements m_2<CreatePetIncidentRecordMutation.CreateIncidentRecordData> {
      /**
       * Created once per data mapper and reused for every read it performs.
       */
      final CreatePetIncidentRecordMutation.CreateIncidentRecord.CreateIncidentRecordMapper createIncidentRecordFieldMapper = new CreatePetIncidentRecordMutation.CreateIncidentRecord.CreateIncidentRecordMapper();

      @Override
      public CreatePetIncidentRecordMutation.CreateIncidentRecordData a(o_2 reader) {
        // The nested read is delegated to the field mapper through a callback; whatever reader.a
        // returns is passed straight to the constructor, which accepts null.
        final CreatePetIncidentRecordMutation.CreateIncidentRecord createIncidentRecord = reader.a(FIELDS[0], new o_2.d_2<CreatePetIncidentRecordMutation.CreateIncidentRecord>() {
          @Override
          public CreatePetIncidentRecordMutation.CreateIncidentRecord a(o_2 reader) {
            return createIncidentRecordFieldMapper.a(reader);
          }
        });
        return new CreatePetIncidentRecordMutation.CreateIncidentRecordData(createIncidentRecord);
      }
    }
  }

  public static class CreateIncidentRecord {
    /**
     * Order matters: the marshaller writes and the mapper reads by index 0, 1, 2, and entries 1
     * and 2 are cast to l_2.c_2, so they must stay the ones built with l_2.a and a ScalarType.
     * Entry 2 pairs the response name createdAt with the schema field created_at, as the query
     * alias does.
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
     * Each argument passes through g_2.a with a message naming it before it is stored, in the
     * order typename, id, createdAt.
     */
    public CreateIncidentRecord(String typename, String id, String createdAt) {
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
          // id and createdAt go through the overload taking an l_2.c_2 and an Object, hence the
          // casts, while typename uses the plain overload.
          writer.a((l_2.c_2) FIELDS[1], (Object) id);
          writer.a((l_2.c_2) FIELDS[2], (Object) createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateIncidentRecord{"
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
      if (o instanceof CreatePetIncidentRecordMutation.CreateIncidentRecord) {
        CreatePetIncidentRecordMutation.CreateIncidentRecord that = (CreatePetIncidentRecordMutation.CreateIncidentRecord) o;
        // All three strings are compared, the type name included, so records with different
        // __typename values are not equal.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field folds in as h = h * 1000003 followed by h ^= field hash; int overflow wraps
        // as Java defines, so equal records give equal results.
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

    public static final class CreateIncidentRecordMapper implements m_2<CreatePetIncidentRecordMutation.CreateIncidentRecord> {
      @Override
      public CreatePetIncidentRecordMutation.CreateIncidentRecord a(o_2 reader) {
        // __typename is read with reader.b, while id and createdAt use reader.a on cast
        // descriptors, matching the overloads the marshaller writes with.
        final String __typename = reader.b(FIELDS[0]);
        final String id = reader.a((l_2.c_2) FIELDS[1]);
        final String createdAt = reader.a((l_2.c_2) FIELDS[2]);
        return new CreatePetIncidentRecordMutation.CreateIncidentRecord(__typename, id, createdAt);
      }
    }
  }
}
