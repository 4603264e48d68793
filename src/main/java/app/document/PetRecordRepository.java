/*
 * Sends a pet's care records to a GraphQL endpoint through the client inherited from
 * AppSyncRepository and reports each outcome through a fresh LiveData. Every create and update
 * method copies fields from a Room Record into a mutation input built for that record type, then
 * enqueues the mutation. If the response passes checkResponse, the server's id and creation time
 * are written back onto the caller's own Record object. Update and delete methods emit a
 * LabeledState marked SUCCESS or FAILED, while create methods emit the Record itself in every
 * outcome. fetchRecords pulls one page of a pet's records, turns each typed item into a Record,
 * writes them to the Room database, and keeps the page token in PreferenceStore for the next call.
 */
package app.document;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.FetchState;
import app.cache.LabeledState;
import app.appsync.AppSyncRepository;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.quanetia.furmate.AppHelper.PreferenceStore;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTime;
import com.quanetia.furmate.jetpack.room.Database;
import com.quanetia.furmate.jetpack.room.record.Record;

import app.pet.mutation.CreatePetGroomingRecordMutation;
import app.pet.mutation.CreatePetHygieneRecordMutation;
import app.pet.mutation.CreatePetIncidentRecordMutation;
import app.pet.mutation.CreatePetMeasurementRecordMutation;
import app.pet.mutation.CreatePetVaccinationRecordMutation;
import app.pet.mutation.CreatePetVeterinaryVisitRecordMutation;
import app.pet.mutation.DeletePetRecordMutation;
import app.pet.mutation.GetPetRecordsQuery;
import app.pet.mutation.UpdatePetGroomingRecordMutation;
import app.pet.mutation.UpdatePetHygieneRecordMutation;
import app.pet.mutation.UpdatePetIncidentRecordMutation;
import app.pet.mutation.UpdatePetMeasurementRecordMutation;
import app.pet.mutation.UpdatePetVaccinationRecordMutation;
import app.pet.mutation.UpdatePetVeterinaryVisitRecordMutation;
import app.pet.records.CheckupInput;
import app.pet.records.IncidentRecord;
import app.pet.records.ListRecordsInput;
import app.pet.records.MeasurementRecord;
import app.pet.records.PetActionRecord;
import app.pet.records.PetRecord;
import app.pet.records.PetRecordInput;
import app.pet.records.PetValueRecord;
import app.pet.records.RecordInput;
import app.pet.records.RecordKeyInput;
import app.pet.records.TypedPetRecord;
import app.pet.records.VaccineInput;
import app.pet.records.VaccineRecordInput;
import app.pet.records.VisitRecord;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import lombok.val;

/**
 * Holds no fields of its own, so the only state shared between calls is the per-pet page token in
 * PreferenceStore. Each public mutation method builds a new LiveData per call, and a caller must
 * observe the instance it was given. That instance receives exactly one value, either
 * synchronously from an early-exit branch or later from the network callback.
 */
public final class PetRecordRepository extends AppSyncRepository {

    /**
     * Sends an update for a grooming record, which has no type-specific field, so only the common
     * fields are copied. The Record must already hold its server id, because id and petId together
     * select which stored record is overwritten.
     */
    public LiveData<LabeledState> updateGroomingRecord(Record record) {

        // This LiveData has no value until the callback posts one, so an observer attached right
        // after the call sees nothing until the mutation finishes or fails.
        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        UpdatePetGroomingRecordMutation.Builder mutationBuilder = UpdatePetGroomingRecordMutation.builder();

        RecordInput.Builder input = RecordInput.newBuilder();
        input.setId(record.getId());
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        // A missing record date is sent as null. A present one is sent as the string form of its
        // UtcDateTime, so the server must accept whatever format that toString produces.
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        // Cost is held as a Float and widened to Double for the input. Widening keeps the float's
        // binary value, so 12.5f is sent as 12.5, but 0.1f arrives as 0.10000000149011612.
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        // Attachments are copied into a new list so the input does not share the Record's set. A
        // null set stays null instead of becoming an empty list, so the server can tell "not
        // given" apart from "none".
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        // Tags are copied without a null check, unlike attachments. The Record's tag set must be
        // non-null, or a NullPointerException is thrown here before any request is sent.
        input.setTags(new ArrayList<>(record.getTags()));

        mutationBuilder.setInput(input.build());

        UpdatePetGroomingRecordMutation groomingRecordMutation = mutationBuilder.build();

        // enqueue returns at once and the method returns currentData right away; the result
        // arrives later on the callback. Two quick calls for the same record send two independent
        // mutations, and nothing orders their responses.
        getClient().mutate(groomingRecordMutation).enqueue(new GraphQLCall.Callback<UpdatePetGroomingRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdatePetGroomingRecordMutation.Data> response) {

                // The success branch runs when checkResponse returns false. Its data getters are
                // dereferenced without further null checks, so a false result must mean the
                // response carries data for this mutation.
                if (!checkResponse(response)) {
                    // The returned id and creation time overwrite fields on the caller's own
                    // Record instance, from the callback thread, before SUCCESS is posted. An
                    // observer reacting to SUCCESS can therefore read the updated fields from the
                    // object it passed in.
                    record.setId(response.data().getUpdateGroomingRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getUpdateGroomingRecord().getCreatedAt()));
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.SUCCESS;
                    // postValue is used because it may be called from any thread; LiveData then
                    // delivers the value on the main thread.
                    currentData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.FAILED;
                    // The label carries the GraphQL error list as text, so callers can show or log
                    // the server's reason alongside the FAILED state.
                    labeledState.setLabel(response.errors().toString());
                    currentData.postValue(labeledState);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LabeledState labeledState = new LabeledState();
                labeledState.state = FetchState.FAILED;
                labeledState.setLabel(e.getMessage());
                currentData.postValue(labeledState);
                // The failure is posted before it is logged, so the observer is notified even if
                // logging takes time.
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Updates a hygiene record with the same flow as grooming, but this input type keys the record
     * through recordId and also needs the hygiene type.
     */
    public LiveData<LabeledState> updateHygieneRecord(Record record) {

        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        UpdatePetHygieneRecordMutation.Builder mutationBuilder = UpdatePetHygieneRecordMutation.builder();

        VisitRecord.VisitRecordBuilder input = VisitRecord.builder();
        input.setPetId(record.getPetId());
        input.setRecordId(record.getId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        // A missing hygiene type throws NullPointerException synchronously, so the method returns
        // no LiveData and nothing is sent. Callers must check the type first if they want a FAILED
        // state instead of an exception.
        Objects.requireNonNull(record.getHygieneType());
        // The hygiene type travels in the input's RType field; the read path in fetchRecords takes
        // it back from hType.
        input.setRType(record.getHygieneType());

        mutationBuilder.setInput(input.build());

        UpdatePetHygieneRecordMutation groomingRecordMutation = mutationBuilder.build();

        // The callback shape matches the grooming update: write back id and creation time on
        // success, post FAILED with the errors or exception message otherwise.
        getClient().mutate(groomingRecordMutation).enqueue(new GraphQLCall.Callback<UpdatePetHygieneRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdatePetHygieneRecordMutation.Data> response) {

                if (!checkResponse(response)) {
                    record.setId(response.data().getUpdateHygieneRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getUpdateHygieneRecord().getCreatedAt()));
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.SUCCESS;
                    currentData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.FAILED;
                    labeledState.setLabel(response.errors().toString());
                    currentData.postValue(labeledState);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LabeledState labeledState = new LabeledState();
                labeledState.state = FetchState.FAILED;
                labeledState.setLabel(e.getMessage());
                currentData.postValue(labeledState);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Updates a vaccination record. Unlike the other updates, it also sends the record's creation
     * time, and it needs a vaccine name.
     */
    public LiveData<LabeledState> updateVaccinationRecord(Record record) {

        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        // A missing vaccine name ends the call at once with FAILED and a fixed label, and no
        // request is sent. The value is set with setValue, which LiveData allows only on the main
        // thread, so this method must be called from the main thread. The observer gets this state
        // immediately instead of waiting for a callback.
        if (record.getVaccineName() == null) {
            LabeledState labeledState = new LabeledState();
            labeledState.setLabel("Vaccination name cant be null");
            labeledState.state = FetchState.FAILED;
            currentData.setValue(labeledState);
            return currentData;
        }

        UpdatePetVaccinationRecordMutation.Builder mutationBuilder = UpdatePetVaccinationRecordMutation.builder();

        VaccineRecordInput.Builder input = VaccineRecordInput.builder();
        // This generated input uses fluent setters without the set prefix, but it carries the same
        // common fields as the other updates, except place, which is never sent for vaccinations.
        input.id(record.getId());
        input.petId(record.getPetId());
        input.recordState(record.getRecordState());
        input.actualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.cost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.documentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.notes(record.getDescription());
        input.reminderId(record.getReminderId());
        // Tags again must be non-null; the copy happens before the vaccine name check just below.
        input.tags(new ArrayList<>(record.getTags()));
        Objects.requireNonNull(record.getVaccineName());
        // The vaccine name is sent as is, with no trimming or emptiness check, so an empty string
        // passes the null check above.
        input.vaccineName(record.getVaccineName());
        // The record's creation time is part of its key on the server.
        input.createdAt(record.getCreatedAt().toString());

        // The builder's input method here plays the same role as setInput in the other mutations.
        mutationBuilder.input(input.build());

        UpdatePetVaccinationRecordMutation groomingRecordMutation = mutationBuilder.build();

        // The response callback follows the shared pattern; only the accessor names differ for
        // this generated mutation type.
        getClient().mutate(groomingRecordMutation).enqueue(new GraphQLCall.Callback<UpdatePetVaccinationRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdatePetVaccinationRecordMutation.Data> response) {

                if (!checkResponse(response)) {
                    // The id and creation time come from the vaccinationRecord field of the
                    // response, through accessor-style getters.
                    record.setId(response.data().vaccinationRecord().id());
                    // The returned creation time replaces the one that was just sent, so the
                    // Record always ends up with the server's value after a successful update.
                    record.setCreatedAt(new UtcDateTime(response.data().vaccinationRecord().createdAt()));
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.SUCCESS;
                    currentData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.FAILED;
                    labeledState.setLabel(response.errors().toString());
                    currentData.postValue(labeledState);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LabeledState labeledState = new LabeledState();
                labeledState.state = FetchState.FAILED;
                labeledState.setLabel(e.getMessage());
                currentData.postValue(labeledState);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Updates a veterinary visit record, which has no type-specific field and, in this input, no
     * place field. Only the common fields are sent.
     */
    public LiveData<LabeledState> updateVeterinaryVisitRecord(Record record) {

        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        UpdatePetVeterinaryVisitRecordMutation.Builder mutationBuilder = UpdatePetVeterinaryVisitRecordMutation.builder();

        // PetRecordInput takes the record's own id through id(), together with petId, to locate
        // the stored record.
        PetRecordInput.Builder input = PetRecordInput.builder();
        input.id(record.getId());
        input.petId(record.getPetId());
        input.recordState(record.getRecordState());
        input.actualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.cost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.documentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.notes(record.getDescription());
        input.reminderId(record.getReminderId());
        // Tags are required to be non-null here too, as for every other mutation in this class.
        input.tags(new ArrayList<>(record.getTags()));

        mutationBuilder.input(input.build());

        UpdatePetVeterinaryVisitRecordMutation groomingRecordMutation = mutationBuilder.build();

        // Same asynchronous flow: the method returns immediately and the callback writes the
        // server fields back or reports the failure.
        getClient().mutate(groomingRecordMutation).enqueue(new GraphQLCall.Callback<UpdatePetVeterinaryVisitRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdatePetVeterinaryVisitRecordMutation.Data> response) {

                if (!checkResponse(response)) {
                    // The veterinaryVisitRecord field of the response supplies the new id and
                    // creation time on success.
                    record.setId(response.data().veterinaryVisitRecord().id());
                    record.setCreatedAt(new UtcDateTime(response.data().veterinaryVisitRecord().createdAt()));
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.SUCCESS;
                    currentData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.FAILED;
                    labeledState.setLabel(response.errors().toString());
                    currentData.postValue(labeledState);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LabeledState labeledState = new LabeledState();
                labeledState.state = FetchState.FAILED;
                labeledState.setLabel(e.getMessage());
                currentData.postValue(labeledState);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Updates an incident record. An incident type and a severity are required, while the action
     * is optional.
     */
    public LiveData<LabeledState> updateIncidentRecord(Record record) {

        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        UpdatePetIncidentRecordMutation.Builder mutationBuilder = UpdatePetIncidentRecordMutation.builder();

        IncidentRecord.IncidentRecordBuilder input = IncidentRecord.builder();
        input.setPetId(record.getPetId());
        // As with hygiene, the incident input names the record key recordId, not id.
        input.setRecordId(record.getId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        // A missing incident type throws here, before the severity is checked and before any
        // request is made.
        Objects.requireNonNull(record.getIncidentType());
        input.setRType(record.getIncidentType());
        // The action is passed without a null check, so a null action is sent as null.
        input.setAction(record.getIncidentAction());
        // A missing severity throws NullPointerException, even when the type is present, and the
        // returned LiveData is never created.
        Objects.requireNonNull(record.getIncidentSeverity());
        input.setSeverity(record.getIncidentSeverity());

        mutationBuilder.setInput(input.build());

        UpdatePetIncidentRecordMutation groomingRecordMutation = mutationBuilder.build();

        // The response and failure handling match the grooming update.
        getClient().mutate(groomingRecordMutation).enqueue(new GraphQLCall.Callback<UpdatePetIncidentRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdatePetIncidentRecordMutation.Data> response) {

                if (!checkResponse(response)) {
                    // The id and creation time come from the getUpdateIncidentRecord field on
                    // success.
                    record.setId(response.data().getUpdateIncidentRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getUpdateIncidentRecord().getCreatedAt()));
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.SUCCESS;
                    currentData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.FAILED;
                    labeledState.setLabel(response.errors().toString());
                    currentData.postValue(labeledState);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LabeledState labeledState = new LabeledState();
                labeledState.state = FetchState.FAILED;
                labeledState.setLabel(e.getMessage());
                currentData.postValue(labeledState);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Updates a measurement record. Cost is never sent for measurements, and the measurement value
     * gets a soft check that yields FAILED, while the type gets a hard check that throws.
     */
    public LiveData<LabeledState> updateMeasurementRecord(Record record) {

        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        // A missing value is reported through the returned LiveData with a fixed label, set
        // synchronously with setValue, so this path must run on the main thread.
        if (record.getMeasurementValue() == null) {
            LabeledState labeledState = new LabeledState();
            labeledState.setLabel("Measurement value cant be null");
            labeledState.state = FetchState.FAILED;
            currentData.setValue(labeledState);
            return currentData;
        }

        UpdatePetMeasurementRecordMutation.Builder mutationBuilder = UpdatePetMeasurementRecordMutation.builder();

        MeasurementRecord.MeasurementRecordBuilder input = MeasurementRecord.builder();
        input.setPetId(record.getPetId());
        input.setRecordId(record.getId());
        input.setRecordState(record.getRecordState());
        // The date conversion matches the other mutations; no cost line follows, because this
        // input type has no cost field.
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        // Unlike the value, a missing measurement type is not turned into FAILED: it throws
        // NullPointerException right here.
        Objects.requireNonNull(record.getMeasurementType());
        input.setRType(record.getMeasurementType());
        // This check cannot fail after the early return above; the value is then passed to RValue
        // unchanged.
        Objects.requireNonNull(record.getMeasurementValue());
        input.setRValue(record.getMeasurementValue());

        mutationBuilder.setInput(input.build());

        UpdatePetMeasurementRecordMutation groomingRecordMutation = mutationBuilder.build();

        // The callback handling is the same as in the other updates, using the
        // getUpdateMeasurementRecord accessor.
        getClient().mutate(groomingRecordMutation).enqueue(new GraphQLCall.Callback<UpdatePetMeasurementRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdatePetMeasurementRecordMutation.Data> response) {

                if (!checkResponse(response)) {
                    // On success the Record takes the id returned by the server, which for an
                    // update should match the one sent.
                    record.setId(response.data().getUpdateMeasurementRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getUpdateMeasurementRecord().getCreatedAt()));
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.SUCCESS;
                    currentData.postValue(labeledState);
                } else {
                    LabeledState labeledState = new LabeledState();
                    labeledState.state = FetchState.FAILED;
                    labeledState.setLabel(response.errors().toString());
                    currentData.postValue(labeledState);
                }
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                LabeledState labeledState = new LabeledState();
                labeledState.state = FetchState.FAILED;
                labeledState.setLabel(e.getMessage());
                currentData.postValue(labeledState);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Deletes a record on the server by its id and pet id only; every other field of the Record is
     * ignored. Neither the Record object nor the local Room database is changed here, so removing
     * the local copy is left to the caller.
     */
    public LiveData<LabeledState> deleteRecord(Record record) {
        final MutableLiveData<LabeledState> currentData = new MutableLiveData<>();

        // RecordKeyInput carries just the key pair, so the Record must hold a server id; a Record
        // that was never created remotely has none to send.
        RecordKeyInput.Builder inputBuilder = RecordKeyInput.newBuilder();
        inputBuilder.setId(record.getId());
        inputBuilder.setPetId(record.getPetId());
        RecordKeyInput recordKeyInput = inputBuilder.build();

        DeletePetRecordMutation.Builder mutationBuilder = DeletePetRecordMutation.builder();
        mutationBuilder.setInput(recordKeyInput);
        getClient().mutate(mutationBuilder.build()).enqueue(new GraphQLCall.Callback<DeletePetRecordMutation.Data>() {
                                                                @Override
                                                                public void onResponse(@NotNull Response<DeletePetRecordMutation.Data> response) {
                                                                    // On success, only a SUCCESS state without a label
                                                                    // is posted; the response data itself is not read.
                                                                    if (!checkResponse(response)) {
                                                                        LabeledState labeledState = new LabeledState();
                                                                        labeledState.state = FetchState.SUCCESS;
                                                                        currentData.postValue(labeledState);
                                                                    } else {
                                                                        LabeledState labeledState = new LabeledState();
                                                                        labeledState.state = FetchState.FAILED;
                                                                        // A rejected delete reports the GraphQL errors as
                                                                        // the label, the same way the update methods do.
                                                                        labeledState.setLabel(response.errors().toString());
                                                                        currentData.postValue(labeledState);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onFailure(@NotNull ApolloException e) {
                                                                    LabeledState labeledState = new LabeledState();
                                                                    labeledState.state = FetchState.FAILED;
                                                                    labeledState.setLabel(e.getMessage());
                                                                    currentData.postValue(labeledState);
                                                                    logException(e);
                                                                }
                                                            }
        );
        // The returned LiveData stays empty until the server answers or the request fails.
        return currentData;
    }

    /**
     * Hands the Application and the GraphQL endpoint to AppSyncRepository; getClient,
     * getApplication, checkResponse and logException used throughout this class come from that
     * base.
     */
    public PetRecordRepository(Application application) {
        super(application, "https://api.example/api/pet/graphql");
    }

    /**
     * Fetches one page of a pet's records and stores them locally. It returns nothing: the results
     * reach callers only through the Room database, and failures are only logged.
     */
    public void fetchRecords(String petId) {
        GetPetRecordsQuery.Builder builder = GetPetRecordsQuery.builder();
        ListRecordsInput.Builder input = ListRecordsInput.newBuilder();
        input.setPetId(petId);
        // Each call asks for at most 10 records, so loading a pet's full history takes repeated
        // calls that walk the saved token forward.
        input.setLimit(10);
        // The token is stored per pet id, so paging for one pet never moves another pet's
        // position. Whatever the store returns for a pet that has no saved token is sent
        // unchanged.
        String lastToken = PreferenceStore.getExistingInstance().getRecordNextToken(petId);
        input.setNextToken(lastToken);
        builder.setInput(input.build());
        // NETWORK_ONLY skips the AppSync response cache, so every call goes to the server and its
        // result is not served from earlier responses.
        getClient().query(builder.build()).responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(new GraphQLCall.Callback<GetPetRecordsQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetPetRecordsQuery.Data> response) {
                // A response flagged by checkResponse is dropped without writing anything or
                // changing the saved token.
                if (!checkResponse(response)) {

                    // One list per record type collects the typed items before conversion, because
                    // each type maps onto different Record fields.
                    ArrayList<GetPetRecordsQuery.GroomingRecord> groomings = new ArrayList<>();
                    ArrayList<GetPetRecordsQuery.IncidentRecord> incidents = new ArrayList<>();
                    ArrayList<GetPetRecordsQuery.HygieneRecord> hygienes = new ArrayList<>();
                    ArrayList<GetPetRecordsQuery.VeterinaryVisitRecord> veterinaryVisits = new ArrayList<>();
                    ArrayList<GetPetRecordsQuery.VaccinationRecord> vaccinationRecords = new ArrayList<>();
                    ArrayList<GetPetRecordsQuery.MeasurementRecord> measurementRecords = new ArrayList<>();

                    // Split the returned items by their concrete record type
                    GetPetRecordsQuery.Data data = response.data();
                    // Each level of the response may be null; if any is, the lists stay empty, and
                    // an empty list is still passed to insertAll below.
                    if (data != null) {
                        val result = data.getPetRecords();
                        if (result != null) {
                            val items = result.items();
                            if (items != null) {
                                // Each item is tested against the types in a fixed order and goes
                                // only into the first list whose cast is non-null. An item
                                // matching none of the six types is dropped without notice.
                                items.forEach(item -> {
                                    if (item.asGroomingRecord() != null) {
                                        groomings.add(item.asGroomingRecord());
                                    } else if (item.asHygieneRecord() != null) {
                                        hygienes.add(item.asHygieneRecord());
                                    } else if (item.asIncidentRecord() != null) {
                                        incidents.add(item.asIncidentRecord());
                                    } else if (item.asMeasurementRecord() != null) {
                                        measurementRecords.add(item.asMeasurementRecord());
                                    } else if (item.asVaccinationRecord() != null) {
                                        vaccinationRecords.add(item.asVaccinationRecord());
                                    } else if (item.asVeterinaryVisitRecord() != null) {
                                        veterinaryVisits.add(item.asVeterinaryVisitRecord());
                                    }
                                });
                            }
                        }
                    }

                    // Records are appended type by type (grooming, hygiene, incident, measurement,
                    // vaccination, veterinary visit), so the list is grouped by type, not kept in
                    // the server's order.
                    final List<Record> recordList = new ArrayList<>();

                    // Grooming has no type-specific data, so every slot between place and the
                    // timestamp is null. value() is parsed into a UtcDateTime without a null
                    // check, unlike recordDate just above it.
                    groomings.forEach(group -> {
                        recordList.add(new Record(
                                group.id(),
                                group.petId(),
                                Record.RecordType.GROOMING,
                                group.recordState(),
                                group.reminderId(),
                                group.description(),
                                (group.recordDate() != null) ? new UtcDateTime(group.recordDate()) : null,
                                (group.cost() != null) ? group.cost().floatValue() : null,
                                group.place(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                new UtcDateTime(group.value()),
                                (group.tags() == null) ? new LinkedHashSet<>() : new LinkedHashSet<>(group.tags()),
                                (group.attachments() != null) ? new LinkedHashSet<>(group.attachments()) : null
                        ));
                    });

                    // Hygiene fills only the hygiene-type slot, the third one after place, from
                    // hType(); the measurement and incident slots stay null.
                    hygienes.forEach(hygieneRecord -> {
                        recordList.add(new Record(
                                hygieneRecord.id(),
                                hygieneRecord.petId(),
                                Record.RecordType.HYGIENE,
                                hygieneRecord.recordState(),
                                hygieneRecord.reminderId(),
                                hygieneRecord.description(),
                                (hygieneRecord.recordDate() != null) ? new UtcDateTime(hygieneRecord.recordDate()) : null,
                                (hygieneRecord.cost() != null) ? hygieneRecord.cost().floatValue() : null,
                                hygieneRecord.place(),
                                null,
                                null,
                                hygieneRecord.hType(),
                                null,
                                null,
                                null,
                                null,
                                new UtcDateTime(hygieneRecord.value()),
                                (hygieneRecord.tags() == null) ? new LinkedHashSet<>() : new LinkedHashSet<>(hygieneRecord.tags()),
                                (hygieneRecord.attachments() != null) ? new LinkedHashSet<>(hygieneRecord.attachments()) : null
                        ));
                    });

                    // An incident fills three slots in a row: type from iType(), then severity,
                    // then action. Measurement, hygiene and vaccine slots stay null.
                    incidents.forEach(incidentRecord -> {
                        recordList.add(new Record(
                                incidentRecord.id(),
                                incidentRecord.petId(),
                                Record.RecordType.INCIDENT,
                                incidentRecord.recordState(),
                                incidentRecord.reminderId(),
                                incidentRecord.description(),
                                (incidentRecord.recordDate() != null) ? new UtcDateTime(incidentRecord.recordDate()) : null,
                                (incidentRecord.cost() != null) ? incidentRecord.cost().floatValue() : null,
                                incidentRecord.place(),
                                null,
                                null,
                                null,
                                incidentRecord.iType(),
                                incidentRecord.severity(),
                                incidentRecord.action(),
                                null,
                                new UtcDateTime(incidentRecord.value()),
                                (incidentRecord.tags() == null) ? new LinkedHashSet<>() : new LinkedHashSet<>(incidentRecord.tags()),
                                (incidentRecord.attachments() != null) ? new LinkedHashSet<>(incidentRecord.attachments()) : null
                        ));
                    });

                    // Measurements carry no cost, so the cost slot is null. mValue is narrowed to
                    // float, so 12.345678912 is stored as about 12.345679, and the type from mType
                    // follows the value.
                    measurementRecords.forEach(measurementRecord -> {
                        recordList.add(new Record(
                                measurementRecord.id(),
                                measurementRecord.petId(),
                                Record.RecordType.MEASUREMENT,
                                measurementRecord.recordState(),
                                measurementRecord.reminderId(),
                                measurementRecord.description(),
                                (measurementRecord.recordDate() != null) ? new UtcDateTime(measurementRecord.recordDate()) : null,
                                null,
                                measurementRecord.place(),
                                (float) measurementRecord.mValue(),
                                measurementRecord.mType(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                new UtcDateTime(measurementRecord.value()),
                                (measurementRecord.tags() == null) ? new LinkedHashSet<>() : new LinkedHashSet<>(measurementRecord.tags()),
                                (measurementRecord.attachments() != null) ? new LinkedHashSet<>(measurementRecord.attachments()) : null
                        ));
                    });

                    // Vaccinations put null in the place slot, even though the other types read it
                    // from the response, and put the vaccine name in the last type-specific slot.
                    vaccinationRecords.forEach(vaccinationRecord -> {
                        recordList.add(new Record(
                                vaccinationRecord.id(),
                                vaccinationRecord.petId(),
                                Record.RecordType.VACCINATION,
                                vaccinationRecord.recordState(),
                                vaccinationRecord.reminderId(),
                                vaccinationRecord.description(),
                                (vaccinationRecord.recordDate() != null) ? new UtcDateTime(vaccinationRecord.recordDate()) : null,
                                (vaccinationRecord.cost() != null) ? vaccinationRecord.cost().floatValue() : null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                vaccinationRecord.vaccineName(),
                                new UtcDateTime(vaccinationRecord.value()),
                                (vaccinationRecord.tags() == null) ? new LinkedHashSet<>() : new LinkedHashSet<>(vaccinationRecord.tags()),
                                (vaccinationRecord.attachments() != null) ? new LinkedHashSet<>(vaccinationRecord.attachments()) : null
                        ));
                    });

                    // A veterinary visit leaves every type-specific slot and place null. Null tags
                    // become an empty set, while null attachments stay null, the same rule as for
                    // every type. The LinkedHashSet keeps the server's order and drops repeats, so
                    // tags a, b, a become a, b.
                    veterinaryVisits.forEach(veterinaryVisitRecord -> {
                        recordList.add(new Record(
                                veterinaryVisitRecord.id(),
                                veterinaryVisitRecord.petId(),
                                Record.RecordType.VETERINARY_VISIT,
                                veterinaryVisitRecord.recordState(),
                                veterinaryVisitRecord.reminderId(),
                                veterinaryVisitRecord.description(),
                                (veterinaryVisitRecord.recordDate() != null) ? new UtcDateTime(veterinaryVisitRecord.recordDate()) : null,
                                (veterinaryVisitRecord.cost() != null) ? veterinaryVisitRecord.cost().floatValue() : null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                new UtcDateTime(veterinaryVisitRecord.value()),
                                (veterinaryVisitRecord.tags() == null) ? new LinkedHashSet<>() : new LinkedHashSet<>(veterinaryVisitRecord.tags()),
                                (veterinaryVisitRecord.attachments() != null) ? new LinkedHashSet<>(veterinaryVisitRecord.attachments()) : null
                        ));
                    });

                    // Remember the pagination token only when the server returned one
                    String nextToken = (data != null && data.getPetRecords() != null) ? data.getPetRecords().nextToken() : null;

                    // The token is saved only when it is non-null. Once the last page has been
                    // read, the old token stays stored. For example, if call one saves T1 and call
                    // two sends T1 and gets null back, then call three sends T1 again and reads
                    // that final page once more.
                    if (nextToken != null) {
                        PreferenceStore.getExistingInstance().putRecordNextToken(petId, response.data().getPetRecords().nextToken());
                    }

                    // The whole page is written in one insertAll call, only after all conversions
                    // have finished. How rows that already exist are treated is up to the record
                    // DAO.
                    Database.getInstance(getApplication()).recordDao().insertAll(recordList);
                }
            }

            // On a transport failure nothing is stored and the token is left as it was, so the
            // next call asks for the same page again.
            @Override
            public void onFailure(@NotNull ApolloException e) {
                logException(e);
            }
        });
    }

    /**
     * Creates a grooming record on the server. No id is sent, because the server assigns one. The
     * returned LiveData always receives the same Record instance. It carries a new id and creation
     * time only when the response passed checkResponse, so callers must inspect the Record to tell
     * success from failure.
     */
    public LiveData<Record> createGroomingRecord(Record record) {
        final MutableLiveData<Record> currentData = new MutableLiveData<>();
        // The create builders are distinct generated types from the update builders, but they
        // carry the same common fields.
        CreatePetGroomingRecordMutation.CreatePetGroomingRecordBuilder mutationBuilder = CreatePetGroomingRecordMutation.builder();
        PetRecord.PetRecordBuilder input = PetRecord.builder();
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        // Tags are required to be non-null; attachments may be null, as in the update methods.
        input.setTags(new ArrayList<>(record.getTags()));

        mutationBuilder.input(input.build());
        CreatePetGroomingRecordMutation mutation = mutationBuilder.build();
        getClient().mutate(mutation).enqueue(new GraphQLCall.Callback<CreatePetGroomingRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreatePetGroomingRecordMutation.Data> response) {
                // Only this branch touches the Record. A flagged response leaves it unchanged, and
                // it is still posted on the next line.
                if (!checkResponse(response)) {
                    record.setId(response.data().getGroomingRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getGroomingRecord().getCreatedAt()));
                }
                // The record is posted whether or not the fields were filled, so a single emission
                // means the call finished, not that it succeeded.
                currentData.postValue(record);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                // On failure the untouched Record is posted before logging, so observers are
                // released as soon as the request ends.
                currentData.postValue(record);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Creates a hygiene record. A missing hygiene type throws synchronously, before any LiveData
     * is returned.
     */
    public LiveData<Record> createHygieneRecord(Record record) {
        final MutableLiveData<Record> currentData = new MutableLiveData<>();
        CreatePetHygieneRecordMutation.CreatePetHygieneRecordBuilder mutationBuilder = CreatePetHygieneRecordMutation.builder();
        // TypedPetRecord is the create-side input that adds a type field to the common set;
        // hygiene and incident each use their own input class for that.
        TypedPetRecord.TypedPetRecordBuilder input = TypedPetRecord.builder();
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        Objects.requireNonNull(record.getHygieneType());
        input.setRType(record.getHygieneType());
        mutationBuilder.input(input.build());
        CreatePetHygieneRecordMutation mutation = mutationBuilder.build();
        getClient().mutate(mutation).enqueue(new GraphQLCall.Callback<CreatePetHygieneRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreatePetHygieneRecordMutation.Data> response) {
                // On success the id and creation time come from getHygieneRecord; otherwise the
                // Record is posted unchanged.
                if (!checkResponse(response)) {
                    record.setId(response.data().getHygieneRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getHygieneRecord().getCreatedAt()));
                }
                currentData.postValue(record);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                currentData.postValue(record);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Creates a vaccination record; place is not sent for vaccinations, matching the update.
     */
    public LiveData<Record> createVaccinationRecord(Record record) {
        final MutableLiveData<Record> currentData = new MutableLiveData<>();
        // Without a vaccine name, the untouched Record is set at once on the main thread, and no
        // request is sent. The observer cannot tell this apart from a server failure except that
        // no id was assigned.
        if (record.getVaccineName() == null) {
            currentData.setValue(record);
            return currentData;
        }
        CreatePetVaccinationRecordMutation.Builder mutationBuilder = CreatePetVaccinationRecordMutation.builder();
        VaccineInput.Builder input = VaccineInput.newBuilder();
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        // The vaccine name is guaranteed non-null by the early return, so this check cannot throw
        // at this point.
        Objects.requireNonNull(record.getVaccineName());
        input.setVaccineName(record.getVaccineName());
        mutationBuilder.setInput(input.build());
        CreatePetVaccinationRecordMutation mutation = mutationBuilder.build();
        getClient().mutate(mutation).enqueue(new GraphQLCall.Callback<CreatePetVaccinationRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreatePetVaccinationRecordMutation.Data> response) {
                // The new record's id and creation time are read from getCreateVaccinationRecord.
                if (!checkResponse(response)) {
                    record.setId(response.data().getCreateVaccinationRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getCreateVaccinationRecord().getCreatedAt()));
                }
                currentData.postValue(record);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                currentData.postValue(record);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Creates a veterinary visit record through CheckupInput, with no place and no type-specific
     * field.
     */
    public LiveData<Record> createVeterinaryVisitRecord(Record record) {
        final MutableLiveData<Record> currentData = new MutableLiveData<>();
        CreatePetVeterinaryVisitRecordMutation.Builder mutationBuilder = CreatePetVeterinaryVisitRecordMutation.builder();
        CheckupInput.Builder input = CheckupInput.newBuilder();
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        mutationBuilder.setInput(input.build());
        CreatePetVeterinaryVisitRecordMutation mutation = mutationBuilder.build();
        getClient().mutate(mutation).enqueue(new GraphQLCall.Callback<CreatePetVeterinaryVisitRecordMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreatePetVeterinaryVisitRecordMutation.Data> response) {
                // A response that passes checkResponse fills in id and creation time; any other
                // outcome posts the Record as it was given.
                if (!checkResponse(response)) {
                    record.setId(response.data().getCreateVeterinaryVisitRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getCreateVeterinaryVisitRecord().getCreatedAt()));
                }
                currentData.postValue(record);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                currentData.postValue(record);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Creates an incident record. Type and severity must be present, or a NullPointerException is
     * thrown before the request is built; the action may be null.
     */
    public LiveData<Record> createIncidentRecord(Record record) {

        final MutableLiveData<Record> currentData = new MutableLiveData<>();

        CreatePetIncidentRecordMutation.CreateIncidentRecordBuilder mutationBuilder = CreatePetIncidentRecordMutation.builder();

        PetActionRecord.PetActionRecordBuilder input = PetActionRecord.builder();
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setCost((record.getCost() != null) ? record.getCost().doubleValue() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        Objects.requireNonNull(record.getIncidentType());
        input.setRType(record.getIncidentType());
        input.setAction(record.getIncidentAction());
        Objects.requireNonNull(record.getIncidentSeverity());
        input.setSeverity(record.getIncidentSeverity());
        // Here tags are copied last, after the type checks, so a null type fails before a null tag
        // set would.
        input.setTags(new ArrayList<>(record.getTags()));

        mutationBuilder.setInput(input.build());

        CreatePetIncidentRecordMutation mutation = mutationBuilder.build();
        // This generated mutation names its data type CreateIncidentRecordData, not Data, and the
        // callback is typed to match.
        getClient().mutate(mutation).enqueue(new GraphQLCall.Callback<CreatePetIncidentRecordMutation.CreateIncidentRecordData>() {
            @Override
            public void onResponse(@NotNull Response<CreatePetIncidentRecordMutation.CreateIncidentRecordData> response) {
                if (!checkResponse(response)) {
                    // The returned id and creation time come from getCreateIncidentRecord.
                    record.setId(response.data().getCreateIncidentRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getCreateIncidentRecord().getCreatedAt()));
                }
                currentData.postValue(record);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                currentData.postValue(record);
                logException(e);
            }
        });
        return currentData;
    }

    /**
     * Creates a measurement record without cost. A missing value yields the untouched Record at
     * once, while a missing type throws.
     */
    public LiveData<Record> createMeasurementRecord(Record record) {
        final MutableLiveData<Record> currentData = new MutableLiveData<>();
        // The early emission uses setValue, so this method must be called on the main thread
        // whenever the value can be null.
        if (record.getMeasurementValue() == null) {
            currentData.setValue(record);
            return currentData;
        }
        CreatePetMeasurementRecordMutation.CreateMeasurementRecordBuilder mutationBuilder = CreatePetMeasurementRecordMutation.builder();
        PetValueRecord.PetValueRecordBuilder input = PetValueRecord.builder();
        input.setPetId(record.getPetId());
        input.setRecordState(record.getRecordState());
        input.setActualDate((record.getRecordDate() != null) ? record.getRecordDate().toString() : null);
        input.setDocumentIds((record.getAttachments() != null) ? new ArrayList<>(record.getAttachments()) : null);
        input.setNotes(record.getDescription());
        input.setPlace(record.getPlace());
        input.setReminderId(record.getReminderId());
        input.setTags(new ArrayList<>(record.getTags()));
        // The type is checked only after the value, so a Record missing both fields takes the soft
        // early return and never reaches this throw.
        Objects.requireNonNull(record.getMeasurementType());
        input.setRType(record.getMeasurementType());
        Objects.requireNonNull(record.getMeasurementValue());
        input.setRValue(record.getMeasurementValue());
        mutationBuilder.setInput(input.build());
        CreatePetMeasurementRecordMutation mutation = mutationBuilder.build();
        getClient().mutate(mutation).enqueue(new GraphQLCall.Callback<CreatePetMeasurementRecordMutation.CreateMeasurementRecordData>() {
            @Override
            public void onResponse(@NotNull Response<CreatePetMeasurementRecordMutation.CreateMeasurementRecordData> response) {
                // On success the record gains its server id and creation time from
                // getCreateMeasurementRecord; otherwise it is posted as it was.
                if (!checkResponse(response)) {
                    record.setId(response.data().getCreateMeasurementRecord().getId());
                    record.setCreatedAt(new UtcDateTime(response.data().getCreateMeasurementRecord().getCreatedAt()));
                }
                currentData.postValue(record);
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                // A transport failure posts the Record without server fields and logs the
                // exception, the same as every create method.
                currentData.postValue(record);
                logException(e);
            }
        });
        return currentData;
    }

}
