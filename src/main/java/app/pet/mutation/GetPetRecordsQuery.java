/*
 * Builds a GraphQL query for one page of pet records, turns the response into nested Java value
 * objects and can write them back out. A caller supplies a non-null ListRecordsInput through
 * Builder or the constructor, and Variables serializes it as the variable input that getPetRecords
 * receives in queryDocument. On a response, DataMapper reads getPetRecords, its Mapper reads
 * items, and Item.Mapper reads the shared record fields and then one inline fragment per record
 * subtype. Each response class has a FIELDS table whose indexes its mapper and marshaller share
 * and whose names must match the query aliases. toString and hashCode are cached after first use.
 */
package app.pet.mutation;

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
import app.pet.records.CareType;
import app.pet.records.ScalarType;
import app.pet.records.InjuryType;
import app.pet.records.ListRecordsInput;
import app.pet.records.RecordState;
import app.pet.records.Severity;
import app.pet.records.VitalType;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The query's raw data type and its wrapped data type are both Data, which is why wrapData can
 * hand back its argument unchanged. The only instance state is the Variables object built in the
 * constructor, so a query object can be sent more than once with the same input.
 */
public final class GetPetRecordsQuery implements Query<GetPetRecordsQuery.Data, GetPetRecordsQuery.Data, GetPetRecordsQuery.Variables> {
    /**
     * One shared anonymous OperationName serves every instance, because the name never depends on
     * the input. The string it returns has to stay equal to the operation name written after the
     * word query in queryDocument.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetPetRecords";
        }
    };
    /**
     * Assigned once in the constructor, after the input has passed its null check, and returned as
     * is by variables(). It is therefore never null on a built query.
     */
    private final Variables variables;

    /**
     * Root of the parsed response. It holds the single top-level field getPetRecords and gives the
     * mapper and marshaller entry points that the query methods at the end of the class return.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 describes getPetRecords as an object field. The arguments map states that its
         * argument named input takes its value from the variable named input, so the argument key
         * here and the key Variables writes must stay in step. The true flag marks the field
         * optional, which is why a null value is accepted.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("getPetRecords", "getPetRecords", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        /**
         * May be null, because the field is declared optional and neither the mapper nor the
         * constructor rejects a missing value.
         */
        final GetPetRecords getPetRecords;
        /**
         * Cache for hashCode. It is paired with hashCodeMemoized because any int, 0 included,
         * could be a real hash, so the value alone cannot show that it has been computed.
         */
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        /**
         * Cache for toString; a null value means it has not been built yet.
         */
        private volatile String toString;

        /**
         * Turns a response reader positioned at the top of the data into a Data object. It keeps
         * no per-call state besides its nested mapper, so the same instance can map several
         * responses.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once with this DataMapper and reused for every map call, because
             * GetPetRecords.Mapper also keeps no per-call state.
             */
            final GetPetRecords.Mapper getPetRecordsFieldMapper = new GetPetRecords.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads FIELDS[0] as a nested object. The anonymous ObjectReader forwards the
                // nested reader to the shared GetPetRecords.Mapper, so parsing goes one level
                // down, and the cast turns the library's generic result back into GetPetRecords.
                return new Data((GetPetRecords) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetPetRecords>() {
                    @Override
                    public GetPetRecords read(ResponseReader reader) {
                        return DataMapper.this.getPetRecordsFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * No null check here, unlike the nested classes, because the field is optional and a
         * response without getPetRecords must still produce a Data.
         */
        public Data(GetPetRecords getPetRecords2) {
            this.getPetRecords = getPetRecords2;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the object back in the same shape DataMapper reads. A new anonymous
            // marshaller is returned on each call; it reads the enclosing Data's field at the time
            // marshal runs.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Same index 0 that DataMapper reads, so the field name and arguments written
                    // match those parsed.
                    ResponseField field = Data.FIELDS[0];
                    // Stays null when getPetRecords is null, and that null is what reaches
                    // writeObject for the field. Otherwise the nested object supplies its own
                    // marshaller, which writes its three fields.
                    ResponseFieldMarshaller getPetRecordsMarshaller = null;
                    if (Data.this.getPetRecords != null) {
                        getPetRecordsMarshaller = Data.this.getPetRecords.marshaller();
                    }
                    writer.writeObject(field, getPetRecordsMarshaller);
                }
            };
        }

        public GetPetRecords getPetRecords() {
            return this.getPetRecords;
        }

        /**
         * Built on first call and cached. Two threads may both build it at the same time, but they
         * build equal strings from final fields, so either result can be kept. The nested object's
         * toString is called during the concatenation.
         */
        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{getPetRecords=" + this.getPetRecords + "}";
            }
            return this.toString;
        }

        /**
         * Two Data objects are equal when their getPetRecords values are both null or equal. The
         * instanceof check also accepts subclasses of Data, since the class is not final.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                GetPetRecords getPetRecords2 = this.getPetRecords;
                GetPetRecords getPetRecords3 = ((Data) o).getPetRecords;
                // Both null counts as equal; exactly one null falls through to return false.
                if (getPetRecords2 == null) {
                    if (getPetRecords3 == null) {
                        return true;
                    }
                } else if (getPetRecords2.equals(getPetRecords3)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Hash is 1000003 XOR the nested object's hash, so a Data with a null getPetRecords always
         * hashes to 1000003 ^ 0 = 1000003. This stays consistent with equals because both depend
         * only on getPetRecords.
         */
        public int hashCode() {
            // The value is stored before the flag is set. Both fields are volatile, so a thread
            // that sees the flag as true also sees the stored value; two threads may compute it at
            // once, but they get the same number.
            if (!this.hashCodeMemoized) {
                GetPetRecords getPetRecords2 = this.getPetRecords;
                this.hashCode = 1000003 ^ (getPetRecords2 == null ? 0 : getPetRecords2.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Fluent way to build the query. Its constructor is package-private, so callers outside the
     * package get an instance through builder().
     */
    public static final class Builder {
        private ListRecordsInput input;

        Builder() {
        }

        /**
         * Accepts null and just records it; a missing input is only rejected when build runs.
         * Calling it again replaces the earlier input, and returning this lets calls chain.
         */
        public Builder setInput(ListRecordsInput input2) {
            this.input = input2;
            return this;
        }

        /**
         * Fails with the message input == null if setInput was never called or was given null. The
         * constructor repeats the same check, so a direct constructor call with null fails the
         * same way.
         */
        public GetPetRecordsQuery build() {
            Utils.checkNotNull(this.input, "input == null");
            return new GetPetRecordsQuery(this.input);
        }
    }

    /**
     * The object returned by getPetRecords: its type name, an optional list of items and an
     * optional nextToken string.
     */
    public static class GetPetRecords {
        /**
         * Index 0 is the required __typename, index 1 the optional items list and index 2 the
         * optional nextToken. Mapper reads and the marshaller writes by these indexes, so
         * reordering the array means updating both.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String nextToken;
        private volatile String toString;

        /**
         * Maps the getPetRecords object. Its one Item.Mapper is created with it and reused for
         * every element of every list it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetPetRecords> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public GetPetRecords map(ResponseReader reader) {
                // Java evaluates constructor arguments left to right, so __typename is read first,
                // then items, then nextToken, in FIELDS order. Inside the list reader each element
                // is read as a nested object and handed to the shared Item.Mapper.
                return new GetPetRecords(reader.readString(GetPetRecords.FIELDS[0]), reader.readList(GetPetRecords.FIELDS[1], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        // The cast brings the library's generic result back to Item; the inner
                        // ObjectReader only forwards the element's reader to itemFieldMapper.
                        return (Item) listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                }), reader.readString(GetPetRecords.FIELDS[2]));
            }
        }

        /**
         * __typename must be non-null and fails with __typename == null otherwise. The list and
         * the token are stored as given, so either may be null, and the list is the same object
         * the caller passed in.
         */
        public GetPetRecords(String __typename2, List<Item> items2, String nextToken2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.items = items2;
            this.nextToken = nextToken2;
        }

        /**
         * Returns the stored list itself, not a copy, or null when the response had no items.
         */
        public List<Item> items() {
            return this.items;
        }

        /**
         * Null when the response had no nextToken; no other value is given special meaning here.
         */
        public String nextToken() {
            return this.nextToken;
        }

        /**
         * Writes the three fields in FIELDS order. For items, each element is cast to Item and
         * written through that Item's own marshaller, so the list must hold only Item objects.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetPetRecords.FIELDS[0], GetPetRecords.this.__typename);
                    writer.writeList(GetPetRecords.FIELDS[1], GetPetRecords.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Item) item).marshaller());
                        }
                    });
                    writer.writeString(GetPetRecords.FIELDS[2], GetPetRecords.this.nextToken);
                }
            };
        }

        /**
         * Built once and cached. The items part uses the list's own toString, which calls toString
         * on each Item, so the first call also builds and caches every Item's string.
         */
        public String toString() {
            if (this.toString == null) {
                this.toString = "GetPetRecords{__typename=" + this.__typename + ", items=" + this.items + ", nextToken=" + this.nextToken + "}";
            }
            return this.toString;
        }

        /**
         * __typename is compared without a null guard because the constructor never lets it be
         * null; items and nextToken are compared null-safely, so two nulls match and one null does
         * not.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetPetRecords) {
                GetPetRecords that = (GetPetRecords) o;
                if (this.__typename.equals(that.__typename) && ((this.items != null ? this.items.equals(that.items) : that.items == null) && (this.nextToken != null ? this.nextToken.equals(that.nextToken) : that.nextToken == null))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Computed as ((itemsHash ^ (1000003 * (1000003 ^ typenameHash))) * 1000003) ^
         * nextTokenHash in wrapping int arithmetic, with 0 for a null list or token. With items
         * and nextToken both null it reduces to 1000003 * 1000003 * (1000003 ^ typenameHash).
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.items == null ? 0 : this.items.hashCode()) ^ (1000003 * (1000003 ^ this.__typename.hashCode()))) * 1000003;
                this.hashCode ^= this.nextToken == null ? 0 : this.nextToken.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * One entry of the items list. It holds the fields every record shares and six optional
     * subtype views, of which the one whose type condition matches __typename is filled and the
     * others stay null.
     */
    public static class Item {
        // Fields 10 to 15 select the record subtype by its __typename
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"GroomingRecord"})), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"HygieneRecord"})), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"IncidentRecord"})), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"MeasurementRecord"})), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"VaccinationRecord"})), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"VeterinaryVisitRecord"}))};
        /**
         * Required. Its value decides which of the six inline fragments in FIELDS is read.
         */
        final String __typename;
        /**
         * Read from the response field document_ids, aliased as attachments in the query; each
         * element is read as an ID scalar.
         */
        final List<String> attachments;
        final GroomingRecord asGroomingRecord;
        final HygieneRecord asHygieneRecord;
        final IncidentRecord asIncidentRecord;
        final MeasurementRecord asMeasurementRecord;
        final VaccinationRecord asVaccinationRecord;
        final VeterinaryVisitRecord asVeterinaryVisitRecord;
        /**
         * Read from the response field notes, aliased as description in the query.
         */
        final String description;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String petId;
        /**
         * Read from actual_date as an AWSDATETIME custom scalar and stored as a String; it may be
         * null.
         */
        final String recordDate;
        /**
         * Required; the mapper converts its string form with RecordState.valueOf.
         */
        final RecordState recordState;
        final String reminderId;
        final List<String> tags;
        /**
         * Holds the createdAt value read from created_at. It is required, and toString prints it
         * under the createdAt label.
         */
        final String value;
        private volatile String toString;

        /**
         * Maps one list element. It builds the shared fields and then one value per subtype, using
         * six subtype mappers created once and reused for every element.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            final GroomingRecord.Mapper groomingRecordFieldMapper = new GroomingRecord.Mapper();
            final HygieneRecord.Mapper hygieneRecordFieldMapper = new HygieneRecord.Mapper();
            final IncidentRecord.Mapper incidentRecordFieldMapper = new IncidentRecord.Mapper();
            final MeasurementRecord.Mapper measurementRecordFieldMapper = new MeasurementRecord.Mapper();
            final VaccinationRecord.Mapper vaccinationRecordFieldMapper = new VaccinationRecord.Mapper();
            final VeterinaryVisitRecord.Mapper veterinaryVisitRecordFieldMapper = new VeterinaryVisitRecord.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                // Each read uses the FIELDS entry at the matching index. Shifting an index here
                // means shifting the same index in the marshaller and in the FIELDS array.
                String __typename = reader.readString(Item.FIELDS[0]);
                // Custom scalars come back as Object; the String cast relies on the ScalarType.ID
                // adapter producing a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[3]);
                String description = reader.readString(Item.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[5]);
                // Read as a plain string, then converted by name. A null name skips valueOf and
                // leaves null, and the constructor then rejects it with recordState == null.
                String recordStateName = reader.readString(Item.FIELDS[6]);
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                // Read under createdAt and passed to the constructor in the value position.
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[7]);
                // Each tag is read as an ID custom scalar rather than a plain string, then cast to
                // String.
                List<String> tags = reader.readList(Item.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                // Reads the document_ids response field; each element is an ID scalar cast to
                // String.
                List<String> attachments = reader.readList(Item.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                // readConditional only calls this reader when the element's __typename is in the
                // fragment's type list, here GroomingRecord; for any other type it returns null.
                // The nested mapper then reads the full field set from the same reader.
                GroomingRecord asGroomingRecord = reader.readConditional(Item.FIELDS[10], new ResponseReader.ConditionalTypeReader<GroomingRecord>() {
                    @Override
                    public GroomingRecord read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.groomingRecordFieldMapper.map(reader);
                    }
                });
                HygieneRecord asHygieneRecord = reader.readConditional(Item.FIELDS[11], new ResponseReader.ConditionalTypeReader<HygieneRecord>() {
                    @Override
                    public HygieneRecord read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.hygieneRecordFieldMapper.map(reader);
                    }
                });
                IncidentRecord asIncidentRecord = reader.readConditional(Item.FIELDS[12], new ResponseReader.ConditionalTypeReader<IncidentRecord>() {
                    @Override
                    public IncidentRecord read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.incidentRecordFieldMapper.map(reader);
                    }
                });
                MeasurementRecord asMeasurementRecord = reader.readConditional(Item.FIELDS[13], new ResponseReader.ConditionalTypeReader<MeasurementRecord>() {
                    @Override
                    public MeasurementRecord read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.measurementRecordFieldMapper.map(reader);
                    }
                });
                VaccinationRecord asVaccinationRecord = reader.readConditional(Item.FIELDS[14], new ResponseReader.ConditionalTypeReader<VaccinationRecord>() {
                    @Override
                    public VaccinationRecord read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.vaccinationRecordFieldMapper.map(reader);
                    }
                });
                // The last of the six fragment reads. Because each fragment names a different type
                // and an element has one __typename, at most one of the six values is non-null
                // after these reads.
                VeterinaryVisitRecord asVeterinaryVisitRecord = reader.readConditional(Item.FIELDS[15], new ResponseReader.ConditionalTypeReader<VeterinaryVisitRecord>() {
                    @Override
                    public VeterinaryVisitRecord read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.veterinaryVisitRecordFieldMapper.map(reader);
                    }
                });
                // Arguments follow the constructor's parameter order, so createdAt lands in value2
                // and the six subtype values come last in FIELDS order 10 to 15.
                return new Item(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, asGroomingRecord, asHygieneRecord, asIncidentRecord, asMeasurementRecord, asVaccinationRecord, asVeterinaryVisitRecord);
            }
        }

        /**
         * Requires __typename, id, petId, recordState and the createdAt value, failing with a
         * message naming the missing one. The other fields, including all six subtype views, may
         * be null.
         */
        public Item(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, GroomingRecord asGroomingRecord2, HygieneRecord asHygieneRecord2, IncidentRecord asIncidentRecord2, MeasurementRecord asMeasurementRecord2, VaccinationRecord asVaccinationRecord2, VeterinaryVisitRecord asVeterinaryVisitRecord2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            // The message says createdAt because this parameter carries the created_at value.
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.asGroomingRecord = asGroomingRecord2;
            this.asHygieneRecord = asHygieneRecord2;
            this.asIncidentRecord = asIncidentRecord2;
            this.asMeasurementRecord = asMeasurementRecord2;
            this.asVaccinationRecord = asVaccinationRecord2;
            this.asVeterinaryVisitRecord = asVeterinaryVisitRecord2;
        }

        /**
         * Returns null unless this element's __typename matched GroomingRecord; the other five as
         * methods follow the same rule for their own types.
         */
        public GroomingRecord asGroomingRecord() {
            return this.asGroomingRecord;
        }

        public HygieneRecord asHygieneRecord() {
            return this.asHygieneRecord;
        }

        public IncidentRecord asIncidentRecord() {
            return this.asIncidentRecord;
        }

        public MeasurementRecord asMeasurementRecord() {
            return this.asMeasurementRecord;
        }

        public VaccinationRecord asVaccinationRecord() {
            return this.asVaccinationRecord;
        }

        public VeterinaryVisitRecord asVeterinaryVisitRecord() {
            return this.asVeterinaryVisitRecord;
        }

        /**
         * Writes the shared fields first, in FIELDS order, and then lets any non-null subtype view
         * write through its own marshaller to the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Item.FIELDS[0], Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[1], (Object) Item.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[2], (Object) Item.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[3], (Object) Item.this.reminderId);
                    writer.writeString(Item.FIELDS[4], Item.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[5], (Object) Item.this.recordDate);
                    // Written by name; calling name() is safe from a null here only because the
                    // constructor requires recordState.
                    writer.writeString(Item.FIELDS[6], Item.this.recordState.name());
                    // The value field is written under the createdAt response field, mirroring how
                    // the mapper read it.
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[7], (Object) Item.this.value);
                    // Each tag goes through the ID custom type writer, the same scalar the mapper
                    // used to read it.
                    writer.writeList(Item.FIELDS[8], Item.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(Item.FIELDS[9], Item.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    // Only the matching subtype is present; it writes its own fields
                    if (Item.this.asGroomingRecord != null) {
                        Item.this.asGroomingRecord.marshaller().marshal(writer);
                    }
                    if (Item.this.asHygieneRecord != null) {
                        Item.this.asHygieneRecord.marshaller().marshal(writer);
                    }
                    if (Item.this.asIncidentRecord != null) {
                        Item.this.asIncidentRecord.marshaller().marshal(writer);
                    }
                    if (Item.this.asMeasurementRecord != null) {
                        Item.this.asMeasurementRecord.marshaller().marshal(writer);
                    }
                    if (Item.this.asVaccinationRecord != null) {
                        Item.this.asVaccinationRecord.marshaller().marshal(writer);
                    }
                    if (Item.this.asVeterinaryVisitRecord != null) {
                        Item.this.asVeterinaryVisitRecord.marshaller().marshal(writer);
                    }
                }
            };
        }

        /**
         * Built once with a StringBuilder and cached. It includes each subtype view, printing null
         * for the ones that are absent, so the first call also triggers the present subtype's
         * toString.
         */
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Item{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", asGroomingRecord=");
                sb.append(this.asGroomingRecord);
                sb.append(", asHygieneRecord=");
                sb.append(this.asHygieneRecord);
                sb.append(", asIncidentRecord=");
                sb.append(this.asIncidentRecord);
                sb.append(", asMeasurementRecord=");
                sb.append(this.asMeasurementRecord);
                sb.append(", asVaccinationRecord=");
                sb.append(this.asVaccinationRecord);
                sb.append(", asVeterinaryVisitRecord=");
                sb.append(this.asVeterinaryVisitRecord);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * Compares every field, including all six subtype views. Fields the constructor requires
         * are compared directly; the optional ones use a null-safe check where two nulls match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && (this.asGroomingRecord != null ? this.asGroomingRecord.equals(that.asGroomingRecord) : that.asGroomingRecord == null))) && ((this.asHygieneRecord != null ? this.asHygieneRecord.equals(that.asHygieneRecord) : that.asHygieneRecord == null) && ((this.asIncidentRecord != null ? this.asIncidentRecord.equals(that.asIncidentRecord) : that.asIncidentRecord == null) && ((this.asMeasurementRecord != null ? this.asMeasurementRecord.equals(that.asMeasurementRecord) : that.asMeasurementRecord == null) && (this.asVaccinationRecord != null ? this.asVaccinationRecord.equals(that.asVaccinationRecord) : that.asVaccinationRecord == null))))))) {
                    // The last subtype view is checked separately: equal when both are null or
                    // when this one equals the other.
                    if (this.asVeterinaryVisitRecord != null) {
                        if (this.asVeterinaryVisitRecord.equals(that.asVeterinaryVisitRecord)) {
                            return true;
                        }
                    } else if (that.asVeterinaryVisitRecord == null) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        /**
         * Seeds h with 1 and, for each field in order, multiplies by 1000003 then XORs in the
         * field's hash, with 0 for null. The first step gives 1 * 1000003 = 1000003 XOR the
         * typename hash. A null still takes part in the multiplication, so swapping two fields
         * changes the result.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.asGroomingRecord == null ? 0 : this.asGroomingRecord.hashCode();
                h *= 1000003;
                h ^= this.asHygieneRecord == null ? 0 : this.asHygieneRecord.hashCode();
                h *= 1000003;
                h ^= this.asIncidentRecord == null ? 0 : this.asIncidentRecord.hashCode();
                h *= 1000003;
                h ^= this.asMeasurementRecord == null ? 0 : this.asMeasurementRecord.hashCode();
                h *= 1000003;
                h ^= this.asVaccinationRecord == null ? 0 : this.asVaccinationRecord.hashCode();
                h *= 1000003;
                h ^= this.asVeterinaryVisitRecord == null ? 0 : this.asVeterinaryVisitRecord.hashCode();
                // The hash is stored before the flag is set, so a thread that sees the volatile
                // flag as true also sees the finished value.
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The GroomingRecord fragment of a record. It repeats every shared field of Item and adds an
     * optional cost and an optional place.
     */
    public static class GroomingRecord {
        /**
         * Indexes 0 to 9 mirror Item's shared fields, with the same aliases. Index 10 is cost, an
         * optional double, and index 11 is place, an optional string.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forDouble("cost", "cost", null, true, Collections.emptyList()), ResponseField.forString("place", "place", null, true, Collections.emptyList())};
        final String __typename;
        final List<String> attachments;
        /**
         * Kept as a boxed Double so a missing cost stays null instead of becoming 0.
         */
        final Double cost;
        final String description;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String petId;
        final String place;
        final String recordDate;
        final RecordState recordState;
        final String reminderId;
        final List<String> tags;
        final String value;
        private volatile String toString;

        /**
         * Reads the complete field set, shared fields included, from the reader that
         * readConditional passed in, so it sees the same element as Item.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GroomingRecord> {
            @Override
            public GroomingRecord map(ResponseReader reader) {
                String __typename = reader.readString(GroomingRecord.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GroomingRecord.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) GroomingRecord.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) GroomingRecord.FIELDS[3]);
                String description = reader.readString(GroomingRecord.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) GroomingRecord.FIELDS[5]);
                String recordStateName = reader.readString(GroomingRecord.FIELDS[6]);
                // Converts the record state by name with RecordState.valueOf. A null name gives
                // null, and the constructor then fails with recordState == null.
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GroomingRecord.FIELDS[7]);
                List<String> tags = reader.readList(GroomingRecord.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                List<String> attachments = reader.readList(GroomingRecord.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                // readDouble's result stays boxed, so an absent cost arrives here as null and
                // stays null.
                Double cost = reader.readDouble(GroomingRecord.FIELDS[10]);
                String place = reader.readString(GroomingRecord.FIELDS[11]);
                return new GroomingRecord(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, cost, place);
            }
        }

        /**
         * Same required set as Item: __typename, id, petId, recordState and the createdAt value.
         * cost and place may be null.
         */
        public GroomingRecord(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, Double cost2, String place2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.cost = cost2;
            this.place = place2;
        }

        public String id() {
            return this.id;
        }

        public String petId() {
            return this.petId;
        }

        public String reminderId() {
            return this.reminderId;
        }

        public String description() {
            return this.description;
        }

        public String recordDate() {
            return this.recordDate;
        }

        public RecordState recordState() {
            return this.recordState;
        }

        /**
         * Returns the createdAt value that the mapper read from created_at.
         */
        public String value() {
            return this.value;
        }

        public List<String> tags() {
            return this.tags;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public Double cost() {
            return this.cost;
        }

        public String place() {
            return this.place;
        }

        /**
         * Writes all twelve fields in FIELDS order. When called from Item's marshaller, the shared
         * fields are written again under the same response names Item already used.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GroomingRecord.FIELDS[0], GroomingRecord.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GroomingRecord.FIELDS[1], (Object) GroomingRecord.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GroomingRecord.FIELDS[2], (Object) GroomingRecord.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) GroomingRecord.FIELDS[3], (Object) GroomingRecord.this.reminderId);
                    writer.writeString(GroomingRecord.FIELDS[4], GroomingRecord.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) GroomingRecord.FIELDS[5], (Object) GroomingRecord.this.recordDate);
                    writer.writeString(GroomingRecord.FIELDS[6], GroomingRecord.this.recordState.name());
                    writer.writeCustom((ResponseField.CustomTypeField) GroomingRecord.FIELDS[7], (Object) GroomingRecord.this.value);
                    writer.writeList(GroomingRecord.FIELDS[8], GroomingRecord.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(GroomingRecord.FIELDS[9], GroomingRecord.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    // cost is passed as a possibly null Double, so an absent cost is written as
                    // null.
                    writer.writeDouble(GroomingRecord.FIELDS[10], GroomingRecord.this.cost);
                    writer.writeString(GroomingRecord.FIELDS[11], GroomingRecord.this.place);
                }
            };
        }

        /**
         * Built once and cached; the label starts with AsGroomingRecord, and the createdAt part
         * prints the value field.
         */
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsGroomingRecord{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", cost=");
                sb.append(this.cost);
                sb.append(", place=");
                sb.append(this.place);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * cost is compared with Double.equals, which matches two NaN values and tells 0.0 and -0.0
         * apart. The other optional fields use the usual null-safe check.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GroomingRecord) {
                GroomingRecord that = (GroomingRecord) o;
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && (this.cost != null ? this.cost.equals(that.cost) : that.cost == null))))) && (this.place != null ? this.place.equals(that.place) : that.place == null)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same multiply-then-XOR chain as Item over the twelve fields in FIELDS order, ending with
         * cost and place, each contributing 0 when null.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.cost == null ? 0 : this.cost.hashCode();
                h *= 1000003;
                h ^= this.place == null ? 0 : this.place.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The HygieneRecord fragment of a record: the shared fields plus optional cost and place, and
     * a required hType read from r_type.
     */
    public static class HygieneRecord {
        /**
         * Index 12 reads r_type under the alias hType. IncidentRecord and MeasurementRecord alias
         * the same r_type field to their own names, and each converts it to a different type.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forDouble("cost", "cost", null, true, Collections.emptyList()), ResponseField.forString("place", "place", null, true, Collections.emptyList()), ResponseField.forString("hType", "r_type", null, false, Collections.emptyList())};
        final String __typename;
        final List<String> attachments;
        final Double cost;
        final String description;
        /**
         * Required; the mapper converts it with CareType.valueOf.
         */
        final CareType hType;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String petId;
        final String place;
        final String recordDate;
        final RecordState recordState;
        final String reminderId;
        final List<String> tags;
        final String value;
        private volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<HygieneRecord> {
            @Override
            public HygieneRecord map(ResponseReader reader) {
                String __typename = reader.readString(HygieneRecord.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) HygieneRecord.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) HygieneRecord.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) HygieneRecord.FIELDS[3]);
                String description = reader.readString(HygieneRecord.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) HygieneRecord.FIELDS[5]);
                String recordStateName = reader.readString(HygieneRecord.FIELDS[6]);
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) HygieneRecord.FIELDS[7]);
                List<String> tags = reader.readList(HygieneRecord.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                List<String> attachments = reader.readList(HygieneRecord.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                // Boxed Double, so a missing cost stays null.
                Double cost = reader.readDouble(HygieneRecord.FIELDS[10]);
                String place = reader.readString(HygieneRecord.FIELDS[11]);
                String hTypeName = reader.readString(HygieneRecord.FIELDS[12]);
                // A null name skips valueOf, and the constructor then fails with hType == null;
                // otherwise the name goes through CareType.valueOf.
                CareType hType = hTypeName != null ? CareType.valueOf(hTypeName) : null;
                return new HygieneRecord(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, cost, place, hType);
            }
        }

        public HygieneRecord(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, Double cost2, String place2, CareType hType2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.cost = cost2;
            this.place = place2;
            // hType is required in addition to the shared required fields; cost and place may be
            // null.
            this.hType = (CareType) Utils.checkNotNull(hType2, "hType == null");
        }

        public String id() {
            return this.id;
        }

        public String petId() {
            return this.petId;
        }

        public String reminderId() {
            return this.reminderId;
        }

        public String description() {
            return this.description;
        }

        public String recordDate() {
            return this.recordDate;
        }

        public RecordState recordState() {
            return this.recordState;
        }

        public String value() {
            return this.value;
        }

        public List<String> tags() {
            return this.tags;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public Double cost() {
            return this.cost;
        }

        public String place() {
            return this.place;
        }

        /**
         * Never null on a constructed object, because the constructor requires it.
         */
        public CareType hType() {
            return this.hType;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(HygieneRecord.FIELDS[0], HygieneRecord.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) HygieneRecord.FIELDS[1], (Object) HygieneRecord.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) HygieneRecord.FIELDS[2], (Object) HygieneRecord.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) HygieneRecord.FIELDS[3], (Object) HygieneRecord.this.reminderId);
                    writer.writeString(HygieneRecord.FIELDS[4], HygieneRecord.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) HygieneRecord.FIELDS[5], (Object) HygieneRecord.this.recordDate);
                    writer.writeString(HygieneRecord.FIELDS[6], HygieneRecord.this.recordState.name());
                    writer.writeCustom((ResponseField.CustomTypeField) HygieneRecord.FIELDS[7], (Object) HygieneRecord.this.value);
                    writer.writeList(HygieneRecord.FIELDS[8], HygieneRecord.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(HygieneRecord.FIELDS[9], HygieneRecord.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeDouble(HygieneRecord.FIELDS[10], HygieneRecord.this.cost);
                    writer.writeString(HygieneRecord.FIELDS[11], HygieneRecord.this.place);
                    // Written by name; name() cannot hit a null here because the constructor
                    // required hType.
                    writer.writeString(HygieneRecord.FIELDS[12], HygieneRecord.this.hType.name());
                }
            };
        }

        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsHygieneRecord{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", cost=");
                sb.append(this.cost);
                sb.append(", place=");
                sb.append(this.place);
                sb.append(", hType=");
                sb.append(this.hType);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * Equal only when all shared fields, cost and place match null-safely and hType matches as
         * well. cost uses Double.equals, so two NaN values count as equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HygieneRecord) {
                HygieneRecord that = (HygieneRecord) o;
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && (this.cost != null ? this.cost.equals(that.cost) : that.cost == null))))) && (this.place != null ? this.place.equals(that.place) : that.place == null)) {
                    // hType is compared directly because it can never be null.
                    if (this.hType.equals(that.hType)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Multiply-then-XOR chain over the thirteen fields in FIELDS order, with hType last. It is
         * computed once and cached like the others.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.cost == null ? 0 : this.cost.hashCode();
                h *= 1000003;
                h ^= this.place == null ? 0 : this.place.hashCode();
                h *= 1000003;
                h ^= this.hType.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The IncidentRecord fragment of a record: the shared fields plus optional cost, place and
     * action, and a required iType and severity.
     */
    public static class IncidentRecord {
        /**
         * Index 12 aliases r_type as iType, index 13 is the optional action and index 14 the
         * required severity. Mapper and marshaller both read and write by these three indexes.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forDouble("cost", "cost", null, true, Collections.emptyList()), ResponseField.forString("place", "place", null, true, Collections.emptyList()), ResponseField.forString("iType", "r_type", null, false, Collections.emptyList()), ResponseField.forString("action", "action", null, true, Collections.emptyList()), ResponseField.forString("severity", "severity", null, false, Collections.emptyList())};
        final String __typename;
        final String action;
        final List<String> attachments;
        final Double cost;
        final String description;
        /**
         * Required; converted from its string form with InjuryType.valueOf.
         */
        final InjuryType iType;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String petId;
        final String place;
        final String recordDate;
        final RecordState recordState;
        final String reminderId;
        /**
         * Required; converted from its string form with Severity.valueOf.
         */
        final Severity severity;
        final List<String> tags;
        final String value;
        private volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<IncidentRecord> {
            @Override
            public IncidentRecord map(ResponseReader reader) {
                String __typename = reader.readString(IncidentRecord.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) IncidentRecord.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) IncidentRecord.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) IncidentRecord.FIELDS[3]);
                String description = reader.readString(IncidentRecord.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) IncidentRecord.FIELDS[5]);
                String recordStateName = reader.readString(IncidentRecord.FIELDS[6]);
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) IncidentRecord.FIELDS[7]);
                List<String> tags = reader.readList(IncidentRecord.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                List<String> attachments = reader.readList(IncidentRecord.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                Double cost = reader.readDouble(IncidentRecord.FIELDS[10]);
                String place = reader.readString(IncidentRecord.FIELDS[11]);
                // Read as a string and converted by name. A null skips valueOf and then fails in
                // the constructor with iType == null.
                String iTypeName = reader.readString(IncidentRecord.FIELDS[12]);
                InjuryType iType = iTypeName != null ? InjuryType.valueOf(iTypeName) : null;
                // Stays a plain, optional string; no conversion is applied.
                String action = reader.readString(IncidentRecord.FIELDS[13]);
                String severityName = reader.readString(IncidentRecord.FIELDS[14]);
                // A null name skips valueOf, and the constructor then fails with severity == null.
                Severity severity = severityName != null ? Severity.valueOf(severityName) : null;
                return new IncidentRecord(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, cost, place, iType, action, severity);
            }
        }

        /**
         * Adds iType and severity to the required set; cost, place and action may be null.
         */
        public IncidentRecord(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, Double cost2, String place2, InjuryType iType2, String action2, Severity severity2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.cost = cost2;
            this.place = place2;
            this.iType = (InjuryType) Utils.checkNotNull(iType2, "iType == null");
            this.action = action2;
            this.severity = (Severity) Utils.checkNotNull(severity2, "severity == null");
        }

        public String id() {
            return this.id;
        }

        public String petId() {
            return this.petId;
        }

        public String reminderId() {
            return this.reminderId;
        }

        public String description() {
            return this.description;
        }

        public String recordDate() {
            return this.recordDate;
        }

        public RecordState recordState() {
            return this.recordState;
        }

        public String value() {
            return this.value;
        }

        public List<String> tags() {
            return this.tags;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public Double cost() {
            return this.cost;
        }

        public String place() {
            return this.place;
        }

        /**
         * Never null on a constructed object, because the constructor requires it.
         */
        public InjuryType iType() {
            return this.iType;
        }

        public String action() {
            return this.action;
        }

        /**
         * Never null on a constructed object, because the constructor requires it.
         */
        public Severity severity() {
            return this.severity;
        }

        /**
         * Writes all fifteen fields in FIELDS order. The two converted values go out by name, the
         * reverse of the valueOf calls in Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(IncidentRecord.FIELDS[0], IncidentRecord.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) IncidentRecord.FIELDS[1], (Object) IncidentRecord.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) IncidentRecord.FIELDS[2], (Object) IncidentRecord.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) IncidentRecord.FIELDS[3], (Object) IncidentRecord.this.reminderId);
                    writer.writeString(IncidentRecord.FIELDS[4], IncidentRecord.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) IncidentRecord.FIELDS[5], (Object) IncidentRecord.this.recordDate);
                    writer.writeString(IncidentRecord.FIELDS[6], IncidentRecord.this.recordState.name());
                    writer.writeCustom((ResponseField.CustomTypeField) IncidentRecord.FIELDS[7], (Object) IncidentRecord.this.value);
                    writer.writeList(IncidentRecord.FIELDS[8], IncidentRecord.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(IncidentRecord.FIELDS[9], IncidentRecord.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeDouble(IncidentRecord.FIELDS[10], IncidentRecord.this.cost);
                    writer.writeString(IncidentRecord.FIELDS[11], IncidentRecord.this.place);
                    // iType and severity are written with name(), which relies on the constructor
                    // having made both non-null.
                    writer.writeString(IncidentRecord.FIELDS[12], IncidentRecord.this.iType.name());
                    writer.writeString(IncidentRecord.FIELDS[13], IncidentRecord.this.action);
                    writer.writeString(IncidentRecord.FIELDS[14], IncidentRecord.this.severity.name());
                }
            };
        }

        /**
         * Built once and cached; it prints iType, action and severity after the shared fields, in
         * FIELDS order.
         */
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsIncidentRecord{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", cost=");
                sb.append(this.cost);
                sb.append(", place=");
                sb.append(this.place);
                sb.append(", iType=");
                sb.append(this.iType);
                sb.append(", action=");
                sb.append(this.action);
                sb.append(", severity=");
                sb.append(this.severity);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * The shared fields, cost, place and iType are compared in one condition; action and
         * severity are checked after it. Any mismatch ends in false.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof IncidentRecord) {
                IncidentRecord that = (IncidentRecord) o;
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && (this.cost != null ? this.cost.equals(that.cost) : that.cost == null))))) && ((this.place != null ? this.place.equals(that.place) : that.place == null) && this.iType.equals(that.iType))) {
                    // action may be null on either side, so two nulls match; severity is compared
                    // directly because the constructor requires it.
                    if (this.action != null ? this.action.equals(that.action) : that.action == null) {
                        if (this.severity.equals(that.severity)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return false;
        }

        /**
         * Multiply-then-XOR chain over fifteen fields, with 0 for a null action and a direct hash
         * for the required iType and severity.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.cost == null ? 0 : this.cost.hashCode();
                h *= 1000003;
                h ^= this.place == null ? 0 : this.place.hashCode();
                h *= 1000003;
                h ^= this.iType.hashCode();
                h *= 1000003;
                h ^= this.action == null ? 0 : this.action.hashCode();
                h *= 1000003;
                h ^= this.severity.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The MeasurementRecord fragment of a record: the shared fields plus an optional place, a
     * required mType from r_type and a required numeric mValue from r_value. It has no cost field.
     */
    public static class MeasurementRecord {
        /**
         * Unlike the other subtypes, index 10 here is place, index 11 is mType and index 12 is
         * mValue. Copying code from a sibling class without adjusting these indexes would read the
         * wrong fields.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forString("place", "place", null, true, Collections.emptyList()), ResponseField.forString("mType", "r_type", null, false, Collections.emptyList()), ResponseField.forDouble("mValue", "r_value", null, false, Collections.emptyList())};
        final String __typename;
        final List<String> attachments;
        final String description;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        /**
         * Required; converted by name with VitalType.valueOf.
         */
        final VitalType mType;
        /**
         * A primitive double, so it has no null state, unlike the boxed cost in the sibling
         * classes.
         */
        final double mValue;
        final String petId;
        final String place;
        final String recordDate;
        final RecordState recordState;
        final String reminderId;
        final List<String> tags;
        final String value;
        private volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<MeasurementRecord> {
            @Override
            public MeasurementRecord map(ResponseReader reader) {
                String __typename = reader.readString(MeasurementRecord.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[3]);
                String description = reader.readString(MeasurementRecord.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[5]);
                String recordStateName = reader.readString(MeasurementRecord.FIELDS[6]);
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[7]);
                List<String> tags = reader.readList(MeasurementRecord.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                List<String> attachments = reader.readList(MeasurementRecord.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                String place = reader.readString(MeasurementRecord.FIELDS[10]);
                String mTypeName = reader.readString(MeasurementRecord.FIELDS[11]);
                // A null name skips valueOf and leaves null, which the constructor then rejects
                // with mType == null.
                VitalType mType = mTypeName != null ? VitalType.valueOf(mTypeName) : null;
                // readDouble returns a Double that is unboxed on assignment, so an absent r_value
                // would fail at this line instead of reaching a null check.
                double mValue = reader.readDouble(MeasurementRecord.FIELDS[12]);
                return new MeasurementRecord(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, place, mType, mValue);
            }
        }

        /**
         * Requires mType along with the shared required fields; mValue needs no check because a
         * primitive cannot be null.
         */
        public MeasurementRecord(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, String place2, VitalType mType2, double mValue2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.place = place2;
            this.mType = (VitalType) Utils.checkNotNull(mType2, "mType == null");
            this.mValue = mValue2;
        }

        public String id() {
            return this.id;
        }

        public String petId() {
            return this.petId;
        }

        public String reminderId() {
            return this.reminderId;
        }

        public String description() {
            return this.description;
        }

        public String recordDate() {
            return this.recordDate;
        }

        public RecordState recordState() {
            return this.recordState;
        }

        public String value() {
            return this.value;
        }

        public List<String> tags() {
            return this.tags;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public String place() {
            return this.place;
        }

        public VitalType mType() {
            return this.mType;
        }

        /**
         * Returns the primitive value read from r_value.
         */
        public double mValue() {
            return this.mValue;
        }

        /**
         * Writes the thirteen fields in FIELDS order, ending with mType by name and mValue boxed
         * for the writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MeasurementRecord.FIELDS[0], MeasurementRecord.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[1], (Object) MeasurementRecord.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[2], (Object) MeasurementRecord.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[3], (Object) MeasurementRecord.this.reminderId);
                    writer.writeString(MeasurementRecord.FIELDS[4], MeasurementRecord.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[5], (Object) MeasurementRecord.this.recordDate);
                    writer.writeString(MeasurementRecord.FIELDS[6], MeasurementRecord.this.recordState.name());
                    writer.writeCustom((ResponseField.CustomTypeField) MeasurementRecord.FIELDS[7], (Object) MeasurementRecord.this.value);
                    writer.writeList(MeasurementRecord.FIELDS[8], MeasurementRecord.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(MeasurementRecord.FIELDS[9], MeasurementRecord.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeString(MeasurementRecord.FIELDS[10], MeasurementRecord.this.place);
                    writer.writeString(MeasurementRecord.FIELDS[11], MeasurementRecord.this.mType.name());
                    // Boxed with Double.valueOf because the writer takes a Double; the primitive
                    // is never null, so the written value is never null.
                    writer.writeDouble(MeasurementRecord.FIELDS[12], Double.valueOf(MeasurementRecord.this.mValue));
                }
            };
        }

        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsMeasurementRecord{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", place=");
                sb.append(this.place);
                sb.append(", mType=");
                sb.append(this.mType);
                sb.append(", mValue=");
                // Appends the primitive through StringBuilder's double conversion.
                sb.append(this.mValue);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * All fields, shared ones included, must match. mValue is compared by its raw bit pattern,
         * so two NaN values count as equal while 0.0 and -0.0 do not.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MeasurementRecord) {
                MeasurementRecord that = (MeasurementRecord) o;
                // Comparing doubleToLongBits rather than using == is what makes the NaN and
                // signed-zero cases behave as described.
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && ((this.place != null ? this.place.equals(that.place) : that.place == null) && this.mType.equals(that.mType) && Double.doubleToLongBits(this.mValue) == Double.doubleToLongBits(that.mValue))))))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Multiply-then-XOR chain over thirteen fields. It ends with the hash of the boxed mValue,
         * which follows the same bit-pattern rule as equals, so objects that compare equal hash
         * alike.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.place == null ? 0 : this.place.hashCode();
                h *= 1000003;
                h ^= this.mType.hashCode();
                h *= 1000003;
                // Double.hashCode is derived from the same bits that equals compares, so NaN
                // values hash alike.
                h ^= Double.valueOf(this.mValue).hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The VaccinationRecord fragment of a record: the shared fields plus an optional cost and a
     * required vaccineName read from vaccine_name. It has no place field.
     */
    public static class VaccinationRecord {
        /**
         * Index 10 is cost and index 11 the required vaccineName, aliased from vaccine_name.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forDouble("cost", "cost", null, true, Collections.emptyList()), ResponseField.forString("vaccineName", "vaccine_name", null, false, Collections.emptyList())};
        final String __typename;
        final List<String> attachments;
        final Double cost;
        final String description;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String petId;
        final String recordDate;
        final RecordState recordState;
        final String reminderId;
        final List<String> tags;
        final String value;
        /**
         * Required; the constructor rejects null with vaccineName == null.
         */
        final String vaccineName;
        private volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<VaccinationRecord> {
            @Override
            public VaccinationRecord map(ResponseReader reader) {
                String __typename = reader.readString(VaccinationRecord.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[3]);
                String description = reader.readString(VaccinationRecord.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[5]);
                String recordStateName = reader.readString(VaccinationRecord.FIELDS[6]);
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[7]);
                List<String> tags = reader.readList(VaccinationRecord.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                List<String> attachments = reader.readList(VaccinationRecord.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                // Boxed Double, so a missing cost stays null.
                Double cost = reader.readDouble(VaccinationRecord.FIELDS[10]);
                // Read as a plain string; a missing value reaches the constructor as null and
                // fails there.
                String vaccineName = reader.readString(VaccinationRecord.FIELDS[11]);
                return new VaccinationRecord(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, cost, vaccineName);
            }
        }

        /**
         * Adds vaccineName to the shared required set; cost may be null.
         */
        public VaccinationRecord(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, Double cost2, String vaccineName2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.cost = cost2;
            this.vaccineName = (String) Utils.checkNotNull(vaccineName2, "vaccineName == null");
        }

        public String id() {
            return this.id;
        }

        public String petId() {
            return this.petId;
        }

        public String reminderId() {
            return this.reminderId;
        }

        public String description() {
            return this.description;
        }

        public String recordDate() {
            return this.recordDate;
        }

        public RecordState recordState() {
            return this.recordState;
        }

        public String value() {
            return this.value;
        }

        public List<String> tags() {
            return this.tags;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public Double cost() {
            return this.cost;
        }

        /**
         * Never null on a constructed object, because the constructor requires it.
         */
        public String vaccineName() {
            return this.vaccineName;
        }

        /**
         * Writes the twelve fields in FIELDS order; vaccineName is written as a plain string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(VaccinationRecord.FIELDS[0], VaccinationRecord.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[1], (Object) VaccinationRecord.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[2], (Object) VaccinationRecord.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[3], (Object) VaccinationRecord.this.reminderId);
                    writer.writeString(VaccinationRecord.FIELDS[4], VaccinationRecord.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[5], (Object) VaccinationRecord.this.recordDate);
                    writer.writeString(VaccinationRecord.FIELDS[6], VaccinationRecord.this.recordState.name());
                    writer.writeCustom((ResponseField.CustomTypeField) VaccinationRecord.FIELDS[7], (Object) VaccinationRecord.this.value);
                    writer.writeList(VaccinationRecord.FIELDS[8], VaccinationRecord.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(VaccinationRecord.FIELDS[9], VaccinationRecord.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeDouble(VaccinationRecord.FIELDS[10], VaccinationRecord.this.cost);
                    writer.writeString(VaccinationRecord.FIELDS[11], VaccinationRecord.this.vaccineName);
                }
            };
        }

        /**
         * Built once and cached, printing vaccineName last after cost.
         */
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsVaccinationRecord{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", cost=");
                sb.append(this.cost);
                sb.append(", vaccineName=");
                sb.append(this.vaccineName);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * Shared fields and cost are compared null-safely; vaccineName is compared directly
         * because the constructor guarantees it.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VaccinationRecord) {
                VaccinationRecord that = (VaccinationRecord) o;
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && (this.cost != null ? this.cost.equals(that.cost) : that.cost == null))))) && this.vaccineName.equals(that.vaccineName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Multiply-then-XOR chain over twelve fields, with vaccineName's hash last and no null
         * guard for it.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.cost == null ? 0 : this.cost.hashCode();
                h *= 1000003;
                h ^= this.vaccineName.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * The VeterinaryVisitRecord fragment of a record. It carries only the shared fields and an
     * optional cost.
     */
    public static class VeterinaryVisitRecord {
        /**
         * Eleven entries: the ten shared fields in Item's order and cost at index 10.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("petId", "pet_id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("reminderId", "reminder_id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("description", "notes", null, true, Collections.emptyList()), ResponseField.forCustomType("recordDate", "actual_date", null, true, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forString("recordState", "record_state", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "created_at", null, false, ScalarType.AWSDATETIME, Collections.emptyList()), ResponseField.forList("tags", "tags", null, true, Collections.emptyList()), ResponseField.forList("attachments", "document_ids", null, true, Collections.emptyList()), ResponseField.forDouble("cost", "cost", null, true, Collections.emptyList())};
        final String __typename;
        final List<String> attachments;
        final Double cost;
        final String description;
        final String id;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String petId;
        final String recordDate;
        final RecordState recordState;
        final String reminderId;
        final List<String> tags;
        final String value;
        private volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<VeterinaryVisitRecord> {
            @Override
            public VeterinaryVisitRecord map(ResponseReader reader) {
                String __typename = reader.readString(VeterinaryVisitRecord.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[1]);
                String petId = (String) reader.readCustomType((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[2]);
                String reminderId = (String) reader.readCustomType((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[3]);
                String description = reader.readString(VeterinaryVisitRecord.FIELDS[4]);
                String recordDate = (String) reader.readCustomType((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[5]);
                String recordStateName = reader.readString(VeterinaryVisitRecord.FIELDS[6]);
                RecordState recordState = recordStateName != null ? RecordState.valueOf(recordStateName) : null;
                String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[7]);
                List<String> tags = reader.readList(VeterinaryVisitRecord.FIELDS[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                List<String> attachments = reader.readList(VeterinaryVisitRecord.FIELDS[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return (String) listItemReader.readCustomType(ScalarType.ID);
                    }
                });
                // Boxed Double, so a missing cost stays null.
                Double cost = reader.readDouble(VeterinaryVisitRecord.FIELDS[10]);
                return new VeterinaryVisitRecord(__typename, id, petId, reminderId, description, recordDate, recordState, createdAt, tags, attachments, cost);
            }
        }

        /**
         * Same required set as Item's shared fields; cost may be null.
         */
        public VeterinaryVisitRecord(String __typename2, String id2, String petId2, String reminderId2, String description2, String recordDate2, RecordState recordState2, String value2, List<String> tags2, List<String> attachments2, Double cost2) {
            this.__typename = (String) Utils.checkNotNull(__typename2, "__typename == null");
            this.id = (String) Utils.checkNotNull(id2, "id == null");
            this.petId = (String) Utils.checkNotNull(petId2, "petId == null");
            this.reminderId = reminderId2;
            this.description = description2;
            this.recordDate = recordDate2;
            this.recordState = (RecordState) Utils.checkNotNull(recordState2, "recordState == null");
            this.value = (String) Utils.checkNotNull(value2, "createdAt == null");
            this.tags = tags2;
            this.attachments = attachments2;
            this.cost = cost2;
        }

        public String id() {
            return this.id;
        }

        public String petId() {
            return this.petId;
        }

        public String reminderId() {
            return this.reminderId;
        }

        public String description() {
            return this.description;
        }

        public String recordDate() {
            return this.recordDate;
        }

        public RecordState recordState() {
            return this.recordState;
        }

        public String value() {
            return this.value;
        }

        public List<String> tags() {
            return this.tags;
        }

        public List<String> attachments() {
            return this.attachments;
        }

        public Double cost() {
            return this.cost;
        }

        /**
         * Writes the eleven fields in FIELDS order, ending with the possibly null cost.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(VeterinaryVisitRecord.FIELDS[0], VeterinaryVisitRecord.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[1], (Object) VeterinaryVisitRecord.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[2], (Object) VeterinaryVisitRecord.this.petId);
                    writer.writeCustom((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[3], (Object) VeterinaryVisitRecord.this.reminderId);
                    writer.writeString(VeterinaryVisitRecord.FIELDS[4], VeterinaryVisitRecord.this.description);
                    writer.writeCustom((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[5], (Object) VeterinaryVisitRecord.this.recordDate);
                    writer.writeString(VeterinaryVisitRecord.FIELDS[6], VeterinaryVisitRecord.this.recordState.name());
                    writer.writeCustom((ResponseField.CustomTypeField) VeterinaryVisitRecord.FIELDS[7], (Object) VeterinaryVisitRecord.this.value);
                    writer.writeList(VeterinaryVisitRecord.FIELDS[8], VeterinaryVisitRecord.this.tags, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeList(VeterinaryVisitRecord.FIELDS[9], VeterinaryVisitRecord.this.attachments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeCustom(ScalarType.ID, item);
                        }
                    });
                    writer.writeDouble(VeterinaryVisitRecord.FIELDS[10], VeterinaryVisitRecord.this.cost);
                }
            };
        }

        /**
         * Built once and cached; it prints the shared fields and cost.
         */
        public String toString() {
            if (this.toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsVeterinaryVisitRecord{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", petId=");
                sb.append(this.petId);
                sb.append(", reminderId=");
                sb.append(this.reminderId);
                sb.append(", description=");
                sb.append(this.description);
                sb.append(", recordDate=");
                sb.append(this.recordDate);
                sb.append(", recordState=");
                sb.append(this.recordState);
                sb.append(", createdAt=");
                sb.append(this.value);
                sb.append(", tags=");
                sb.append(this.tags);
                sb.append(", attachments=");
                sb.append(this.attachments);
                sb.append(", cost=");
                sb.append(this.cost);
                sb.append("}");
                this.toString = sb.toString();
            }
            return this.toString;
        }

        /**
         * Equal when all shared fields match and cost matches under Double.equals, with two nulls
         * also counting as a match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VeterinaryVisitRecord) {
                VeterinaryVisitRecord that = (VeterinaryVisitRecord) o;
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && this.petId.equals(that.petId) && ((this.reminderId != null ? this.reminderId.equals(that.reminderId) : that.reminderId == null) && ((this.description != null ? this.description.equals(that.description) : that.description == null) && ((this.recordDate != null ? this.recordDate.equals(that.recordDate) : that.recordDate == null) && this.recordState.equals(that.recordState) && this.value.equals(that.value) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && ((this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) && (this.cost != null ? this.cost.equals(that.cost) : that.cost == null)))))) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Multiply-then-XOR chain over the eleven fields, ending with 0 for a null cost.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.petId.hashCode();
                h *= 1000003;
                h ^= this.reminderId == null ? 0 : this.reminderId.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.recordDate == null ? 0 : this.recordDate.hashCode();
                h *= 1000003;
                h ^= this.recordState.hashCode();
                h *= 1000003;
                h ^= this.value.hashCode();
                h *= 1000003;
                h ^= this.tags == null ? 0 : this.tags.hashCode();
                h *= 1000003;
                h ^= this.attachments == null ? 0 : this.attachments.hashCode();
                h *= 1000003;
                h ^= this.cost == null ? 0 : this.cost.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Holds the operation's single variable. It exposes it both as a map and through a marshaller
     * that serializes it for the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map keyed by variable name. It is transient, so it is left out if the
         * object is serialized with Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * Kept next to the map so the marshaller can reach the input's own marshaller without a
         * cast.
         */
        private final ListRecordsInput input;

        /**
         * Package-private; in this file it is created only by the query constructor, which has
         * already rejected a null input. The same object is stored both as a field and under the
         * key input.
         */
        Variables(ListRecordsInput input2) {
            this.input = input2;
            this.valueMap.put("input", input2);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable under the name input by delegating to ListRecordsInput's
                    // marshaller, matching the $input variable declared in queryDocument.
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map, not a copy; callers cannot add or remove
            // entries through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Entry point for the fluent Builder; the returned builder has no input until setInput is
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Rejects a null input with input == null before creating the Variables, so a constructed
     * query always has a non-null input.
     */
    public GetPetRecordsQuery(ListRecordsInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    /**
     * Returns a constant identifier string for the operation. It is not computed from
     * queryDocument at runtime, so editing the document leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "d0184431c7ef73bd37a9c709bd2a2fa73406cb111ea522852cf2c07558ba9cf0";
    }

    /**
     * The text sent for this operation. Its aliases, such as petId for pet_id and attachments for
     * document_ids, are the response names listed first in each FIELDS entry, and its six inline
     * fragments match Item's fragment entries. Changing a field here requires the matching FIELDS,
     * mapper and marshaller changes.
     */
    @Override
    public String queryDocument() {
        return "query GetPetRecords($input: GetPetRecordsInput!) {\n  getPetRecords(input: $input) {\n    __typename\n    items {\n      __typename\n      id\n      petId: pet_id\n      reminderId: reminder_id\n      description: notes\n      recordDate: actual_date\n      recordState: record_state\n      createdAt: created_at\n      tags\n      attachments: document_ids\n      ... on GroomingRecord {\n        cost\n        place\n      }\n      ... on HygieneRecord {\n        cost\n        place\n        hType: r_type\n      }\n      ... on IncidentRecord {\n        cost\n        place\n        iType: r_type\n        action\n        severity\n      }\n      ... on MeasurementRecord {\n        place\n        mType: r_type\n        mValue: r_value\n      }\n      ... on VaccinationRecord {\n        cost\n        vaccineName: vaccine_name\n      }\n      ... on VeterinaryVisitRecord {\n        cost\n      }\n    }\n    nextToken\n  }\n}";
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new DataMapper on each call. The mapper is the entry point that parses a response
     * into Data.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Returns its argument unchanged, because this query's raw data and wrapped data are the same
     * Data type.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns the shared OPERATION_NAME instance rather than creating a new one.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
