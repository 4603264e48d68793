/*
 * Defines one GraphQL query that fetches listDailyActivity items and turns the response into
 * immutable value objects. The query builds its variables once in the constructor from the
 * caller's input, and exposes the query text, the response mapper and the operation name through
 * its overridden methods. Parsing runs top down: ActivitiesDataMapper reads the listActivity
 * object through ActivitiesListMapper, which reads each element of items through
 * ActivitiesItemMapper. Marshalling runs the same chain in reverse, with each level writing its
 * FIELDS in order and nesting its child's marshaller. Each FIELDS array is shared by the mapper
 * and marshaller at its level, and both index it by position.
 */
package app.activity;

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
import app.filter.criteria.ActivityType;
import app.pet.records.ScalarType;
import app.filter.criteria.ListActivitiesInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetActivitiesListQuery implements i_2<GetActivitiesListQuery.ActivitiesData, GetActivitiesListQuery.ActivitiesData, GetActivitiesListQuery.GetActivitiesListVariables> {
  /**
   * One static instance is returned by every call to name(), and its text matches the operation
   * name written in c().
   */
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "GetActivitiesList";
    }
  };

  private final GetActivitiesListVariables variables;

  /**
   * The variables are built here only once, and they are the query's only per-instance state.
   */
  public GetActivitiesListQuery(ListActivitiesInput input) {
    g_2.a(input, "input == null");
    this.variables = new GetActivitiesListVariables(input);
  }

  public static GetActivitiesListBuilder builder() {
    return new GetActivitiesListBuilder();
  }

  @Override
  public String a() {
    // Returns a fixed literal and does not compute it from the query text at run time.
    return "4acc0182e8b8438a8e542ac24608b58d124463b872698d6e16d349c5b9ada066";
  }

  @Override
  public String c() {
    // The aliases in this text (activityType: activity_type, calBurn: cal_burn, createDate:
    // create_date) are the response names that ActivitiesItem.FIELDS looks up. The two must change
    // together.
    return "query GetActivitiesList($input: ListActivityInput!) {\n"
        + "  listActivity(input: $input) {\n"
        + "    __typename\n"
        + "    items {\n"
        + "      __typename\n"
        + "      activityType: activity_type\n"
        + "      duration\n"
        + "      calBurn: cal_burn\n"
        + "      createDate: create_date\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public GetActivitiesListVariables d() {
    return variables;
  }

  @Override
  public m_2<ActivitiesData> b() {
    // Builds a new mapper chain on each call. Each mapper holds only its child mapper, so reads
    // share no other state.
    return new ActivitiesData.ActivitiesDataMapper();
  }

  @Override
  public ActivitiesData a(ActivitiesData data) {
    return data;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static class ActivitiesItem {
    /**
     * Each entry pairs the alias used in the query with the schema field name. The boolean
     * argument is true only for duration, the one field here whose Java value may be null. The
     * mapper and marshaller index this array by position, so its entries must not be reordered.
     */
    static final l_2[] FIELDS = new l_2[] {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.f("activityType", "activity_type", null, false, Collections.emptyList()),
      l_2.c("duration", "duration", null, true, Collections.emptyList()),
      l_2.b("calBurn", "cal_burn", null, false, Collections.emptyList()),
      l_2.a("createDate", "create_date", null, false, ScalarType.AWSDATE, Collections.emptyList()) };

    final String typename;

    final ActivityType activityType;

    final Integer duration;

    final double calBurn;

    final String createDate;

    /**
     * These three volatile fields cache toString and hashCode lazily. This works because every
     * data field of the item is final.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public ActivitiesItem(String typename, ActivityType activityType, Integer duration,
        double calBurn, String createDate) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      g_2.a(activityType, "activityType == null");
      this.activityType = activityType;
      // duration is the only reference field the constructor passes straight through, which
      // matches its nullable entry in FIELDS.
      this.duration = duration;
      this.calBurn = calBurn;
      g_2.a(createDate, "createDate == null");
      this.createDate = createDate;
    }

    public String getTypename() {
      return this.typename;
    }

    public ActivityType getActivityType() {
      return this.activityType;
    }

    public double getCalBurn() {
      return this.calBurn;
    }

    public String getCreateDate() {
      return this.createDate;
    }

    public Integer getDuration() {
      return this.duration;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          // The enum constant is written by its name, the same text that the mapper turns back
          // into a constant with ActivityType.valueOf.
          writer.a(FIELDS[1], activityType.name());
          writer.a(FIELDS[2], duration);
          // calBurn is boxed for the writer. As a primitive it can never be null here.
          writer.a(FIELDS[3], Double.valueOf(calBurn));
          // The cast needs FIELDS[4] to be the entry built by l_2.a with ScalarType.AWSDATE.
          // Moving any other entry to that index would make the cast fail at run time.
          writer.a((l_2.c_2)FIELDS[4], (Object) createDate);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build this string, and any of those writes may be the one
      // kept.
      if (this.cachedToString == null) {
        this.cachedToString = "Item{"
          + "__typename=" + typename + ", "
          + "activityType=" + activityType + ", "
          + "duration=" + duration + ", "
          + "calBurn=" + calBurn + ", "
          + "createDate=" + createDate
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesItem) {
        ActivitiesItem that = (ActivitiesItem) o;
        // calBurn is compared by bit pattern, so two NaN values count as equal while 0.0 and -0.0
        // do not. This agrees with Double.hashCode, which hashCode uses.
        return this.typename.equals(that.typename)
         && this.activityType.equals(that.activityType)
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && (Double.doubleToLongBits(this.calBurn) == Double.doubleToLongBits(that.calBurn))
         && this.createDate.equals(that.createDate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Each step multiplies by 1000003 and then XORs in one field's hash, with a null duration
        // contributing 0. Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityType.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(calBurn).hashCode();
        h *= 1000003;
        h ^= createDate.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // hashCodeComputed as true also sees the stored hash rather than the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivitiesItemMapper implements m_2<ActivitiesItem> {
      @Override
      public ActivitiesItem a(o_2 reader) {
        // Reads the fields in FIELDS order. A null activity_type name skips valueOf, and null is
        // passed on to the constructor.
        final String typename = reader.b(FIELDS[0]);
        final String activityTypeName = reader.b(FIELDS[1]);
        final ActivityType activityType = activityTypeName != null ? ActivityType.valueOf(activityTypeName) : null;
        final Integer duration = reader.a(FIELDS[2]);
        final double calBurn = reader.d(FIELDS[3]);
        final String createDate = (String)reader.a((l_2.c_2) FIELDS[4]);
        return new ActivitiesItem(typename, activityType, duration, calBurn, createDate);
      }
    }
  }

  public static class ActivitiesList {
    /**
     * items is flagged true and is left unchecked by the constructor, so a response without items
     * yields a null list.
     */
    static final l_2[] FIELDS = new l_2[] {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.d("items", "items", null, true, Collections.emptyList()) };

    final String typename;

    final List<ActivitiesItem> items;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public ActivitiesList(String typename, List<ActivitiesItem> items) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      this.items = items;
    }

    public String getTypename() {
      return this.typename;
    }

    public List<ActivitiesItem> getItems() {
      return this.items;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          // Each list element is written by nesting that item's own marshaller, so the item level
          // controls its own field layout.
          writer.a(FIELDS[1], items, new p_2.b_2() {
            @Override
            public void a(Object item, p_2.a listItemWriter) {
              listItemWriter.a(((ActivitiesItem) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // The cached text captures the items' toString as it stood at the first call.
        this.cachedToString = "ListActivity{"
          + "__typename=" + typename + ", "
          + "items=" + items
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesList) {
        ActivitiesList that = (ActivitiesList) o;
        return this.typename.equals(that.typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        // A null items list contributes 0. Otherwise List.hashCode combines the hashes of the
        // items in order.
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivitiesListMapper implements m_2<ActivitiesList> {
      final ActivitiesItem.ActivitiesItemMapper activitiesItemFieldMapper = new ActivitiesItem.ActivitiesItemMapper();

      @Override
      public ActivitiesList a(o_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        // The list reader calls this callback once per element, and each element is read as a
        // nested object by the single item mapper held in activitiesItemFieldMapper.
        final List<ActivitiesItem> items = reader.a(FIELDS[1], new o_2.c_2<ActivitiesItem>() {
          @Override
          public ActivitiesItem a(o_2.b_2 listItemReader) {
            return listItemReader.a(new o_2.d_2<ActivitiesItem>() {
              @Override
              public ActivitiesItem a(o_2 reader) {
                return activitiesItemFieldMapper.a(reader);
              }
            });
          }
        });
        return new ActivitiesList(typename, items);
      }
    }
  }

  public static class ActivitiesData implements d.a.a.f.g_2.a {
    /**
     * FIELDS is assigned in the static block because its single entry needs the argument map to be
     * built first.
     */
    static final l_2[] FIELDS;

    static {
      // Arguments of listActivity: input bound to the $input variable
      f_2 arguments = new f_2<>(1);
      f_2 variableReference = new f_2<>(2);
      variableReference.a("kind", "Variable");
      variableReference.a("variableName", "input");
      // The key "input" must match both the $input variable in c() and the key stored in
      // GetActivitiesListVariables.valueMap.
      arguments.a("input", variableReference.a());
      FIELDS = new l_2[] {
        l_2.e("listActivity", "listActivity", arguments.a(), true, Collections.emptyList()) };
    }

    final ActivitiesList listActivity;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public ActivitiesData(ActivitiesList listActivity) {
      // listActivity may be null. Marshalling, equals and hashCode each handle that case.
      this.listActivity = listActivity;
    }

    public ActivitiesList getListActivity() {
      return this.listActivity;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // A null listActivity is written as null instead of as a nested marshaller.
          writer.a(FIELDS[0], listActivity != null ? listActivity.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "listActivity=" + listActivity
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesData) {
        ActivitiesData that = (ActivitiesData) o;
        return ((this.listActivity == null) ? (that.listActivity == null) : this.listActivity.equals(that.listActivity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null listActivity the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (listActivity == null) ? 0 : listActivity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivitiesDataMapper implements m_2<ActivitiesData> {
      final ActivitiesList.ActivitiesListMapper activitiesListFieldMapper = new ActivitiesList.ActivitiesListMapper();

      @Override
      public ActivitiesData a(o_2 reader) {
        // The nested object is read through this callback, which delegates to the list mapper
        // owned by this mapper instance.
        final ActivitiesList listActivity = reader.a(FIELDS[0], new o_2.d_2<ActivitiesList>() {
          @Override
          public ActivitiesList a(o_2 reader) {
            return activitiesListFieldMapper.a(reader);
          }
        });
        return new ActivitiesData(listActivity);
      }
    }
  }

  public static final class GetActivitiesListVariables extends d.a.a.f.g_2.b_2 {
    private final ListActivitiesInput input;

    /**
     * The map keeps insertion order. Marking it transient leaves it out of Java serialization,
     * while input stays a regular field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    GetActivitiesListVariables(ListActivitiesInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Writes the input through its own marshaller, under the same key that valueMap uses.
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Callers get a read-only view, so only this class can change the map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class GetActivitiesListBuilder {
    private ListActivitiesInput input;

    GetActivitiesListBuilder() {
    }

    /**
     * Repeated calls overwrite input, and the last value set is the one build() uses.
     */
    public GetActivitiesListBuilder setInput(ListActivitiesInput input) {
      this.input = input;
      return this;
    }

    public GetActivitiesListQuery build() {
      // The constructor called next makes the same g_2.a call on input.
      g_2.a(input, "input == null");
      return new GetActivitiesListQuery(input);
    }
  }
}
