/*
 * Defines one GraphQL query that fetches listDailyActivity items and maps the response into
 * immutable value objects. The constructor wraps the caller's input in a variables object, and the
 * overridden methods supply the query text, the response mapper and the operation name. Parsing
 * descends from ActivityDataMapper to ActivityListMapper, which reads each element of items with
 * ActivityItemMapper. Marshalling goes back down the same levels, each writing its FIELDS in order
 * and nesting its child's marshaller. The mapper and marshaller at each level share that level's
 * FIELDS array and both read it by index.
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
import app.filter.criteria.QueryActivitiesInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetActivityListQuery implements i_2<GetActivityListQuery.ActivityData, GetActivityListQuery.ActivityData, GetActivityListQuery.GetActivityListVariables> {
  /**
   * A single static instance serves every name() call, and its text equals the operation name in
   * c().
   */
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "GetActivityList";
    }
  };

  private final GetActivityListVariables variables;

  /**
   * Stores the variables once. The query instance keeps nothing else.
   */
  public GetActivityListQuery(QueryActivitiesInput input) {
    g_2.a(input, "input == null");
    this.variables = new GetActivityListVariables(input);
  }

  public static GetActivityListBuilder builder() {
    return new GetActivityListBuilder();
  }

  @Override
  public String a() {
    // Returns a constant literal and does not derive it from c() at run time.
    return "adff211c850f401186ed51b47edb619a26a356a2d929175e23ea6b18782419db";
  }

  @Override
  public String c() {
    // The response keys that ActivityItem.FIELDS reads come from these aliases, for example
    // activityType: activity_type, so editing either side means editing both.
    return "query GetActivityList($input: ListDailyActivityInput!) {\n"
        + "  listDailyActivity(input: $input) {\n"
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
  public GetActivityListVariables d() {
    return variables;
  }

  @Override
  public m_2<ActivityData> b() {
    // Each call returns a fresh mapper chain. The only state a mapper holds is its child mapper.
    return new ActivityData.ActivityDataMapper();
  }

  @Override
  public ActivityData a(ActivityData data) {
    return data;
  }

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  public static class ActivityItem {
    /**
     * Entries pair the alias from the query with the schema name. Only duration passes true as the
     * boolean argument, and it is the only field whose Java value may be null. Both the mapper and
     * the marshaller read this array by index, so the order is fixed.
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
     * These volatile fields lazily cache toString and hashCode. This relies on every data field of
     * the item being final.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public ActivityItem(String typename, ActivityType activityType, Integer duration,
        double calBurn, String createDate) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      g_2.a(activityType, "activityType == null");
      this.activityType = activityType;
      // Only duration among the reference fields is stored unchecked, which matches its nullable
      // FIELDS entry.
      this.duration = duration;
      this.calBurn = calBurn;
      g_2.a(createDate, "createDate == null");
      this.createDate = createDate;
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
          // The enum is written as name(), which ActivityType.valueOf in the mapper turns back
          // into the constant.
          writer.a(FIELDS[1], activityType.name());
          writer.a(FIELDS[2], duration);
          // The primitive calBurn is boxed here and cannot be null.
          writer.a(FIELDS[3], Double.valueOf(calBurn));
          // This cast only holds while FIELDS[4] is the l_2.a entry carrying ScalarType.AWSDATE,
          // and any reordering breaks it at run time.
          writer.a((l_2.c_2)FIELDS[4], (Object) createDate);
        }
      };
    }

    @Override
    public String toString() {
      // If several threads reach this first, each may build the string, and any of those writes
      // may be kept.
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
      if (o instanceof ActivityItem) {
        ActivityItem that = (ActivityItem) o;
        // Comparing calBurn through doubleToLongBits makes NaN equal to NaN but keeps 0.0 and -0.0
        // apart, which matches the Double.hashCode used below.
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
        // The hash starts at 1, then each field is mixed in by multiplying by 1000003 and XORing
        // its hash, with null duration giving 0. Overflow wraps silently.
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
        // The hash is written before the flag, and both are volatile, so a reader that sees the
        // flag set never returns the default 0 by mistake.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityItemMapper implements m_2<ActivityItem> {
      @Override
      public ActivityItem a(o_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        // When the activity_type name is null, valueOf is skipped and null goes to the
        // constructor.
        final String activityTypeName = reader.b(FIELDS[1]);
        final ActivityType activityType = activityTypeName != null ? ActivityType.valueOf(activityTypeName) : null;
        final Integer duration = reader.a(FIELDS[2]);
        final double calBurn = reader.d(FIELDS[3]);
        final String createDate = (String)reader.a((l_2.c_2) FIELDS[4]);
        return new ActivityItem(typename, activityType, duration, calBurn, createDate);
      }
    }
  }

  public static class ActivityList {
    /**
     * items has its flag set to true and is never checked in the constructor, so a missing list
     * stays null.
     */
    static final l_2[] FIELDS = new l_2[] {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.d("items", "items", null, true, Collections.emptyList()) };

    final String typename;

    final List<ActivityItem> items;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public ActivityList(String typename, List<ActivityItem> items) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      this.items = items;
    }

    public List<ActivityItem> getItems() {
      return this.items;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          // Every element is written by delegating to that element's marshaller.
          writer.a(FIELDS[1], items, new p_2.b_2() {
            @Override
            public void a(Object item, p_2.a listItemWriter) {
              listItemWriter.a(((ActivityItem) item).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // The cached string freezes the items' toString from the first call.
        this.cachedToString = "ListDailyActivity{"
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
      if (o instanceof ActivityList) {
        ActivityList that = (ActivityList) o;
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
        // A null list adds 0, and otherwise the List hash over the item hashes is used.
        h ^= (items == null) ? 0 : items.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityListMapper implements m_2<ActivityList> {
      final ActivityItem.ActivityItemMapper activityItemFieldMapper = new ActivityItem.ActivityItemMapper();

      @Override
      public ActivityList a(o_2 reader) {
        final String typename = reader.b(FIELDS[0]);
        // Called once per list element, this callback reads the element as a nested object with
        // the one shared item mapper.
        final List<ActivityItem> items = reader.a(FIELDS[1], new o_2.c_2<ActivityItem>() {
          @Override
          public ActivityItem a(o_2.b_2 listItemReader) {
            return listItemReader.a(new o_2.d_2<ActivityItem>() {
              @Override
              public ActivityItem a(o_2 reader) {
                return activityItemFieldMapper.a(reader);
              }
            });
          }
        });
        return new ActivityList(typename, items);
      }
    }
  }

  public static class ActivityData implements d.a.a.f.g_2.a {
    /**
     * The single entry needs the argument map first, which is why it is assigned inside the static
     * block.
     */
    static final l_2[] FIELDS;

    static {
      // Arguments of listDailyActivity: input bound to the $input variable
      f_2 arguments = new f_2<>(1);
      f_2 variableReference = new f_2<>(2);
      variableReference.a("kind", "Variable");
      variableReference.a("variableName", "input");
      // "input" has to stay equal to the $input variable in c() and to the key in
      // GetActivityListVariables.valueMap.
      arguments.a("input", variableReference.a());
      FIELDS = new l_2[] {
        l_2.e("listDailyActivity", "listDailyActivity", arguments.a(), true, Collections.emptyList()) };
    }

    final ActivityList listDailyActivity;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public ActivityData(ActivityList listDailyActivity) {
      // listDailyActivity may be null, and each of marshalling, equals and hashCode copes with it.
      this.listDailyActivity = listDailyActivity;
    }

    public ActivityList getListDailyActivity() {
      return this.listDailyActivity;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // Writes null for a null listDailyActivity instead of a nested marshaller.
          writer.a(FIELDS[0], listDailyActivity != null ? listDailyActivity.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "listDailyActivity=" + listDailyActivity
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityData) {
        ActivityData that = (ActivityData) o;
        return ((this.listDailyActivity == null) ? (that.listDailyActivity == null) : this.listDailyActivity.equals(that.listDailyActivity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For a null listDailyActivity this gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (listDailyActivity == null) ? 0 : listDailyActivity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ActivityDataMapper implements m_2<ActivityData> {
      final ActivityList.ActivityListMapper activityListFieldMapper = new ActivityList.ActivityListMapper();

      @Override
      public ActivityData a(o_2 reader) {
        // The callback hands the nested reader to the list mapper that this mapper instance owns.
        final ActivityList listDailyActivity = reader.a(FIELDS[0], new o_2.d_2<ActivityList>() {
          @Override
          public ActivityList a(o_2 reader) {
            return activityListFieldMapper.a(reader);
          }
        });
        return new ActivityData(listDailyActivity);
      }
    }
  }

  public static final class GetActivityListVariables extends d.a.a.f.g_2.b_2 {
    private final QueryActivitiesInput input;

    /**
     * Insertion order is kept. Being transient, the map is skipped by Java serialization, while
     * input remains a normal field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    GetActivityListVariables(QueryActivitiesInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public c_2 a() {
      return new c_2() {
        @Override
        public void a(d_2 writer) {
          // Serializes input with its own marshaller under the key valueMap also uses.
          writer.a("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> b() {
      // Returns a read-only view, so outside code cannot alter the entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class GetActivityListBuilder {
    private QueryActivitiesInput input;

    GetActivityListBuilder() {
    }

    /**
     * Each call replaces the previous input, and build() uses the latest value.
     */
    public GetActivityListBuilder setInput(QueryActivitiesInput input) {
      this.input = input;
      return this;
    }

    public GetActivityListQuery build() {
      // The constructor invoked next makes this same g_2.a call on input again.
      g_2.a(input, "input == null");
      return new GetActivityListQuery(input);
    }
  }
}
