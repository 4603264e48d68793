/*
 * Input object for updating a record: id is always written, while each other field sits in a b_2
 * wrapper and is written only when its b flag is set. RecordInputBuilder starts every optional
 * field from b_2.a() and replaces it with b_2.a(value) in each setter; build() then passes id to
 * g_2.a and copies all eight values into the immutable instance. a() returns a writer callback
 * that writes each enum as its name() and tags as a list.
 */
package app.graphql.types;

import d.a.a.f.b_2;
import d.a.a.f.c_2;
import d.a.a.f.d_2;
import d.a.a.f.e_2;
import d.a.a.f.w.g_2;

import java.util.List;

public final class RecordInput implements e_2 {

  private final String id;

  private final b_2<String> name;

  private final b_2<RecordClass> klass;

  private final b_2<String> description;

  private final b_2<List<String>> tags;

  private final b_2<Boolean> linked;

  private final b_2<String> linkId;

  private final b_2<LinkType> linkType;

  /**
   * Package-private: instances come from RecordInputBuilder.build, which always supplies non-null
   * wrappers, so a() reads them without null checks.
   */
  RecordInput(String id, b_2<String> name, b_2<RecordClass> klass,
      b_2<String> description, b_2<List<String>> tags, b_2<Boolean> linked,
      b_2<String> linkId, b_2<LinkType> linkType) {
    this.id = id;
    this.name = name;
    this.klass = klass;
    this.description = description;
    this.tags = tags;
    this.linked = linked;
    this.linkId = linkId;
    this.linkType = linkType;
  }

  public static RecordInputBuilder builder() {
    return new RecordInputBuilder();
  }

  @Override
  public c_2 a() {
    return new c_2() {
      @Override
      public void a(d_2 writer) {
        // id goes out unconditionally; build() has already passed it to g_2.a.
        writer.a("id", id);

        // A wrapper whose b flag is set but which holds null writes an explicit null under the
        // key.
        if (name.b) {
          writer.a("name", name.a);
        }
        if (klass.b) {
          // Enums go out as their constant name, so RecordClass.rabies becomes "rabies".
          writer.a("klass", klass.a != null ? klass.a.name() : null);
        }
        if (description.b) {
          writer.a("description", description.a);
        }
        if (tags.b) {
          writer.a("tags", tags.a != null ? new d_2.b_2() {
            @Override
            public void a(d_2.a listWriter) {
              // Items are written one by one in list order.
              for (String _item : tags.a) {
                listWriter.a(_item);
              }
            }
          } : null);
        }
        if (linked.b) {
          writer.a("linked", linked.a);
        }
        // The Java field names map to snake_case keys here: linkId is sent as link_id and linkType
        // as link_type.
        if (linkId.b) {
          writer.a("link_id", linkId.a);
        }
        if (linkType.b) {
          writer.a("link_type", linkType.a != null ? linkType.a.name() : null);
        }
      }
    };
  }

  public static final class RecordInputBuilder {

    private String id;

    private b_2<String> name = b_2.a();

    private b_2<RecordClass> klass = b_2.a();

    private b_2<String> description = b_2.a();

    private b_2<List<String>> tags = b_2.a();

    private b_2<Boolean> linked = b_2.a();

    private b_2<String> linkId = b_2.a();

    private b_2<LinkType> linkType = b_2.a();

    RecordInputBuilder() {

    }

    public RecordInputBuilder setId(String id) {
      this.id = id;
      return this;
    }

    public RecordInputBuilder setName(String name) {
      this.name = b_2.a(name);
      return this;
    }

    public RecordInputBuilder setKlass(RecordClass klass) {
      this.klass = b_2.a(klass);
      return this;
    }

    public RecordInputBuilder setDescription(String description) {
      this.description = b_2.a(description);
      return this;
    }

    public RecordInputBuilder setTags(List<String> tags) {
      this.tags = b_2.a(tags);
      return this;
    }

    public RecordInputBuilder setLinked(Boolean linked) {
      this.linked = b_2.a(linked);
      return this;
    }

    public RecordInputBuilder setLinkId(String linkId) {
      this.linkId = b_2.a(linkId);
      return this;
    }

    public RecordInputBuilder setLinkType(LinkType linkType) {
      this.linkType = b_2.a(linkType);
      return this;
    }

    /**
     * Each call hands the current wrappers to a new instance, so one builder can produce several
     * inputs; a later setter replaces the builder's wrapper without touching inputs already built.
     */
    public RecordInput build() {
      g_2.a(id, "id == null");

      return new RecordInput(id, name, klass, description, tags, linked, linkId, linkType);
    }
  }
}
