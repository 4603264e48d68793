/*
 * Builds a GraphQL query that fetches one pet by id and turns the response into immutable value
 * objects. A caller creates the query with an id, either directly or through Builder; the id is
 * kept in Variables and written out under the variable name "id", while c() and b() hand out the
 * query text and a Data.Mapper. Data.Mapper reads the single getPet field and passes the nested
 * reader to Pet.Mapper, which reads each pet field by its index in Pet.FIELDS. Data and Pet cache
 * their toString and hashCode results, which stays correct because all their fields are final.
 */
package app.pet.mutation;

import app.pet.records.ScalarType;
import app.pet.records.Gender;
import app.pet.records.PetType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetPetQuery implements d.a.a.f.i_2 {
  /**
   * Aliases in the query text, such as imageId for image_id and petType for type, are the names
   * Pet.FIELDS lists first, with the server-side name second, so renaming an alias here means
   * editing the matching FIELDS entry too.
   */
  public static final String OPERATION_DEFINITION =
          ""
                  + "query GetPet($id: ID!) {\n"
                  + "  getPet(id: $id) {\n"
                  + "    __typename\n"
                  + "    id\n"
                  + "    name\n"
                  + "    dob\n"
                  + "    imageId: image_id\n"
                  + "    breed: breed\n"
                  + "    petType: type\n"
                  + "    bcs: bcs\n"
                  + "    active\n"
                  + "    vetId: vet_id\n"
                  + "    weight\n"
                  + "    height\n"
                  + "    gender\n"
                  + "    ownerId: owner_id\n"
                  + "  }\n"
                  + "}";

  public static final String OPERATION_ID = "e6d9fc12e4e14ff9f22897f0ab41bd08d472840fd63a14de74f3d196b6c3f025";
  /**
   * A single anonymous instance, so name() returns the same object on every call; its string
   * equals the operation name declared after "query" in OPERATION_DEFINITION.
   */
  private static final d.a.a.f.h_2 OPERATION_NAME = new d.a.a.f.h_2() {
    @Override
    public String name() {
      return "GetPet";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a different id needs a new GetPetQuery.
   */
  private final Variables variables;

  /**
   * The id goes through the same "id == null" check that Builder.build applies, so both ways of
   * creating the query run it before Variables is built.
   */
  public GetPetQuery(String id) {
    d.a.a.f.w.g_2.a(id, "id == null");
    variables = new Variables(id);
  }

  // Operation id
  @Override
  public String a() {
    return OPERATION_ID;
  }

  // Query document
  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  /**
   * Returns its argument unchanged; a(...) below ignores this result and returns its own cast
   * value, so a change here that returned a different object would not reach the caller of a(...).
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Object a(d.a.a.f.g_2.a data) {
    // The cast assumes the response object came from Data.Mapper; an object of any other class
    // implementing the interface throws ClassCastException here.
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
    // A new mapper, and with it a new Pet.Mapper, is created on each call.
    return new Data.Mapper();
  }

  @Override
  public d.a.a.f.h_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder: setId accepts null and the check waits until build(), so setId can be called
   * repeatedly and the last value wins.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public GetPetQuery build() {
      d.a.a.f.w.g_2.a(id, "id == null");
      return new GetPetQuery(id);
    }
  }

  public static class Data implements d.a.a.f.g_2.a {
    /**
     * The single entry is getPet, with an argument map whose id entry points, through kind
     * "Variable" and variableName "id", at the query variable $id, the same key Variables stores
     * the id under.
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
            d.a.a.f.l_2.e("getPet", "getPet", new d.a.a.f.w.f_2(1)
                    .a("id", new d.a.a.f.w.f_2(2)
                            .a("kind", "Variable")
                            .a("variableName", "id")
                            .a()).a(), true, Collections.emptyList())
    };

    final Pet getPet;

    /**
     * Filled on the first toString call; getPet is final, so the cached text always matches a
     * fresh build, and two threads racing here just build the same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(Pet getPet) {
      this.getPet = getPet;
    }

    public Pet getPet() {
      return this.getPet;
    }

    // Response marshaller
    @Override
    public d.a.a.f.n_2 a() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          // A null getPet is written as null instead of calling marshaller() on it.
          writer.a(FIELDS[0], getPet != null ? getPet.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "getPet=" + getPet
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
        return ((this.getPet == null) ? (that.getPet == null) : this.getPet.equals(that.getPet));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: with getPet null, h$ becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. $hashCode is written before the volatile flag, so a thread that reads the flag as
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (getPet == null) ? 0 : getPet.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements d.a.a.f.m_2<Data> {
      final Pet.Mapper getPetFieldMapper = new Pet.Mapper();

      @Override
      public Data a(d.a.a.f.o_2 reader) {
        // The callback delegates to the mapper's own getPetFieldMapper field, so a single
        // Pet.Mapper serves every read made through this Data.Mapper.
        final Pet getPet = reader.a(FIELDS[0], new d.a.a.f.o_2.d_2<Pet>() {
          @Override
          public Pet a(d.a.a.f.o_2 reader) {
            return getPetFieldMapper.a(reader);
          }
        });
        return new Data(getPet);
      }
    }
  }

  public static class Pet {
    /**
     * The index order is shared: marshaller and Mapper read and write FIELDS[0] to FIELDS[13] by
     * number, so inserting an entry shifts every later index in both. The fourth argument is false
     * exactly for __typename, id, name and ownerId, the four values the constructor checks with
     * "== null" messages.
     */
    static final d.a.a.f.l_2[] FIELDS = new d.a.a.f.l_2[] {
            d.a.a.f.l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
            d.a.a.f.l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            d.a.a.f.l_2.f("name", "name", null, false, Collections.emptyList()),
            d.a.a.f.l_2.a("dob", "dob", null, true, ScalarType.AWSDATE, Collections.emptyList()),
            d.a.a.f.l_2.a("imageId", "image_id", null, true, ScalarType.ID, Collections.emptyList()),
            d.a.a.f.l_2.f("breed", "breed", null, true, Collections.emptyList()),
            d.a.a.f.l_2.f("petType", "type", null, true, Collections.emptyList()),
            d.a.a.f.l_2.c("bcs", "bcs", null, true, Collections.emptyList()),
            d.a.a.f.l_2.a("active", "active", null, true, Collections.emptyList()),
            d.a.a.f.l_2.a("vetId", "vet_id", null, true, ScalarType.ID, Collections.emptyList()),
            d.a.a.f.l_2.b("weight", "weight", null, true, Collections.emptyList()),
            d.a.a.f.l_2.b("height", "height", null, true, Collections.emptyList()),
            d.a.a.f.l_2.f("gender", "gender", null, true, Collections.emptyList()),
            d.a.a.f.l_2.a("ownerId", "owner_id", null, false, ScalarType.ID, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String name;

    final String dob;

    final String imageId;

    final String breed;

    final PetType petType;

    final Integer bcs;

    final Boolean active;

    final String vetId;

    final Double weight;

    final Double height;

    final Gender gender;

    final String ownerId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only typename, id, name and ownerId go through the "== null" checks; the other ten may be
     * null, and equals and hashCode guard nulls for those ten only, calling methods on the four
     * checked values directly.
     */
    public Pet(String typename, String id, String name, String dob, String imageId, String breed,
            PetType petType, Integer bcs, Boolean active, String vetId, Double weight, Double height,
            Gender gender, String ownerId) {
      this.typename = d.a.a.f.w.g_2.a(typename, "__typename == null");
      this.id = d.a.a.f.w.g_2.a(id, "id == null");
      this.name = d.a.a.f.w.g_2.a(name, "name == null");
      this.dob = dob;
      this.imageId = imageId;
      this.breed = breed;
      this.petType = petType;
      this.bcs = bcs;
      this.active = active;
      this.vetId = vetId;
      this.weight = weight;
      this.height = height;
      this.gender = gender;
      this.ownerId = d.a.a.f.w.g_2.a(ownerId, "ownerId == null");
    }

    public String getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    public String getDob() {
      return this.dob;
    }

    public String getImageId() {
      return this.imageId;
    }

    public String getBreed() {
      return this.breed;
    }

    public PetType getPetType() {
      return this.petType;
    }

    public Integer getBcs() {
      return this.bcs;
    }

    public Double getWeight() {
      return this.weight;
    }

    public Double getHeight() {
      return this.height;
    }

    public Gender getGender() {
      return this.gender;
    }

    /**
     * Writes every field in FIELDS order. The enums are written as name() strings, which Mapper
     * turns back into constants with valueOf, and a null enum is written as null.
     */
    public d.a.a.f.n_2 marshaller() {
      return new d.a.a.f.n_2() {
        @Override
        public void a(d.a.a.f.p_2 writer) {
          writer.a(FIELDS[0], typename);
          // Entries with a custom scalar type are cast to l_2.c_2 and their values passed as
          // Object, which picks a different writer overload from the plain String one used for
          // name.
          writer.a((d.a.a.f.l_2.c_2) FIELDS[1], (Object) id);
          writer.a(FIELDS[2], name);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[3], (Object) dob);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[4], (Object) imageId);
          writer.a(FIELDS[5], breed);
          writer.a(FIELDS[6], petType != null ? petType.name() : null);
          writer.a(FIELDS[7], bcs);
          writer.a(FIELDS[8], active);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[9], (Object) vetId);
          writer.a(FIELDS[10], weight);
          writer.a(FIELDS[11], height);
          writer.a(FIELDS[12], gender != null ? gender.name() : null);
          writer.a((d.a.a.f.l_2.c_2) FIELDS[13], (Object) ownerId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetPet{"
            + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "dob=" + dob + ", "
                + "imageId=" + imageId + ", "
                + "breed=" + breed + ", "
                + "petType=" + petType + ", "
                + "bcs=" + bcs + ", "
                + "active=" + active + ", "
                + "vetId=" + vetId + ", "
                + "weight=" + weight + ", "
                + "height=" + height + ", "
                + "gender=" + gender + ", "
                + "ownerId=" + ownerId
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pet) {
        Pet that = (Pet) o;
        // Double fields are compared with Double.equals, so NaN equals NaN and 0.0 differs from
        // -0.0, unlike comparing primitives with ==.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.name.equals(that.name)
            && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob))
            && ((this.imageId == null) ? (that.imageId == null) : this.imageId.equals(that.imageId))
            && ((this.breed == null) ? (that.breed == null) : this.breed.equals(that.breed))
            && ((this.petType == null) ? (that.petType == null) : this.petType.equals(that.petType))
            && ((this.bcs == null) ? (that.bcs == null) : this.bcs.equals(that.bcs))
            && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
            && ((this.vetId == null) ? (that.vetId == null) : this.vetId.equals(that.vetId))
            && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
            && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
            && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
            && this.ownerId.equals(that.ownerId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data, applied to all 14 fields in order: multiply by 1000003, then XOR in
        // the field's hash, or 0 for a null optional field. Swapping two steps changes the result,
        // so the order has to stay fixed for hashes to be reproducible.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (dob == null) ? 0 : dob.hashCode();
        h$ *= 1000003;
        h$ ^= (imageId == null) ? 0 : imageId.hashCode();
        h$ *= 1000003;
        h$ ^= (breed == null) ? 0 : breed.hashCode();
        h$ *= 1000003;
        h$ ^= (petType == null) ? 0 : petType.hashCode();
        h$ *= 1000003;
        h$ ^= (bcs == null) ? 0 : bcs.hashCode();
        h$ *= 1000003;
        h$ ^= (active == null) ? 0 : active.hashCode();
        h$ *= 1000003;
        h$ ^= (vetId == null) ? 0 : vetId.hashCode();
        h$ *= 1000003;
        h$ ^= (weight == null) ? 0 : weight.hashCode();
        h$ *= 1000003;
        h$ ^= (height == null) ? 0 : height.hashCode();
        h$ *= 1000003;
        h$ ^= (gender == null) ? 0 : gender.hashCode();
        h$ *= 1000003;
        h$ ^= ownerId.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements d.a.a.f.m_2<Pet> {
      @Override
      public Pet a(d.a.a.f.o_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        // Custom-scalar reads are cast to String, so a reader that returns another type for id,
        // dob, imageId, vetId or ownerId fails here with ClassCastException.
        final String id = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[1]);
        final String name = reader.b(FIELDS[2]);
        final String dob = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[3]);
        final String imageId = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[4]);
        final String breed = reader.b(FIELDS[5]);
        final String petTypeStr = reader.b(FIELDS[6]);
        // Enum.valueOf throws IllegalArgumentException for a string with no matching constant, so
        // an unknown type value fails the whole mapping; a null string stays null.
        final PetType petType = petTypeStr != null ? PetType.valueOf(petTypeStr) : null;
        final Integer bcs = reader.a(FIELDS[7]);
        final Boolean active = reader.c(FIELDS[8]);
        final String vetId = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[9]);
        final Double weight = reader.d(FIELDS[10]);
        final Double height = reader.d(FIELDS[11]);
        final String genderStr = reader.b(FIELDS[12]);
        final Gender gender = genderStr != null ? Gender.valueOf(genderStr) : null;
        final String ownerId = (String) reader.a((d.a.a.f.l_2.c_2) FIELDS[13]);
        // The arguments follow the constructor's parameter order, which here is the same as the
        // FIELDS order.
        return new Pet(typename, id, name, dob, imageId, breed, petType, bcs, active, vetId, weight, height, gender, ownerId);
      }
    }
  }

  public static final class Variables extends d.a.a.f.g_2.b_2 {
    private final String id;

    /**
     * LinkedHashMap keeps insertion order; the map is transient, so default Java serialization
     * skips it but keeps id.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    // Variable values by name
    @Override
    public Map<String, Object> b() {
      // An unmodifiable view: callers cannot add entries, but it still reflects the live valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    // Variables marshaller
    @Override
    public d.a.a.f.c_2 a() {
      return new d.a.a.f.c_2() {
        @Override
        public void a(d.a.a.f.d_2 writer) {
          // Written under "id", the same name as the valueMap key and the $id the query declares.
          writer.a("id", id);
        }
      };
    }
  }
}
