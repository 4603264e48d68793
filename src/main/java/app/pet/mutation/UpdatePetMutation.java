/*
 * Models the UpdatePet GraphQL mutation: a caller supplies an app.pet.records.Pet, either directly
 * or through Builder, and it is stored in Variables. Variables writes that input through its
 * marshaller and also exposes it in a read-only map under the key "input". The identifier, query
 * text and name are constants that the interface methods return unchanged, while b() creates a new
 * DataMapper on each call. DataMapper reads the single updatePet field through PetMapper into a
 * nested Pet holding __typename and id, then wraps it in Data, which accepts a null Pet. Both
 * response classes compute their hash code and string form on first use and reuse them afterwards.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.Pet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdatePetMutation implements d.a.a.f.f_2<UpdatePetMutation.Data, UpdatePetMutation.Data, UpdatePetMutation.Variables> {
  public static final String OPERATION_ID = "208d8d5990c92b18e1a2e9c455bc0a7e2a545eca8ef4b1124d28c8bb9752fbf0";

  /**
   * Selects only __typename and id, which match the two entries in Pet.FIELDS; adding a selection
   * here also needs a FIELDS entry, a field, a mapper read and a marshaller write.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdatePet($input: UpdatePetInput!) {\n"
      + "  updatePet(input: $input) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * Static, so every instance of the mutation shares it, and name() hands back this one object
   * rather than creating a new one per call.
   */
  private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {
    @Override
    public String name() {
      return "UpdatePet";
    }
  };

  private final Variables variables;

  /**
   * The parameter is fully qualified because, inside this class, the simple name Pet resolves to
   * the nested response class, which shadows the import.
   */
  public UpdatePetMutation(app.pet.records.Pet input) {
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

  @Override
  public d.a.a.f.m_2<Data> b() {
    return new Data.DataMapper();
  }

  /**
   * Both result type parameters are Data, so the parsed response is passed through untouched.
   */
  @Override
  public Data a(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Pet {
    /**
     * Index order matters: marshaller and PetMapper address __typename as FIELDS[0] and id as
     * FIELDS[1].
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
      d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * A separate flag means a computed hash of 0 is still cached instead of being recomputed on
     * every call.
     */
    private volatile boolean hashCodeComputed;

    public Pet(String typename, String id) {
      d.a.a.f.w.g_2.a(typename, "__typename == null");
      this.typename = (String) typename;
      d.a.a.f.w.g_2.a(id, "id == null");
      this.id = (String) id;
    }

    public d.a.a.f.n_2 marshaller() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[1], (Object) id);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pet) {
        Pet that = (Pet) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash with 32-bit wraparound, so
        // field order affects the result; if both field hashes were 0 this gives 1000003, then
        // 1000003 * 1000003 wrapped to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build an equal string, and whichever write lands last is
      // kept.
      if (cachedToString == null) {
        cachedToString = "UpdatePet{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedToString;
    }

    public static final class PetMapper implements d.a.a.f.m_2<Pet> {
      @Override
      public Pet a(d.a.a.f.o_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        final String id = reader.a((d.a.a.f.l_2.c_2) FIELDS[1]);
        return new Pet(typename, id);
      }
    }
  }

  public static class Data implements d.a.a.f.g_2.a {
    /**
     * The argument map binds updatePet's input argument to the operation variable named "input",
     * the same key Variables stores and the $input declared in QUERY_DOCUMENT; renaming one means
     * renaming all three.
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
      d.a.a.f.l_2.e("updatePet", "updatePet", new d.a.a.f.w.f_2<String, Object>(1)
        .a("input", new d.a.a.f.w.f_2<String, Object>(2)
          .a("kind", "Variable")
          .a("variableName", "input")
        .a()).a(), true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode and the marshaller each branch on null instead of
     * dereferencing it.
     */
    final Pet pet;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(Pet pet) {
      this.pet = pet;
    }

    @Override
    public d.a.a.f.n_2 a() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          writer.a(FIELDS[0], pet != null ? pet.marshaller() : null);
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
        return (this.pet == null) ? (that.pet == null) : this.pet.equals(that.pet);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (pet == null) ? 0 : pet.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "updatePet=" + pet
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements d.a.a.f.m_2<Data> {
      /**
       * Created once per DataMapper and reused on every read; PetMapper keeps no fields.
       */
      final Pet.PetMapper petMapper = new Pet.PetMapper();

      @Override
      public Data a(final d.a.a.f.o_2 reader) {
        final Pet pet = reader.a(FIELDS[0], new d.a.a.f.o_2.d_2<Pet>() {
          @Override
          public Pet a(d.a.a.f.o_2 reader) {
            return petMapper.a(reader);
          }
        });
        return new Data(pet);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    /**
     * Transient, so Java serialization of Variables skips it; it holds the single key "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final app.pet.records.Pet input;

    /**
     * Package-private, so only code in this package, such as the mutation's constructor, creates
     * Variables.
     */
    Variables(app.pet.records.Pet input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public d.a.a.f.c_2 a() {
      return new d.a.a.f.c_2() {
        @Override
        public void a(d.a.a.f.d_2 writer) {
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view: they cannot add or remove entries, but the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private app.pet.records.Pet input;

    Builder() {
    }

    /**
     * Can be called more than once, and the last value wins; it returns this so calls can be
     * chained.
     */
    public Builder input(app.pet.records.Pet input) {
      this.input = input;
      return this;
    }

    /**
     * Does not clear the stored input, so a second call builds another mutation with the same
     * input.
     */
    public UpdatePetMutation build() {
      d.a.a.f.w.g_2.a(input, "input == null");
      return new UpdatePetMutation(input);
    }
  }
}
