/*
 * Builds a GraphQL CreateFood mutation whose single $input variable carries a MealLog, and turns
 * the createFood object in the response into immutable CreateFood values. A caller creates it
 * either through the constructor or through builder(). The caller then reads the query text from
 * c() and the variables from d(). CreateFoodVariables exposes the input both as a read-only map
 * and as a marshaller. The mapper returned by b() reads the response through CreateFoodDataMapper,
 * which hands the nested object to CreateFoodMapper. a(data) then casts the result and passes it
 * through postProcess.
 */
package app.mutation;

import app.petcare.MealLog;
import app.petcare.MeasureUnit;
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

public final class CreateFoodMutation implements f_2 {
  public static final String OPERATION_ID = "119bdacd84f852ad11503b51f6b9448193630448ffbc1eb39251d5c44be3070d";

  /**
   * The alias refId: ref_id is why CreateFood addresses that field as refId in the response while
   * the server field is ref_id.
   */
  public static final String QUERY_DOCUMENT = "mutation CreateFood($input: CreateFoodInput!) {\n"
      + "  createFood(input: $input) {\n"
      + "    __typename\n"
      + "    metric\n"
      + "    refId: ref_id\n"
      + "    quantity\n"
      + "    id\n"
      + "  }\n"
      + "}";

  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "CreateFood";
    }
  };

  private final CreateFoodMutation.CreateFoodVariables variables;

  /**
   * The variables object is created once here and is the same instance returned by every later d()
   * call.
   */
  public CreateFoodMutation(MealLog input) {
    g_2.a(input, "input == null");
    variables = new CreateFoodMutation.CreateFoodVariables(input);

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
  public CreateFoodMutation.CreateFoodVariables d() {
    return variables;
  }

  /**
   * A new data mapper is made per call, and each one holds its own nested CreateFoodMapper.
   */
  @Override
  public m_2<CreateFoodMutation.CreateFoodData> b()
  {
    return new CreateFoodMutation.CreateFoodData.CreateFoodDataMapper();
  }

  /**
   * Returns its argument unchanged, so a(data) yields exactly the object the mapper built.
   */
  public CreateFoodMutation.CreateFoodData postProcess(CreateFoodMutation.CreateFoodData data) {
    return data;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static CreateFoodBuilder builder() {
    return new CreateFoodBuilder();
  }
  public static final class CreateFoodBuilder {

    private MealLog input;

    CreateFoodBuilder() {
    }

    /**
     * Replaces any earlier value; input is only checked when build() runs.
     */
    public CreateFoodBuilder setInput(MealLog input) {
      this.input = input;
      return this;
    }

    public CreateFoodMutation build() {
      // Input goes through the same g_2.a call as in the constructor before the mutation is built.
      g_2.a(input, "input == null");
      return new CreateFoodMutation(input);
    }
  }

  /**
   * The cast assumes data came from the mapper returned by b(); any other type raises
   * ClassCastException. The value postProcess returns is not used, which gives the same result
   * because it returns its argument.
   */
  @Override
  public Object a(d.a.a.f.g_2.a data) {
    CreateFoodMutation.CreateFoodData createFoodData = (CreateFoodMutation.CreateFoodData) data;
    postProcess(createFoodData);
    return createFoodData;
  }

  public static class CreateFoodData implements d.a.a.f.g_2.a {

    public static final class CreateFoodDataMapper implements m_2<CreateFoodMutation.CreateFoodData> {

      /**
       * Created once per data mapper and reused for every read.
       */
      final CreateFoodMutation.CreateFood.CreateFoodMapper createFoodMapper = new CreateFoodMutation.CreateFood.CreateFoodMapper();

      @Override
      public CreateFoodMutation.CreateFoodData a(o_2 reader) {
        // The nested createFood object is parsed by createFoodMapper, and whatever the reader
        // yields for it, including null, is stored as it is.
        final CreateFoodMutation.CreateFood createFood = reader.a(FIELDS[0], new o_2.d_2<CreateFood>() {
          @Override
          public CreateFood a(o_2 reader) {
            return createFoodMapper.a(reader);
          }
        });
        return new CreateFoodMutation.CreateFoodData(createFood);
      }
    }
    static final l_2[] FIELDS;

    static {
      // createFood(input: $input): the argument is bound to the "input" variable
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      // FIELDS[0] is the only entry, and both the mapper and a() address it by index 0.
      FIELDS = new l_2[] {
              l_2.e("createFood", "createFood", arguments.a(), true, Collections.emptyList())
      };
    }
    /**
     * May be null, so equals, hashCode, toString and the marshaller each handle the null case.
     */
    final CreateFoodMutation.CreateFood createFood;
    private volatile String cachedToString;
    private volatile int cachedHashCode;
    /**
     * The flag is written after cachedHashCode, so a thread that reads it as true through the
     * volatile also sees the stored hash.
     */
    private volatile boolean hashCodeComputed;
    public CreateFoodData(CreateFood createFood) {
      this.createFood = createFood;
    }

    public CreateFoodMutation.CreateFood getCreateFood() {
      return this.createFood;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // A null createFood is written as null instead of calling marshaller() on it.
          writer.a(FIELDS[0], createFood != null ? createFood.marshaller() : null);
        }
      };
    }

    public String toString(){
      // Built on the first call and reused afterwards, since createFood is final.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{createFood=" + createFood + "}";
      }
      return this.cachedToString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFoodData) {
        CreateFoodData that = (CreateFoodData) o;
        return ((this.createFood == null) ? (that.createFood == null) : this.createFood.equals(that.createFood));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        // With createFood null, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, the same
        // for every data with no createFood, which agrees with equals.
        int h = 1;
        h *= 1000003;
        h ^= (createFood == null) ? 0 : createFood.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  public static class CreateFood {

    public static final class CreateFoodMapper implements m_2<CreateFoodMutation.CreateFood> {
      @Override
      public CreateFoodMutation.CreateFood a(o_2 reader) {
        // Each read uses the FIELDS index that matches its position in the constructor call below,
        // so reordering FIELDS means updating these indices and marshaller() together.
        final String __typename = reader.b(FIELDS[0]);
        final String metric = reader.b(FIELDS[1]);
        final String refId = (String) reader.a((l_2.c_2) FIELDS[2]);
        final double quantity = reader.d(FIELDS[3]);
        final String id = (String) reader.a((l_2.c_2) FIELDS[4]);
        // metric arrives as a string and becomes the MeasureUnit constant with the same name. A
        // name with no matching constant makes valueOf throw IllegalArgumentException, and a null
        // metric is passed on as null.
        return new CreateFoodMutation.CreateFood(__typename, metric != null ? MeasureUnit.valueOf(metric) : null, refId, quantity, id);
      }
    }
    /**
     * The order here fixes the indices used by CreateFoodMapper and marshaller(). refId and id are
     * the entries built with ScalarType.ID, and both sides reach them through the l_2.c_2 cast.
     */
    static final l_2[] FIELDS = {
            l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
            l_2.f("metric", "metric", null, false, Collections.emptyList()),
            l_2.a("refId", "ref_id", null, false, ScalarType.ID, Collections.emptyList()),
            l_2.b("quantity", "quantity", null, false, Collections.emptyList()),
            l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList())
    };
    final String __typename;
    final MeasureUnit metric;
    final String refId;
    final double quantity;
    final String id;

    private volatile String cachedToString;
    private volatile int cachedHashCode;
    private volatile boolean hashCodeComputed;
    public CreateFood(String __typename, MeasureUnit metric, String refId, double quantity, String id) {
      this.__typename = g_2.a(__typename, "__typename == null");
      this.metric = g_2.a(metric, "metric == null");
      this.refId = g_2.a(refId, "refId == null");
      this.quantity = quantity;
      this.id = g_2.a(id, "id == null");
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], __typename);
          // Writes the constant's name, the inverse of MeasureUnit.valueOf in the mapper, so
          // reading back what was written yields the same constant.
          writer.a(FIELDS[1], metric.name());
          writer.a((l_2.c_2) FIELDS[2], (Object) refId);
          writer.a(FIELDS[3], Double.valueOf(quantity));
          writer.a((l_2.c_2) FIELDS[4], (Object) id);
        }
      };
    }

    public String toString()
    {
      if (this.cachedToString == null)
      {
        this.cachedToString = "CreateFood{__typename=" + this.__typename + ", metric=" + this.metric + ", refId=" + this.refId + ", quantity=" + this.quantity + ", id=" + this.id + "}";
      }
      return this.cachedToString;
    }

    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateFoodMutation.CreateFood)
      {
        CreateFoodMutation.CreateFood that = (CreateFoodMutation.CreateFood)o;

        // quantity is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches the Double hash used in hashCode().
        return (((this.__typename.equals(that.__typename)) && (this.metric.equals(that.metric))) && (this.refId.equals(that.refId))) && (Double.doubleToLongBits(this.quantity) == Double.doubleToLongBits(that.quantity)) && (this.id.equals(that.id));
      }
      return false;
    }

    public int hashCode()
    {
      if (!this.hashCodeComputed)
      {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, so the field
        // order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.metric.hashCode();
        h *= 1000003;
        h ^= this.refId.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.quantity).hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }
  }

  public static final class CreateFoodVariables extends d.a.a.f.g_2.b_2 {
    private final MealLog input;

    /**
     * An insertion-ordered map holding the one input entry; transient keeps it out of default Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    CreateFoodVariables(MealLog input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b()
    {
      // Callers get a read-only view, and any attempt to modify it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public c_2 a()
    {
      return new c_2()
      {
        @Override
        public void a(d_2 writer) {
          // Writing the input object is delegated to MealLog's own marshaller().
          writer.a("input", input.marshaller());
        }
      };
    }
  }
}
