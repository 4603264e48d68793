/*
 * Carries one food entry into a GraphQL request. The builder gathers the fields, build freezes
 * them in an immutable MealLog, and marshaller writes them under the server's snake_case names
 * when the request is serialized. Nothing is checked along the way, so unset builder fields go out
 * as null, or as 0.0 for quantity.
 */
package app.petcare;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * CreateFoodInput: one food logged against a meal.
 */
public final class MealLog implements InputType {
    private final String mealId;

    private final String refId;

    private final String petId;

    private final MeasureUnit metric;

    private final double quantity;

    /**
     * Package-private, so outside code goes through builder().
     */
    MealLog(String mealId, String refId, String petId, MeasureUnit metric, double quantity) {
        this.mealId = mealId;
        this.refId = refId;
        this.petId = petId;
        this.metric = metric;
        this.quantity = quantity;
    }

    public static MealLogBuilder builder() {
        return new MealLogBuilder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("meal_id", mealId);
                writer.writeString("ref_id", refId);
                writer.writeString("pet_id", petId);
                // The enum constant's name is the value sent, gram for MeasureUnit.gram; a missing
                // unit is written as null rather than failing.
                writer.writeString("metric", metric != null ? metric.name() : null);
                // quantity is a primitive, so an unset quantity is sent as 0.0 rather than left
                // out.
                writer.writeDouble("quantity", quantity);
            }
        };
    }

    public static final class MealLogBuilder {
        private String mealId;

        private String refId;

        private String petId;

        private MeasureUnit metric;

        private double quantity;

        MealLogBuilder() {
        }

        public MealLogBuilder setMealId(String mealId) {
            this.mealId = mealId;
            return this;
        }

        public MealLogBuilder setRefId(String refId) {
            this.refId = refId;
            return this;
        }

        public MealLogBuilder setPetId(String petId) {
            this.petId = petId;
            return this;
        }

        public MealLogBuilder setMetric(MeasureUnit metric) {
            this.metric = metric;
            return this;
        }

        public MealLogBuilder setQuantity(double quantity) {
            this.quantity = quantity;
            return this;
        }

        /**
         * Takes the builder's current values, so the builder can be changed and built again
         * without affecting MealLogs built earlier.
         */
        public MealLog build() {
            return new MealLog(mealId, refId, petId, metric, quantity);
        }
    }
}
