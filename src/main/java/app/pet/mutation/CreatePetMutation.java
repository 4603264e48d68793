/*
 * Defines a GraphQL mutation that sends one PetProfile to create a pet and parses the reply into
 * immutable objects. The input is held only in CreatePetVariables, built by the constructor or the
 * builder, and exposed as a read-only map or written under the key input. c() returns the query
 * text and b() returns CreatePetDataMapper, which reads the createPet field and delegates the
 * nested object to CreatePetMapper. That mapper reads __typename, id and name by FIELDS index, in
 * the order the marshallers write them, and both result classes cache toString and hashCode after
 * first use.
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
import app.pet.records.PetProfile;
import app.pet.records.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreatePetMutation implements f_2<CreatePetMutation.CreatePetData, CreatePetMutation.CreatePetData, CreatePetMutation.CreatePetVariables> {
  /**
   * A single static instance; its name matches the operation name in the query text.
   */
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "CreatePet";
    }
  };

  private final CreatePetMutation.CreatePetVariables variables;

  /**
   * The input goes through g_2.a with a message naming it, then lands in the variables object, the
   * only instance state.
   */
  public CreatePetMutation(PetProfile input) {
    g_2.a(input, "input == null");
    variables = new CreatePetMutation.CreatePetVariables(input);
  }

  @Override
  public String a() {
    // A literal constant returned unchanged, not computed from the query text, and different from
    // the other mutations' constants.
    return "25227a38b02f2f44b62e0626efb739b0b343e21f7f25d0e6497ac2dc251efacb";
  }

  @Override
  public String c() {
    // One required variable $input of type CreatePetInput; unlike the record mutations, this one
    // selects name and uses no alias.
    return "mutation CreatePet($input: CreatePetInput!) {\n"
        + "  createPet(input: $input) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "  }\n"
        + "}";
  }

  @Override
  public CreatePetMutation.CreatePetVariables d()
  {
    return variables;
  }

  @Override
  public CreatePetMutation.CreatePetData a(CreatePetMutation.CreatePetData data) {
    return data;
  }

  @Override
  public m_2<CreatePetData> b() {
    return new CreatePetData.CreatePetDataMapper();
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static CreatePetBuilder builder() {
    return new CreatePetBuilder();
  }

  /**
   * Collects the input; the last setInput call wins, and the first check happens in build().
   */
  public static final class CreatePetBuilder {
    private PetProfile input;

    CreatePetBuilder() {
    }

    public CreatePetMutation.CreatePetBuilder setInput(PetProfile input) {
      this.input = input;
      return this;
    }

    public CreatePetMutation build() {
      g_2.a(input, "input == null");
      return new CreatePetMutation(input);
    }
  }

  public static final class CreatePetVariables extends d.a.a.f.g_2.b_2 {
    /**
     * Holds only the key input, set in the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PetProfile input;

    CreatePetVariables(PetProfile input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b() {
      // A read-only view over valueMap, so callers cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Writes under the key input, matching valueMap and the query's $input; the value comes
          // from input.a().
          writer.a("input", input.a());
        }
      };
    }
  }

  public static class CreatePetData implements d.a.a.f.g_2.a {
    static final l_2[] FIELDS;

    static {
      // The argument description places kind Variable and variableName input under key input,
      // mirroring createPet(input: $input) in the query.
      d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
      d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
      inputVariable.a("kind", "Variable");
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      FIELDS = new l_2[] {
          l_2.e("createPet", "createPet", arguments.a(), true, Collections.emptyList())
      };
    }

    /**
     * Nullable: stored without a check, and the marshaller, equals and hashCode each handle null.
     */
    final CreatePetMutation.CreatePet createPet;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, so a thread that sees the flag as true also sees the hash.
     */
    private volatile boolean hashCodeComputed;

    public CreatePetData(CreatePetMutation.CreatePet createPet) {
      this.createPet = createPet;
    }

    public CreatePetMutation.CreatePet getCreatePet() {
      return this.createPet;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], createPet != null ? createPet.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "createPet=" + createPet
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePetMutation.CreatePetData) {
        CreatePetMutation.CreatePetData that = (CreatePetMutation.CreatePetData) o;
        // Two null pets are equal; otherwise CreatePet.equals decides.
        return ((this.createPet == null) ? (that.createPet == null) : this.createPet.equals(that.createPet));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null pet: h = 1 * 1000003 = 1000003, and XOR with 0 keeps it.
        h *= 1000003;
        h ^= (createPet == null) ? 0 : createPet.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreatePetDataMapper implements m_2<CreatePetMutation.CreatePetData> {
      final CreatePetMutation.CreatePet.CreatePetMapper createPetFieldMapper = new CreatePetMutation.CreatePet.CreatePetMapper();

      @Override
      public CreatePetMutation.CreatePetData a(o_2 reader) {
        // The nested read is delegated through a callback to the reused field mapper, and its
        // result goes straight into the constructor.
        final CreatePetMutation.CreatePet createPet = reader.a(FIELDS[0], new o_2.d_2<CreatePetMutation.CreatePet>() {
          @Override
          public CreatePetMutation.CreatePet a(o_2 reader) {
            return createPetFieldMapper.a(reader);
          }
        });
        return new CreatePetMutation.CreatePetData(createPet);
      }
    }
  }

  public static class CreatePet {
    /**
     * Unlike the record mutations, entry 2 for name is built with l_2.f like __typename, so it is
     * read with reader.b and written without a cast; only entry 1 is cast to l_2.c_2, so the index
     * order must stay as is.
     */
    static final l_2[] FIELDS = new l_2[] {
        l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        l_2.f("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Each argument passes through g_2.a with its own message before being stored; no getter
     * exists for typename or name, so other code in this package reads those package-private
     * fields directly.
     */
    public CreatePet(String typename, String id, String name) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      g_2.a(id, "id == null");
      this.id = id;
      g_2.a(name, "name == null");
      this.name = name;
    }

    public String getId() {
      return this.id;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a((l_2.c_2) FIELDS[1], (Object) id);
          // name uses the same plain overload as typename, since its descriptor is not cast.
          writer.a(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreatePet{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "name=" + name
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatePetMutation.CreatePet) {
        CreatePetMutation.CreatePet that = (CreatePetMutation.CreatePet) o;
        // All three strings must match, so pets that differ only in name are unequal.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field folds in as h * 1000003 then XOR with its hash; int overflow wraps, so equal
        // pets hash equally.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreatePetMapper implements m_2<CreatePetMutation.CreatePet> {
      @Override
      public CreatePetMutation.CreatePet a(o_2 reader) {
        // Reads follow FIELDS order: reader.b for the plain __typename and name entries, reader.a
        // for the cast id entry.
        final String __typename = reader.b(FIELDS[0]);
        final String id = reader.a((l_2.c_2) FIELDS[1]);
        final String name = reader.b(FIELDS[2]);
        return new CreatePetMutation.CreatePet(__typename, id, name);
      }
    }
  }
}
