/*
 * Carries the values for creating one activity record and writes them as an input object with
 * snake_case keys. Builder collects the values, and build() passes petId, createDate and
 * activityType to g_2.a with their messages before calling the package-private constructor. The
 * writer sends every field, with no presence flags.
 */
package app.filter.criteria;

import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

public final class CreateActivityInput implements e_2 {

    private final String petId;

    private final String createDate;

    private final ActivityType activityType;

    private final int duration;

    private final double calBurn;

    /**
     * Package-private, so code outside app.filter.criteria has to create instances through
     * builder().
     */
    CreateActivityInput(String petId, String createDate, ActivityType activityType,
                        int duration, double calBurn) {
        this.petId = petId;
        this.createDate = createDate;
        this.activityType = activityType;
        this.duration = duration;
        this.calBurn = calBurn;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                writer.a("pet_id", petId);
                writer.a("create_date", createDate);
                // name() gives the constant text exactly as declared; for example,
                // ActivityType.walking is sent as "walking".
                writer.a("activity_type", activityType.name());
                writer.a("duration", duration);
                writer.a("cal_burn", calBurn);
            }
        };
    }

    /**
     * Builder class for CreateActivityInput class.
     */
    public static final class Builder {
        private String petId;
        private String createDate;
        private ActivityType activityType;
        /**
         * duration and calBurn are primitives that default to 0 and 0.0. Because they are always
         * written, an unset value cannot be told apart from an explicit zero in the output.
         */
        private int duration;
        private double calBurn;
        Builder() {

        }
        public CreateActivityInput.Builder setPetId(String petId) {
            this.petId = petId;
            return this;
        }
        public CreateActivityInput.Builder setCreateDate(String createDate) {
            this.createDate = createDate;
            return this;
        }
        public CreateActivityInput.Builder setActivityType(ActivityType activityType) {
            this.activityType = activityType;
            return this;
        }
        public CreateActivityInput.Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }
        public CreateActivityInput.Builder setCalBurn(double calBurn) {
            this.calBurn = calBurn;
            return this;
        }
        /**
         * Only the three object fields are passed to g_2.a; the numeric fields go to the
         * constructor whatever they hold.
         */
        public CreateActivityInput build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(createDate, "create_date == null");
            g_2.a(activityType, "activity_type == null");
            return new CreateActivityInput(petId, createDate, activityType,
                    duration, calBurn);
        }
    }
    /**
     * Creates builder for class CreateActivityInput.
     *
     * @return CreateActivityInput builder
     */
    public static CreateActivityInput.Builder builder() {
        return new CreateActivityInput.Builder();
    }
}
