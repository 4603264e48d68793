/*
 * Carries a date range for one pet into a GraphQL request. PetQueryBuilder collects the two bounds
 * and the pet id, build freezes them, and marshaller writes pet_id, from and to when the request
 * is serialized. The bounds are sent as the strings given, so getting their format and order right
 * is up to the caller; unset values go out as null.
 */
package app.petcare;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * GetAllMealsInRangeInput: a pet's meals from one date to another.
 */
public final class PetQuery implements InputType {
    private final String from;

    private final String to;

    private final String petId;

    PetQuery(String from, String to, String petId) {
        this.from = from;
        this.to = to;
        this.petId = petId;
    }

    public static PetQueryBuilder builder() {
        return new PetQueryBuilder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The fields are written in this order, which differs from the constructor's order
                // of from, to and petId.
                writer.writeString("pet_id", petId);
                writer.writeString("from", from);
                writer.writeString("to", to);
            }
        };
    }

    public static final class PetQueryBuilder {
        private String from;

        private String to;

        private String petId;

        PetQueryBuilder() {
        }

        public PetQueryBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        public PetQueryBuilder setTo(String to) {
            this.to = to;
            return this;
        }

        public PetQueryBuilder setPetId(String petId) {
            this.petId = petId;
            return this;
        }

        /**
         * Takes the three values as they stand, with no check that from comes before to.
         */
        public PetQuery build() {
            return new PetQuery(from, to, petId);
        }
    }
}
