/*
 * Runs the generated pet and record GraphQL operations through an AWSAppSyncClient, each one
 * synchronously through run. One test creates a pet and reads it back by id. Another creates
 * grooming records, updates one, lists them two to a page with a next token, and deletes one. A
 * third checks that an unknown pet reads as null and that updating an unknown record returns
 * errors and no data.
 */
package app.pet.mutation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.pet.records.Gender;
import app.pet.records.ListRecordsInput;
import app.pet.records.PetProfile;
import app.pet.records.PetRecord;
import app.pet.records.PetType;
import app.pet.records.RecordInput;
import app.pet.records.RecordKeyInput;
import app.pet.records.RecordState;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pet and record operations, run the way the repositories run them, against the AppSync replacement. */
@RunWith(RobolectricTestRunner.class)
public class PetOperationsTest {

    /**
     * A random UUID at the end of the server path gives each test instance its own endpoint, so
     * records made by one test are never listed by another. The user-pools auth provider always
     * returns the same fixed value.
     */
    private final AWSAppSyncClient client = AWSAppSyncClient.builder()
            .context(RuntimeEnvironment.getApplication())
            .cognitoUserPoolsAuthProvider(() -> "owner-1")
            .region(Regions.EU_WEST_1)
            .serverUrl("https://api.example/api/pet/graphql/" + UUID.randomUUID())
            .build();

    @Test
    public void createdPetIsReadBackByGetPet() {
        // Gender is set here but not checked on read; the checks cover id, name, breed, type and
        // weight.
        CreatePetMutation.CreatePetData created = (CreatePetMutation.CreatePetData) run(client.mutate(CreatePetMutation.builder()
                .setInput(PetProfile.builder().setName("Bruno").setBreed("Beagle").setWeight(12.5)
                        .setType(PetType.dog).setGender(Gender.male).build())
                .build())).data();

        GetPetQuery.Pet pet = ((GetPetQuery.Data) run(client.query(GetPetQuery.builder()
                .setId(created.getCreatePet().getId()).build())).data()).getPet();
        assertEquals(created.getCreatePet().getId(), pet.getId());
        assertEquals("Bruno", pet.getName());
        assertEquals("Beagle", pet.getBreed());
        assertEquals(PetType.dog, pet.getPetType());
        assertEquals(12.5, pet.getWeight(), 0);
    }

    @Test
    public void recordIsCreatedUpdatedListedByPagesAndDeleted() {
        // Ids of the three pet-1 records in creation order, used to follow them across pages and
        // through the delete.
        String[] ids = new String[3];
        for (int i = 0; i < 3; i++) {
            ids[i] = ((CreatePetGroomingRecordMutation.Data) run(client.mutate(CreatePetGroomingRecordMutation.builder()
                    .input(PetRecord.builder().setPetId("pet-1").setRecordState(RecordState.pending)
                            .setNotes("bath " + i).setTags(Arrays.asList("coat")).build())
                    .build())).data()).getGroomingRecord().getId();
        }
        // A record for another pet; the pet-1 list must leave it out, or the page counts below
        // would be off.
        run(client.mutate(CreatePetGroomingRecordMutation.builder().input(PetRecord.builder().setPetId("pet-2")
                .setRecordState(RecordState.pending).build()).build()));
        // Updates the second record, ids[1], with new notes and the completed state; the read
        // shows the notes as description.
        run(client.mutate(UpdatePetGroomingRecordMutation.builder().setInput(RecordInput.newBuilder().setId(ids[1])
                .setPetId("pet-1").setNotes("bath and brush").setRecordState(RecordState.completed).build()).build()));

        // With a limit of 2 and three pet-1 records, the first page holds the first two in
        // creation order, so the edited one sits at index 1.
        GetPetRecordsQuery.GetPetRecords first = listRecords(null);
        assertEquals(2, first.items().size());
        assertEquals("bath and brush", first.items().get(1).asGroomingRecord().description());
        assertEquals(RecordState.completed, first.items().get(1).asGroomingRecord().recordState());
        // The first page's token returns the third record on its own and no further token.
        GetPetRecordsQuery.GetPetRecords second = listRecords(first.nextToken());
        assertEquals(ids[2], second.items().get(0).asGroomingRecord().id());
        assertNull(second.nextToken());

        // Deleting ids[0] shifts the list, so a fresh first page starts with ids[1].
        Response<?> deleted = run(client.mutate(DeletePetRecordMutation.builder()
                .setInput(RecordKeyInput.newBuilder().setId(ids[0]).setPetId("pet-1").build()).build()));
        assertFalse(deleted.hasErrors());
        assertEquals(ids[1], listRecords(null).items().get(0).asGroomingRecord().id());
    }

    @Test
    public void unknownIdIsAnsweredWithNullOrErrors() {
        // An unknown pet id is not an error: data is present and getPet is null.
        assertNull(((GetPetQuery.Data) run(client.query(GetPetQuery.builder().setId("no-such-pet").build())).data()).getPet());
        Response<?> update = run(client.mutate(UpdatePetGroomingRecordMutation.builder().setInput(RecordInput.newBuilder()
                .setId("no-such-record").setPetId("pet-1").setRecordState(RecordState.completed).build()).build()));
        assertTrue(update.hasErrors());
        assertNull(update.data());
    }

    /**
     * Lists pet-1's records two at a time; a null token asks for the first page.
     */
    private GetPetRecordsQuery.GetPetRecords listRecords(String nextToken) {
        return ((GetPetRecordsQuery.Data) run(client.query(GetPetRecordsQuery.builder().setInput(ListRecordsInput.newBuilder()
                .setPetId("pet-1").setLimit(2).setNextToken(nextToken).build()).build())).data()).getPetRecords();
    }

    /** The replacement calls back on the calling thread, before enqueue returns. */
    private static Response<?> run(GraphQLCall<?> call) {
        // Holds the response from the callback; it stays null if the callback has not run by the
        // time enqueue returns.
        Response<?>[] answer = new Response<?>[1];
        call.enqueue(new GraphQLCall.Callback() {
            @Override
            public void onResponse(Response response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(ApolloException e) {
                // Turns a transport failure into a test failure thrown from inside the callback;
                // GraphQL errors arrive through onResponse instead, as the unknown-record update
                // shows.
                throw new AssertionError(e);
            }
        });
        return answer[0];
    }
}
