/*
 * Describes the GetMinVersion GraphQL query, which takes no variables and asks for
 * getMinAppVersion with its __typename and android fields. The query text from c() and the FIELDS
 * arrays must name the same fields, because Data.Mapper reads getMinAppVersion and hands the
 * nested object to MinAppVersion.Mapper, which reads __typename and then android. Writing goes the
 * other way: Data's a() writer emits getMinAppVersion through MinAppVersion.marshaller(). Both
 * value classes keep final fields and cache their toString and hashCode after first use.
 */
package app.graphql;

import d.a.a.f.g_2;
import d.a.a.f.h_2;
import d.a.a.f.i_2;
import d.a.a.f.l_2;
import d.a.a.f.m_2;
import d.a.a.f.n_2;
import d.a.a.f.o_2;
import d.a.a.f.p_2;

import java.util.Collections;

public final class MinVersionQuery implements i_2 {
  private static final h_2 OPERATION_NAME = new h_2() {
    @Override
    public String name() {
      return "GetMinVersion";
    }
  };

  /**
   * The shared g_2.a_4 value is what d() returns; the query text declares no variables, so no
   * per-instance variable object is built.
   */
  private final g_2.b_2 emptyVariables = g_2.a_4;

  @Override
  public h_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String c() {
    return "query GetMinVersion {\n"
        + "  getMinAppVersion {\n"
        + "    __typename\n"
        + "    android\n"
        + "  }\n"
        + "}";
  }

  @Override
  public String a() {
    return "5ed942cf15f6a961e7ffe8f8e18051d8b4fda06df5247de63368404a8271f859";
  }

  /**
   * The cast throws ClassCastException for any g_2.a that is not a Data; wrapData returns its
   * argument unchanged, so the result is the same object passed in.
   */
  @Override
  public Object a(g_2.a data) {
    Data result = (Data) data;
    wrapData(result);
    return result;
  }

  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public g_2.b_2 d() {
    return emptyVariables;
  }

  @Override
  public m_2<Data> b() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder has no settings, and build() makes a fresh query on each call; its package-private
   * constructor means code outside app.graphql gets a builder only through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public MinVersionQuery build() {
      return new MinVersionQuery();
    }
  }

  public static class Data implements g_2.a {
    static final l_2[] FIELDS = new l_2[] {
      l_2.e("getMinAppVersion", "getMinAppVersion", null, true, Collections.emptyList())
    };

    /**
     * This field may be null; toString prints it as null, and equals, hashCode and the marshaller
     * each take the null case separately.
     */
    final MinAppVersion minAppVersion;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(MinAppVersion minAppVersion) {
      this.minAppVersion = minAppVersion;
    }

    public MinAppVersion getMinAppVersion() {
      return this.minAppVersion;
    }

    @Override
    public n_2 a() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          // A null minAppVersion is written as null instead of calling marshaller() on it, which
          // would throw NullPointerException.
          writer.a(FIELDS[0], minAppVersion != null ? minAppVersion.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built only from a final field, so two threads racing here at most build the
      // same string twice.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getMinAppVersion=" + minAppVersion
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
        return ((this.minAppVersion == null) ? (that.minAppVersion == null) : this.minAppVersion.equals(that.minAppVersion));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Example: with minAppVersion null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003, so all Data with a null field share that hash, matching equals.
        h *= 1000003;
        h ^= (minAppVersion == null) ? 0 : minAppVersion.hashCode();
        // cachedHashCode is written before the volatile flag, so a thread that sees
        // hashCodeComputed true also sees the stored hash; the reverse order could let it return
        // the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements m_2<Data> {
      final MinAppVersion.Mapper minAppVersionMapper = new MinAppVersion.Mapper();

      @Override
      public Data a(o_2 reader) {
        // The callback parses the nested object with the one MinAppVersion.Mapper held in this
        // mapper's field rather than making a new mapper per read.
        final MinAppVersion minAppVersion = reader.a(Data.FIELDS[0], new o_2.d_2<MinAppVersion>() {
          @Override
          public MinAppVersion a(o_2 reader) {
            return minAppVersionMapper.a(reader);
          }
        });
        return new Data(minAppVersion);
      }
    }
  }

  public static class MinAppVersion {
    static final l_2[] FIELDS = new l_2[] {
      l_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      l_2.c("android", "android", null, false, Collections.emptyList())
    };

    final String typename;

    final int android;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public MinAppVersion(String typename, int android) {
      // equals and hashCode call methods on typename with no null guard of their own, so this
      // check at construction is the only null handling typename gets.
      d.a.a.f.w.g_2.a(typename, "__typename == null");
      this.typename = typename;
      this.android = android;
    }

    public int getAndroid() {
      return this.android;
    }

    public n_2 marshaller() {
      return new n_2() {
        @Override
        public void a(p_2 writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], android);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetMinAppVersion{"
          + "__typename=" + typename + ", "
          + "android=" + android
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MinAppVersion) {
        MinAppVersion that = (MinAppVersion) o;
        return (this.typename.equals(that.typename))
         && (this.android == that.android);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // The full mix is h = ((1000003 ^ typename.hashCode()) * 1000003) ^ android, with int
        // overflow wrapping silently; it covers exactly the two fields equals compares.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= android;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements m_2<MinAppVersion> {
      @Override
      public MinAppVersion a(o_2 reader) {
        // Fields are read in FIELDS order, __typename then android; the unqualified FIELDS on the
        // next line also resolves to MinAppVersion.FIELDS.
        final String typename = reader.b(MinAppVersion.FIELDS[0]);
        final int android = reader.a(FIELDS[1]);
        return new MinAppVersion(typename, android);
      }
    }
  }
}
