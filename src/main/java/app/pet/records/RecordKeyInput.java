/*
 * Pairs a record id with a pet_id, both required: build passes each to g_2.a before constructing,
 * and a() writes exactly two keys, id then pet_id, with no optional fields or b flags.
 */
package app.pet.records;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class RecordKeyInput implements e_2 {
  private final String id;

  private final String petId;

  /**
   * Package-private; outside the package, newBuilder then build is the way to get an instance.
   */
  RecordKeyInput(String id, String petId) {
    this.id = id;
    this.petId = petId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        writer.a("id", id);
        writer.a("pet_id", petId);
      }
    };
  }

  public static final class Builder {
    private String id;

    private String petId;

    Builder() {
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setPetId(String petId) {
      this.petId = petId;
      return this;
    }

    public RecordKeyInput build() {
      g_2.a(id, "id == null");
      g_2.a(petId, "pet_id == null");
      return new RecordKeyInput(id, petId);
    }
  }
}
