/*
 * Describes a pet care event with an optional list of Weekday values and no day number, and
 * converts it into keyed values for a d_2 writer. A Builder gathers the values, and build() checks
 * pet_id, klass, start_date, local_zone and start_time before calling the package-private
 * constructor. Every stored field is final from then on. a() returns a marshaller that always
 * writes those five required keys. It writes description, title, end_date, other_than, attachments
 * and tags only when each wrapper's b flag is set. The sequence of writer calls sets the key
 * order.
 */
package app.events;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

import java.util.List;
import app.pet.records.ScalarType;

public final class PetEvent implements e_2 {

    private final String petId;

    private final CareType kind;

    private final b_2<String> description;

    private final b_2<String> title;

    private final String startDate;

    private final b_2<String> endDate;

    private final String localZone;

    private final String startTime;

    /**
     * Weekday constants, written by their names under other_than.
     */
    private final b_2<List<Weekday>> otherThan;

    private final b_2<List<String>> attachments;

    /**
     * Tags are written as plain strings, with no scalar type, unlike attachments.
     */
    private final b_2<List<String>> tags;

    PetEvent(String petId, CareType kind, b_2<String> description, b_2<String> title,
             String startDate, b_2<String> endDate, String localZone,
             String startTime, b_2<List<Weekday>> otherThan,
             b_2<List<String>> attachments, b_2<List<String>> tags) {
        this.petId = petId;
        this.kind = kind;
        this.description = description;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.localZone = localZone;
        this.startTime = startTime;
        this.otherThan = otherThan;
        this.attachments = attachments;
        this.tags = tags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String petId;

        private CareType kind;

        private b_2<String> description = b_2.a();

        private b_2<String> title = b_2.a();

        private String startDate;

        private b_2<String> endDate = b_2.a();

        private String localZone;

        private String startTime;

        /**
         * Begins at b_2.a() and becomes b_2.a(list) once other_than() is called. The other
         * optional fields follow the same pattern.
         */
        private b_2<List<Weekday>> otherThan = b_2.a();

        private b_2<List<String>> attachments = b_2.a();

        private b_2<List<String>> tags = b_2.a();

        Builder() {

        }

        public Builder pet_id(String petId) {
            this.petId = petId;
            return this;
        }

        /**
         * Sets kind, written later under the key klass.
         */
        public Builder klass(CareType kind) {
            this.kind = kind;
            return this;
        }

        public Builder description(String description) {
            this.description = b_2.a(description);
            return this;
        }

        public Builder title(String title) {
            this.title = b_2.a(title);
            return this;
        }

        public Builder start_date(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder end_date(String endDate) {
            this.endDate = b_2.a(endDate);
            return this;
        }

        /**
         * Sets localZone, which is written under local_zone.
         */
        public Builder timeZone(String localZone) {
            this.localZone = localZone;
            return this;
        }

        public Builder start_time(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder other_than(List<Weekday> otherThan) {
            this.otherThan = b_2.a(otherThan);
            return this;
        }

        public Builder attachments(List<String> attachments) {
            this.attachments = b_2.a(attachments);
            return this;
        }

        public Builder tags(List<String> tags) {
            this.tags = b_2.a(tags);
            return this;
        }

        /**
         * Guards the five required fields with g_2.a. Optional wrappers go to the constructor as
         * the setters left them.
         */
        public PetEvent build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(kind, "klass == null");
            g_2.a(startDate, "start_date == null");
            g_2.a(localZone, "local_zone == null");
            g_2.a(startTime, "start_time == null");
            return new PetEvent(petId, kind, description, title, startDate, endDate, localZone, startTime, otherThan, attachments, tags);
        }
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                writer.a("pet_id", petId);

                // Writes the CareType name, for example "grooming".
                writer.a("klass", kind.name());

                if (description.b) {
                    writer.a("description", description.a);
                }

                if (title.b) {
                    writer.a("title", title.a);
                }

                writer.a("start_date", startDate);

                if (endDate.b) {
                    writer.a("end_date", endDate.a);
                }

                writer.a("local_zone", localZone);

                // start_time is the last key this class always writes, since it has no day field.
                writer.a("start_time", startTime);

                if (otherThan.b) {
                    // A set flag with a null list writes null under other_than rather than
                    // omitting it.
                    writer.a("other_than", otherThan.a != null ? new d_2.b_2() {
                        @Override
                        public void a(d_2.a listItemWriter) {
                            for (Weekday $item : otherThan.a) {
                                // Example: other_than(List.of(Weekday.sat, Weekday.sun)) writes
                                // the items "sat" then "sun", following list order.
                                listItemWriter.a($item.name());
                            }
                        }
                    } : null);
                }

                if (attachments.b) {
                    writer.a("attachments", attachments.a != null ? new d_2.b_2() {
                        @Override
                        public void a(d_2.a listItemWriter) {
                            for (String $item : attachments.a) {
                                // Each attachment is written as an ID scalar.
                                listItemWriter.a(ScalarType.ID, $item);
                            }
                        }
                    } : null);
                }

                if (tags.b) {
                    // Tags follow the same rule: flag set with a null value writes null, otherwise
                    // each string in order.
                    writer.a("tags", tags.a != null ? new d_2.b_2() {
                        @Override
                        public void a(d_2.a listItemWriter) {
                            for (String $item : tags.a) {
                                listItemWriter.a($item);
                            }
                        }
                    } : null);
                }
            }
        };
    }

}
