/*
 * Holds one pet record as a mutable value object of nineteen fields, with getters for every field
 * and setters for fourteen of them. petId, recordType, recordState, reminderId and attachments can
 * be set only through a constructor. The second constructor fills defaults chosen by a bit mask,
 * then delegates to the main one. equals, hashCode and toString all cover every field, so records
 * with the same contents are equal and hash alike.
 */
package com.quanetia.furmate.jetpack.room.record;

import app.pet.records.CareType;
import app.pet.records.InjuryType;
import app.pet.records.RecordState;
import app.pet.records.Severity;
import app.pet.records.VitalType;

import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single record kept for a pet.
 */
public final class Record {

    /**
     * The main constructor passes id, petId, recordType, recordState, createdAt and tags to
     * checkParameterIsNotNull by name. The other fields are stored as given and may be null.
     */
    private String id;

    /**
     * The pet's id this record relates to
     */
    private String petId;

    /**
     * The type information surrounding the record.
     */
    private RecordType recordType;

    /**
     * The state of the record. For example: completed, or pending
     */
    private RecordState recordState;

    /**
     * The id of the associated reminder.
     */
    private String reminderId;

    /**
     * The description detail of this record.
     */
    private String description;

    /**
     * The date of the occurrence of this model.
     */
    private UtcDateTime recordDate;

    /**
     * The cost of this record.
     */
    private Float cost;

    /**
     * The place that this record occurred at. Like the address or general location.
     */
    private String place;

    /**
     * The value of the measurement.
     */
    private Float measurementValue;

    /**
     * The measurement type.
     */
    private VitalType measurementType;

    /**
     * The hygiene type, if any.
     */
    private CareType hygieneType;

    /**
     * The type of the incident.
     */
    private InjuryType incidentType;

    /**
     * The severity of the incident, if one exists.
     */
    private Severity incidentSeverity;

    /**
     * The incident action, if one exists.
     */
    private String incidentAction;

    /**
     * The vaccine name, if applicable.
     */
    private String vaccineName;

    /**
     * Required: the main constructor and setCreatedAt reject null, and the masked constructor
     * defaults it to a new UtcDateTime.
     */
    private UtcDateTime createdAt;

    /**
     * Required like createdAt. The masked constructor defaults it to an empty LinkedHashSet, which
     * keeps insertion order.
     */
    private Set<String> tags;

    /**
     * The only Set field that may hold null: it is not checked, has no setter, and the masked
     * constructor defaults it to null.
     */
    private Set<String> attachments;

    /**
     * The six kinds a record can have. recordType is required by the main constructor and has no
     * setter, so a Record keeps the kind it was built with.
     */
    public enum RecordType {
        GROOMING,
        HYGIENE,
        INCIDENT,
        MEASUREMENT,
        VACCINATION,
        VETERINARY_VISIT
    }

    /**
     * Returns the stored set itself, so a caller that changes it also changes this Record's equals
     * and hashCode results.
     */
    public Set<String> getAttachments() {
        return this.attachments;
    }

    public void setCreatedAt(UtcDateTime createdAt) {
        // Like the constructor, setId, setCreatedAt and setTags pass the new value to
        // checkParameterIsNotNull; the other setters do not.
        Intrinsics.checkParameterIsNotNull(createdAt, "<set-?>");
        this.createdAt = createdAt;
    }

    public void setHygieneType(CareType hygieneType) {
        this.hygieneType = hygieneType;
    }

    public void setIncidentType(InjuryType incidentType) {
        this.incidentType = incidentType;
    }

    public void setMeasurementType(VitalType measurementType) {
        this.measurementType = measurementType;
    }

    public void setIncidentSeverity(Severity incidentSeverity) {
        this.incidentSeverity = incidentSeverity;
    }

    public void setCost(Float cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given set by reference, so later changes to that set show up in equals, hashCode
     * and toString.
     */
    public void setTags(Set<String> tags) {
        Intrinsics.checkParameterIsNotNull(tags, "<set-?>");
        this.tags = tags;
    }

    public Float getCost() {
        return this.cost;
    }

    /**
     * Unlike createdAt, recordDate may be set to null; neither this setter nor the constructor
     * checks it.
     */
    public void setRecordDate(UtcDateTime recordDate) {
        this.recordDate = recordDate;
    }

    public void setMeasurementValue(Float measurementValue) {
        this.measurementValue = measurementValue;
    }

    public void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public UtcDateTime getCreatedAt() {
        return this.createdAt;
    }

    public void setIncidentAction(String incidentAction) {
        this.incidentAction = incidentAction;
    }

    public String getDescription() {
        return this.description;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public CareType getHygieneType() {
        return this.hygieneType;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public String getId() {
        return this.id;
    }

    public String getIncidentAction() {
        return this.incidentAction;
    }

    public Severity getIncidentSeverity() {
        return this.incidentSeverity;
    }

    public InjuryType getIncidentType() {
        return this.incidentType;
    }

    public VitalType getMeasurementType() {
        return this.measurementType;
    }

    public Float getMeasurementValue() {
        return this.measurementValue;
    }

    public String getPetId() {
        return this.petId;
    }

    public String getPlace() {
        return this.place;
    }

    public UtcDateTime getRecordDate() {
        return this.recordDate;
    }

    public RecordState getRecordState() {
        return this.recordState;
    }

    public RecordType getRecordType() {
        return this.recordType;
    }

    public String getReminderId() {
        return this.reminderId;
    }

    public Set<String> getTags() {
        return this.tags;
    }

    public String getVaccineName() {
        return this.vaccineName;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise, other must be a Record and all
        // nineteen fields must match through Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals.
        if (this != other) {
            if (other instanceof Record) {
                Record record = (Record)other;
                // cost and measurementValue compare with Float.equals, so two NaN values count as
                // equal while 0.0f and -0.0f do not. tags and attachments compare with Set.equals,
                // which ignores order.
                if (Intrinsics.areEqual((Object) this.id, (Object) record.id) && Intrinsics.areEqual((Object) this.petId, (Object) record.petId) && Intrinsics.areEqual(this.recordType, record.recordType) && Intrinsics.areEqual(this.recordState, record.recordState) && Intrinsics.areEqual((Object) this.reminderId, (Object) record.reminderId) && Intrinsics.areEqual((Object) this.description, (Object) record.description) && Intrinsics.areEqual(this.recordDate, record.recordDate) && Intrinsics.areEqual((Object) this.cost, (Object) record.cost) && Intrinsics.areEqual((Object) this.place, (Object) record.place) && Intrinsics.areEqual((Object) this.measurementValue, (Object) record.measurementValue) && Intrinsics.areEqual(this.measurementType, record.measurementType) && Intrinsics.areEqual(this.hygieneType, record.hygieneType) && Intrinsics.areEqual(this.incidentType, record.incidentType) && Intrinsics.areEqual(this.incidentSeverity, record.incidentSeverity) && Intrinsics.areEqual((Object) this.incidentAction, (Object) record.incidentAction) && Intrinsics.areEqual((Object) this.vaccineName, (Object) record.vaccineName) && Intrinsics.areEqual(this.createdAt, record.createdAt) && Intrinsics.areEqual(this.tags, record.tags) && Intrinsics.areEqual(this.attachments, record.attachments)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the nineteen fields in declaration order as result = result * 31 + fieldHash, with
        // null counting as 0. Because every field is mutable, changing a Record while it is a key
        // in a hash-based collection makes it impossible to find there.
        String text = this.id;
        int attachmentsHash = 0;
        // Worked case: with only id set, to a string hashing to h, and every other field null, the
        // result is h multiplied by 31 eighteen times, plus 0 for attachments. The int arithmetic
        // wraps on overflow.
        int result = ((text != null ? text.hashCode() : 0) * 31 + (this.petId != null ? this.petId.hashCode() : 0)) * 31;
        RecordType type = this.recordType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        RecordState state = this.recordState;
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        text = this.reminderId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        UtcDateTime date = this.recordDate;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        Float number = this.cost;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.place;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.measurementValue;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        VitalType vitalType = this.measurementType;
        result = (result + (vitalType != null ? vitalType.hashCode() : 0)) * 31;
        CareType careType = this.hygieneType;
        result = (result + (careType != null ? careType.hashCode() : 0)) * 31;
        InjuryType injuryType = this.incidentType;
        result = (result + (injuryType != null ? injuryType.hashCode() : 0)) * 31;
        Severity severity = this.incidentSeverity;
        result = (result + (severity != null ? severity.hashCode() : 0)) * 31;
        text = this.incidentAction;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.vaccineName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        UtcDateTime created = this.createdAt;
        result = (result + (created != null ? created.hashCode() : 0)) * 31;
        Set set = this.tags;
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        set = this.attachments;
        if (set != null) {
            attachmentsHash = set.hashCode();
        }

        return result + attachmentsHash;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order. Null fields print as "null", and sets
        // print through their own toString.
        return "Record(id=" + this.id + ", petId=" + this.petId + ", recordType=" + this.recordType + ", recordState=" + this.recordState + ", reminderId=" + this.reminderId + ", description=" + this.description + ", recordDate=" + this.recordDate + ", cost=" + this.cost + ", place=" + this.place + ", measurementValue=" + this.measurementValue + ", measurementType=" + this.measurementType + ", hygieneType=" + this.hygieneType + ", incidentType=" + this.incidentType + ", incidentSeverity=" + this.incidentSeverity + ", incidentAction=" + this.incidentAction + ", vaccineName=" + this.vaccineName + ", createdAt=" + this.createdAt + ", tags=" + this.tags + ", attachments=" + this.attachments + ")";
    }

    /**
     * Every argument is stored as given, without copying, so the tags and attachments sets stay
     * shared with the caller.
     */
    public Record(String id, String petId, RecordType recordType, RecordState recordState, String reminderId, String description, UtcDateTime recordDate, Float cost, String place, Float measurementValue, VitalType measurementType, CareType hygieneType, InjuryType incidentType, Severity incidentSeverity, String incidentAction, String vaccineName, UtcDateTime createdAt, Set<String> tags, Set<String> attachments) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(petId, "petId");
        Intrinsics.checkParameterIsNotNull(recordType, "recordType");
        Intrinsics.checkParameterIsNotNull(recordState, "recordState");
        Intrinsics.checkParameterIsNotNull(createdAt, "createdAt");
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        this.id = id;
        this.petId = petId;
        this.recordType = recordType;
        this.recordState = recordState;
        this.reminderId = reminderId;
        this.description = description;
        this.recordDate = recordDate;
        this.cost = cost;
        this.place = place;
        this.measurementValue = measurementValue;
        this.measurementType = measurementType;
        this.hygieneType = hygieneType;
        this.incidentType = incidentType;
        this.incidentSeverity = incidentSeverity;
        this.incidentAction = incidentAction;
        this.vaccineName = vaccineName;
        this.createdAt = createdAt;
        this.tags = tags;
        this.attachments = attachments;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Record(String id, String petId, RecordType recordType, RecordState recordState, String reminderId, String description, UtcDateTime recordDate, Float cost, String place, Float measurementValue, VitalType measurementType, CareType hygieneType, InjuryType incidentType, Severity incidentSeverity, String incidentAction, String vaccineName, UtcDateTime createdAt, Set tags, Set attachments, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order, from 1 for id up to 262144 for attachments. Bits 2 and 4
        // (petId and recordType) have no default here, so those arguments pass through unchanged
        // and still face the main constructor's checks. Example: mask 65545 = 1 + 8 + 65536 gives
        // id "", recordState pending and a new createdAt, and keeps every other argument as
        // passed. marker is not read.
        this((mask & 1) != 0 ? "" : id, petId, recordType, (mask & 8) != 0 ? RecordState.pending : recordState, (mask & 16) != 0 ? null : reminderId, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? null : recordDate, (mask & 128) != 0 ? null : cost, (mask & 256) != 0 ? null : place, (mask & 512) != 0 ? null : measurementValue, (mask & 1024) != 0 ? null : measurementType, (mask & 2048) != 0 ? null : hygieneType, (mask & 4096) != 0 ? null : incidentType, (mask & 8192) != 0 ? null : incidentSeverity, (mask & 16384) != 0 ? null : incidentAction, (mask & 32768) != 0 ? null : vaccineName, (mask & 65536) != 0 ? new UtcDateTime(null, 1, null) : createdAt, (mask & 131072) != 0 ? new LinkedHashSet() : tags, (mask & 262144) != 0 ? (Set)null : attachments);
    }
}
