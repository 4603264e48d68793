/*
 * Describes a GraphQL operation named GetTips that calls getLatestTips with one required input
 * variable and selects __typename and content for each returned item. A response is read top-down:
 * DataMapper reads the getLatestTips object, LatestTipsMapper reads its typename and item list,
 * and ItemMapper reads each item. Each level reads its fields in the order of its FIELDS array,
 * and each marshaller writes them back in that same order. Variables keeps the TipFilter both in a
 * name-to-value map and in a writer that emits it under "input". The result classes hold only
 * final fields and compute hashCode and toString once, on first use.
 */
package app.graphql.tips;

import app.tips.TipFilter;

import d.a.a.f.h_2;
import d.a.a.f.i_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;
import d.a.a.f.w.g_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetTipsQuery implements i_2 {
    /**
     * Identifier string returned unchanged by a(), kept next to the full query text that c()
     * returns.
     */
    private static final String OPERATION_ID = "7d14d060bb3843722c0faee9ba5a22f4865f0ad754cef35dbe530d1f1635fddd";
    /**
     * The selection here must agree with the FIELDS arrays below: Data reads getLatestTips,
     * LatestTips reads __typename and items, and Item reads __typename and content; a field added
     * here without a matching FIELDS entry and mapper read is never read into the result classes.
     */
    private static final String QUERY_DOCUMENT = "query GetTips($input: GetLatestTipsInput!) {\n"
            + "  getLatestTips(input: $input) {\n"
            + "    __typename\n"
            + "    items {\n"
            + "      __typename\n"
            + "      content\n"
            + "    }\n"
            + "  }\n"
            + "}";
    /**
     * A single shared instance returned by name(); its name() string matches the operation name
     * declared in QUERY_DOCUMENT.
     */
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "GetTips";
        }
    };
    private final Variables variables;

    public GetTipsQuery(TipFilter input) {
        g_2.a(input, "input == null");
        variables = new Variables(input);
    }

    /**
     * Alternative to the public constructor; build() repeats the same g_2.a call on input before
     * delegating to it.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * The cast means any object that is not a Data fails here with ClassCastException; wrapData's
     * result is discarded, and the same object is returned.
     */
    @Override
    public Object a(d.a.a.f.g_2.a data) {
        Data tipsData = (Data) data;
        wrapData(tipsData);
        return tipsData;
    }

    /**
     * Returns its argument unchanged.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables d() {
        return variables;
    }

    /**
     * Each call returns a new DataMapper, which in turn creates its own LatestTipsMapper and
     * ItemMapper.
     */
    @Override
    public m_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    public static final class Builder {
        private TipFilter input;

        /**
         * Package-private, so code outside this package gets a Builder only through builder().
         */
        Builder() {
        }

        public Builder input(TipFilter input) {
            this.input = input;
            return this;
        }

        public GetTipsQuery build() {
            g_2.a(input, "input == null");
            return new GetTipsQuery(input);
        }
    }

    public static class Item {
        /**
         * Index order is part of the contract: the marshaller writes FIELDS[0] then FIELDS[1], and
         * ItemMapper reads them in the same positions.
         */
        static final l_2[] FIELDS = new l_2[]{
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.f("content", "content", null, false, Collections.emptyList())
        };

        final String typename;

        final String content;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is stored; because both are volatile, a thread that sees
         * true also sees the stored hash, and two threads racing simply compute the same value.
         */
        private volatile boolean hashCodeCalculated;

        /**
         * equals and hashCode dereference both fields without null checks, so they rely on
         * non-null values reaching this constructor.
         */
        public Item(String typename, String content) {
            g_2.a(typename, "__typename == null");
            this.typename = typename;
            g_2.a(content, "content == null");
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    writer.a(FIELDS[1], content);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                        && this.content.equals(that.content);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's
            // hash. The int multiplications wrap on overflow, and the field order matters, so
            // swapping typename and content gives a different result.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= content.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Fields are final, so the cached string never goes stale; concurrent first calls may
            // build it twice, but with equal results.
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "content=" + content
                        + "}";
            }
            return cachedToString;
        }

        public static final class ItemMapper implements m_2<Item> {

            public ItemMapper() {
            }

            @Override
            public Item a(o_2 reader) {
                // Values are passed straight to the Item constructor, so whatever reader.b returns
                // for an absent field reaches the constructor's g_2.a calls.
                String typename = reader.b(FIELDS[0]);

                String content = reader.b(FIELDS[1]);

                return new Item(typename, content);
            }
        }
    }

    public static class LatestTips {
        static final l_2[] FIELDS = new l_2[]{
                l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
                l_2.d("items", "items", null, true, Collections.emptyList())
        };

        final String typename;

        final List<Item> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeCalculated;

        /**
         * items is stored without any check and may be null; equals, hashCode and toString treat a
         * null list explicitly, while the marshaller hands it to the writer as it is.
         */
        public LatestTips(String typename, List<Item> items) {
            g_2.a(typename, "__typename == null");
            this.typename = typename;
            this.items = items;
        }

        public List<Item> items() {
            return items;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.a(FIELDS[0], typename);
                    // Every element is cast to Item and written through its own marshaller, so the
                    // list must contain only Item objects.
                    writer.a(FIELDS[1], items, new p_2.b_2() {
                        @Override
                        public void a(Object value, p_2.a listItemWriter) {
                            listItemWriter.a(((Item) value).marshaller());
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
            if (o instanceof LatestTips) {
                LatestTips that = (LatestTips) o;
                return this.typename.equals(that.typename)
                        && (this.items == null ? that.items == null : this.items.equals(that.items));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null list contributes 0 to the hash.
                h ^= (items == null) ? 0 : items.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is the GraphQL field name rather than the class name.
                cachedToString = "GetLatestTips{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        public static final class LatestTipsMapper implements m_2<LatestTips> {
            /**
             * Created once per LatestTipsMapper and reused for every list element.
             */
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            public LatestTipsMapper() {
            }

            @Override
            public LatestTips a(o_2 reader) {
                String typename = reader.b(FIELDS[0]);
                // For each list element, the outer callback receives an element reader and asks it
                // for an object, which the inner callback builds through itemMapper.
                List<Item> items = reader.a(FIELDS[1], new o_2.c_2<Item>() {
                    @Override
                    public Item a(o_2.b_2 reader) {
                        return reader.a(new o_2.d_2<Item>() {
                            @Override
                            public Item a(o_2 reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });

                return new LatestTips(typename, items);
            }
        }
    }

    /**
     * Implements the type that GetTipsQuery.a(...) casts back to Data.
     */
    public static class Data implements d.a.a.f.g_2.a {
        static final l_2[] FIELDS;

        static {
            // getLatestTips takes the operation's "input" variable as its argument
            d.a.a.f.w.f_2 arguments = new d.a.a.f.w.f_2<>(1);
            d.a.a.f.w.f_2 inputArgument = new d.a.a.f.w.f_2<>(2);
            inputArgument.a("kind", "Variable");
            inputArgument.a("variableName", "input");
            // "input" here must match both the $input declared in QUERY_DOCUMENT and the key that
            // Variables writes, or the argument and the variable no longer line up.
            arguments.a("input", inputArgument.a());
            FIELDS = new l_2[]{
                    l_2.e("getLatestTips", "getLatestTips", arguments.a(), true, Collections.emptyList())
            };
        }

        final LatestTips latestTips;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeCalculated;

        /**
         * latestTips may be null; equals, hashCode, toString and the marshaller all check for null
         * before using it.
         */
        public Data(LatestTips latestTips) {
            this.latestTips = latestTips;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(final p_2 writer) {
                    // A null latestTips is written as a null value instead of a marshaller.
                    writer.a(FIELDS[0], latestTips != null ? latestTips.marshaller() : null);
                }
            };
        }

        public LatestTips getLatestTips() {
            return this.latestTips;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.latestTips == null ? that.latestTips == null : this.latestTips.equals(that.latestTips));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with a null latestTips, h = 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= (latestTips == null) ? 0 : latestTips.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getLatestTips=" + latestTips
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements m_2<Data> {
            final LatestTips.LatestTipsMapper latestTipsMapper = new LatestTips.LatestTipsMapper();

            public DataMapper() {
            }

            @Override
            public Data a(o_2 reader) {
                // The nested object is delegated to the single latestTipsMapper that this
                // DataMapper owns.
                LatestTips latestTips = reader.a(FIELDS[0], new o_2.d_2<LatestTips>() {
                    @Override
                    public LatestTips a(o_2 reader) {
                        return latestTipsMapper.a(reader);
                    }
                });

                return new Data(latestTips);
            }
        }
    }

    public static final class Variables extends d.a.a.f.g_2.b_2 {
        /**
         * transient excludes the map from Java serialization; LinkedHashMap keeps insertion order
         * for b().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final TipFilter input;

        /**
         * Package-private and given no check of its own, so it relies on the GetTipsQuery
         * constructor having already passed input through g_2.a.
         */
        Variables(TipFilter input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public d.a.a.f.c_2 a() {
            return new d.a.a.f.c_2() {
                @Override
                public void a(d.a.a.f.d_2 writer) throws IOException {
                    // Writes whatever TipFilter.a() produces under the key "input", the same key
                    // used in valueMap.
                    writer.a("input", input.a());
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // A read-only view, so callers cannot add or replace variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
