/*
 * Builds a GraphQL CreateMeal mutation whose single $input variable carries a PetEvent, and maps
 * the createMeal object in the response to an immutable CreateMeal. The caller makes it through
 * the constructor or through builder(), then sends the query text from c() with the variables from
 * d(). CreateMealVariables offers the input as a read-only map and as a marshaller. The mapper
 * from b() reads the response through CreateMealDataMapper, which delegates the nested object to
 * CreateMealMapper. a(data) then casts the result and runs it through postProcess.
 */
package app.mutation;

import app.petcare.MealType;
import app.petcare.PetEvent;
import app.pet.records.ScalarType;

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

public final class CreateMealMutation implements f_2 {
  public static final String OPERATION_ID = "477f9113b5503e5e7799158a28dee998a905b51251cd4138aa4fa374243db992";

  /**
   * The alias createDate: create_date is why CreateMeal reads that field as createDate while the
   * server field is create_date.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateMeal($input: CreateMealInput!) {\n"
      + "  createMeal(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    type\n"
      + "    createDate: create_date\n"
      + "  }\n"
      + "}";

  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "CreateMeal";
    }
  };

  private final CreateMealMutation.CreateMealVariables variables;

  /**
   * The variables object is built once here, and every later d() call returns that same instance.
   */
  public CreateMealMutation(PetEvent input) {
    g_2.a(input, "input == null");
    variables = new CreateMealMutation.CreateMealVariables(input);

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
  public CreateMealMutation.CreateMealVariables d() {
    return variables;
  }

  /**
   * Each call makes a fresh data mapper with its own nested CreateMealMapper.
   */
  @Override
  public m_2<CreateMealMutation.CreateMealData> b()
  {
    return new CreateMealMutation.CreateMealData.CreateMealDataMapper();
  }

  /**
   * Returns the data untouched, so a(data) returns what the mapper produced.
   */
  public CreateMealMutation.CreateMealData postProcess(CreateMealMutation.CreateMealData data) {
    return data;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static CreateMealBuilder builder() {
    return new CreateMealBuilder();
  }
  public static final class CreateMealBuilder {

    private PetEvent input;

    CreateMealBuilder() {
    }

    /**
     * Overwrites any previous value; input is not checked until build().
     */
    public CreateMealBuilder input(PetEvent input) {
      this.input = input;
      return this;
    }

    public CreateMealMutation build() {
      g_2.a(input, "input == null");
      return new CreateMealMutation(input);
    }
  }

  /**
   * The cast expects data produced by the mapper from b(), and anything else raises
   * ClassCastException. The value postProcess returns is dropped, which is equivalent because it
   * returns its argument.
   */
  @Override
  public Object a(d.a.a.f.g_2.a data) {
    CreateMealMutation.CreateMealData createMealData = (CreateMealMutation.CreateMealData) data;
    postProcess(createMealData);
    return createMealData;
  }

  public static class CreateMealData implements d.a.a.f.g_2.a {

    public static final class CreateMealDataMapper implements m_2<CreateMealMutation.CreateMealData> {

      final CreateMealMutation.CreateMeal.CreateMealMapper createMealMapper = new CreateMealMutation.CreateMeal.CreateMealMapper();

      @Override
      public CreateMealMutation.CreateMealData a(o_2 reader) {
        // createMealMapper parses the nested object, and the result, null included, is stored
        // unchanged.
        final CreateMealMutation.CreateMeal createMeal = reader.a(FIELDS[0], new o_2.d_2<CreateMeal>() {
          @Override
          public CreateMeal a(o_2 reader) {
            return createMealMapper.a(reader);
          }
        });
        return new CreateMealMutation.CreateMealData(createMeal);
      }
    }
    static final l_2[] FIELDS;

    static {
      // createMeal(input: $input): the argument is bound to the "input" variable
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      // The single entry sits at index 0, which both the mapper and a() use.
      FIELDS = new l_2[] {
              l_2.e("createMeal", "createMeal", arguments.a(), true, Collections.emptyList())
      };
    }
    /**
     * Can be null, so equals, hashCode, toString and the marshaller all handle that case.
     */
    final CreateMealMutation.CreateMeal createMeal;
    private volatile String cachedToString;
    private volatile int cachedHashCode;
    /**
     * cachedHashCode is written before this volatile flag, so a thread that sees the flag true
     * also sees the hash.
     */
    private volatile boolean hashCodeComputed;
    public CreateMealData(CreateMeal createMeal) {
      this.createMeal = createMeal;
    }

    public CreateMealMutation.CreateMeal getCreateMeal() {
      return this.createMeal;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // With no createMeal, null is written rather than calling marshaller().
          writer.a(FIELDS[0], createMeal != null ? createMeal.marshaller() : null);
        }
      };
    }

    public String toString(){
      if (this.cachedToString == null) {
        this.cachedToString = "Data{createMeal=" + createMeal + "}";
      }
      return this.cachedToString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateMealData) {
        CreateMealData that = (CreateMealData) o;
        return ((this.createMeal == null) ? (that.createMeal == null) : this.createMeal.equals(that.createMeal));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null createMeal contributes 0, giving 1000003 ^ 0 = 1000003 for every empty result,
        // which is consistent with equals.
        h ^= (createMeal == null) ? 0 : createMeal.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  public static class CreateMeal {

    public static final class CreateMealMapper implements m_2<CreateMealMutation.CreateMeal> {
      @Override
      public CreateMealMutation.CreateMeal a(o_2 reader) {
        // The indices mirror the order of FIELDS below and of marshaller(), so all three must
        // change together.
        final String __typename = reader.b(FIELDS[0]);
        final String id = (String) reader.a((l_2.c_2) FIELDS[1]);
        final String type = reader.b(FIELDS[2]);
        final String createDate = (String) reader.a((l_2.c_2) FIELDS[3]);
        // type is read as a string and mapped to the MealType constant of that name. An unknown
        // name makes valueOf throw IllegalArgumentException, while null stays null.
        return new CreateMealMutation.CreateMeal(__typename, id, type != null ? MealType.valueOf(type) : null, createDate);
      }
    }
    /**
     * Entry order sets the indices used by the mapper and the marshaller. id uses ScalarType.ID
     * and createDate uses ScalarType.AWSDATE, and both are accessed through the l_2.c_2 cast and
     * kept as plain strings.
     */
    static final l_2[] FIELDS = {
            l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
            l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            l_2.f("type", "type", null, false, Collections.emptyList()),
            l_2.a("createDate", "create_date", null, false, ScalarType.AWSDATE, Collections.emptyList())
    };
    final String __typename;
    final String id;
    final MealType type;
    final String createDate;

    public String getId() { return this.id; }

    private volatile String cachedToString;
    private volatile int cachedHashCode;
    private volatile boolean hashCodeComputed;
    public CreateMeal(String __typename, String id, MealType type, String createDate) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.id = g_2.a(id, "id == null");
      this.type = g_2.a(type, "type == null");
      this.createDate = g_2.a(createDate, "createDate == null");
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], __typename);
          writer.a((l_2.c_2) FIELDS[1], (Object) id);
          // Writes the enum name, matching MealType.valueOf in the mapper, so a round trip returns
          // the same constant.
          writer.a(FIELDS[2], type.name());
          writer.a((l_2.c_2) FIELDS[3], (Object) createDate);
        }
      };
    }

    public String toString()
    {
      if (this.cachedToString == null)
      {
        // Computed on the first call and cached, since every field is final.
        this.cachedToString = "CreateMeal{__typename=" + this.__typename + ", id=" + this.id + ", type=" + this.type + ", createDate=" + this.createDate + "}";
      }
      return this.cachedToString;
    }

    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateMealMutation.CreateMeal)
      {
        CreateMealMutation.CreateMeal that = (CreateMealMutation.CreateMeal)o;

        // Compares each of the four fields in the same order that hashCode mixes them in.
        return ((this.__typename.equals(that.__typename)) && (this.id.equals(that.id))) && (this.type.equals(that.type)) && (this.createDate.equals(that.createDate));
      }
      return false;
    }

    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        // Every field is folded in as h = (h * 1000003) ^ field.hashCode(), so swapping two fields
        // changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.createDate.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  }

  public static final class CreateMealVariables extends d.a.a.f.g_2.b_2 {
    private final PetEvent input;

    /**
     * Insertion-ordered and holding only the input entry; transient excludes it from default Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    CreateMealVariables(PetEvent input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b()
    {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public c_2 a()
    {
      return new c_2()
      {
        @Override
        public void a(d_2 writer) {
          // The PetEvent is written through its own marshaller().
          writer.a("input", input.marshaller());
        }
      };
    }
  }
}
