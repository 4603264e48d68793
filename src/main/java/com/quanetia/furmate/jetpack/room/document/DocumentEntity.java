/*
 * Holds one pet document's record in twelve fields; most are fixed at construction, while name,
 * tags and description can be replaced through setters. The five-argument constructor passes a bit
 * mask to the defaulting constructor, which fills in default values and then calls the full,
 * null-checking constructor. equals, hashCode and toString each walk the same twelve fields in the
 * same order, so two entities are equal exactly when every field matches.
 */
package com.quanetia.furmate.jetpack.room.document;

import app.graphql.types.LinkType;
import app.graphql.types.RecordClass;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentEntity {

    /**
     * Tracing mask 4033 = 0x800+0x400+0x200+0x100+0x80+0x40+0x1: petId becomes "", tags a new
     * empty LinkedHashSet, description and linkId "", isLinked false, linkType null and
     * contentLength 0. So the "", null, false and 0 literals passed here are all replaced, and
     * only id, createdAt, name, type and klass come from the caller.
     */
    public DocumentEntity(String id, String createdAt, String name, String type, RecordClass klass) {
        this("", id, createdAt, name, type, klass, null, null, false, null, null, 0, 4033, null);
    }


    private final String petId;

    public final String getPetId() {
        return petId;
    }


    private final String id;

    public final String getId() {
        return id;
    }


    private final String createdAt;

    public final String getCreatedAt() {
        return createdAt;
    }


    private String name;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    private final String type;

    public final String getType() {
        return type;
    }


    private RecordClass klass;

    public final RecordClass getKlass() {
        return klass;
    }


    private Set<String> tags;

    /**
     * Returns the stored set itself, so a caller that adds or removes tags changes this entity's
     * state, equality and hash in place.
     */
    public final Set<String> getTags() {
        return tags;
    }

    public final void setTags(Set<String> tags) {
        Intrinsics.checkParameterIsNotNull(tags, "<set-?>");
        this.tags = tags;
    }


    private String description;

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    private final boolean isLinked;

    public final boolean isLinked() {
        return isLinked;
    }


    private final String linkId;

    public final String getLinkId() {
        return linkId;
    }


    private final LinkType linkType;

    public final LinkType getLinkType() {
        return linkType;
    }


    private final int contentLength;

    public final int getContentLength() {
        return contentLength;
    }


    /**
     * linkType is the only one of the ten reference arguments not passed to
     * checkParameterIsNotNull, and the defaulting constructor supplies null for it.
     */
    public DocumentEntity(String petId, String id, String createdAt, String name, String type, RecordClass klass, Set<String> tags, String description, boolean isLinked, String linkId, LinkType linkType, int contentLength) {
        Intrinsics.checkParameterIsNotNull(petId, "petId");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(klass, "klass");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(linkId, "linkId");
        this.petId = petId;
        this.id = id;
        this.createdAt = createdAt;
        this.name = name;
        this.type = type;
        this.klass = klass;
        this.tags = tags;
        this.description = description;
        this.isLinked = isLinked;
        this.linkId = linkId;
        this.linkType = linkType;
        this.contentLength = contentLength;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching parameter with its default value.
    public DocumentEntity(String petId, String id, String createdAt, String name, String type, RecordClass klass, Set set, String description, boolean isLinked, String linkId, LinkType linkType, int contentLength, int mask, kotlin.jvm.internal.DefaultConstructorMarker unused) {
        // Bits 0x2 through 0x20 are never tested, so id, createdAt, name, type and klass always
        // pass through unchanged and are still null-checked by the full constructor. A defaulted
        // tag set is a new LinkedHashSet on each call, so entities built this way never share one
        // set.
        this((mask & 1) != 0 ? "" : petId, id, createdAt, name, type, klass, (mask & 0x40) != 0 ? new LinkedHashSet() : set, (mask & 0x80) != 0 ? "" : description, (mask & 0x100) != 0 ? false : isLinked, (mask & 0x200) != 0 ? "" : linkId, (mask & 0x400) != 0 ? null : linkType, (mask & 0x800) != 0 ? 0 : contentLength);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DocumentEntity) {
                DocumentEntity other = (DocumentEntity)obj;
                // tags compare by Set equality, so element order does not matter and a
                // LinkedHashSet can equal another Set type holding the same strings.
                if (Intrinsics.areEqual((Object) this.petId, (Object) other.petId) && Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.createdAt, (Object) other.createdAt) && Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual((Object) this.type, (Object) other.type) && Intrinsics.areEqual(this.klass, other.klass) && Intrinsics.areEqual(this.tags, other.tags) && Intrinsics.areEqual((Object) this.description, (Object) other.description) && this.isLinked == other.isLinked && Intrinsics.areEqual((Object) this.linkId, (Object) other.linkId) && Intrinsics.areEqual(this.linkType, other.linkType) && this.contentLength == other.contentLength) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The prefix is "Document(", not the class name, and every field follows in declaration order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Document(petId=");
        sb.append(petId);
        sb.append(", id=");
        sb.append(id);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", name=");
        sb.append(name);
        sb.append(", type=");
        sb.append(type);
        sb.append(", klass=");
        sb.append(klass);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", description=");
        sb.append(description);
        sb.append(", isLinked=");
        sb.append(isLinked);
        sb.append(", linkId=");
        sb.append(linkId);
        sb.append(", linkType=");
        sb.append(linkType);
        sb.append(", contentLength=");
        sb.append(contentLength);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so entities
     * that are equal get equal hashes; null fields add 0, and overflow simply wraps. Because name,
     * tags and description can change, replacing them or editing the returned tag set changes the
     * hash of an entity already held in a hash-based collection.
     */
    public final int hashCode() {
        int result = this.petId != null ? this.petId.hashCode() : 0;
        result *= 31;
        result += this.id != null ? this.id.hashCode() : 0;
        result *= 31;
        result += this.createdAt != null ? this.createdAt.hashCode() : 0;
        result *= 31;
        result += this.name != null ? this.name.hashCode() : 0;
        result *= 31;
        result += this.type != null ? this.type.hashCode() : 0;
        result *= 31;
        result += this.klass != null ? this.klass.hashCode() : 0;
        result *= 31;
        result += this.tags != null ? this.tags.hashCode() : 0;
        result *= 31;
        result += this.description != null ? this.description.hashCode() : 0;
        result *= 31;
        result += (this.isLinked ? 1 : 0);
        result *= 31;
        result += this.linkId != null ? this.linkId.hashCode() : 0;
        result *= 31;
        result += this.linkType != null ? this.linkType.hashCode() : 0;
        result *= 31;
        // Integer.hashCode returns the int itself, so contentLength adds its raw value, just as
        // isLinked above adds 1 or 0.
        result += Integer.hashCode(this.contentLength);
        return result;
    }
}
