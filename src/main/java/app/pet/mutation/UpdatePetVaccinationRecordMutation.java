/*
 * Models the UpdatePetVaccinationRecord GraphQL mutation: a VaccineRecordInput passed to the
 * constructor, or collected by Builder, is held by Variables. Variables writes that input through
 * its marshaller and publishes it as a read-only map under "input". The interface methods return
 * the fixed identifier, query text and name, and b() returns a new DataMapper each time. That
 * mapper reads the updateVaccinationRecord field through VaccinationRecordMapper into a
 * VaccinationRecord carrying __typename, id and createdAt, and wraps it in Data, which allows the
 * record to be null. The two response classes compute their hash code and string form once and
 * then reuse them.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.VaccineRecordInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdatePetVaccinationRecordMutation implements d.a.a.f.f_2<UpdatePetVaccinationRecordMutation.Data, UpdatePetVaccinationRecordMutation.Data, UpdatePetVaccinationRecordMutation.Variables> {
  public static final String OPERATION_ID = "ac91fbfeac54477409a18f8b216f05a519f13cb8f8fb28016cbbe2ea0731affb";

  /**
   * The alias createdAt: created_at renames the server field in the response;
   * VaccinationRecord.FIELDS lists createdAt first and created_at second, so the alias and that
   * entry must change together.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdatePetVaccinationRecord($input: UpdateVaccinationRecordInput!) {\n"
      + "  updateVaccinationRecord(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    createdAt: created_at\n"
      + "  }\n"
      + "}";

  /**
   * A single static instance, so name() returns the same object on every call and for every
   * mutation.
   */
  private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {
    @Override
    public String name() {
      return "UpdatePetVaccinationRecord";
    }
  };

  private final Variables variables;

  /**
   * The input is kept only inside Variables; the mutation holds no other per-instance state.
   */
  public UpdatePetVaccinationRecordMutation(VaccineRecordInput input) {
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
   * A new mapper is created per call; its only field is a VaccinationRecordMapper with no state,
   * so any two instances behave alike.
   */
  @Override
  public d.a.a.f.m_2<Data> b() {
    return new Data.DataMapper();
  }

  /**
   * The parsed Data is also the result type, so nothing is converted.
   */
  @Override
  public Data a(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class VaccinationRecord {
    /**
     * Read and written by position: FIELDS[0] is __typename, FIELDS[1] is id and FIELDS[2] is
     * createdAt, the last declared with the AWSDATETIME scalar but carried here as a String.
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
      d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
      d.a.a.f.l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * Kept as the String received; this class does no date parsing.
     */
    final String createdAt;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Kept apart from cachedHashCode so that a real hash of 0 still counts as computed.
     */
    private volatile boolean hashCodeComputed;

    public VaccinationRecord(String typename, String id,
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
      if (o instanceof VaccinationRecord) {
        VaccinationRecord that = (VaccinationRecord) o;
        // Dereferences all three fields directly, so it relies on the constructor having received
        // non-null values.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Folds fields in declaration order as h = (h * 1000003) ^ fieldHash with int wraparound;
        // with all three field hashes at 0 the steps give 1000003, then -721379959, then
        // 583896283.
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
      if (cachedToString == null) {
        cachedToString = "UpdateVaccinationRecord{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return cachedToString;
    }

    public static final class VaccinationRecordMapper implements d.a.a.f.m_2<VaccinationRecord> {
      @Override
      public VaccinationRecord a(d.a.a.f.o_2 reader) {
        // The reads follow FIELDS order, and the values go straight into the three-argument
        // constructor.
        final String typename = reader.b(FIELDS[0]);
        final String id = reader.a((d.a.a.f.l_2.c_2) FIELDS[1]);
        final String createdAt = reader.a((d.a.a.f.l_2.c_2) FIELDS[2]);
        return new VaccinationRecord(typename, id, createdAt);
      }
    }
  }

  public static class Data implements d.a.a.f.g_2.a {
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
      d.a.a.f.l_2.e("updateVaccinationRecord", "updateVaccinationRecord", new d.a.a.f.w.f_2<String, Object>(1)
        .a("input", new d.a.a.f.w.f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a()).a(), true, Collections.emptyList())
    };

    /**
     * Nullable: the constructor stores whatever it receives, and equals, hashCode and the
     * marshaller test for null first.
     */
    final VaccinationRecord vaccinationRecord;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(VaccinationRecord vaccinationRecord) {
      this.vaccinationRecord = vaccinationRecord;
    }

    @Override
    public d.a.a.f.n_2 a() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          // A missing record is written as a null value rather than through marshaller().
          writer.a(FIELDS[0], vaccinationRecord != null ? vaccinationRecord.marshaller() : null);
        }
      };
    }

    /**
     * May return null, so callers should check it before calling id() or createdAt().
     */
    public VaccinationRecord vaccinationRecord() {
      return vaccinationRecord;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.vaccinationRecord == null) ? (that.vaccinationRecord == null) : this.vaccinationRecord.equals(that.vaccinationRecord);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (vaccinationRecord == null) ? 0 : vaccinationRecord.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updateVaccinationRecord=" + vaccinationRecord
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements d.a.a.f.m_2<Data> {
      /**
       * Created once with its DataMapper and shared by every call to a(reader).
       */
      final VaccinationRecord.VaccinationRecordMapper vaccinationRecordMapper = new VaccinationRecord.VaccinationRecordMapper();

      @Override
      public Data a(final d.a.a.f.o_2 reader) {
        // The callback passed with FIELDS[0] delegates to the shared VaccinationRecordMapper for
        // the nested object.
        final VaccinationRecord vaccinationRecord = reader.a(FIELDS[0], new d.a.a.f.o_2.d_2<VaccinationRecord>() {
          @Override
          public VaccinationRecord a(d.a.a.f.o_2 reader) {
            return vaccinationRecordMapper.a(reader);
          }
        });
        return new Data(vaccinationRecord);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    /**
     * Transient and insertion-ordered; its only entry is "input", the name bound in Data.FIELDS
     * and QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final VaccineRecordInput input;

    Variables(VaccineRecordInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public d.a.a.f.c_2 a() {
      return new d.a.a.f.c_2() {
        @Override
        public void a(d.a.a.f.d_2 writer) {
          // Writes the input through the input's own marshaller under the same "input" key used in
          // valueMap.
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Returns an unmodifiable view, so the backing map cannot be changed through it, though the
      // view tracks that map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private VaccineRecordInput input;

    Builder() {
    }

    /**
     * Overwrites any earlier value and returns the same Builder for chaining.
     */
    public Builder input(VaccineRecordInput input) {
      this.input = input;
      return this;
    }

    /**
     * Leaves the stored input in place, so repeated calls create separate mutations sharing one
     * input object.
     */
    public UpdatePetVaccinationRecordMutation build() {
      d.a.a.f.w.g_2.a(input, "input == null");
      return new UpdatePetVaccinationRecordMutation(input);
    }
  }
}
