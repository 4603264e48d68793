/*
 * Defines one GraphQL query, GetAllReminders, that asks for a page of pet reminders through a
 * single input variable and turns the reply into immutable Java objects. A caller supplies a
 * PageQuery through builder() or the constructor, and Variables holds that input and writes it out
 * under the key "input". The reply is read from the top down. DataMapper reads the
 * getAllPetsReminders object, GetAllPetsRemindersMapper reads its typename, item list and next
 * token, and ItemMapper reads each reminder's shared fields plus four type-conditioned fragments,
 * each filled by its own mapper. Each model class pairs a static FIELDS table with a mapper and a
 * marshaller that walk that table by index in the same order, so reading and writing stay
 * symmetric, and each caches its hashCode and toString on first use.
 */
package app.reminders;

import app.events.CareType;
import app.pet.records.ScalarType;
import app.events.Month;
import app.events.PageQuery;
import app.events.Weekday;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.h_2;
import d.a.a.f.i_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetAllRemindersQuery implements i_2 {
    /**
     * Returned unchanged by a(). The code treats it as an opaque constant and never derives it
     * from QUERY_DOCUMENT, so editing the document text leaves this value as it is.
     */
    private static final String OPERATION_ID = "56a136355879297e6510f381d0eebdced04be86f1c58add83d1d185a6a04066e";
    /**
     * GraphQL text returned by c(). The aliases here are the response names that the FIELDS tables
     * below look up: timeZone for local_zone, remindDate for start_date, otherThanDays and
     * otherThanMonths for other_than, and next_token for nextToken. Renaming an alias here means
     * changing the matching FIELDS entry as well. The four "... on" fragments correspond to
     * Item.FIELDS entries 12 to 15.
     */
    private static final String QUERY_DOCUMENT = "query GetAllReminders($input: GetAllPetsRemindersInput!) {\n" + "  getAllPetsReminders(input: $input) {\n" + "    __typename\n" + "    items {\n" + "      __typename\n" + "      id\n" + "      tags\n" + "      timeZone: local_zone\n" + "      title\n" + "      attachments\n" + "      description\n" + "      created_at\n" + "      klass\n" + "      start_time\n" + "      start_date\n" + "      pet_id\n" + "      ... on OneTimeReminder {\n" + "        remindDate: start_date\n" + "      }\n" + "      ... on DailyReminder {\n" + "        end_date\n" + "        otherThanDays: other_than\n" + "      }\n" + "      ... on WeeklyReminder {\n" + "        end_date\n" + "        day\n" + "      }\n" + "      ... on MonthlyReminder {\n" + "        end_date\n" + "        day\n" + "        otherThanMonths: other_than\n" + "      }\n" + "    }\n" + "    next_token: nextToken\n" + "  }\n" + "}";
    /**
     * A single shared instance returned by name(). Its name() yields GetAllReminders, the same
     * operation name written at the head of QUERY_DOCUMENT.
     */
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "GetAllReminders";
        }
    };
    /**
     * Built once in the constructor from the checked input. d() returns this same object on every
     * call.
     */
    private final Variables variables;

    /**
     * Mutable builder reached through builder(). Its constructor has no access modifier and so is
     * package-private, which means code outside app.reminders can only get a builder through that
     * static method.
     */
    public static final class Builder {
        private PageQuery input;

        Builder() {
        }

        /**
         * Stores the value and returns this so calls can be chained. Nothing is checked here. A
         * null stored by this method reaches the check only when build() runs.
         */
        public Builder setInput(PageQuery input) {
            this.input = input;
            return this;
        }

        /**
         * Passes the stored input, with the message "input == null", to d.a.a.f.w.g_2.a and then
         * calls the constructor. The constructor runs the same check again, so building directly
         * and building through the builder apply the same precondition.
         */
        public GetAllRemindersQuery build() {
            d.a.a.f.w.g_2.a(this.input, "input == null");
            return new GetAllRemindersQuery(this.input);
        }
    }

    /**
     * Holds the single operation variable in two forms: the input field, used when writing through
     * a(), and valueMap, exposed through b().
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        private final PageQuery input;
        /**
         * A LinkedHashMap, so iteration follows insertion order. It is marked transient, so Java
         * serialization leaves it out.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(PageQuery input) {
            this.input = input;
            // The map gets exactly one entry, keyed "input", and nothing else ever adds to it.
            // That entry is all that b() exposes.
            this.valueMap.put("input", input);
        }

        /**
         * Returns a new callback on every call. When run, it passes the writer the name "input"
         * together with the object returned by input.marshaller(), so the written key matches the
         * $input variable declared in QUERY_DOCUMENT.
         */
        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    writer.a("input", Variables.this.input.marshaller());
                }
            };
        }

        /**
         * Wraps valueMap with Collections.unmodifiableMap. Callers get
         * UnsupportedOperationException if they try to change it, and because the wrapper is a
         * view rather than a copy, it always shows the map's single entry.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Top of the reply: one optional getAllPetsReminders object. DataMapper builds instances from
     * a reader, and a() writes them back out through FIELDS[0].
     */
    public static class Data implements d.a.a.f.g_2.a {
        /**
         * Filled once in the static block below with a single descriptor. DataMapper and a() both
         * use it at index 0.
         */
        static final l_2[] FIELDS;
        final GetAllPetsReminders getAllPetsReminders;
        /**
         * hashCode and hashCodeMemoized are volatile, so a value cached by one thread is seen by
         * the others. If two threads race on the first call, both compute the same number from the
         * final field and store it.
         */
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        /**
         * Null until the first toString() call, which builds and caches the string.
         */
        private volatile String toStringMemoized;

        static {
            l_2[] fields = new l_2[1];
            // Builds the argument map for the field. Its one key, "input", points to the map built
            // from inputVariable below.
            d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
            // Describes the argument value as a variable reference, with kind "Variable" and
            // variableName "input". This ties the field's input argument to the $input declared in
            // QUERY_DOCUMENT and filled by Variables.
            d.a.a.f.w.f_2 inputVariable = new d.a.a.f.w.f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            // Registers the field under response name and field name getAllPetsReminders, with the
            // argument map above. In every FIELDS table in this file, each field marked true is
            // one the matching constructor stores without a check, and getAllPetsReminders follows
            // that pattern.
            fields[0] = l_2.e("getAllPetsReminders", "getAllPetsReminders", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class DataMapper implements m_2<Data> {
            /**
             * Created once per DataMapper and reused for every read it performs. The query's b()
             * makes a new DataMapper on each call.
             */
            final GetAllPetsReminders.GetAllPetsRemindersMapper getAllPetsRemindersMapper = new GetAllPetsReminders.GetAllPetsRemindersMapper();

            /**
             * Reads FIELDS[0] as an object and hands the nested reader to
             * getAllPetsRemindersMapper. Whatever the reader returns goes into the Data
             * constructor without a check.
             */
            @Override
            public Data a(o_2 responseReader) {
                return new Data(responseReader.a(Data.FIELDS[0], new o_2.d_2<GetAllPetsReminders>() {
                    @Override
                    public GetAllPetsReminders a(o_2 reader) {
                        return DataMapper.this.getAllPetsRemindersMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * Accepts null. equals, hashCode, toString and a() all test for a null field before
         * touching it.
         */
        public Data(GetAllPetsReminders getAllPetsReminders) {
            this.getAllPetsReminders = getAllPetsReminders;
        }

        /**
         * Returns a new callback that writes the single field back. A null getAllPetsReminders is
         * written as null rather than calling its marshaller.
         */
        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(Data.FIELDS[0], Data.this.getAllPetsReminders != null ? Data.this.getAllPetsReminders.marshaller() : null);
                }
            };
        }

        public GetAllPetsReminders getAllPetsReminders() {
            return this.getAllPetsReminders;
        }

        /**
         * Two Data objects are equal when both fields are null or both are non-null and equal. Any
         * other type, including a null argument, gives false because instanceof fails.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                if (this.getAllPetsReminders == null) {
                    if (that.getAllPetsReminders == null) {
                        z = true;
                    }
                    return z;
                } else {
                    if (this.getAllPetsReminders.equals(that.getAllPetsReminders)) {
                        z = true;
                    }
                    return z;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With a null field the result is 1000003 ^ 0 = 1000003. Otherwise the nested
                // object's own hash, which is itself cached, is XORed into 1000003.
                this.hashCode = 1000003 ^ (this.getAllPetsReminders == null ? 0 : this.getAllPetsReminders.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            // Builds the string once. The nested object's toString is cached too, so later calls
            // are plain field reads.
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "Data{getAllPetsReminders=" + this.getAllPetsReminders + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * One page of reminders: the required __typename, an optional list of items, and nextToken,
     * which is read under the response name next_token as the document aliases it.
     */
    public static class GetAllPetsReminders {
        /**
         * The mapper and marshaller use entries 0, 1 and 2 by position, so they must stay in this
         * order. Entry 2 maps response name next_token to field nextToken, and only __typename is
         * marked false.
         */
        static final l_2[] FIELDS = new l_2[]{l_2.f("__typename", "__typename", null, false, Collections.emptyList()), l_2.d("items", "items", null, true, Collections.emptyList()), l_2.f("next_token", "nextToken", null, true, Collections.emptyList())};
        final List<Item> items;
        final String nextToken;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String toStringMemoized;
        final String typename;

        public static final class GetAllPetsRemindersMapper implements m_2<GetAllPetsReminders> {
            /**
             * A single ItemMapper is shared by every list element this mapper reads.
             */
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            /**
             * Passes three reader results straight into the constructor in FIELDS order: the
             * typename string, the items list built element by element, and the next-token string.
             */
            @Override
            public GetAllPetsReminders a(o_2 responseReader) {
                return new GetAllPetsReminders(responseReader.b(GetAllPetsReminders.FIELDS[0]), responseReader.a(GetAllPetsReminders.FIELDS[1], new o_2.c_2<Item>() {
                    @Override
                    public Item a(o_2.b_2 listItemReader) {
                        // For each list entry, reads the entry as an object and delegates to
                        // itemMapper. Each Item is therefore mapped with the same nested-reader
                        // pattern used for the page itself.
                        return listItemReader.a(new o_2.d_2<Item>() {
                            @Override
                            public Item a(o_2 reader) {
                                return GetAllPetsRemindersMapper.this.itemMapper.a(reader);
                            }
                        });
                    }
                }), responseReader.b(GetAllPetsReminders.FIELDS[2]));
            }
        }

        /**
         * typename goes through d.a.a.f.w.g_2.a with the message "__typename == null", and the
         * value that call returns is stored. items and nextToken are stored as given and may be
         * null. The list is kept by reference, so changing it after a hash or string has been
         * cached leaves the cached value stale.
         */
        public GetAllPetsReminders(String typename, List<Item> items, String nextToken) {
            this.typename = (String) d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.items = items;
            this.nextToken = nextToken;
        }

        public List<Item> items() {
            return this.items;
        }

        public String nextToken() {
            return this.nextToken;
        }

        /**
         * Writes the three fields in FIELDS order. Each item is written through its own
         * marshaller, called directly on the element after a cast, so items must not contain null
         * elements when this runs.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(GetAllPetsReminders.FIELDS[0], GetAllPetsReminders.this.typename);
                    writer.a(GetAllPetsReminders.FIELDS[1], GetAllPetsReminders.this.items, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(((Item) value).marshaller());
                        }
                    });
                    writer.a(GetAllPetsReminders.FIELDS[2], GetAllPetsReminders.this.nextToken);
                }
            };
        }

        /**
         * typename is compared without a null test because the constructor requires it. A
         * differing typename returns false before items and nextToken are looked at.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof GetAllPetsReminders) {
                GetAllPetsReminders that = (GetAllPetsReminders) o;
                if (this.typename.equals(that.typename)) {
                    if ((this.items == null ? that.items == null : this.items.equals(that.items)) && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken))) {
                        z = true;
                    }
                    return z;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Chains the fields by multiplying by 1000003 and then XORing the next hash, with
                // int overflow wrapping as usual. A null items or nextToken adds 0 at its step.
                // For example, a page with typename t and both other fields null hashes to
                // ((t.hashCode() ^ 1000003) * 1000003) * 1000003.
                int h = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.items == null ? 0 : this.items.hashCode());
                this.hashCode = (h * 1000003) ^ (this.nextToken == null ? 0 : this.nextToken.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                // Labels nextToken as next_token, the response name, rather than the Java field
                // name.
                this.toStringMemoized = "GetAllPetsReminders{__typename=" + this.typename + ", items=" + this.items + ", next_token=" + this.nextToken + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * One listed reminder: the fields every reminder type shares, plus four fragment objects, one
     * per reminder type named in the document. All four are filled from the same reader and each
     * may be null.
     */
    public static class Item {
        /**
         * Entries 0 to 11 are the shared fields, in the order the mapper reads them and the
         * marshaller writes them. Entry 3 maps response name timeZone to local_zone. Entries id,
         * created_at, start_time, start_date and pet_id carry a ScalarType and are read through
         * the l_2.c_2 cast. Entries 12 to 15 each carry a one-name list, OneTimeReminder,
         * DailyReminder, WeeklyReminder and MonthlyReminder in that order, and match the four "...
         * on" fragments.
         */
        static final l_2[] FIELDS = new l_2[]{l_2.f("__typename", "__typename", null, false, Collections.emptyList()), l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()), l_2.d("tags", "tags", null, true, Collections.emptyList()), l_2.f("timeZone", "local_zone", null, false, Collections.emptyList()), l_2.f("title", "title", null, true, Collections.emptyList()), l_2.d("attachments", "attachments", null, true, Collections.emptyList()), l_2.f("description", "description", null, true, Collections.emptyList()), l_2.a("created_at", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), l_2.f("klass", "klass", null, false, Collections.emptyList()), l_2.a("start_time", "start_time", null, false, ScalarType.AWSTIME, Collections.emptyList()), l_2.a("start_date", "start_date", null, false, ScalarType.AWSDATE, Collections.emptyList()), l_2.a("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), l_2.a("__typename", "__typename", Arrays.asList(new String[]{"OneTimeReminder"})), l_2.a("__typename", "__typename", Arrays.asList(new String[]{"DailyReminder"})), l_2.a("__typename", "__typename", Arrays.asList(new String[]{"WeeklyReminder"})), l_2.a("__typename", "__typename", Arrays.asList(new String[]{"MonthlyReminder"}))};
        final List<String> attachments;
        final String createdAt;
        final DailyReminder1 dailyIsDailyReminder;
        final String description;
        final String id;
        final CareType klass;
        final MonthlyReminder1 monthAsMonthly;
        final OneTimeReminder1 oneTimeAsOneTime;
        final String petId;
        final String startDate;
        final String startTime;
        final List<String> tags;
        final String timeZone;
        final String title;
        final String typename;
        /**
         * Holds the weekly fragment. asWeeklyReminder() returns it.
         */
        final WeeklyReminder1 week;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String toStringMemoized;

        public static final class ItemMapper implements m_2<Item> {
            /**
             * One mapper per fragment type, created with the ItemMapper and reused for every item
             * it reads. The field named dailyIsDailyReminder here holds a mapper, not a reminder.
             */
            final OneTimeReminder1.OneTimeReminder1Mapper oneTimeAsOneTimeMapper = new OneTimeReminder1.OneTimeReminder1Mapper();
            final DailyReminder1.DailyReminder1Mapper dailyIsDailyReminder = new DailyReminder1.DailyReminder1Mapper();
            final WeeklyReminder1.WeeklyReminder1Mapper weekAsWeeklyMapper = new WeeklyReminder1.WeeklyReminder1Mapper();
            final MonthlyReminder1.MonthlyReminder1Mapper monthAsMonthlyMapper = new MonthlyReminder1.MonthlyReminder1Mapper();

            /**
             * Reads the entries strictly in FIELDS order, from 0 to 15, and then calls the
             * constructor once with all sixteen values.
             */
            @Override
            public Item a(o_2 responseReader) {
                String typename = responseReader.b(Item.FIELDS[0]);
                // Custom-scalar fields are read through the l_2.c_2 overload and the result is
                // cast to String. id, created_at, start_time, start_date and pet_id all take this
                // path, while plain string fields use b().
                String id = (String) responseReader.a((l_2.c_2) Item.FIELDS[1]);
                List<String> tags = responseReader.a(Item.FIELDS[2], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        // Tag elements are read as plain strings. The attachments list below reads
                        // each element with ScalarType.ID and casts it to String instead.
                        return listItemReader.a();
                    }
                });
                String timeZone = responseReader.b(Item.FIELDS[3]);
                String title = responseReader.b(Item.FIELDS[4]);
                List<String> attachments = responseReader.a(Item.FIELDS[5], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return (String) listItemReader.a(ScalarType.ID);
                    }
                });
                String description = responseReader.b(Item.FIELDS[6]);
                String createdAt = (String) responseReader.a((l_2.c_2) Item.FIELDS[7]);
                String klassName = responseReader.b(Item.FIELDS[8]);
                // CareType.valueOf turns the string read into the enum. A null string gives a null
                // klass, which is then passed to the constructor's klass check. A string with no
                // matching constant throws IllegalArgumentException here, before the constructor
                // runs.
                CareType klass = klassName != null ? CareType.valueOf(klassName) : null;
                String startTime = (String) responseReader.a((l_2.c_2) Item.FIELDS[9]);
                String startDate = (String) responseReader.a((l_2.c_2) Item.FIELDS[10]);
                String petId = (String) responseReader.a((l_2.c_2) Item.FIELDS[11]);
                // Each fragment is read against its own FIELDS entry. The callback ignores
                // conditionalType and always hands the reader to the matching fragment mapper, so
                // which of the four results is non-null depends only on what the reader returns
                // for each entry.
                OneTimeReminder1 oneTimeReminder = responseReader.a(Item.FIELDS[12], new o_2.a<OneTimeReminder1>() {
                    @Override
                    public OneTimeReminder1 a(String conditionalType, o_2 reader) {
                        return ItemMapper.this.oneTimeAsOneTimeMapper.a(reader);
                    }
                });
                DailyReminder1 dailyReminder = responseReader.a(Item.FIELDS[13], new o_2.a<DailyReminder1>() {
                    @Override
                    public DailyReminder1 a(String conditionalType, o_2 reader) {
                        return ItemMapper.this.dailyIsDailyReminder.a(reader);
                    }
                });
                WeeklyReminder1 weeklyReminder = responseReader.a(Item.FIELDS[14], new o_2.a<WeeklyReminder1>() {
                    @Override
                    public WeeklyReminder1 a(String conditionalType, o_2 reader) {
                        return ItemMapper.this.weekAsWeeklyMapper.a(reader);
                    }
                });
                MonthlyReminder1 monthlyReminder = responseReader.a(Item.FIELDS[15], new o_2.a<MonthlyReminder1>() {
                    @Override
                    public MonthlyReminder1 a(String conditionalType, o_2 reader) {
                        return ItemMapper.this.monthAsMonthlyMapper.a(reader);
                    }
                });
                // Arguments must follow the constructor's parameter order exactly. Many
                // neighbouring parameters are Strings, so swapping two of them would still
                // compile.
                return new Item(typename, id, tags, timeZone, title, attachments, description, createdAt, klass, startTime, startDate, petId, oneTimeReminder, dailyReminder, weeklyReminder, monthlyReminder);
            }
        }

        /**
         * The required fields each go through d.a.a.f.w.g_2.a with a message naming the field, and
         * the returned value is stored. These are typename, id, timeZone, createdAt, klass,
         * startTime, startDate and petId. tags, title, attachments, description and the four
         * fragment objects are stored as passed.
         */
        public Item(String typename, String id, List<String> tags, String timeZone, String title, List<String> attachments, String description, String createdAt, CareType klass, String startTime, String startDate, String petId, OneTimeReminder1 oneTimeAsOneTime, DailyReminder1 dailyIsDailyReminder, WeeklyReminder1 week, MonthlyReminder1 monthAsMonthly) {
            this.typename = (String) d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = (String) d.a.a.f.w.g_2.a(id, "id == null");
            this.tags = tags;
            this.timeZone = (String) d.a.a.f.w.g_2.a(timeZone, "timeZone == null");
            this.title = title;
            this.attachments = attachments;
            this.description = description;
            this.createdAt = (String) d.a.a.f.w.g_2.a(createdAt, "created_at == null");
            this.klass = (CareType) d.a.a.f.w.g_2.a(klass, "klass == null");
            this.startTime = (String) d.a.a.f.w.g_2.a(startTime, "start_time == null");
            this.startDate = (String) d.a.a.f.w.g_2.a(startDate, "start_date == null");
            this.petId = (String) d.a.a.f.w.g_2.a(petId, "pet_id == null");
            this.oneTimeAsOneTime = oneTimeAsOneTime;
            this.dailyIsDailyReminder = dailyIsDailyReminder;
            this.week = week;
            this.monthAsMonthly = monthAsMonthly;
        }

        /**
         * Returns the one-time fragment built for this item, or null if none was stored. The other
         * three accessors below work the same way for their types.
         */
        public OneTimeReminder1 asOneTimeReminder() {
            return this.oneTimeAsOneTime;
        }

        public DailyReminder1 asDailyReminder() {
            return this.dailyIsDailyReminder;
        }

        public WeeklyReminder1 asWeeklyReminder() {
            return this.week;
        }

        public MonthlyReminder1 asMonthlyReminder() {
            return this.monthAsMonthly;
        }

        /**
         * Writes the shared fields in FIELDS order, then each fragment that is present.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(Item.FIELDS[0], Item.this.typename);
                    writer.a((l_2.c_2) Item.FIELDS[1], (Object) Item.this.id);
                    // Tag elements are written as plain values, matching the plain string read in
                    // the mapper.
                    writer.a(Item.FIELDS[2], Item.this.tags, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(value);
                        }
                    });
                    writer.a(Item.FIELDS[3], Item.this.timeZone);
                    writer.a(Item.FIELDS[4], Item.this.title);
                    // Attachment elements are written with ScalarType.ID, matching the
                    // ScalarType.ID read in the mapper, so a round trip keeps the same scalar
                    // handling.
                    writer.a(Item.FIELDS[5], Item.this.attachments, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(ScalarType.ID, value);
                        }
                    });
                    writer.a(Item.FIELDS[6], Item.this.description);
                    writer.a((l_2.c_2) Item.FIELDS[7], (Object) Item.this.createdAt);
                    // name() is the inverse of the CareType.valueOf call in the mapper, so a value
                    // read and then written back produces the same string. klass is used without a
                    // null test, so it must be non-null here.
                    writer.a(Item.FIELDS[8], Item.this.klass.name());
                    writer.a((l_2.c_2) Item.FIELDS[9], (Object) Item.this.startTime);
                    writer.a((l_2.c_2) Item.FIELDS[10], (Object) Item.this.startDate);
                    writer.a((l_2.c_2) Item.FIELDS[11], (Object) Item.this.petId);
                    // the inline fragments write their own fields into the same writer
                    OneTimeReminder1 oneTimeReminder = Item.this.oneTimeAsOneTime;
                    // Null fragments are skipped. For example, an item holding only a weekly
                    // fragment writes the shared fields and then only that fragment's fields.
                    if (oneTimeReminder != null) {
                        oneTimeReminder.marshaller().a(writer);
                    }
                    DailyReminder1 dailyReminder = Item.this.dailyIsDailyReminder;
                    if (dailyReminder != null) {
                        dailyReminder.marshaller().a(writer);
                    }
                    WeeklyReminder1 weeklyReminder = Item.this.week;
                    if (weeklyReminder != null) {
                        weeklyReminder.marshaller().a(writer);
                    }
                    MonthlyReminder1 monthlyReminder = Item.this.monthAsMonthly;
                    if (monthlyReminder != null) {
                        monthlyReminder.marshaller().a(writer);
                    }
                }
            };
        }

        /**
         * Compares every field. Required fields use equals directly, nullable ones use a null-safe
         * test, and monthAsMonthly is checked last inside the nested branch. Any other type gives
         * false.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                if (this.typename.equals(that.typename) && this.id.equals(that.id) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && this.timeZone.equals(that.timeZone) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.createdAt.equals(that.createdAt) && this.klass.equals(that.klass) && this.startTime.equals(that.startTime) && this.startDate.equals(that.startDate) && this.petId.equals(that.petId) && (this.oneTimeAsOneTime == null ? that.oneTimeAsOneTime == null : this.oneTimeAsOneTime.equals(that.oneTimeAsOneTime)) && (this.dailyIsDailyReminder == null ? that.dailyIsDailyReminder == null : this.dailyIsDailyReminder.equals(that.dailyIsDailyReminder)) && (this.week == null ? that.week == null : this.week.equals(that.week))) {
                    if (this.monthAsMonthly == null) {
                        if (that.monthAsMonthly == null) {
                            z = true;
                        }
                    } else if (this.monthAsMonthly.equals(that.monthAsMonthly)) {
                        z = true;
                    }
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same 1000003 chain as the other classes. id is XORed into the first
                // product without another multiplication, and each later field multiplies first
                // and then XORs. Null optional fields add 0 at their step.
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.id.hashCode();
                h = (h * 1000003) ^ (this.tags == null ? 0 : this.tags.hashCode());
                h = (h * 1000003) ^ this.timeZone.hashCode();
                h = (h * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                h = (h * 1000003) ^ (this.attachments == null ? 0 : this.attachments.hashCode());
                h = (h * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
                h = (h * 1000003) ^ this.createdAt.hashCode();
                h = (h * 1000003) ^ this.klass.hashCode();
                h = (h * 1000003) ^ this.startTime.hashCode();
                h = (h * 1000003) ^ this.startDate.hashCode();
                h = (h * 1000003) ^ this.petId.hashCode();
                h = (h * 1000003) ^ (this.oneTimeAsOneTime == null ? 0 : this.oneTimeAsOneTime.hashCode());
                h = (h * 1000003) ^ (this.dailyIsDailyReminder == null ? 0 : this.dailyIsDailyReminder.hashCode());
                h = (h * 1000003) ^ (this.week == null ? 0 : this.week.hashCode());
                h = (h * 1000003) ^ (this.monthAsMonthly == null ? 0 : this.monthAsMonthly.hashCode());
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                // The as-fragment labels follow the accessor names rather than the field names, so
                // the weekly part prints as asWeeklyReminder even though the field is named week.
                this.toStringMemoized = "Item{__typename=" + this.typename + ", id=" + this.id + ", tags=" + this.tags + ", timeZone=" + this.timeZone + ", title=" + this.title + ", attachments=" + this.attachments + ", description=" + this.description + ", created_at=" + this.createdAt + ", klass=" + this.klass + ", start_time=" + this.startTime + ", start_date=" + this.startDate + ", pet_id=" + this.petId + ", asOneTimeReminder=" + this.oneTimeAsOneTime + ", asDailyReminder=" + this.dailyIsDailyReminder + ", asWeeklyReminder=" + this.week + ", asMonthlyReminder=" + this.monthAsMonthly + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * A reminder read under the OneTimeReminder fragment. It has the same shared fields as Item
     * plus remindDate, which the document aliases from start_date inside that fragment.
     */
    public static class OneTimeReminder1 {
        /**
         * Entry 12 maps response name remindDate to field start_date. It is marked false, and the
         * constructor requires it, unlike the optional fields of the other fragments.
         */
        static final l_2[] FIELDS = new l_2[]{l_2.f("__typename", "__typename", null, false, Collections.emptyList()), l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()), l_2.d("tags", "tags", null, true, Collections.emptyList()), l_2.f("timeZone", "local_zone", null, false, Collections.emptyList()), l_2.f("title", "title", null, true, Collections.emptyList()), l_2.d("attachments", "attachments", null, true, Collections.emptyList()), l_2.f("description", "description", null, true, Collections.emptyList()), l_2.a("created_at", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), l_2.f("klass", "klass", null, false, Collections.emptyList()), l_2.a("start_time", "start_time", null, false, ScalarType.AWSTIME, Collections.emptyList()), l_2.a("start_date", "start_date", null, false, ScalarType.AWSDATE, Collections.emptyList()), l_2.a("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), l_2.a("remindDate", "start_date", null, false, ScalarType.AWSDATE, Collections.emptyList())};
        final List<String> attachments;
        final String createdAt;
        final String description;
        final String id;
        final CareType klass;
        final String petId;
        final String remindDate;
        final String startDate;
        final String startTime;
        final List<String> tags;
        final String timeZone;
        final String title;
        final String typename;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String toStringMemoized;

        public static final class OneTimeReminder1Mapper implements m_2<OneTimeReminder1> {
            @Override
            public OneTimeReminder1 a(o_2 responseReader) {
                String typename = responseReader.b(OneTimeReminder1.FIELDS[0]);
                String id = (String) responseReader.a((l_2.c_2) OneTimeReminder1.FIELDS[1]);
                List<String> tags = responseReader.a(OneTimeReminder1.FIELDS[2], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return listItemReader.a();
                    }
                });
                String timeZone = responseReader.b(OneTimeReminder1.FIELDS[3]);
                String title = responseReader.b(OneTimeReminder1.FIELDS[4]);
                List<String> attachments = responseReader.a(OneTimeReminder1.FIELDS[5], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return (String) listItemReader.a(ScalarType.ID);
                    }
                });
                String description = responseReader.b(OneTimeReminder1.FIELDS[6]);
                String createdAt = (String) responseReader.a((l_2.c_2) OneTimeReminder1.FIELDS[7]);
                String klassName = responseReader.b(OneTimeReminder1.FIELDS[8]);
                // A null string gives a null klass. A string with no CareType constant throws
                // IllegalArgumentException before construction.
                CareType klass = klassName != null ? CareType.valueOf(klassName) : null;
                String startTime = (String) responseReader.a((l_2.c_2) OneTimeReminder1.FIELDS[9]);
                String startDate = (String) responseReader.a((l_2.c_2) OneTimeReminder1.FIELDS[10]);
                String petId = (String) responseReader.a((l_2.c_2) OneTimeReminder1.FIELDS[11]);
                // remindDate is read as a custom scalar, like startDate, but from its own aliased
                // entry. The two are stored separately.
                String remindDate = (String) responseReader.a((l_2.c_2) OneTimeReminder1.FIELDS[12]);
                return new OneTimeReminder1(typename, id, tags, timeZone, title, attachments, description, createdAt, klass, startTime, startDate, petId, remindDate);
            }
        }

        public OneTimeReminder1(String typename, String id, List<String> tags, String timeZone, String title, List<String> attachments, String description, String createdAt, CareType klass, String startTime, String startDate, String petId, String remindDate) {
            this.typename = (String) d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = (String) d.a.a.f.w.g_2.a(id, "id == null");
            this.tags = tags;
            this.timeZone = (String) d.a.a.f.w.g_2.a(timeZone, "timeZone == null");
            this.title = title;
            this.attachments = attachments;
            this.description = description;
            this.createdAt = (String) d.a.a.f.w.g_2.a(createdAt, "created_at == null");
            this.klass = (CareType) d.a.a.f.w.g_2.a(klass, "klass == null");
            this.startTime = (String) d.a.a.f.w.g_2.a(startTime, "start_time == null");
            this.startDate = (String) d.a.a.f.w.g_2.a(startDate, "start_date == null");
            this.petId = (String) d.a.a.f.w.g_2.a(petId, "pet_id == null");
            // remindDate is checked with its own message, so a one-time reminder cannot be built
            // without it.
            this.remindDate = (String) d.a.a.f.w.g_2.a(remindDate, "remindDate == null");
        }

        public String id() {
            return this.id;
        }

        public List<String> tags() {
            return this.tags;
        }

        public String timeZone() {
            return this.timeZone;
        }

        public String title() {
            return this.title;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public String description() {
            return this.description;
        }

        public String created_at() {
            return this.createdAt;
        }

        public CareType klass() {
            return this.klass;
        }

        public String start_time() {
            return this.startTime;
        }

        public String pet_id() {
            return this.petId;
        }

        /**
         * Returns remindDate, the aliased value read for this fragment, not the startDate field
         * read from entry 10. startDate is still compared, hashed, printed and written by the
         * other methods.
         */
        public String start_date() {
            return this.remindDate;
        }

        /**
         * Writes all thirteen entries in FIELDS order, including both startDate at entry 10 and
         * remindDate at entry 12.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(OneTimeReminder1.FIELDS[0], OneTimeReminder1.this.typename);
                    writer.a((l_2.c_2) OneTimeReminder1.FIELDS[1], (Object) OneTimeReminder1.this.id);
                    writer.a(OneTimeReminder1.FIELDS[2], OneTimeReminder1.this.tags, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(value);
                        }
                    });
                    writer.a(OneTimeReminder1.FIELDS[3], OneTimeReminder1.this.timeZone);
                    writer.a(OneTimeReminder1.FIELDS[4], OneTimeReminder1.this.title);
                    writer.a(OneTimeReminder1.FIELDS[5], OneTimeReminder1.this.attachments, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(ScalarType.ID, value);
                        }
                    });
                    writer.a(OneTimeReminder1.FIELDS[6], OneTimeReminder1.this.description);
                    writer.a((l_2.c_2) OneTimeReminder1.FIELDS[7], (Object) OneTimeReminder1.this.createdAt);
                    // name() mirrors the CareType.valueOf call in the mapper. klass is used
                    // without a null test, so it must be non-null here.
                    writer.a(OneTimeReminder1.FIELDS[8], OneTimeReminder1.this.klass.name());
                    writer.a((l_2.c_2) OneTimeReminder1.FIELDS[9], (Object) OneTimeReminder1.this.startTime);
                    writer.a((l_2.c_2) OneTimeReminder1.FIELDS[10], (Object) OneTimeReminder1.this.startDate);
                    writer.a((l_2.c_2) OneTimeReminder1.FIELDS[11], (Object) OneTimeReminder1.this.petId);
                    writer.a((l_2.c_2) OneTimeReminder1.FIELDS[12], (Object) OneTimeReminder1.this.remindDate);
                }
            };
        }

        /**
         * Two one-time reminders are equal only if every field matches, with null-safe tests on
         * the four optional fields and direct equals on the rest, remindDate included.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof OneTimeReminder1) {
                OneTimeReminder1 that = (OneTimeReminder1) o;
                if (this.typename.equals(that.typename) && this.id.equals(that.id) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && this.timeZone.equals(that.timeZone) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.createdAt.equals(that.createdAt) && this.klass.equals(that.klass) && this.startTime.equals(that.startTime) && this.startDate.equals(that.startDate) && this.petId.equals(that.petId) && this.remindDate.equals(that.remindDate)) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same multiply-and-XOR chain as Item, ending with remindDate instead of the
                // fragment fields.
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.id.hashCode();
                h = (h * 1000003) ^ (this.tags == null ? 0 : this.tags.hashCode());
                h = (h * 1000003) ^ this.timeZone.hashCode();
                h = (h * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                h = (h * 1000003) ^ (this.attachments == null ? 0 : this.attachments.hashCode());
                h = (h * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
                h = (h * 1000003) ^ this.createdAt.hashCode();
                h = (h * 1000003) ^ this.klass.hashCode();
                h = (h * 1000003) ^ this.startTime.hashCode();
                h = (h * 1000003) ^ this.startDate.hashCode();
                h = (h * 1000003) ^ this.petId.hashCode();
                h = (h * 1000003) ^ this.remindDate.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "AsOneTimeReminder{__typename=" + this.typename + ", id=" + this.id + ", tags=" + this.tags + ", timeZone=" + this.timeZone + ", title=" + this.title + ", attachments=" + this.attachments + ", description=" + this.description + ", created_at=" + this.createdAt + ", klass=" + this.klass + ", start_time=" + this.startTime + ", start_date=" + this.startDate + ", pet_id=" + this.petId + ", remindDate=" + this.remindDate + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * A reminder read under the DailyReminder fragment. It has the shared fields plus an optional
     * endDate and an optional list of Weekday values, which the document aliases from other_than
     * as otherThanDays.
     */
    public static class DailyReminder1 {
        /**
         * Entry 12, end_date, is a custom-scalar date marked true. Entry 13 maps response name
         * otherThanDays to field other_than and is marked true, matching the constructor, which
         * stores both without checks.
         */
        static final l_2[] FIELDS = new l_2[]{l_2.f("__typename", "__typename", null, false, Collections.emptyList()), l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()), l_2.d("tags", "tags", null, true, Collections.emptyList()), l_2.f("timeZone", "local_zone", null, false, Collections.emptyList()), l_2.f("title", "title", null, true, Collections.emptyList()), l_2.d("attachments", "attachments", null, true, Collections.emptyList()), l_2.f("description", "description", null, true, Collections.emptyList()), l_2.a("created_at", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), l_2.f("klass", "klass", null, false, Collections.emptyList()), l_2.a("start_time", "start_time", null, false, ScalarType.AWSTIME, Collections.emptyList()), l_2.a("start_date", "start_date", null, false, ScalarType.AWSDATE, Collections.emptyList()), l_2.a("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), l_2.a("end_date", "end_date", null, true, ScalarType.AWSDATE, Collections.emptyList()), l_2.d("otherThanDays", "other_than", null, true, Collections.emptyList())};
        final List<String> attachments;
        final String createdAt;
        final String description;
        final String endDate;
        final String id;
        final CareType klass;
        final List<Weekday> otherThanDays;
        final String petId;
        final String startDate;
        final String startTime;
        final List<String> tags;
        final String timeZone;
        final String title;
        final String typename;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String toStringMemoized;

        public static final class DailyReminder1Mapper implements m_2<DailyReminder1> {
            @Override
            public DailyReminder1 a(o_2 responseReader) {
                String typename = responseReader.b(DailyReminder1.FIELDS[0]);
                String id = (String) responseReader.a((l_2.c_2) DailyReminder1.FIELDS[1]);
                List<String> tags = responseReader.a(DailyReminder1.FIELDS[2], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return listItemReader.a();
                    }
                });
                String timeZone = responseReader.b(DailyReminder1.FIELDS[3]);
                String title = responseReader.b(DailyReminder1.FIELDS[4]);
                List<String> attachments = responseReader.a(DailyReminder1.FIELDS[5], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return (String) listItemReader.a(ScalarType.ID);
                    }
                });
                String description = responseReader.b(DailyReminder1.FIELDS[6]);
                String createdAt = (String) responseReader.a((l_2.c_2) DailyReminder1.FIELDS[7]);
                String klassName = responseReader.b(DailyReminder1.FIELDS[8]);
                CareType klass = klassName != null ? CareType.valueOf(klassName) : null;
                String startTime = (String) responseReader.a((l_2.c_2) DailyReminder1.FIELDS[9]);
                String startDate = (String) responseReader.a((l_2.c_2) DailyReminder1.FIELDS[10]);
                String petId = (String) responseReader.a((l_2.c_2) DailyReminder1.FIELDS[11]);
                String endDate = (String) responseReader.a((l_2.c_2) DailyReminder1.FIELDS[12]);
                // Each list element is converted with Weekday.valueOf on the string read. A string
                // with no matching constant throws IllegalArgumentException and a null element
                // throws NullPointerException, either of which stops this whole item from being
                // built.
                List<Weekday> otherThanDays = responseReader.a(DailyReminder1.FIELDS[13], new o_2.c_2<Weekday>() {
                    @Override
                    public Weekday a(o_2.b_2 listItemReader) {
                        return Weekday.valueOf(listItemReader.a());
                    }
                });
                return new DailyReminder1(typename, id, tags, timeZone, title, attachments, description, createdAt, klass, startTime, startDate, petId, endDate, otherThanDays);
            }
        }

        public DailyReminder1(String typename, String id, List<String> tags, String timeZone, String title, List<String> attachments, String description, String createdAt, CareType klass, String startTime, String startDate, String petId, String endDate, List<Weekday> otherThanDays) {
            this.typename = (String) d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = (String) d.a.a.f.w.g_2.a(id, "id == null");
            this.tags = tags;
            this.timeZone = (String) d.a.a.f.w.g_2.a(timeZone, "timeZone == null");
            this.title = title;
            this.attachments = attachments;
            this.description = description;
            this.createdAt = (String) d.a.a.f.w.g_2.a(createdAt, "created_at == null");
            this.klass = (CareType) d.a.a.f.w.g_2.a(klass, "klass == null");
            this.startTime = (String) d.a.a.f.w.g_2.a(startTime, "start_time == null");
            this.startDate = (String) d.a.a.f.w.g_2.a(startDate, "start_date == null");
            this.petId = (String) d.a.a.f.w.g_2.a(petId, "pet_id == null");
            // endDate and otherThanDays are stored without checks and may be null. The list is
            // kept by reference.
            this.endDate = endDate;
            this.otherThanDays = otherThanDays;
        }

        public String id() {
            return this.id;
        }

        public List<String> tags() {
            return this.tags;
        }

        public String timeZone() {
            return this.timeZone;
        }

        public String title() {
            return this.title;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public String description() {
            return this.description;
        }

        public String created_at() {
            return this.createdAt;
        }

        public CareType klass() {
            return this.klass;
        }

        public String start_time() {
            return this.startTime;
        }

        public String start_date() {
            return this.startDate;
        }

        public String pet_id() {
            return this.petId;
        }

        public String end_date() {
            return this.endDate;
        }

        /**
         * Exposes the weekday list under the GraphQL field name other_than. Its content comes from
         * the otherThanDays response name.
         */
        public List<Weekday> other_than() {
            return this.otherThanDays;
        }

        /**
         * Writes entries 0 to 13 in order. The weekday list goes last, with each element turned
         * back into its enum name.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(DailyReminder1.FIELDS[0], DailyReminder1.this.typename);
                    writer.a((l_2.c_2) DailyReminder1.FIELDS[1], (Object) DailyReminder1.this.id);
                    writer.a(DailyReminder1.FIELDS[2], DailyReminder1.this.tags, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(value);
                        }
                    });
                    writer.a(DailyReminder1.FIELDS[3], DailyReminder1.this.timeZone);
                    writer.a(DailyReminder1.FIELDS[4], DailyReminder1.this.title);
                    writer.a(DailyReminder1.FIELDS[5], DailyReminder1.this.attachments, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(ScalarType.ID, value);
                        }
                    });
                    writer.a(DailyReminder1.FIELDS[6], DailyReminder1.this.description);
                    writer.a((l_2.c_2) DailyReminder1.FIELDS[7], (Object) DailyReminder1.this.createdAt);
                    writer.a(DailyReminder1.FIELDS[8], DailyReminder1.this.klass.name());
                    writer.a((l_2.c_2) DailyReminder1.FIELDS[9], (Object) DailyReminder1.this.startTime);
                    writer.a((l_2.c_2) DailyReminder1.FIELDS[10], (Object) DailyReminder1.this.startDate);
                    writer.a((l_2.c_2) DailyReminder1.FIELDS[11], (Object) DailyReminder1.this.petId);
                    writer.a((l_2.c_2) DailyReminder1.FIELDS[12], (Object) DailyReminder1.this.endDate);
                    writer.a(DailyReminder1.FIELDS[13], DailyReminder1.this.otherThanDays, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            // name() is the inverse of Weekday.valueOf in the mapper. The element
                            // is cast and used directly, so the list must not contain nulls when
                            // it is written.
                            listItemWriter.a(((Weekday) value).name());
                        }
                    });
                }
            };
        }

        /**
         * Every field must match. endDate uses a null-safe test in the main condition, and
         * otherThanDays is compared last in the nested branch, where two null lists count as
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof DailyReminder1) {
                DailyReminder1 that = (DailyReminder1) o;
                if (this.typename.equals(that.typename) && this.id.equals(that.id) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && this.timeZone.equals(that.timeZone) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.createdAt.equals(that.createdAt) && this.klass.equals(that.klass) && this.startTime.equals(that.startTime) && this.startDate.equals(that.startDate) && this.petId.equals(that.petId) && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))) {
                    if (this.otherThanDays == null) {
                        if (that.otherThanDays == null) {
                            z = true;
                        }
                    } else if (this.otherThanDays.equals(that.otherThanDays)) {
                        z = true;
                    }
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.id.hashCode();
                h = (h * 1000003) ^ (this.tags == null ? 0 : this.tags.hashCode());
                h = (h * 1000003) ^ this.timeZone.hashCode();
                h = (h * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                h = (h * 1000003) ^ (this.attachments == null ? 0 : this.attachments.hashCode());
                h = (h * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
                h = (h * 1000003) ^ this.createdAt.hashCode();
                h = (h * 1000003) ^ this.klass.hashCode();
                h = (h * 1000003) ^ this.startTime.hashCode();
                h = (h * 1000003) ^ this.startDate.hashCode();
                h = (h * 1000003) ^ this.petId.hashCode();
                // A null endDate or otherThanDays adds 0 at its step, so a daily reminder with
                // both null hashes the same as it would with only the shared fields chained and
                // two zero steps appended.
                h = (h * 1000003) ^ (this.endDate == null ? 0 : this.endDate.hashCode());
                h = (h * 1000003) ^ (this.otherThanDays == null ? 0 : this.otherThanDays.hashCode());
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "AsDailyReminder{__typename=" + this.typename + ", id=" + this.id + ", tags=" + this.tags + ", timeZone=" + this.timeZone + ", title=" + this.title + ", attachments=" + this.attachments + ", description=" + this.description + ", created_at=" + this.createdAt + ", klass=" + this.klass + ", start_time=" + this.startTime + ", start_date=" + this.startDate + ", pet_id=" + this.petId + ", end_date=" + this.endDate + ", otherThanDays=" + this.otherThanDays + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * A reminder read under the WeeklyReminder fragment. It has the shared fields, an optional
     * endDate, and day as a primitive int.
     */
    public static class WeeklyReminder1 {
        /**
         * Entry 13, day, is declared with l_2.c and marked false. It is the only entry in this
         * table read as a number.
         */
        static final l_2[] FIELDS = new l_2[]{l_2.f("__typename", "__typename", null, false, Collections.emptyList()), l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()), l_2.d("tags", "tags", null, true, Collections.emptyList()), l_2.f("timeZone", "local_zone", null, false, Collections.emptyList()), l_2.f("title", "title", null, true, Collections.emptyList()), l_2.d("attachments", "attachments", null, true, Collections.emptyList()), l_2.f("description", "description", null, true, Collections.emptyList()), l_2.a("created_at", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), l_2.f("klass", "klass", null, false, Collections.emptyList()), l_2.a("start_time", "start_time", null, false, ScalarType.AWSTIME, Collections.emptyList()), l_2.a("start_date", "start_date", null, false, ScalarType.AWSDATE, Collections.emptyList()), l_2.a("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), l_2.a("end_date", "end_date", null, true, ScalarType.AWSDATE, Collections.emptyList()), l_2.c("day", "day", null, false, Collections.emptyList())};
        final List<String> attachments;
        final String createdAt;
        final int day;
        final String description;
        final String endDate;
        final String id;
        final CareType klass;
        final String petId;
        final String startDate;
        final String startTime;
        final List<String> tags;
        final String timeZone;
        final String title;
        final String typename;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String toStringMemoized;

        public static final class WeeklyReminder1Mapper implements m_2<WeeklyReminder1> {
            @Override
            public WeeklyReminder1 a(o_2 responseReader) {
                String typename = responseReader.b(WeeklyReminder1.FIELDS[0]);
                String id = (String) responseReader.a((l_2.c_2) WeeklyReminder1.FIELDS[1]);
                List<String> tags = responseReader.a(WeeklyReminder1.FIELDS[2], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return listItemReader.a();
                    }
                });
                String timeZone = responseReader.b(WeeklyReminder1.FIELDS[3]);
                String title = responseReader.b(WeeklyReminder1.FIELDS[4]);
                List<String> attachments = responseReader.a(WeeklyReminder1.FIELDS[5], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return (String) listItemReader.a(ScalarType.ID);
                    }
                });
                String description = responseReader.b(WeeklyReminder1.FIELDS[6]);
                String createdAt = (String) responseReader.a((l_2.c_2) WeeklyReminder1.FIELDS[7]);
                String klassName = responseReader.b(WeeklyReminder1.FIELDS[8]);
                CareType klass = klassName != null ? CareType.valueOf(klassName) : null;
                String startTime = (String) responseReader.a((l_2.c_2) WeeklyReminder1.FIELDS[9]);
                String startDate = (String) responseReader.a((l_2.c_2) WeeklyReminder1.FIELDS[10]);
                String petId = (String) responseReader.a((l_2.c_2) WeeklyReminder1.FIELDS[11]);
                String endDate = (String) responseReader.a((l_2.c_2) WeeklyReminder1.FIELDS[12]);
                // intValue() is called straight on the reader's result, so a missing day throws
                // NullPointerException here rather than defaulting to 0.
                int day = responseReader.a(WeeklyReminder1.FIELDS[13]).intValue();
                return new WeeklyReminder1(typename, id, tags, timeZone, title, attachments, description, createdAt, klass, startTime, startDate, petId, endDate, day);
            }
        }

        /**
         * day needs no check because an int cannot be null. endDate is stored as passed and may be
         * null.
         */
        public WeeklyReminder1(String typename, String id, List<String> tags, String timeZone, String title, List<String> attachments, String description, String createdAt, CareType klass, String startTime, String startDate, String petId, String endDate, int day) {
            this.typename = (String) d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = (String) d.a.a.f.w.g_2.a(id, "id == null");
            this.tags = tags;
            this.timeZone = (String) d.a.a.f.w.g_2.a(timeZone, "timeZone == null");
            this.title = title;
            this.attachments = attachments;
            this.description = description;
            this.createdAt = (String) d.a.a.f.w.g_2.a(createdAt, "created_at == null");
            this.klass = (CareType) d.a.a.f.w.g_2.a(klass, "klass == null");
            this.startTime = (String) d.a.a.f.w.g_2.a(startTime, "start_time == null");
            this.startDate = (String) d.a.a.f.w.g_2.a(startDate, "start_date == null");
            this.petId = (String) d.a.a.f.w.g_2.a(petId, "pet_id == null");
            this.endDate = endDate;
            this.day = day;
        }

        public String id() {
            return this.id;
        }

        public List<String> tags() {
            return this.tags;
        }

        public String timeZone() {
            return this.timeZone;
        }

        public String title() {
            return this.title;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public String description() {
            return this.description;
        }

        public String created_at() {
            return this.createdAt;
        }

        public CareType klass() {
            return this.klass;
        }

        public String start_time() {
            return this.startTime;
        }

        public String start_date() {
            return this.startDate;
        }

        public String pet_id() {
            return this.petId;
        }

        public String end_date() {
            return this.endDate;
        }

        /**
         * Returns the int exactly as it was read. Nothing here limits its range.
         */
        public int day() {
            return this.day;
        }

        /**
         * Writes entries 0 to 13 in order. day is boxed with Integer.valueOf, mirroring the
         * intValue() call in the mapper.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(WeeklyReminder1.FIELDS[0], WeeklyReminder1.this.typename);
                    writer.a((l_2.c_2) WeeklyReminder1.FIELDS[1], (Object) WeeklyReminder1.this.id);
                    writer.a(WeeklyReminder1.FIELDS[2], WeeklyReminder1.this.tags, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(value);
                        }
                    });
                    writer.a(WeeklyReminder1.FIELDS[3], WeeklyReminder1.this.timeZone);
                    writer.a(WeeklyReminder1.FIELDS[4], WeeklyReminder1.this.title);
                    writer.a(WeeklyReminder1.FIELDS[5], WeeklyReminder1.this.attachments, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(ScalarType.ID, value);
                        }
                    });
                    writer.a(WeeklyReminder1.FIELDS[6], WeeklyReminder1.this.description);
                    writer.a((l_2.c_2) WeeklyReminder1.FIELDS[7], (Object) WeeklyReminder1.this.createdAt);
                    writer.a(WeeklyReminder1.FIELDS[8], WeeklyReminder1.this.klass.name());
                    writer.a((l_2.c_2) WeeklyReminder1.FIELDS[9], (Object) WeeklyReminder1.this.startTime);
                    writer.a((l_2.c_2) WeeklyReminder1.FIELDS[10], (Object) WeeklyReminder1.this.startDate);
                    writer.a((l_2.c_2) WeeklyReminder1.FIELDS[11], (Object) WeeklyReminder1.this.petId);
                    writer.a((l_2.c_2) WeeklyReminder1.FIELDS[12], (Object) WeeklyReminder1.this.endDate);
                    writer.a(WeeklyReminder1.FIELDS[13], Integer.valueOf(WeeklyReminder1.this.day));
                }
            };
        }

        /**
         * day is compared with ==, since it is a primitive. All other fields follow the same rules
         * as in the daily fragment.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof WeeklyReminder1) {
                WeeklyReminder1 that = (WeeklyReminder1) o;
                if (this.typename.equals(that.typename) && this.id.equals(that.id) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && this.timeZone.equals(that.timeZone) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.createdAt.equals(that.createdAt) && this.klass.equals(that.klass) && this.startTime.equals(that.startTime) && this.startDate.equals(that.startDate) && this.petId.equals(that.petId) && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate)) && this.day == that.day) {
                    z = true;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.id.hashCode();
                h = (h * 1000003) ^ (this.tags == null ? 0 : this.tags.hashCode());
                h = (h * 1000003) ^ this.timeZone.hashCode();
                h = (h * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                h = (h * 1000003) ^ (this.attachments == null ? 0 : this.attachments.hashCode());
                h = (h * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
                h = (h * 1000003) ^ this.createdAt.hashCode();
                h = (h * 1000003) ^ this.klass.hashCode();
                h = (h * 1000003) ^ this.startTime.hashCode();
                h = (h * 1000003) ^ this.startDate.hashCode();
                h = (h * 1000003) ^ this.petId.hashCode();
                h = (h * 1000003) ^ (this.endDate == null ? 0 : this.endDate.hashCode());
                // day is XORed in without its own hash. For example, two weekly reminders equal in
                // every other field but with day 2 and day 3 get hashes that differ only by 2 ^ 3
                // = 1 in the lowest bit.
                h = (h * 1000003) ^ this.day;
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "AsWeeklyReminder{__typename=" + this.typename + ", id=" + this.id + ", tags=" + this.tags + ", timeZone=" + this.timeZone + ", title=" + this.title + ", attachments=" + this.attachments + ", description=" + this.description + ", created_at=" + this.createdAt + ", klass=" + this.klass + ", start_time=" + this.startTime + ", start_date=" + this.startDate + ", pet_id=" + this.petId + ", end_date=" + this.endDate + ", day=" + this.day + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * A reminder read under the MonthlyReminder fragment. It has the shared fields, an optional
     * endDate, a required int day, and an optional list of Month values, which the document
     * aliases from other_than as otherThanMonths.
     */
    public static class MonthlyReminder1 {
        /**
         * Entry 13, day, is marked false and read as a number. Entry 14 maps response name
         * otherThanMonths to field other_than and is marked true.
         */
        static final l_2[] FIELDS = new l_2[]{l_2.f("__typename", "__typename", null, false, Collections.emptyList()), l_2.a("id", "id", null, false, ScalarType.ID, Collections.emptyList()), l_2.d("tags", "tags", null, true, Collections.emptyList()), l_2.f("timeZone", "local_zone", null, false, Collections.emptyList()), l_2.f("title", "title", null, true, Collections.emptyList()), l_2.d("attachments", "attachments", null, true, Collections.emptyList()), l_2.f("description", "description", null, true, Collections.emptyList()), l_2.a("created_at", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), l_2.f("klass", "klass", null, false, Collections.emptyList()), l_2.a("start_time", "start_time", null, false, ScalarType.AWSTIME, Collections.emptyList()), l_2.a("start_date", "start_date", null, false, ScalarType.AWSDATE, Collections.emptyList()), l_2.a("pet_id", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), l_2.a("end_date", "end_date", null, true, ScalarType.AWSDATE, Collections.emptyList()), l_2.c("day", "day", null, false, Collections.emptyList()), l_2.d("otherThanMonths", "other_than", null, true, Collections.emptyList())};
        final List<String> attachments;
        final String createdAt;
        final int day;
        final String description;
        final String endDate;
        final String id;
        final CareType klass;
        final List<Month> otherThanMonths;
        final String petId;
        final String startDate;
        final String startTime;
        final List<String> tags;
        final String timeZone;
        final String title;
        final String typename;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        private volatile String toStringMemoized;

        public static final class MonthlyReminder1Mapper implements m_2<MonthlyReminder1> {
            @Override
            public MonthlyReminder1 a(o_2 responseReader) {
                String typename = responseReader.b(MonthlyReminder1.FIELDS[0]);
                String id = (String) responseReader.a((l_2.c_2) MonthlyReminder1.FIELDS[1]);
                List<String> tags = responseReader.a(MonthlyReminder1.FIELDS[2], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return listItemReader.a();
                    }
                });
                String timeZone = responseReader.b(MonthlyReminder1.FIELDS[3]);
                String title = responseReader.b(MonthlyReminder1.FIELDS[4]);
                List<String> attachments = responseReader.a(MonthlyReminder1.FIELDS[5], new o_2.c_2<String>() {
                    @Override
                    public String a(o_2.b_2 listItemReader) {
                        return (String) listItemReader.a(ScalarType.ID);
                    }
                });
                String description = responseReader.b(MonthlyReminder1.FIELDS[6]);
                String createdAt = (String) responseReader.a((l_2.c_2) MonthlyReminder1.FIELDS[7]);
                String klassName = responseReader.b(MonthlyReminder1.FIELDS[8]);
                CareType klass = klassName != null ? CareType.valueOf(klassName) : null;
                String startTime = (String) responseReader.a((l_2.c_2) MonthlyReminder1.FIELDS[9]);
                String startDate = (String) responseReader.a((l_2.c_2) MonthlyReminder1.FIELDS[10]);
                String petId = (String) responseReader.a((l_2.c_2) MonthlyReminder1.FIELDS[11]);
                String endDate = (String) responseReader.a((l_2.c_2) MonthlyReminder1.FIELDS[12]);
                // As in the weekly fragment, intValue() is called directly, so a missing day
                // throws NullPointerException before the month list is read.
                int day = responseReader.a(MonthlyReminder1.FIELDS[13]).intValue();
                List<Month> otherThanMonths = responseReader.a(MonthlyReminder1.FIELDS[14], new o_2.c_2<Month>() {
                    @Override
                    public Month a(o_2.b_2 listItemReader) {
                        // Month.valueOf converts each string read. An unknown name throws
                        // IllegalArgumentException and a null element throws NullPointerException,
                        // and either one stops this item from being built.
                        return Month.valueOf(listItemReader.a());
                    }
                });
                return new MonthlyReminder1(typename, id, tags, timeZone, title, attachments, description, createdAt, klass, startTime, startDate, petId, endDate, day, otherThanMonths);
            }
        }

        /**
         * Only the shared required fields are checked. endDate and otherThanMonths may be null,
         * and the list is kept by reference.
         */
        public MonthlyReminder1(String typename, String id, List<String> tags, String timeZone, String title, List<String> attachments, String description, String createdAt, CareType klass, String startTime, String startDate, String petId, String endDate, int day, List<Month> otherThanMonths) {
            this.typename = (String) d.a.a.f.w.g_2.a(typename, "__typename == null");
            this.id = (String) d.a.a.f.w.g_2.a(id, "id == null");
            this.tags = tags;
            this.timeZone = (String) d.a.a.f.w.g_2.a(timeZone, "timeZone == null");
            this.title = title;
            this.attachments = attachments;
            this.description = description;
            this.createdAt = (String) d.a.a.f.w.g_2.a(createdAt, "created_at == null");
            this.klass = (CareType) d.a.a.f.w.g_2.a(klass, "klass == null");
            this.startTime = (String) d.a.a.f.w.g_2.a(startTime, "start_time == null");
            this.startDate = (String) d.a.a.f.w.g_2.a(startDate, "start_date == null");
            this.petId = (String) d.a.a.f.w.g_2.a(petId, "pet_id == null");
            this.endDate = endDate;
            this.day = day;
            this.otherThanMonths = otherThanMonths;
        }

        public String id() {
            return this.id;
        }

        public List<String> tags() {
            return this.tags;
        }

        public String timeZone() {
            return this.timeZone;
        }

        public String title() {
            return this.title;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public String description() {
            return this.description;
        }

        public String created_at() {
            return this.createdAt;
        }

        public CareType klass() {
            return this.klass;
        }

        public String start_time() {
            return this.startTime;
        }

        public String start_date() {
            return this.startDate;
        }

        public String pet_id() {
            return this.petId;
        }

        public String end_date() {
            return this.endDate;
        }

        public int day() {
            return this.day;
        }

        /**
         * Exposes the month list under the GraphQL field name other_than. Its content comes from
         * the otherThanMonths response name.
         */
        public List<Month> other_than() {
            return this.otherThanMonths;
        }

        /**
         * Writes all fifteen entries in FIELDS order, ending with the month list written back by
         * enum name.
         */
        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(MonthlyReminder1.FIELDS[0], MonthlyReminder1.this.typename);
                    writer.a((l_2.c_2) MonthlyReminder1.FIELDS[1], (Object) MonthlyReminder1.this.id);
                    writer.a(MonthlyReminder1.FIELDS[2], MonthlyReminder1.this.tags, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(value);
                        }
                    });
                    writer.a(MonthlyReminder1.FIELDS[3], MonthlyReminder1.this.timeZone);
                    writer.a(MonthlyReminder1.FIELDS[4], MonthlyReminder1.this.title);
                    writer.a(MonthlyReminder1.FIELDS[5], MonthlyReminder1.this.attachments, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(ScalarType.ID, value);
                        }
                    });
                    writer.a(MonthlyReminder1.FIELDS[6], MonthlyReminder1.this.description);
                    writer.a((l_2.c_2) MonthlyReminder1.FIELDS[7], (Object) MonthlyReminder1.this.createdAt);
                    writer.a(MonthlyReminder1.FIELDS[8], MonthlyReminder1.this.klass.name());
                    writer.a((l_2.c_2) MonthlyReminder1.FIELDS[9], (Object) MonthlyReminder1.this.startTime);
                    writer.a((l_2.c_2) MonthlyReminder1.FIELDS[10], (Object) MonthlyReminder1.this.startDate);
                    writer.a((l_2.c_2) MonthlyReminder1.FIELDS[11], (Object) MonthlyReminder1.this.petId);
                    writer.a((l_2.c_2) MonthlyReminder1.FIELDS[12], (Object) MonthlyReminder1.this.endDate);
                    writer.a(MonthlyReminder1.FIELDS[13], Integer.valueOf(MonthlyReminder1.this.day));
                    writer.a(MonthlyReminder1.FIELDS[14], MonthlyReminder1.this.otherThanMonths, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            // name() is the inverse of Month.valueOf in the mapper. The
                            // cast-and-call means a null element cannot be written.
                            listItemWriter.a(((Month) value).name());
                        }
                    });
                }
            };
        }

        /**
         * Besides the shared fields, endDate is compared null-safely, day with ==, and
         * otherThanMonths last in the nested branch.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof MonthlyReminder1) {
                MonthlyReminder1 that = (MonthlyReminder1) o;
                if (this.typename.equals(that.typename) && this.id.equals(that.id) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && this.timeZone.equals(that.timeZone) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.createdAt.equals(that.createdAt) && this.klass.equals(that.klass) && this.startTime.equals(that.startTime) && this.startDate.equals(that.startDate) && this.petId.equals(that.petId) && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate)) && this.day == that.day) {
                    if (this.otherThanMonths == null) {
                        if (that.otherThanMonths == null) {
                            z = true;
                        }
                    } else if (this.otherThanMonths.equals(that.otherThanMonths)) {
                        z = true;
                    }
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = (this.typename.hashCode() ^ 1000003) * 1000003;
                h ^= this.id.hashCode();
                h = (h * 1000003) ^ (this.tags == null ? 0 : this.tags.hashCode());
                h = (h * 1000003) ^ this.timeZone.hashCode();
                h = (h * 1000003) ^ (this.title == null ? 0 : this.title.hashCode());
                h = (h * 1000003) ^ (this.attachments == null ? 0 : this.attachments.hashCode());
                h = (h * 1000003) ^ (this.description == null ? 0 : this.description.hashCode());
                h = (h * 1000003) ^ this.createdAt.hashCode();
                h = (h * 1000003) ^ this.klass.hashCode();
                h = (h * 1000003) ^ this.startTime.hashCode();
                h = (h * 1000003) ^ this.startDate.hashCode();
                h = (h * 1000003) ^ this.petId.hashCode();
                h = (h * 1000003) ^ (this.endDate == null ? 0 : this.endDate.hashCode());
                // day is XORed in as an int, and then the month list's hash, or 0 for a null list,
                // closes the chain.
                h = (h * 1000003) ^ this.day;
                h = (h * 1000003) ^ (this.otherThanMonths == null ? 0 : this.otherThanMonths.hashCode());
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = "AsMonthlyReminder{__typename=" + this.typename + ", id=" + this.id + ", tags=" + this.tags + ", timeZone=" + this.timeZone + ", title=" + this.title + ", attachments=" + this.attachments + ", description=" + this.description + ", created_at=" + this.createdAt + ", klass=" + this.klass + ", start_time=" + this.startTime + ", start_date=" + this.startDate + ", pet_id=" + this.petId + ", end_date=" + this.endDate + ", day=" + this.day + ", otherThanMonths=" + this.otherThanMonths + "}";
            }
            return this.toStringMemoized;
        }
    }

    /**
     * Applies the same precondition as Builder.build(): input is passed, with the message "input
     * == null", to d.a.a.f.w.g_2.a before Variables is built from it.
     */
    public GetAllRemindersQuery(PageQuery input) {
        d.a.a.f.w.g_2.a(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * Returns OPERATION_ID as stored. Nothing in this class computes or checks it.
     */
    @Override
    public String a() {
        return OPERATION_ID;
    }

    /**
     * Returns QUERY_DOCUMENT, whose aliases and fragments the FIELDS tables mirror.
     */
    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * Casts the generic result to Data, which throws ClassCastException for any other type, and
     * passes it through identity(), which returns the same object.
     */
    @Override
    public Object a(d.a.a.f.g_2.a operationData) {
        Data data = (Data) operationData;
        identity(data);
        return data;
    }

    /**
     * Creates a new DataMapper, and with it a new set of nested mappers, on every call. No mapper
     * is shared between calls.
     */
    @Override
    public m_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * Narrows the return type to Variables and returns the object built in the constructor.
     */
    @Override
    public Variables d() {
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The only way to get a Builder from outside the package, because the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns its argument unchanged. a(Data) routes every result through it.
     */
    public Data identity(Data data) {
        return data;
    }
}
