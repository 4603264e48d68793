/*
 * Carries one water intake entry (creation date, pet id and quantity) and writes all three under
 * snake_case keys. Builder collects the values, and build() passes createDate and petId to g_2.a
 * with their messages before calling the package-private constructor.
 */
package app.filter.criteria;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class WaterIntakeInput implements e_2 {

    private final String createDate;

    private final String petId;

    /**
     * A primitive int that defaults to 0 in Builder when setQuantity is never called.
     */
    private final int quantity;

    WaterIntakeInput(String createDate, String petId, int quantity) {
        this.createDate = createDate;
        this.petId = petId;
        this.quantity = quantity;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                writer.a("create_date", createDate);
                writer.a("pet_id", petId);
                // quantity is always written, so an unset quantity goes out as 0.
                writer.a("quantity", quantity);
            }
        };
    }

    /**
     * Builder class for WaterIntakeInput class.
     */
    public static final class Builder {
        private String createDate;
        private String petId;
        private int quantity;
        Builder() {

        }
        public WaterIntakeInput.Builder setCreateDate(String createDate) {
            this.createDate = createDate;
            return this;
        }
        public WaterIntakeInput.Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }
        public WaterIntakeInput.Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }
        /**
         * quantity is not passed to g_2.a, since as a primitive it always holds a number.
         */
        public WaterIntakeInput build() {
            g_2.a(createDate, "create_date == null");
            g_2.a(petId, "pet_id == null");
            return new WaterIntakeInput(createDate, petId, quantity);
        }
    }
    /**
     * Creates builder for class WaterIntakeInput.
     *
     * @return WaterIntakeInput builder
     */
    public static WaterIntakeInput.Builder builder() {
        return new WaterIntakeInput.Builder();
    }
}
