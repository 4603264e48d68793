/*
 * Describes the smallest pet care event: no end date, day number or other_than list. It converts
 * the event into keyed values for a d_2 writer. A Builder collects the values, and build() checks
 * the five required fields before calling the package-private constructor, after which the fields
 * are final. a() returns a marshaller that always writes pet_id, klass, local_zone, start_date and
 * start_time. It writes description, title, attachments and tags only when each wrapper's b flag
 * is set. Here local_zone is written right after klass, not after the dates.
 */
package app.events;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

import java.util.List;
import app.pet.records.ScalarType;

public final class SimplePetEvent implements e_2 {

    private final String petId;

    private final CareType kind;

    /**
     * Declared third and written third, directly after klass.
     */
    private final String localZone;

    private final b_2<String> description;

    private final b_2<String> title;

    private final String startDate;

    private final String startTime;

    /**
     * Each attachment is written with ScalarType.ID; tags are written as plain strings.
     */
    private final b_2<List<String>> attachments;

    private final b_2<List<String>> tags;

    SimplePetEvent(String petId, CareType kind, String localZone,
                   b_2<String> description, b_2<String> title,
                   String startDate, String startTime,
                   b_2<List<String>> attachments, b_2<List<String>> tags) {
        this.petId = petId;
        this.kind = kind;
        this.localZone = localZone;
        this.description = description;
        this.title = title;
        this.startDate = startDate;
        this.startTime = startTime;
        this.attachments = attachments;
        this.tags = tags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String petId;

        private CareType kind;

        private String localZone;

        private b_2<String> description = b_2.a();

        private b_2<String> title = b_2.a();

        private String startDate;

        private String startTime;

        /**
         * Optional lists start as b_2.a() and become b_2.a(list) only through their setters.
         */
        private b_2<List<String>> attachments = b_2.a();

        private b_2<List<String>> tags = b_2.a();

        Builder() {

        }

        public Builder pet_id(String petId) {
            this.petId = petId;
            return this;
        }

        public Builder klass(CareType kind) {
            this.kind = kind;
            return this;
        }

        /**
         * timeZone fills the value written under local_zone.
         */
        public Builder timeZone(String localZone) {
            this.localZone = localZone;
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

        public Builder start_time(String startTime) {
            this.startTime = startTime;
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
         * Checks local_zone before start_date, unlike the other event builders, and leaves
         * description, title and both lists unchecked.
         */
        public SimplePetEvent build() {
            g_2.a(petId, "pet_id == null");
            g_2.a(kind, "klass == null");
            g_2.a(localZone, "local_zone == null");
            g_2.a(startDate, "start_date == null");
            g_2.a(startTime, "start_time == null");
            return new SimplePetEvent(petId, kind, localZone, description, title, startDate, startTime, attachments, tags);
        }
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d_2 writer) {
                writer.a("pet_id", petId);

                writer.a("klass", kind.name());

                // Placed before the optional text fields, so local_zone precedes description in
                // the output.
                writer.a("local_zone", localZone);

                if (description.b) {
                    writer.a("description", description.a);
                }

                // Example: title("Vet visit") set b_2.a("Vet visit"), so "title" is written as
                // "Vet visit". If title() was never called, the key depends on the default
                // wrapper's flag.
                if (title.b) {
                    writer.a("title", title.a);
                }

                writer.a("start_date", startDate);

                // start_time closes the required keys, since this type has no end_date or day.
                writer.a("start_time", startTime);

                if (attachments.b) {
                    // A set flag with a null list writes null under attachments. Otherwise each
                    // item is written as an ID in list order.
                    writer.a("attachments", attachments.a != null ? new d_2.b_2() {
                        @Override
                        public void a(d_2.a listItemWriter) {
                            for (String $item : attachments.a) {
                                listItemWriter.a(ScalarType.ID, $item);
                            }
                        }
                    } : null);
                }

                if (tags.b) {
                    // Tags are written the same way, but each string goes through the plain item
                    // write.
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
