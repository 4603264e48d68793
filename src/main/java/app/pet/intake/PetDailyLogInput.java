/*
 * Holds a required pet id and four optional values and writes them as key-value pairs through a
 * writer callback. The builder starts every optional field at b_2.a() and each setter replaces it
 * with b_2.a(value). a() then looks at each wrapper's b flag to decide whether its a value is
 * written.
 */
package app.pet.intake;

import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

/** Input object with a pet id and optional step, water intake and calorie values. */
public final class PetDailyLogInput implements e_2 {
    private final String petId;

    private final d.a.a.f.b_2<Integer> step;

    private final d.a.a.f.b_2<Double> waterIntake;

    private final d.a.a.f.b_2<Double> calBurn;

    private final d.a.a.f.b_2<Double> calIntake;

    /**
     * The constructor is package-private, so outside app.pet.intake an instance can only come from
     * the builder's build, with its pet_id check.
     */
    PetDailyLogInput(String petId, d.a.a.f.b_2<Integer> step,
                     d.a.a.f.b_2<Double> waterIntake, d.a.a.f.b_2<Double> calBurn,
                     d.a.a.f.b_2<Double> calIntake)
    {
        this.petId = petId;
        this.step = step;
        this.waterIntake = waterIntake;
        this.calBurn = calBurn;
        this.calIntake = calIntake;

    }

    public static Builder builder() { return new Builder(); }


    @Override
    public d.a.a.f.c_2 a() {
        return new d.a.a.f.c_2() {
            @Override
            public void a(d_2 writer) {
                // Keys are snake_case rather than the Java names; for example, waterIntake becomes
                // water_intake. The write order is always pet_id, step, water_intake, cal_burn,
                // cal_intake, whatever order the setters ran in.
                writer.a("pet_id", PetDailyLogInput.this.petId);
                // optional values are written only when they were set
                if (PetDailyLogInput.this.step.b)
                    writer.a("step", PetDailyLogInput.this.step.a);
                if (PetDailyLogInput.this.waterIntake.b)
                    writer.a("water_intake", PetDailyLogInput.this.waterIntake.a);
                if (PetDailyLogInput.this.calBurn.b)
                    writer.a("cal_burn", PetDailyLogInput.this.calBurn.a);
                if (PetDailyLogInput.this.calIntake.b)
                    writer.a("cal_intake", PetDailyLogInput.this.calIntake.a);
            }
        };
    }

    public static final class Builder {
        private String petId;

        private d.a.a.f.b_2<Integer> step = d.a.a.f.b_2.a();

        private d.a.a.f.b_2<Double> waterIntake = d.a.a.f.b_2.a();

        private d.a.a.f.b_2<Double> calBurn = d.a.a.f.b_2.a();

        private d.a.a.f.b_2<Double> calIntake = d.a.a.f.b_2.a();

        Builder() {}

        public Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }

        /**
         * As with the other setters, passing null still replaces the default with b_2.a(null), so
         * the flag carried by that value decides whether step is written.
         */
        public Builder setStep(Integer step) {
            this.step = d.a.a.f.b_2.a(step);
            return this;
        }

        public Builder setCalBurn(Double calBurn) {
            this.calBurn = d.a.a.f.b_2.a(calBurn);
            return this;
        }

        public Builder setCalIntake(Double calIntake) {
            this.calIntake = d.a.a.f.b_2.a(calIntake);
            return this;
        }

        public Builder setWaterIntake(Double waterIntake) {
            this.waterIntake = d.a.a.f.b_2.a(waterIntake);
            return this;
        }

        public PetDailyLogInput build() {
            // Only petId is checked; every optional field may be left at its builder default.
            g_2.a(petId, "pet_id == null");
            return new PetDailyLogInput(this.petId, this.step, this.waterIntake, this.calBurn, this.calIntake);
        }
    }
}
