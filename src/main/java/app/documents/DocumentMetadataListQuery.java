/*
 * Defines one GraphQL query operation that lists pet document metadata and turns the response into
 * value objects with final fields. A caller builds the query from a RecordsQuery, either directly
 * or through Builder, and Variables carries that object under the key "input" and marshals it into
 * the request. When a response arrives, Data.Mapper reads the root field and hands it to
 * ListPetDocuments.Mapper, which hands each list element to Item.Mapper, so parsing runs from the
 * outer object to the inner ones. Each of the three response classes keeps a static
 * $responseFields array whose index order both its marshaller and its mapper follow, and each
 * caches its toString and hashCode after the first call.
 */
package app.documents;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.pet.records.ScalarType;
import app.graphql.types.LinkType;
import app.graphql.types.RecordClass;
import app.graphql.types.RecordsQuery;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DocumentMetadataListQuery implements Query<DocumentMetadataListQuery.Data, DocumentMetadataListQuery.Data, DocumentMetadataListQuery.Variables> {
    /**
     * Fixed identifier string returned unchanged by operationId(); nothing in this class derives
     * it from QUERY_DOCUMENT, so editing the query text does not change it.
     */
    private static final String OPERATION_ID = "c26eaca9fe7057b575407a3e9bb9a1af5838422c873bfd44b76a0df2eaad1b60";

    /**
     * Query text sent to the server. The aliases createdAt: created_at and size: content_length
     * make the response keys createdAt and size, which is why Item's ResponseField entries pair
     * those response names with the server field names; each selected field needs a matching entry
     * and accessor in Item or ListPetDocuments.
     */
    private static final String QUERY_DOCUMENT = "query DocumentMetadataList($input: ListPetDocumentsInput!) {\n" +
            "  listPetDocuments(input: $input) {\n" +
            "    __typename\n" +
            "    items {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "      type\n" +
            "      klass\n" +
            "      tags\n" +
            "      description\n" +
            "      createdAt: created_at\n" +
            "      size: content_length\n" +
            "      linked\n" +
            "      link_type\n" +
            "      link_id\n" +
            "    }\n" +
            "    nextToken\n" +
            "  }\n" +
            "}";

    /**
     * Name reported by name(); it matches the name after the query keyword in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DocumentMetadataList";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null input right away, so the Variables built here always hold a non-null input.
     */
    public DocumentMetadataListQuery(RecordsQuery input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public DocumentMetadataListQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call; the mapper chain holds only nested mapper
     * instances and no per-response data.
     */
    @Override
    public ResponseFieldMapper<DocumentMetadataListQuery.Data> responseFieldMapper() {
        return new DocumentMetadataListQuery.Data.Mapper();
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so no conversion is needed and
     * the same object comes back.
     */
    @Override
    public DocumentMetadataListQuery.Data wrapData(DocumentMetadataListQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor; the Builder defers the null check on input until build().
     */
    public static DocumentMetadataListQuery.Builder builder() {
        return new DocumentMetadataListQuery.Builder();
    }

    /**
     * Holds the single query variable: valueMap() exposes it by name, and marshaller() writes it
     * under the same "input" key that the query's $input argument refers to.
     */
    public static final class Variables extends Operation.Variables {
        private final RecordsQuery input;

        /**
         * Insertion-ordered map filled once in the constructor; transient keeps it out of Java
         * serialization, and valueMap() hands out only a read-only view of it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(RecordsQuery input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to the RecordsQuery marshaller, so the field layout of the input
                    // object is defined there, not here.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the one root field. Its argument map {input: {kind: Variable, variableName:
         * input}} binds the field's input argument to the $input variable instead of a literal,
         * and the true flag marks the field optional, which is why listPetDocuments may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("listPetDocuments", "listPetDocuments", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};

        final DocumentMetadataListQuery.ListPetDocuments listPetDocuments;

        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * hashCode keeps a separate memo flag because 0 is a valid hash value and so cannot mean
         * "not computed yet".
         */
        private volatile boolean $hashCodeMemoized;

        public Data(DocumentMetadataListQuery.ListPetDocuments listPetDocuments) {
            this.listPetDocuments = listPetDocuments;
        }

        public DocumentMetadataListQuery.ListPetDocuments listPetDocuments() {
            return this.listPetDocuments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes a null object when listPetDocuments is null instead of calling its
                    // marshaller, in line with the optional root field.
                    writer.writeObject(DocumentMetadataListQuery.Data.$responseFields[0], DocumentMetadataListQuery.Data.this.listPetDocuments != null ? DocumentMetadataListQuery.Data.this.listPetDocuments.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{listPetDocuments=" + this.listPetDocuments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof DocumentMetadataListQuery.Data) {
                    DocumentMetadataListQuery.Data that = (DocumentMetadataListQuery.Data)o;
                    // Null-aware comparison: two Data objects whose listPetDocuments are both null
                    // are equal.
                    return this.listPetDocuments == null ? that.listPetDocuments == null : this.listPetDocuments.equals(that.listPetDocuments);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from 1, multiplies by 1000003, then XORs in the field's hash; with a null
                // field the result is 1000003, since XOR with 0 leaves 1 * 1000003 unchanged.
                int h = 1;
                h *= 1000003;
                h ^= this.listPetDocuments == null ? 0 : this.listPetDocuments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DocumentMetadataListQuery.Data> {
            /**
             * One nested mapper, reused for every map() call made through this Data.Mapper.
             */
            final DocumentMetadataListQuery.ListPetDocuments.Mapper listPetDocumentsFieldMapper = new DocumentMetadataListQuery.ListPetDocuments.Mapper();

            public DocumentMetadataListQuery.Data map(ResponseReader reader) {
                // Passes the nested reader for the listPetDocuments object to the ListPetDocuments
                // mapper, then wraps the result in Data.
                DocumentMetadataListQuery.ListPetDocuments listPetDocuments = reader.readObject(DocumentMetadataListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<DocumentMetadataListQuery.ListPetDocuments>() {
                    public DocumentMetadataListQuery.ListPetDocuments read(ResponseReader reader) {
                        return Mapper.this.listPetDocumentsFieldMapper.map(reader);
                    }
                });
                return new DocumentMetadataListQuery.Data(listPetDocuments);
            }
        }
    }

    public static class ListPetDocuments {
        /**
         * Index 0 is __typename (required), 1 is items and 2 is nextToken (both optional);
         * marshaller() and Mapper.map() address fields by these indices, so reordering the array
         * means updating both.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())};

        final String __typename;

        final List<DocumentMetadataListQuery.Item> items;

        final String nextToken;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public ListPetDocuments(String __typename, List<DocumentMetadataListQuery.Item> items, String nextToken) {
            // __typename is the only required field here; a null throws at construction, while
            // items and nextToken may stay null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.items = items;
            this.nextToken = nextToken;
        }

        public List<DocumentMetadataListQuery.Item> items() {
            return this.items;
        }

        /**
         * Returned exactly as read from the response; this class does not interpret it.
         */
        public String nextToken() {
            return this.nextToken;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DocumentMetadataListQuery.ListPetDocuments.$responseFields[0], DocumentMetadataListQuery.ListPetDocuments.this.__typename);
                    // Each list element is cast to Item and written through its own marshaller,
                    // mirroring how Mapper reads each element through Item.Mapper.
                    writer.writeList(DocumentMetadataListQuery.ListPetDocuments.$responseFields[1], DocumentMetadataListQuery.ListPetDocuments.this.items, new ResponseWriter.ListWriter() {
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((DocumentMetadataListQuery.Item)value).marshaller());
                        }
                    });
                    writer.writeString(DocumentMetadataListQuery.ListPetDocuments.$responseFields[2], DocumentMetadataListQuery.ListPetDocuments.this.nextToken);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ListPetDocuments{__typename=" + this.__typename + ", items=" + this.items + ", nextToken=" + this.nextToken + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof DocumentMetadataListQuery.ListPetDocuments) {
                    DocumentMetadataListQuery.ListPetDocuments that = (DocumentMetadataListQuery.ListPetDocuments)o;
                    // __typename is compared without a null guard because the constructor ensures
                    // it is non-null; the optional fields use null-aware checks.
                    return this.__typename.equals(that.__typename) && (this.items == null ? that.items == null : this.items.equals(that.items)) && (this.nextToken == null ? that.nextToken == null : this.nextToken.equals(that.nextToken));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same scheme as Data.hashCode, repeated per field: multiply by 1000003, then XOR
                // the next field's hash, using 0 for a null optional field. Field order matters,
                // so swapping the items and nextToken steps changes the result.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                h *= 1000003;
                h ^= this.nextToken == null ? 0 : this.nextToken.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<DocumentMetadataListQuery.ListPetDocuments> {
            /**
             * Shared Item mapper, reused for every element of every list this mapper reads.
             */
            final DocumentMetadataListQuery.Item.Mapper itemFieldMapper = new DocumentMetadataListQuery.Item.Mapper();

            public DocumentMetadataListQuery.ListPetDocuments map(ResponseReader reader) {
                // Fields are read in $responseFields order: __typename, items, nextToken.
                String __typename = reader.readString(DocumentMetadataListQuery.ListPetDocuments.$responseFields[0]);
                // The ListReader runs once per element; each element is read as an object and
                // mapped by itemFieldMapper.
                List<DocumentMetadataListQuery.Item> items = reader.readList(DocumentMetadataListQuery.ListPetDocuments.$responseFields[1], new ResponseReader.ListReader<DocumentMetadataListQuery.Item>() {
                    public DocumentMetadataListQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<DocumentMetadataListQuery.Item>() {
                            public DocumentMetadataListQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                String nextToken = reader.readString(DocumentMetadataListQuery.ListPetDocuments.$responseFields[2]);
                return new DocumentMetadataListQuery.ListPetDocuments(__typename, items, nextToken);
            }
        }
    }

    public static class Item {
        /**
         * Twelve entries, indexed 0 to 11 in the same order as the fields below, and marshaller()
         * and Mapper.map() use these indices directly. id and link_id are ID custom scalars,
         * createdAt and size are aliases of created_at and content_length, and the false flags
         * mark the six entries the constructor null-checks plus size, which is a primitive int.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("klass", "klass", null, false, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forString("createdAt", "created_at", null, false, Collections.emptyList()), ResponseField.forInt("size", "content_length", null, false, Collections.emptyList()), ResponseField.forBoolean("linked", "linked", null, true, Collections.emptyList()), ResponseField.forString("link_type", "link_type", null, true, Collections.emptyList()), ResponseField.forCustomType("link_id", "link_id", null, true, ScalarType.ID, Collections.emptyList())};

        final String __typename;

        final String id;

        final String name;

        final String type;

        /**
         * Held as a RecordClass; in the response it travels as the string from name(), and Mapper
         * converts it back with RecordClass.valueOf.
         */
        final RecordClass klass;

        final List<String> tags;

        final String description;

        final String createdAt;

        final int size;

        /**
         * Boxed so the optional linked field can hold null, unlike size.
         */
        final Boolean linked;

        final LinkType link_type;

        final String link_id;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Item(String __typename, String id, String name, String type, RecordClass klass, List<String> tags,
                    String description, String createdAt, int size, Boolean linked, LinkType link_type,
                    String link_id) {
            // Required fields are null-checked and throw at construction; tags, description,
            // linked, link_type and link_id are stored as given, including null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.klass = Utils.checkNotNull(klass, "klass == null");
            this.tags = tags;
            this.description = description;
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.size = size;
            this.linked = linked;
            this.link_type = link_type;
            this.link_id = link_id;
        }

        public String id() {
            return this.id;
        }

        public String name() {
            return this.name;
        }

        public String type() {
            return this.type;
        }

        public RecordClass klass() {
            return this.klass;
        }

        public List<String> tags() {
            return this.tags;
        }

        public String description() {
            return this.description;
        }

        public String createdAt() {
            return this.createdAt;
        }

        public int size() {
            return this.size;
        }

        public Boolean linked() {
            return this.linked;
        }

        public LinkType link_type() {
            return this.link_type;
        }

        public String link_id() {
            return this.link_id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[0], DocumentMetadataListQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField)DocumentMetadataListQuery.Item.$responseFields[1], DocumentMetadataListQuery.Item.this.id);
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[2], DocumentMetadataListQuery.Item.this.name);
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[3], DocumentMetadataListQuery.Item.this.type);
                    // klass is non-null by construction, so name() is called directly; link_type
                    // below needs a null guard because it is optional.
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[4], DocumentMetadataListQuery.Item.this.klass.name());
                    writer.writeList(DocumentMetadataListQuery.Item.$responseFields[5], DocumentMetadataListQuery.Item.this.tags, new ResponseWriter.ListWriter() {
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each tag is written as a plain string.
                            listItemWriter.writeString(value);
                        }
                    });
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[6], DocumentMetadataListQuery.Item.this.description);
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[7], DocumentMetadataListQuery.Item.this.createdAt);
                    writer.writeInt(DocumentMetadataListQuery.Item.$responseFields[8], DocumentMetadataListQuery.Item.this.size);
                    writer.writeBoolean(DocumentMetadataListQuery.Item.$responseFields[9], DocumentMetadataListQuery.Item.this.linked);
                    writer.writeString(DocumentMetadataListQuery.Item.$responseFields[10], DocumentMetadataListQuery.Item.this.link_type != null ? DocumentMetadataListQuery.Item.this.link_type.name() : null);
                    writer.writeCustom((ResponseField.CustomTypeField)DocumentMetadataListQuery.Item.$responseFields[11], DocumentMetadataListQuery.Item.this.link_id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", klass=" + this.klass + ", tags=" + this.tags + ", description=" + this.description + ", createdAt=" + this.createdAt + ", size=" + this.size + ", linked=" + this.linked + ", link_type=" + this.link_type + ", link_id=" + this.link_id + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof DocumentMetadataListQuery.Item) {
                    DocumentMetadataListQuery.Item that = (DocumentMetadataListQuery.Item)o;
                    // size is compared with == as a primitive; the other required fields skip null
                    // guards because the constructor rejects null for them.
                    return this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.type.equals(that.type) && this.klass.equals(that.klass) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && this.createdAt.equals(that.createdAt) && this.size == that.size && (this.linked == null ? that.linked == null : this.linked.equals(that.linked)) && (this.link_type == null ? that.link_type == null : this.link_type.equals(that.link_type)) && (this.link_id == null ? that.link_id == null : this.link_id.equals(that.link_id));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= this.klass.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.createdAt.hashCode();
                h *= 1000003;
                // size is XORed in directly as an int; Integer.hashCode of an int is the int
                // itself, so the result matches the boxed form.
                h ^= this.size;
                h *= 1000003;
                h ^= this.linked == null ? 0 : this.linked.hashCode();
                h *= 1000003;
                h ^= this.link_type == null ? 0 : this.link_type.hashCode();
                h *= 1000003;
                h ^= this.link_id == null ? 0 : this.link_id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds no nested mappers because Item has no object fields; each value is read as a
         * scalar or a list of scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<DocumentMetadataListQuery.Item> {
            public DocumentMetadataListQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(DocumentMetadataListQuery.Item.$responseFields[0]);
                // ID custom scalars are read through the custom-type path and cast; the cast
                // throws ClassCastException if the value read is not a String.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)DocumentMetadataListQuery.Item.$responseFields[1]);
                String name = reader.readString(DocumentMetadataListQuery.Item.$responseFields[2]);
                String type = reader.readString(DocumentMetadataListQuery.Item.$responseFields[3]);
                String klass1 = reader.readString(DocumentMetadataListQuery.Item.$responseFields[4]);
                // A null klass string yields null here, which the Item constructor then rejects
                // through checkNotNull.
                RecordClass klass = klass1 != null ? RecordClass.valueOf(klass1) : null;
                List<String> tags = reader.readList(DocumentMetadataListQuery.Item.$responseFields[5], new ResponseReader.ListReader<String>() {
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                String description = reader.readString(DocumentMetadataListQuery.Item.$responseFields[6]);
                String createdAt = reader.readString(DocumentMetadataListQuery.Item.$responseFields[7]);
                // Read as Integer but passed to the int constructor parameter, so a null here
                // throws NullPointerException on unboxing before any Item is built.
                Integer size = reader.readInt(DocumentMetadataListQuery.Item.$responseFields[8]);
                Boolean linked = reader.readBoolean(DocumentMetadataListQuery.Item.$responseFields[9]);
                String link_type1 = reader.readString(DocumentMetadataListQuery.Item.$responseFields[10]);
                // Unlike klass, a null link_type stays null because the field is optional.
                LinkType link_type = link_type1 != null ? LinkType.valueOf(link_type1) : null;
                String link_id = (String)reader.readCustomType((ResponseField.CustomTypeField)DocumentMetadataListQuery.Item.$responseFields[11]);
                return new DocumentMetadataListQuery.Item(__typename, id, name, type, klass, tags, description, createdAt, size, linked, link_type, link_id);
            }
        }
    }

    /**
     * Collects input through a fluent setter; input may be set more than once, and the last value
     * wins.
     */
    public static final class Builder {
        private RecordsQuery input;

        Builder() {
        }

        public DocumentMetadataListQuery.Builder input(RecordsQuery input) {
            this.input = input;
            return this;
        }

        public DocumentMetadataListQuery build() {
            // Checked here as well as in the constructor, so build() fails with the same message
            // when input was never set.
            Utils.checkNotNull(this.input, "input == null");
            return new DocumentMetadataListQuery(this.input);
        }
    }
}
