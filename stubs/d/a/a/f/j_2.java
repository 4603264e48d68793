package d.a.a.f;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

import java.util.List;

/** Stand-in for the obfuscated name of com.apollographql.apollo.api.Response (final there, so wrapped): a() data, b() errors, c() hasErrors. */
public final class j_2<T> {
    private final Response<T> response;

    public j_2(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.data();
    }

    public List<Error> b() {
        return response.errors();
    }

    public boolean c() {
        return response.hasErrors();
    }
}
