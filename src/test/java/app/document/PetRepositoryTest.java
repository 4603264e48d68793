/*
 * Drives PetRepository and ItemViewModel against the pet GraphQL endpoint for a signed-in user.
 * The first test saves a pet built as an Article, checks with a direct GetPetQuery that gender and
 * type were kept on the server, then fetches it back through PetRepository.getPet. The second test
 * covers failure states: updating an unknown id gives FAILED, and fetching it online gives
 * NOT_FOUND. With every network marked disconnected, fetching a never-seen id still returns an
 * Article, with state NOT_SURE. Article holds pet fields under other names, such as description
 * for the name and category for the type.
 */
package app.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.cache.Article;
import app.cache.FetchState;
import app.pet.mutation.GetPetQuery;
import app.pet.records.Gender;
import app.pet.records.PetType;
import app.sync.viewmodel.ItemViewModel;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.quanetia.furmate.AppHelper.appsync.AppSyncClientFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Saving, fetching and updating a pet through the item view model and PetRepository. */
@RunWith(RobolectricTestRunner.class)
public class PetRepositoryTest {
    /**
     * Endpoint for the direct check query below; SignedInUser.createPet writes to the same one.
     */
    private static final String PET_URL = "https://service.example/api/pet/graphql";

    private Application application;

    /**
     * Runs before each test, so every test starts with the same user signed in and the preference
     * store and Cognito helper set up.
     */
    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(application, "owner@example.com");
    }

    /**
     * Runs pending main-looper work, then returns whatever value the LiveData holds.
     */
    private static <T> T value(LiveData<T> liveData) {
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    @Test
    public void savedPetIsStoredWithItsGenderAndTypeAndFetchedBack() {
        Article article = new Article();
        article.setDescription("Bruno");
        // Gender goes in through setLevel and type through setCategory; the direct query below
        // reads them back as gender and pet type.
        article.setLevel(Gender.male);
        article.setCategory(PetType.dog);
        article.setRating(40.0);
        article.setScore(12.5);
        article.setCount(5);
        // getSource on the saved Article is the server id used by both reads below.
        Article saved = value(new ItemViewModel(application).getEntry(article));
        assertEquals(FetchState.SUCCESS, saved.state);

        // What the server kept, read with its own query.
        AWSAppSyncClient client = new AppSyncClientFactory(application).createClient(PET_URL, null);
        // A one-element array lets the anonymous callback hand the pet out. The assertions run
        // right after enqueue, so the callback is expected to have run by then; otherwise kept[0]
        // is null and the next assertion throws.
        final GetPetQuery.Pet[] kept = new GetPetQuery.Pet[1];
        client.query(GetPetQuery.builder().setId(saved.getSource()).build()).enqueue(new GraphQLCall.Callback<GetPetQuery.Data>() {
            @Override
            public void onResponse(Response<GetPetQuery.Data> response) {
                kept[0] = response.data().getPet();
            }

            @Override
            public void onFailure(ApolloException e) {
            }
        });
        assertEquals(Gender.male, kept[0].getGender());
        assertEquals(PetType.dog, kept[0].getPetType());

        Article fetched = value(new PetRepository(application).getPet(saved.getSource()));
        assertEquals("Bruno", fetched.getDescription());
        assertEquals(PetType.dog, fetched.getCategory());
    }

    @Test
    public void unknownPetFailsToUpdateAndIsNotFoundOnlineButUnsureOffline() {
        Article unknown = new Article();
        unknown.setSource("no-such-pet");
        unknown.setRating(1.0);
        unknown.setScore(1.0);
        assertEquals(FetchState.FAILED, value(new PetRepository(application).updatePet(unknown)).state);
        assertEquals(FetchState.NOT_FOUND, value(new PetRepository(application).getPet("no-such-pet")).state);

        // Every network Robolectric reports is replaced with a disconnected one of the same type,
        // so any connectivity check made afterwards sees the device offline.
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
        // Offline the cache fetcher answers, and it has nothing for this pet.
        Article offline = value(new PetRepository(application).getPet("never-fetched"));
        assertNotNull(offline);
        assertEquals(FetchState.NOT_SURE, offline.state);
    }
}
