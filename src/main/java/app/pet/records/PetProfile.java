/*
 * Collects a pet's profile values and writes them to a d.a.a.f.d_2 writer under snake-case keys.
 * PetProfileBuilder gathers them, build() passes name with its message to d.a.a.f.w.g_2.a, and the
 * package-private constructor stores the result. When written, name is emitted first, then each
 * wrapped field whose b flag is true, in a fixed order. Unlike the record types in this package,
 * every field except name is optional, including the two enums.
 */
package app.pet.records;

/**
 * This is an INPUT object definition.
 */
public final class PetProfile implements d.a.a.f.e_2 {
  private final String name;

  private final d.a.a.f.b_2<String> imageId;

  /**
   * Stored under the key "bcs" and filled by setBodyConditionScore, the only setter whose name
   * differs from its key.
   */
  private final d.a.a.f.b_2<Integer> bcs;

  private final d.a.a.f.b_2<String> breed;

  private final d.a.a.f.b_2<String> vetId;

  private final d.a.a.f.b_2<Double> weight;

  private final d.a.a.f.b_2<PetType> type;

  private final d.a.a.f.b_2<Double> height;

  private final d.a.a.f.b_2<String> dob;

  private final d.a.a.f.b_2<Gender> gender;

  /**
   * Package-private, so builder() is the route in from outside the package.
   */
  PetProfile(final String name, final d.a.a.f.b_2<String> imageId,
      final d.a.a.f.b_2<Integer> bcs, final d.a.a.f.b_2<String> breed,
      final d.a.a.f.b_2<String> vetId, final d.a.a.f.b_2<Double> weight,
      final d.a.a.f.b_2<PetType> type, final d.a.a.f.b_2<Double> height,
      final d.a.a.f.b_2<String> dob, final d.a.a.f.b_2<Gender> gender) {
    this.name = name;
    this.imageId = imageId;
    this.bcs = bcs;
    this.breed = breed;
    this.vetId = vetId;
    this.weight = weight;
    this.type = type;
    this.height = height;
    this.dob = dob;
    this.gender = gender;
  }

  public static PetProfileBuilder builder() {
    return new PetProfileBuilder();
  }

  @Override
  public d.a.a.f.c_2 a() {
    return new d.a.a.f.c_2() {
      @Override
      public void a(final d.a.a.f.d_2 writer) {
        // name has no wrapper and is written unconditionally.
        writer.a("name", name);
        if (PetProfile.this.imageId.b) {
          writer.a("image_id", PetProfile.this.imageId.a);
        }
        if (PetProfile.this.bcs.b) {
          writer.a("bcs", PetProfile.this.bcs.a);
        }
        if (PetProfile.this.breed.b) {
          writer.a("breed", PetProfile.this.breed.a);
        }
        if (PetProfile.this.vetId.b) {
          writer.a("vet_id", PetProfile.this.vetId.a);
        }
        if (PetProfile.this.weight.b) {
          writer.a("weight", PetProfile.this.weight.a);
        }
        if (PetProfile.this.type.b) {
          // When the flag is true the enum may still be null; the check then writes null instead
          // of calling name() and throwing NullPointerException.
          writer.a("type", PetProfile.this.type.a != null ? PetProfile.this.type.a.name() : null);
        }
        if (PetProfile.this.height.b) {
          writer.a("height", PetProfile.this.height.a);
        }
        if (PetProfile.this.dob.b) {
          writer.a("dob", PetProfile.this.dob.a);
        }
        if (PetProfile.this.gender.b) {
          // Same null handling as type; gender is the last key written.
          writer.a("gender", PetProfile.this.gender.a != null ? PetProfile.this.gender.a.name() : null);
        }
      }
    };
  }

  /**
   * Setters replace one field and return this; the same builder can be reused, and each build()
   * makes a new PetProfile from the values held at that moment.
   */
  public static final class PetProfileBuilder {
    private String name;

    /**
     * Optional fields begin as the no-argument b_2.a() wrapper until their setter runs.
     */
    private d.a.a.f.b_2<String> imageId = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<Integer> bcs = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> breed = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> vetId = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<Double> weight = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<PetType> type = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<Double> height = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<String> dob = d.a.a.f.b_2.a();

    private d.a.a.f.b_2<Gender> gender = d.a.a.f.b_2.a();

    PetProfileBuilder() {
    }

    public PetProfileBuilder setName(final String name) {
      this.name = name;
      return this;
    }

    public PetProfileBuilder setImageId(final String imageId) {
      this.imageId = d.a.a.f.b_2.a(imageId);
      return this;
    }

    public PetProfileBuilder setBodyConditionScore(final Integer bcs) {
      this.bcs = d.a.a.f.b_2.a(bcs);
      return this;
    }

    public PetProfileBuilder setBreed(final String breed) {
      this.breed = d.a.a.f.b_2.a(breed);
      return this;
    }

    public PetProfileBuilder setVetId(final String vetId) {
      this.vetId = d.a.a.f.b_2.a(vetId);
      return this;
    }

    public PetProfileBuilder setWeight(final Double weight) {
      this.weight = d.a.a.f.b_2.a(weight);
      return this;
    }

    public PetProfileBuilder setType(final PetType type) {
      this.type = d.a.a.f.b_2.a(type);
      return this;
    }

    public PetProfileBuilder setHeight(final Double height) {
      this.height = d.a.a.f.b_2.a(height);
      return this;
    }

    public PetProfileBuilder setDob(final String dob) {
      this.dob = d.a.a.f.b_2.a(dob);
      return this;
    }

    public PetProfileBuilder setGender(final Gender gender) {
      this.gender = d.a.a.f.b_2.a(gender);
      return this;
    }

    public PetProfile build() {
      // Only name is checked; every other field goes through as whatever wrapper the builder
      // holds.
      d.a.a.f.w.g_2.a(name, "name == null");
      return new PetProfile(name, imageId, bcs, breed, vetId, weight, type, height, dob, gender);
    }
  }
}
