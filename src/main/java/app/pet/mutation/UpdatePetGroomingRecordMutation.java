/*
 * Builds a GraphQL mutation that updates a grooming record from a RecordInput and maps the
 * server's reply to an immutable value. The input is kept in Variables and written as the $input
 * variable through the input's own marshaller. Data.Mapper reads the reply and passes the
 * updateGroomingRecord object to UpdateGroomingRecord.Mapper, which reads its three fields by
 * index, so FIELDS, the marshaller and the mapper use one order. Building, mapping and the cached
 * toString and hashCode follow the same pattern as GetPetQuery.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.RecordInput;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdatePetGroomingRecordMutation implements d.a.a.f.f_2 {
  /**
   * The selection asks only for __typename, id and created_at (aliased as createdAt), so the reply
   * carries no other record fields.
   */
  public static final String OPERATION_DEFINITION =
          ""
                  + "mutation UpdatePetGroomingRecord($input: UpdateGroomingRecordInput!) {\n"
                  + "  updateGroomingRecord(input: $input) {\n"
                  + "    __typename\n"
                  + "    id\n"
                  + "    createdAt: created_at\n"
                  + "  }\n"
                  + "}";

  public static final String OPERATION_ID = "58dfcb0de295d3a221a6f110090f33e33108721e880782778139ce096e003e7f";
  private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {
    @Override
    public String name() {
      return "UpdatePetGroomingRecord";
    }
  };

  private final Variables variables;

  /**
   * Unlike GetPetQuery, the variable is an input object rather than a string, and Variables keeps
   * this same reference without copying it.
   */
  public UpdatePetGroomingRecordMutation(RecordInput input) {
    d.a.a.f.w.g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  // Operation id
  @Override
  public String a() {
    return OPERATION_ID;
  }

  // Mutation document
  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Object a(d.a.a.f.g_2.a data) {
    // The same cast as in GetPetQuery: a data object not produced by Data.Mapper throws
    // ClassCastException here.
    Data wrapped = (Data) data;
    wrapData(wrapped);
    return wrapped;
  }

  // Operation variables
  @Override
  public Variables d() {
    return variables;
  }

  // Response mapper
  @Override
  public d.a.a.f.m_2<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public d.a.a.f.h_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecordInput input;

    Builder() {
    }

    public Builder setInput(RecordInput input) {
      this.input = input;
      return this;
    }

    /**
     * The builder's input gets the same "input == null" check the constructor runs, and setInput
     * can be called repeatedly with the last value winning.
     */
    public UpdatePetGroomingRecordMutation build() {
      d.a.a.f.w.g_2.a(input, "input == null");
      return new UpdatePetGroomingRecordMutation(input);
    }
  }

  public static class Data implements d.a.a.f.g_2.a {
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
            d.a.a.f.l_2.e("updateGroomingRecord", "updateGroomingRecord", new d.a.a.f.w.f_2(1)
                    .a("input", new d.a.a.f.w.f_2(2)
                            .a("kind", "Variable")
                            .a("variableName", "input")
                            .a()).a(), true, Collections.emptyList())
    };

    final UpdateGroomingRecord updateGroomingRecord;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UpdateGroomingRecord updateGroomingRecord) {
      this.updateGroomingRecord = updateGroomingRecord;
    }

    public UpdateGroomingRecord getUpdateGroomingRecord() {
      return this.updateGroomingRecord;
    }

    // Response marshaller
    @Override
    public d.a.a.f.n_2 a() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          // A null updateGroomingRecord is written as null rather than calling marshaller() on it.
          writer.a(FIELDS[0], updateGroomingRecord != null ? updateGroomingRecord.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "updateGroomingRecord=" + updateGroomingRecord
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateGroomingRecord == null) ? (that.updateGroomingRecord == null) : this.updateGroomingRecord.equals(that.updateGroomingRecord));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: for a non-null record whose hash is H, h$ is 1 * 1000003 = 1000003, then
      // 1000003 ^ H; for a null record it stays 1000003.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (updateGroomingRecord == null) ? 0 : updateGroomingRecord.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements d.a.a.f.m_2<Data> {
      final UpdateGroomingRecord.Mapper updateGroomingRecordFieldMapper = new UpdateGroomingRecord.Mapper();

      @Override
      public Data a(d.a.a.f.o_2 reader) {
        final UpdateGroomingRecord updateGroomingRecord = reader.a(FIELDS[0], new d.a.a.f.o_2.d_2<UpdateGroomingRecord>() {
          @Override
          public UpdateGroomingRecord a(d.a.a.f.o_2 reader) {
            return updateGroomingRecordFieldMapper.a(reader);
          }
        });
        return new Data(updateGroomingRecord);
      }
    }
  }

  public static class UpdateGroomingRecord {
    /**
     * All three entries pass false as the fourth argument, and the constructor checks all three
     * with "== null" messages; created_at is read under the alias createdAt as an AWSDATETIME
     * scalar.
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
            d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
            d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            d.a.a.f.l_2.a("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String createdAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are checked here, so equals and hashCode call methods on them without null
     * guards.
     */
    public UpdateGroomingRecord(String typename, String id, String createdAt) {
      this.typename = d.a.a.f.w.g_2.a(typename, "__typename == null");
      this.id = d.a.a.f.w.g_2.a(id, "id == null");
      this.createdAt = d.a.a.f.w.g_2.a(createdAt, "createdAt == null");
    }

    public String getId() {
      return this.id;
    }

    public String getCreatedAt() {
      return this.createdAt;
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
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateGroomingRecord{"
            + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "createdAt=" + createdAt
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateGroomingRecord) {
        UpdateGroomingRecord that = (UpdateGroomingRecord) o;
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.createdAt.equals(that.createdAt);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= createdAt.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements d.a.a.f.m_2<UpdateGroomingRecord> {
      @Override
      public UpdateGroomingRecord a(d.a.a.f.o_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        final String id = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[1]);
        // createdAt is cast to String and kept in the text form the reader returns; no date
        // parsing happens in this class.
        final String createdAt = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[2]);
        return new UpdateGroomingRecord(typename, id, createdAt);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    private final RecordInput input;

    /**
     * Insertion-ordered and transient, so default Java serialization keeps input but skips this
     * map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RecordInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    // Variable values by name
    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    // Variables marshaller
    @Override
    public d.a.a.f.c_2 a() {
      return new d.a.a.f.c_2() {
        @Override
        public void a(d.a.a.f.d_2 writer) {
          // The value is written through input.marshaller(), so the input object decides its own
          // encoding; input is dereferenced here, so this relies on the outer constructor having
          // received a non-null input.
          writer.a("input", input.marshaller());
        }
      };
    }
  }
}
