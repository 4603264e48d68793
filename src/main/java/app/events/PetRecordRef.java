/*
 * Identifies one record of a pet by pet_id and id, both required, and writes both keys to a d_2
 * writer in that order.
 */
package app.events;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class PetRecordRef implements e_2 {

    private final String petId;

    private final String id;

    PetRecordRef(String petId, String id) {
        this.petId = petId;
        this.id = id;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String petId;

        private String id;

        Builder() {

        }

        public Builder pet_id(String petId) {
            this.petId = petId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Both values go through g_2.a before construction. The marshaller writes them without any
         * flag check.
         */
        public PetRecordRef build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(id, "id == null");
            return new PetRecordRef(petId, id);
        }
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                // pet_id is written first, then id, each as the plain string that was stored.
                writer.a("pet_id", petId);

                writer.a("id", id);
            }
        };
    }

}
