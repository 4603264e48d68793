/*
 * Holds a pet's profile as an immutable value and writes it out as key/value pairs. PetBuilder
 * gathers the fields, and build passes only id to g_2.a before calling the package-private
 * constructor. a() returns a c_2 whose a(d_2) reads the fields when it runs. It writes id first,
 * then each optional key only when its b_2 wrapper's b flag is set.
 */
package app.pet.records;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class Pet implements e_2 {
  private final String id;

  private final b_2<String> name;

  private final b_2<String> imageId;

  private final b_2<String> breed;

  /**
   * Boxed Integer inside the wrapper, so a null can be set and later written as null under bcs.
   */
  private final b_2<Integer> bcs;

  private final b_2<String> vetId;

  private final b_2<Double> weight;

  private final b_2<Double> height;

  private final b_2<String> dob;

  /**
   * gender and type are the only wrapped enums; a() checks their value for null before calling
   * name(), so a set null enum goes out as null instead of failing.
   */
  private final b_2<Gender> gender;

  private final b_2<PetType> type;

  /**
   * Stores arguments as given; package-private, so code outside the package builds pets through
   * PetBuilder.
   */
  Pet(String id, b_2<String> name, b_2<String> imageId,
      b_2<String> breed, b_2<Integer> bcs, b_2<String> vetId,
      b_2<Double> weight, b_2<Double> height, b_2<String> dob,
      b_2<Gender> gender, b_2<PetType> type) {
    this.id = id;
    this.name = name;
    this.imageId = imageId;
    this.breed = breed;
    this.bcs = bcs;
    this.vetId = vetId;
    this.weight = weight;
    this.height = height;
    this.dob = dob;
    this.gender = gender;
    this.type = type;
  }

  public static PetBuilder builder() {
    return new PetBuilder();
  }

  /**
   * The returned callback reads fields each time its a(d_2) runs, not when a() is called.
   */
  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // id is the only key written without a check; the other ten follow in declaration order,
        // each behind its b flag.
        writer.a("id", id);
        if (name.b) {writer.a("name", name.a);
        }        if (imageId.b) {writer.a("image_id", imageId.a);
        }        if (breed.b) {writer.a("breed", breed.a);
        }        if (bcs.b) {writer.a("bcs", bcs.a);
        }        if (vetId.b) {writer.a("vet_id", vetId.a);
        }        if (weight.b) {writer.a("weight", weight.a);
        }        if (height.b) {writer.a("height", height.a);
        }        if (dob.b) {writer.a("dob", dob.a);
        }        if (gender.b) {writer.a("gender", gender.a != null ? gender.a.name() : null);
        }        if (type.b) {writer.a("type", type.a != null ? type.a.name() : null);
        }      }
    };
  }

  /**
   * Every field except id starts as b_2.a() and is replaced by b_2.a(value) on its setter call, so
   * the last call wins.
   */
  public static final class PetBuilder {
    private String id;

    private b_2<String> name = b_2.a();

    private b_2<String> imageId = b_2.a();

    private b_2<String> breed = b_2.a();

    private b_2<Integer> bcs = b_2.a();

    private b_2<String> vetId = b_2.a();

    private b_2<Double> weight = b_2.a();

    private b_2<Double> height = b_2.a();

    private b_2<String> dob = b_2.a();

    private b_2<Gender> gender = b_2.a();

    private b_2<PetType> type = b_2.a();

    PetBuilder() {
    }

    public PetBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public PetBuilder setName(String name) {
      this.name = b_2.a(name);
      return this;
    }

    public PetBuilder setImageId(String imageId) {
      this.imageId = b_2.a(imageId);
      return this;
    }

    public PetBuilder setBreed(String breed) {
      this.breed = b_2.a(breed);
      return this;
    }

    public PetBuilder setBcs(Integer bcs) {
      this.bcs = b_2.a(bcs);
      return this;
    }

    public PetBuilder setVetId(String vetId) {
      this.vetId = b_2.a(vetId);
      return this;
    }

    public PetBuilder setWeight(Double weight) {
      this.weight = b_2.a(weight);
      return this;
    }

    public PetBuilder setHeight(Double height) {
      this.height = b_2.a(height);
      return this;
    }

    public PetBuilder setDob(String dob) {
      this.dob = b_2.a(dob);
      return this;
    }

    public PetBuilder setGender(Gender gender) {
      this.gender = b_2.a(gender);
      return this;
    }

    public PetBuilder setType(PetType type) {
      this.type = b_2.a(type);
      return this;
    }

    /**
     * id is the only required field; all the wrapped fields go through unchecked, and the
     * builder's state is kept for further builds.
     */
    public Pet build() {
      g_2.a(id, "id == null");
      return new Pet(id, name, imageId, breed, bcs, vetId, weight, height, dob, gender, type);
    }
  }
}
