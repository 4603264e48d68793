/*
 * Defines a GraphQL query that fetches the meals in a range, together with each meal's food
 * entries, and turns the response into nested immutable objects. A caller supplies a PetQuery,
 * either directly or through Builder, and Variables wraps it as the single "input" variable.
 * DataMapper reads the response from the top: it passes getAllMealsInRange to MealsInRangeMapper,
 * which maps each meal with MealMapper, which maps foods with FoodsMapper and each food with
 * FoodItemMapper. Each model class also has a marshaller that writes itself back out through the
 * same FIELDS array, so FIELDS positions, read order and write order must stay aligned.
 */
package app.mutation;

import app.pet.records.ScalarType;
import app.petcare.MealType;
import app.petcare.MeasureUnit;
import app.petcare.PetQuery;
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The three type arguments are the raw data type, the wrapped data type and the variables type;
 * the first two are both Data, which is why wrapData returns its argument unchanged.
 */
public final class GetMealsQuery implements Query<GetMealsQuery.Data, GetMealsQuery.Data, GetMealsQuery.Variables> {
    /**
     * Built once and shared by every instance, so all GetMealsQuery objects report the same
     * operation name whatever their input.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMeals";
        }
    };
    final private Variables variables;

    /**
     * Rejects a null input at once, so Variables and its marshaller can dereference input without
     * further checks; Builder.build runs the same check before calling here.
     */
    public GetMealsQuery(PetQuery input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // The same constant identifier is returned for every instance, whatever the variables, so
        // two queries with different inputs share it.
        return "4c2d4b61401de25000eca8531acc21eba78ca9f503d4dc9ecf33d39bd8190cbd";
    }

    @Override
    public String queryDocument() {
        // The aliases here (createDate: create_date, refId: ref_id) match the first name given in
        // the matching FIELDS entries below, which is the name the readers look fields up by;
        // change the query text and FIELDS together.
        return "query GetMeals($input: GetAllMealsInRangeInput!) {\n  getAllMealsInRange(input: $input) {\n    __typename\n    items {\n      __typename\n      id\n      type\n      createDate: create_date\n      foods {\n        __typename\n        items {\n          __typename\n          metric\n          refId: ref_id\n          quantity\n          id\n        }\n      }\n    }\n  }\n}";
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh DataMapper on each call; building it also builds one mapper for each nesting
        // level, and those mappers are then reused for every list element in that response.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns an empty Builder; input must be set before build(), or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PetQuery input;

        Builder() {
        }

        /**
         * Stores the value unchecked, so a null is only caught in build(); returns this so calls
         * can chain.
         */
        public Builder input(PetQuery input) {
            this.input = input;
            return this;
        }

        public GetMealsQuery build() {
            Utils.checkNotNull(input, "input == null");
            return new GetMealsQuery(input);
        }
    }

    public static final class Variables extends Operation.Variables {

        /**
         * Kept alongside valueMap because the marshaller writes from this field, not from the map.
         */
        private final PetQuery input;

        /**
         * LinkedHashMap keeps the variables in insertion order; transient leaves the map out of
         * default Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        Variables(PetQuery input) {
            this.input = input;
            // The key must equal the variable name $input used in queryDocument and in the
            // argument map in Data.FIELDS.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables, though the
            // PetQuery held in it is the same object.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Delegates to PetQuery's own marshaller to write the nested input object
                    // under the "input" key; input is non-null here because both construction
                    // paths check it.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * One food entry inside a meal's foods list; every entry in FIELDS has its optional flag
     * false, and the constructor enforces non-null for all reference fields.
     */
    public static class FoodItem {
        /**
         * Positions 2 and 4 are built with forCustomType, so the casts to CustomTypeField in
         * marshal and map succeed; ScalarType.ID names the custom scalar used to read and write
         * them.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("metric", "metric", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("refId", "ref_id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Held as a MeasureUnit but sent and received as a string: the marshaller writes
         * metric.name() and the mapper turns it back with MeasureUnit.valueOf, so the two must
         * stay inverse.
         */
        final MeasureUnit metric;

        final String refId;

        /**
         * A primitive, so unlike the other fields it cannot be null and the constructor does not
         * check it.
         */
        final double quantity;

        final String id;

        /**
         * Lazily filled caches; volatile, so a value one thread writes is visible to others.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
         */
        private volatile boolean hashCodeComputed;

        public FoodItem(String typename, MeasureUnit metric, String refId, double quantity, String id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.metric = Utils.checkNotNull(metric, "metric == null");
            this.refId = Utils.checkNotNull(refId, "refId == null");
            this.quantity = quantity;
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the constant's name, the exact string that FoodItemMapper passes to
                    // MeasureUnit.valueOf.
                    writer.writeString(FIELDS[1], metric.name());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], refId);
                    writer.writeDouble(FIELDS[3], quantity);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], id);
                }
            };
        }

        public MeasureUnit getMetric() {
            return metric;
        }

        public double getQuantity() {
            return quantity;
        }

        public String getRefId() {
            return refId;
        }

        @Override
        public String toString() {
            // Built on the first call only; the fields are final, so the cached string stays
            // accurate, and a race between threads at worst builds it twice with the same result.
            if (cachedToString == null) {
                cachedToString = "Item1{"
                        + "__typename=" + typename + ", "
                        + "metric=" + metric + ", "
                        + "refId=" + refId + ", "
                        + "quantity=" + quantity + ", "
                        + "id=" + id
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FoodItem) {
                FoodItem that = (FoodItem) o;
                // Compares all five fields; quantity goes through doubleToLongBits, so NaN equals
                // NaN and 0.0 differs from -0.0, which agrees with the Double hash used in
                // hashCode.
                return this.typename.equals(that.typename)
                        && this.metric.equals(that.metric)
                        && this.refId.equals(that.refId)
                        && Double.doubleToLongBits(this.quantity) == Double.doubleToLongBits(that.quantity)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // For each field, h is multiplied by 1000003 and then XORed with that field's
                // hash, so field order matters and int overflow simply wraps.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= metric.hashCode();
                h *= 1000003;
                h ^= refId.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(quantity).hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                // The value is stored before the volatile flag is set, so a thread that sees
                // hashCodeComputed true also sees the finished hash; a race may compute it twice
                // with the same result.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class FoodItemMapper implements ResponseFieldMapper<FoodItem> {
            @Override
            public FoodItem map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String metricStr = reader.readString(FIELDS[1]);
                // A missing metric stays null instead of being passed to valueOf; the constructor
                // then rejects it with "metric == null".
                final MeasureUnit metric = metricStr != null ? MeasureUnit.valueOf(metricStr) : null;
                final String refId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final double quantity = reader.readDouble(FIELDS[3]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                // Fields are read in FIELDS order, and the constructor applies the non-null rules,
                // so a response missing a required value fails here.
                return new FoodItem(__typename, metric, refId, quantity, id);
            }
        }
    }

    /**
     * Wraps a meal's list of food entries; items has its optional flag true in FIELDS and may be
     * null, which equals and hashCode both handle.
     */
    public static class Foods {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<FoodItem> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Foods(String typename, List<FoodItem> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Stored as given, without a check or a copy, so the list is shared with the caller;
            // the cached hash and string reflect its contents at their first computation.
            this.items = items;
        }

        public List<FoodItem> getItems() {
            return items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The ListWriter runs once per element; each element is cast to FoodItem and
                    // written through its own marshaller.
                    writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object items, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((FoodItem) items).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Foods{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Foods) {
                Foods that = (Foods) o;
                return this.typename.equals(that.typename)
                        && (this.items == null ? that.items == null : this.items.equals(that.items));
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
                // A null list adds 0, in line with equals treating two null lists as equal.
                h ^= (items == null) ? 0 : items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class FoodsMapper implements ResponseFieldMapper<Foods> {
            /**
             * Created once per FoodsMapper and reused for every element of the items list.
             */
            final FoodItem.FoodItemMapper foodItemFieldMapper = new FoodItem.FoodItemMapper();

            @Override
            public Foods map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readList calls the ListReader once per element; each element is an object, so
                // readObject gives FoodItemMapper a reader scoped to that element.
                final List<FoodItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<FoodItem>() {
                    @Override
                    public FoodItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<FoodItem>() {
                            @Override
                            public FoodItem read(ResponseReader reader) {
                                return foodItemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Foods(__typename, items);
            }
        }
    }

    /**
     * One meal, with a required id, type and creation date and an optional Foods object.
     */
    public static class Meal {
        /**
         * createDate uses the AWSDATE custom scalar but is held as a String; type is read as a
         * plain string and converted to MealType by the mapper.
         */
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("createDate", "create_date", null, false, ScalarType.AWSDATE, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("foods", "foods", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final MealType type;

        final String createDate;

        final Foods foods;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Meal(String typename, String id, MealType type, String createDate, Foods foods) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.createDate = Utils.checkNotNull(createDate, "createDate == null");
            // foods is optional in FIELDS, so it is stored without a check and getFoods may return
            // null.
            this.foods = foods;
        }

        public String getCreateDate() {
            return createDate;
        }

        public Foods getFoods() {
            return foods;
        }

        public String getId() {
            return id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // Writes the MealType constant's name, the string MealMapper passes back to
                    // MealType.valueOf.
                    writer.writeString(FIELDS[2], type.name());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], createDate);
                    // A null foods is written as a null object rather than calling marshaller() on
                    // null.
                    writer.writeObject(FIELDS[4], foods != null ? foods.marshaller() : null);
                }
            };
        }

        public MealType getType() {
            return type;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "type=" + type + ", "
                        + "createDate=" + createDate + ", "
                        + "foods=" + foods
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Meal) {
                Meal that = (Meal) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.type.equals(that.type)
                        && this.createDate.equals(that.createDate)
                        && (this.foods == null ? that.foods == null : this.foods.equals(that.foods));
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
                h ^= id.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= createDate.hashCode();
                h *= 1000003;
                h ^= (foods == null) ? 0 : foods.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class MealMapper implements ResponseFieldMapper<Meal> {
            final Foods.FoodsMapper foodsFieldMapper = new Foods.FoodsMapper();

            @Override
            public Meal map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String typeStr = reader.readString(FIELDS[2]);
                // As with metric in FoodItemMapper, a missing type stays null, and the constructor
                // rejects it with "type == null".
                final MealType type = typeStr != null ? MealType.valueOf(typeStr) : null;
                final String createDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                // The nested foods object is handed to this mapper's single FoodsMapper instance.
                final Foods foods = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Foods>() {
                    @Override
                    public Foods read(ResponseReader reader) {
                        return foodsFieldMapper.map(reader);
                    }
                });
                // The constructor's null checks cover typename, id, type and createDate, but not
                // foods.
                return new Meal(__typename, id, type, createDate, foods);

            }
        }
    }

    /**
     * Top-level result holding the optional list of meals for the requested range.
     */
    public static class MealsInRange {
        final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<Meal> items;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public MealsInRange(String typename, List<Meal> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.items = items;
        }

        public List<Meal> getItems() {
            return items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each meal is written through its own marshaller, which in turn writes its
                    // foods and food items, giving the same nesting the mappers read.
                    writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object items, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Meal) items).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "GetAllMealsInRange{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MealsInRange) {
                MealsInRange that = (MealsInRange) o;
                return this.typename.equals(that.typename)
                        && (this.items == null ? that.items == null : this.items.equals(that.items));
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
                // A null list adds 0, the same rule as in Foods.
                h ^= (items == null) ? 0 : items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class MealsInRangeMapper implements ResponseFieldMapper<MealsInRange> {
            /**
             * One MealMapper per MealsInRangeMapper, and through it one FoodsMapper and one
             * FoodItemMapper, all reused across every meal.
             */
            final Meal.MealMapper mealFieldMapper = new Meal.MealMapper();

            @Override
            public MealsInRange map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Each list element is mapped by MealMapper through a reader scoped to that
                // element.
                final List<Meal> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Meal>() {
                    @Override
                    public Meal read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Meal>() {
                            @Override
                            public Meal read(ResponseReader reader) {
                                return mealFieldMapper.map(reader);
                            }
                        });
                    }
                });

                return new MealsInRange(__typename, items);
            }
        }
    }

    /**
     * Root of the response; its single field has its optional flag true, so getAllMealsInRange may
     * be null.
     */
    public static class Data implements Operation.Data {
        // getAllMealsInRange takes its "input" argument from the $input variable
        final static ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("getAllMealsInRange", "getAllMealsInRange", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final MealsInRange getAllMealsInRange;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * No null check here, unlike in the nested types, because the field is optional.
         */
        public Data(MealsInRange getAllMealsInRange) {
            this.getAllMealsInRange = getAllMealsInRange;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of being dereferenced.
                    writer.writeObject(FIELDS[0], getAllMealsInRange != null ? getAllMealsInRange.marshaller() : null);
                }
            };
        }

        public MealsInRange getGetAllMealsInRange() {
            return this.getAllMealsInRange;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getAllMealsInRange=" + getAllMealsInRange
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.getAllMealsInRange == null ? that.getAllMealsInRange == null : this.getAllMealsInRange.equals(that.getAllMealsInRange));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // With a null result, h is 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
                h ^= (getAllMealsInRange == null) ? 0 : getAllMealsInRange.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final MealsInRange.MealsInRangeMapper mealsInRangeFieldMapper = new MealsInRange.MealsInRangeMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Entry point of the mapping chain: the top-level object goes to
                // MealsInRangeMapper, which reads everything beneath it.
                final MealsInRange getAllMealsInRange = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MealsInRange>() {
                    @Override
                    public MealsInRange read(ResponseReader reader) {
                        return mealsInRangeFieldMapper.map(reader);
                    }
                });
                return new Data(getAllMealsInRange);
            }
        }
    }
}
