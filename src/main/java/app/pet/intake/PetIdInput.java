/*
 * Wraps one pet id and writes it under the key pet_id when the callback from a() runs; the
 * package-private constructor makes the builder the only way in from outside app.pet.intake.
 */
package app.pet.intake;

import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

/** Input object holding a pet id. */
public final class PetIdInput implements e_2 {
    private final String petId;

    PetIdInput(String petId) {
        this.petId = petId;
    }

    public static Builder builder() { return new Builder(); }

    @Override
    public d.a.a.f.c_2 a() {
        return new d.a.a.f.c_2() {
            @Override
            public void a(d_2 writer) {
                // The key is snake_case pet_id, not the Java field name.
                writer.a("pet_id", PetIdInput.this.petId);
            }
        };
    }

    public static final class Builder {
        private String petId;

        Builder() {}

        public Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }

        public PetIdInput build() {
            g_2.a(petId, "pet_id == null");
            return new PetIdInput(this.petId);
        }
    }
}
