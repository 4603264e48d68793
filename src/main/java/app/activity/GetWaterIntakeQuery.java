/*
 * Describes one GraphQL query that lists water intake entries and turns the response into typed
 * objects. A caller builds it from a ListActivitiesByRangeInput, either through the constructor or
 * through Builder, and the input is kept in Variables. Variables writes the input out as the
 * query's "input" variable and also exposes it as a read-only map. The response is read from the
 * top down: Data.Mapper reads listWaterIntake with ListWaterIntake.Mapper, which reads each
 * element of items with Item.Mapper. Each response class can write itself back out through a
 * marshaller, and each caches its hash code and string form after first use.
 */
package app.activity;

import app.pet.records.ScalarType;
import app.filter.criteria.ListActivitiesByRangeInput;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.h_2;
import d.a.a.f.i_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;
import d.a.a.f.w.f_2;
import d.a.a.f.w.g_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetWaterIntakeQuery implements i_2<GetWaterIntakeQuery.Data, GetWaterIntakeQuery.Data, GetWaterIntakeQuery.Variables> {
    /**
     * One shared object for all instances, which name() returns; its name matches the operation
     * name written in the query text.
     */
    private static final h_2 operationName = new h_2() {
        public String name() {
            return "GetWaterIntake";
        }
    };

    /**
     * Built once in the constructor and never replaced, so d() returns the same Variables object
     * on every call.
     */
    private final GetWaterIntakeQuery.Variables variables;

    public GetWaterIntakeQuery(ListActivitiesByRangeInput input) {
        g_2.a(input, "input == null");
        variables = new GetWaterIntakeQuery.Variables(input);
    }

    @Override
    public String a() {
        // Returns a fixed constant that does not depend on the variables, so every instance of
        // this query returns the same string.
        return "a02e34991feda61cd63b0e8246b9ac1888c4e5c7040476fdd01bf56af2b2e633";
    }

    @Override
    public String c() {
        // The alias createDate: create_date makes the server's create_date arrive under the key
        // createDate, which is the response name Item.FIELDS reads. __typename is requested at
        // both object levels because ListWaterIntake and Item each read and store it.
        return "query GetWaterIntake($input: ListWaterIntakeInput!) {\n" +
                "  listWaterIntake(input: $input) {\n" +
                "    __typename\n" +
                "    items {\n" +
                "      __typename\n" +
                "      createDate: create_date\n" +
                "      quantity\n" +
                "    }\n" +
                "  }\n" +
                "}";
    }

    /**
     * Returns its argument unchanged, so the parsed Data reaches the caller as is.
     */
    public GetWaterIntakeQuery.Data a(GetWaterIntakeQuery.Data data) {
        return data;
    }

    @Override
    public GetWaterIntakeQuery.Variables d() {
        return variables;
    }

    @Override
    public m_2<GetWaterIntakeQuery.Data> b() {
        // Makes a new Mapper on each call. That Mapper holds its own ListWaterIntake.Mapper, which
        // in turn holds an Item.Mapper, so one call yields the whole chain of readers for the
        // response.
        return new GetWaterIntakeQuery.Data.Mapper();
    }

    @Override
    public h_2 name() {
        return operationName;
    }

    /**
     * Holds the single query argument in two forms: a() writes it under "input", and b() returns
     * the same value keyed by "input" in a map.
     */
    public static final class Variables extends d.a.a.f.g_2.b_2 {
        /**
         * LinkedHashMap keeps entries in insertion order, and transient keeps the map out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ListActivitiesByRangeInput input;

        Variables(ListActivitiesByRangeInput input) {
            this.input = input;
            valueMap.put("input", input);
        }

        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // Delegates to the input's own writer, so the fields actually sent are those
                    // ListActivitiesByRangeInput writes: pet_id, to, from and, when flagged,
                    // nextToken and limit.
                    writer.a("input", input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Wraps the map in a new unmodifiable view on each call, so callers cannot add or
            // remove entries through the returned map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements d.a.a.f.g_2.a {
        /**
         * Holds the one top-level response field. The Mapper reads it and the marshaller writes
         * it, both through index 0, so this array's order must match that index.
         */
        static final l_2[] FIELDS;

        static {
            // listWaterIntake gets the query's $input variable as its "input" argument
            f_2<String, Object> arguments = new f_2<>(1);
            // Builds a two-entry map that refers to the query variable named input rather than to
            // a literal value; that map becomes the value of the field's input argument.
            f_2<String, Object> inputVariable = new f_2<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            arguments.a("input", inputVariable.a());
            FIELDS = new l_2[] {
                    l_2.e("listWaterIntake", "listWaterIntake", arguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * Null when the response carries no listWaterIntake object; equals, hashCode, toString and
         * the marshaller all check for that case.
         */
        final ListWaterIntake listWaterIntake;

        /**
         * Lazy caches, filled on the first call to toString or hashCode and reused afterwards;
         * this works because every field they cover is final.
         */
        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        public Data(ListWaterIntake listWaterIntake) {
            this.listWaterIntake = listWaterIntake;
        }

        public ListWaterIntake getListWaterIntake() {
            return listWaterIntake;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // A null listWaterIntake is written as null rather than as an empty object.
                    writer.a(FIELDS[0], listWaterIntake != null ? listWaterIntake.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data objects are equal when both lists are null, or when their
                // ListWaterIntake values are equal.
                return ((this.listWaterIntake == null) ? (that.listWaterIntake == null) : this.listWaterIntake.equals(that.listWaterIntake));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash, but they get the same value. Because
            // cachedHashCode is written before the volatile flag, a thread that sees the flag set
            // also sees the stored hash.
            if (!hashCodeComputed) {
                int h = 1;
                // Example: with listWaterIntake null, h becomes 1 * 1000003 and is then XORed with
                // 0, giving 1000003.
                h *= 1000003;
                h ^= (listWaterIntake == null) ? 0 : listWaterIntake.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "listWaterIntake=" + listWaterIntake
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements m_2<Data> {
            final ListWaterIntake.Mapper listWaterIntakeMapper = new ListWaterIntake.Mapper();

            @Override
            public Data a(o_2 reader) {
                // The callback hands the nested object to the field listWaterIntakeMapper, so one
                // mapper instance is reused for every Data this Mapper builds.
                final ListWaterIntake listWaterIntake = reader.a(FIELDS[0], new o_2.d_2<ListWaterIntake>() {
                    @Override
                    public ListWaterIntake a(o_2 reader) {
                        return listWaterIntakeMapper.a(reader);
                    }
                });
                return new Data(listWaterIntake);
            }
        }
    }

    public static class ListWaterIntake {
        /**
         * Index 0 is __typename and index 1 is items; the marshaller and the Mapper both address
         * the fields by these positions.
         */
        static final l_2[] FIELDS = new l_2[] {
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.d("items", "items", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Item> items;

        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        public ListWaterIntake(String typename, List<Item> items) {
            g_2.a(typename, "__typename == null");
            this.typename = typename;
            this.items = items;
        }

        public List<Item> getItems() {
            return items;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    // Each element is cast to Item and written through its own marshaller, so
                    // items must hold only Item objects or the cast throws ClassCastException.
                    writer.a(FIELDS[1], items, new p_2.b_2() {
                        @Override
                        public void a(Object item, p_2.a listItemWriter) {
                            listItemWriter.a(((Item) item).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ListWaterIntake) {
                ListWaterIntake that = (ListWaterIntake) o;
                // typename is compared with equals and no null check. items counts as equal when
                // both are null or when items.equals returns true.
                return ((this.typename.equals(that.typename))
                        && ((this.items == null) ? (that.items == null) : this.items.equals(that.items)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Example: for typename "T", whose hash is 84, h is 1000003 ^ 84 = 999959 before
                // the second multiply. That multiply overflows and wraps as int arithmetic.
                h ^= (items == null) ? 0 : items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ListWaterIntake{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements m_2<ListWaterIntake> {
            final Item.Mapper itemMapper = new Item.Mapper();

            @Override
            public ListWaterIntake a(o_2 reader) {
                final String typename = reader.b(FIELDS[0]);
                // Whatever list the reader returns is stored as is. Each element is read as a
                // nested object and passed to the one shared itemMapper.
                final List<Item> items = reader.a(FIELDS[1], new o_2.c_2<Item>() {
                    @Override
                    public Item a(o_2.b_2 listItemReader) {
                        return listItemReader.a(new o_2.d_2<Item>() {
                            @Override
                            public Item a(o_2 reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new ListWaterIntake(typename, items);
            }
        }
    }

    /**
     * Mirrors one water intake entry: a type name, a creation date kept as the raw string of the
     * AWSDATE scalar, and an integer quantity.
     */
    public static class Item {
        /**
         * createDate is read under the alias name createDate while its server field is
         * create_date. It carries the AWSDATE scalar, so both the marshaller and the Mapper handle
         * index 1 through an l_2.c_2 cast.
         */
        static final l_2[] FIELDS = new l_2[] {
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.a("createDate", "create_date", null, false, ScalarType.AWSDATE
                        , Collections.emptyList()),
                l_2.c("quantity", "quantity", null, false, Collections.emptyList())
        };

        final String typename;

        final String createDate;

        /**
         * A primitive int, so this class cannot hold a missing quantity as null.
         */
        final int quantity;

        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        public Item(String typename, String createDate, int quantity) {
            g_2.a(typename, "__typename == null");
            this.typename = typename;
            g_2.a(createDate, "createDate == null");
            this.createDate = createDate;
            this.quantity = quantity;
        }

        public String createDate() {
            return createDate;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    // Casting the field to l_2.c_2 and the value to Object selects the writer
                    // overload for l_2.c_2 fields instead of the plain one.
                    writer.a((l_2.c_2) FIELDS[1], (Object) createDate);
                    writer.a(FIELDS[2], quantity);
                }
            };
        }

        public int quantity() {
            return quantity;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                // All three fields must match. createDate is compared as text, so two different
                // spellings of the same date are not equal.
                return ((this.typename.equals(that.typename))
                        && (this.createDate.equals(that.createDate))
                        && (this.quantity == that.quantity));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= createDate.hashCode();
                h *= 1000003;
                // quantity is XORed in as its raw int value; for example, quantity 5 flips the low
                // bits of h by 5.
                h ^= quantity;
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "createDate=" + createDate + ", "
                        + "quantity=" + quantity
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements m_2<Item> {
            @Override
            public Item a(o_2 reader) {
                final String typename = reader.b(FIELDS[0]);
                // The same cast as in the marshaller selects the reader overload for l_2.c_2
                // fields, and the date is kept as a String.
                final String createDate = reader.a((l_2.c_2) FIELDS[1]);
                final int quantity = reader.a(FIELDS[2]);
                return new Item(typename, createDate, quantity);
            }
        }
    }

    /**
     * Builder class for GetWaterIntakeQuery class.
     */
    public static final class Builder {
        private ListActivitiesByRangeInput input;
        Builder() {

        }
        public GetWaterIntakeQuery.Builder setInput(ListActivitiesByRangeInput input) {
            this.input = input;
            return this;
        }
        /**
         * build() passes the input to g_2.a with the same message as the constructor does, then
         * creates the query through that constructor.
         */
        public GetWaterIntakeQuery build() {
            g_2.a(input, "input == null");
            return new GetWaterIntakeQuery(input);
        }
    }
    /**
     * Creates builder for class GetWaterIntakeQuery.
     *
     * @return GetWaterIntakeQuery builder
     */
    public static GetWaterIntakeQuery.Builder builder() {
        return new GetWaterIntakeQuery.Builder();
    }
}
