/*
 * Describes a pet care event that has a day number and an optional list of Month values, and
 * converts it into keyed values for a d_2 writer. A Builder collects the values, and its build()
 * checks the five required fields before calling the package-private constructor, so the stored
 * fields are final once built. a() returns a marshaller that always writes pet_id, klass,
 * start_date, local_zone, start_time and day. It writes description, title, end_date, other_than,
 * attachments and tags only when each wrapper's b flag is set. The order of the writer calls fixes
 * the order of the keys.
 */
package app.events;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

import java.util.List;
import app.pet.records.ScalarType;

public final class MonthlyPetEvent implements e_2 {

    private final String petId;

    private final CareType kind;

    private final b_2<String> description;

    private final b_2<String> title;

    private final String startDate;

    private final b_2<String> endDate;

    private final String localZone;

    private final String startTime;

    /**
     * A primitive int, written on every marshal. It is 0 when the builder's day() was never
     * called.
     */
    private final int day;

    /**
     * Month constants, written by name under other_than. Only this event type pairs the day number
     * with a month list.
     */
    private final b_2<List<Month>> otherThan;

    private final b_2<List<String>> attachments;

    private final b_2<List<String>> tags;

    MonthlyPetEvent(String petId, CareType kind, b_2<String> description,
                    b_2<String> title, String startDate, b_2<String> endDate,
                    String localZone, String startTime, int day,
                    b_2<List<Month>> otherThan, b_2<List<String>> attachments,
                    b_2<List<String>> tags) {
        this.petId = petId;
        this.kind = kind;
        this.description = description;
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
        this.localZone = localZone;
        this.startTime = startTime;
        this.day = day;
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

        private int day;

        /**
         * Starts as b_2.a() like the other optional fields, and becomes b_2.a(list) once
         * other_than() is called.
         */
        private b_2<List<Month>> otherThan = b_2.a();

        private b_2<List<String>> attachments = b_2.a();

        private b_2<List<String>> tags = b_2.a();

        Builder() {

        }

        public Builder pet_id(String petId) {
            this.petId = petId;
            return this;
        }

        /**
         * The setter follows the wire key klass rather than the field name kind.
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
         * Fills local_zone; the setter name does not match the key written.
         */
        public Builder timeZone(String localZone) {
            this.localZone = localZone;
            return this;
        }

        public Builder start_time(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder day(int day) {
            this.day = day;
            return this;
        }

        public Builder other_than(List<Month> otherThan) {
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
         * Checks the same five fields as the other event builders with g_2.a. Neither day nor any
         * optional list is checked.
         */
        public MonthlyPetEvent build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(kind, "klass == null");
            g_2.a(startDate, "start_date == null");
            g_2.a(localZone, "local_zone == null");
            g_2.a(startTime, "start_time == null");
            return new MonthlyPetEvent(petId, kind, description, title, startDate, endDate, localZone, startTime, day, otherThan, attachments, tags);
        }
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                writer.a("pet_id", petId);

                // kind is required at build time, and its constant name is the written value, for
                // example "vaccination".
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

                writer.a("start_time", startTime);

                writer.a("day", day);

                // A set flag with a null list writes other_than as null. A set flag with a
                // non-null list writes each month in turn.
                if (otherThan.b) {
                    writer.a("other_than", otherThan.a != null ? new d_2.b_2() {
                        @Override
                        public void a(d_2.a listItemWriter) {
                            for (Month $item : otherThan.a) {
                                // Example: other_than(List.of(Month.jan, Month.dec)) writes the
                                // items "jan" then "dec", in list order.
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
                                // Attachments are tagged with ScalarType.ID per item, while tags
                                // below are not.
                                listItemWriter.a(ScalarType.ID, $item);
                            }
                        }
                    } : null);
                }

                if (tags.b) {
                    // Same null handling as the other lists: flag set with a null value writes
                    // null under the key.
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
