/*
 * Carries one meal into a GraphQL request. PetEventBuilder collects the date, the pet and the meal
 * slot, build makes an immutable PetEvent, and marshaller writes create_date, pet_id and type when
 * the request is serialized. No field is required, so unset ones are written as null.
 */
package app.petcare;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * CreateMealInput: a meal of the given type on a pet's day.
 */
public final class PetEvent implements InputType {
    private final String createDate;

    private final String petId;

    private final MealType type;

    PetEvent(String createDate, String petId, MealType type) {
        this.createDate = createDate;
        this.petId = petId;
        this.type = type;
    }

    public static PetEventBuilder builder() {
        return new PetEventBuilder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // createDate is sent as the string given; no format is checked or applied here.
                writer.writeString("create_date", createDate);
                writer.writeString("pet_id", petId);
                // The slot's constant name is sent, for example dinner; a null type is written as
                // null.
                writer.writeString("type", type != null ? type.name() : null);
            }
        };
    }

    public static final class PetEventBuilder {
        private String createDate;

        private String petId;

        private MealType type;

        PetEventBuilder() {
        }

        public PetEventBuilder setCreateDate(String createDate) {
            this.createDate = createDate;
            return this;
        }

        public PetEventBuilder setPetId(String petId) {
            this.petId = petId;
            return this;
        }

        public PetEventBuilder setType(MealType type) {
            this.type = type;
            return this;
        }

        /**
         * Takes the builder's current values; later setter calls do not change PetEvents already
         * built.
         */
        public PetEvent build() {
            return new PetEvent(createDate, petId, type);
        }
    }
}
